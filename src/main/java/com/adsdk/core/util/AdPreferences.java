package com.adsdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored values; a value keeps the type it is stored with (String, Long, Integer or
 * Boolean) and is read back with a default of the same type.
 */
public class AdPreferences {
    private static final String FILE = "ad_sdk";

    /**
     * The value's runtime class picks the setter; anything else, null included, is stored as its
     * toString, so a Float comes back as a String.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes synchronously, so the value is on disk when put returns.
        editor.commit();
    }

    /**
     * The default's class picks the getter, and a null default reads a String. A default of
     * another type than the key was stored with throws ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        return preferences.getString(key, (String) defaultValue);
    }
}
