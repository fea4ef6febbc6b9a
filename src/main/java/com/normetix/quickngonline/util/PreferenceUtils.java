/*
 * Reads and writes single string, int and long values in one private SharedPreferences file named
 * LONG_PING, which is reopened on each call. Getters return the caller's default when the key is
 * absent. Writers save with commit and return whether the write reached storage.
 */
package com.normetix.quickngonline.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    public static String getString(Context ctx, String key, String value) {
        SharedPreferences pref = ctx.getSharedPreferences("LONG_PING", Context.MODE_PRIVATE);
        return pref.getString(key, value);
    }

    public static Boolean putString(Context ctx, String key, String value) {
        SharedPreferences pref = ctx.getSharedPreferences("LONG_PING", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // Unlike apply, commit writes to disk on the calling thread before it returns, which is
        // what makes the returned flag meaningful.
        return editor.commit();
    }

    public static int getInt(Context ctx, String key, int value) {
        SharedPreferences pref = ctx.getSharedPreferences("LONG_PING", Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException when the key holds another type, for example
        // reading as int a key stored by putString.
        return pref.getInt(key, value);
    }

    public static long getLong(Context ctx, String key, long value) {
        SharedPreferences pref = ctx.getSharedPreferences("LONG_PING", Context.MODE_PRIVATE);
        return pref.getLong(key, value);
    }

    public static Boolean putInt(Context ctx, String key, int value) {
        SharedPreferences pref = ctx.getSharedPreferences("LONG_PING", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static Boolean putLong(Context ctx, String key, long value) {
        SharedPreferences pref = ctx.getSharedPreferences("LONG_PING", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        return editor.commit();
    }
}
