/*
 * Static helpers over one private preferences file named shared, which is looked up again on every
 * call. Writes use apply, so a read made right after a write already sees the new value while the
 * disk write finishes in the background. Values outlive the activity, which is how likes survive a
 * restart in GuideAdapterTest.
 */
package com.garviria.school7363.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, where the like counts and liked flags are kept.
 */
public class Shared {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("shared", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
