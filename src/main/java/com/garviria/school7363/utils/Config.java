/*
 * DATA holds the one instance that MainActivity.start installs, and the tests replace it directly.
 * Every other field is filled from the JSON and stays null when its key is absent.
 */
package com.garviria.school7363.utils;

import com.garviria.school7363.items.ItemGuide;

import java.util.List;

/**
 * The app's config, read from the JSON at BuildConfig.JSON_LINK by Gson: its keys are the field
 * names. Native, Banner and Interstitial name the ad network of each kind.
 */
public class Config {
    public static Config DATA;

    /**
     * Row positions index this list directly.
     */
    public List<ItemGuide> guides;
    public String Native;
    public String Banner;
    public String Interstitial;

    public String admob_native;
    public String admob_interstitial;
    public String admob_rewarded;
    public String admob_banner;
    public String facebook_native;
    public String facebook_interstitial;
    public String facebook_rewarded;
    public String facebook_banner;
    public String applovin_native_id;
    public String appnext_interstitial_id;
    public String appnext_rewarded_id;
    public String appnext_banner_id;
}
