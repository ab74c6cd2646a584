/*
 * Holds data only: Gson writes the fields by name, and the two setters change only this in-memory
 * copy, so parsing the config again restores the JSON's likes and lock.
 */
package com.garviria.school7363.items;

/**
 * One guide of Config.DATA.guides, filled by Gson from the config JSON.
 */
public class ItemGuide {
    private int id;
    private String title;
    private String image;
    private int likes;
    /**
     * Gson matches the JSON keys isNative, isLocked and isWebUI, prefix included; a key that is
     * absent leaves the field false.
     */
    private boolean isNative;
    private boolean isLocked;
    private boolean isWebUI;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isNative() {
        return isNative;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * A rewarded ad unlocks the guide for this run only; the config locks it again at the next
     * start.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isWebUI() {
        return isWebUI;
    }
}
