/*
 * Static helpers over one private SharedPreferences file named SharedPreferences, read and written
 * by key. Writes use apply, so the in-memory value changes at once while the disk write happens in
 * the background. String lists are stored through Gson as a JSON array string and parsed back on
 * read.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MyShare {

    private static SharedPreferences getShare(Context context) {
        return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }

    public static void putEnable(Context context, String key,  boolean value) {
        getShare(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isEnable(Context activity, String key, boolean defaultValue) {
        return getShare(activity).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getShare(context).edit().putInt(key, value).apply();
    }

    /**
     * Absent keys read as 0, so a stored 0 and a missing key look the same.
     */
    public static int getInt(Context context, String key) {
        return getShare(context).getInt(key, 0);
    }
    // string
    public static void putString(Context context, String key, String value) {
        getShare(context).edit().putString(key, value).apply();
    }
    public static String getString(Context context, String key, String defaultValue) {
        return getShare(context).getString(key, defaultValue);
    }

    public static void putArr(Context context, String key, List<String> arr) {
        String json = new Gson().toJson(arr);
        getShare(context).edit().putString(key, json).apply();
    }
    public static List<String> getArr(Context context, String key, String defaultValue) {
        SharedPreferences preferences = getShare(context);

        String json = preferences.getString(key, defaultValue);

        // An empty string yields null, while a stored empty list comes back as an empty list
        // because it was saved as [].
        if (json.isEmpty()) return null;
        Type type = new TypeToken<List<String>>(){
        }.getType();
        return new Gson().fromJson(json,type);
    }
}
