package com.remi.remiads.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ad SDK's saved flags (com.remi.remiads, served by no registry): the first-open
 * and paid flags live in the preferences file "remi_save". Nothing in the app sets paid.
 */
public class RmSave {
    private static final String FILE = "remi_save";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean isFistOpen(Context context) {
        return prefs(context).getBoolean("first_open", true);
    }

    public static void putFistOpen(Context context) {
        prefs(context).edit().putBoolean("first_open", false).apply();
    }

    public static boolean getPay(Context context) {
        return prefs(context).getBoolean("pay", false);
    }
}
