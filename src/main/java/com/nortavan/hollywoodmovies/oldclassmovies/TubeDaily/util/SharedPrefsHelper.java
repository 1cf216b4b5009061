/*
 * Reads and writes longs by string key in the default SharedPreferences; Key.START_APP_DATE.name()
 * is the key the splash tests read.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Values kept in the default SharedPreferences.
 */
public class SharedPrefsHelper {
    public enum Key {
        START_APP_DATE
    }

    /**
     * Zero when the key was never stored.
     */
    public static long getLongPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static void setLongPrefs(Context context, String key, long value) {
        // apply() saves in the background, but a read right after already sees the value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }
}
