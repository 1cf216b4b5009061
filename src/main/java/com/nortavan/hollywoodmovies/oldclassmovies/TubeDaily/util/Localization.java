/*
 * Turns the stored language_code and country_code strings into the extractor's Localization and
 * ContentCountry; both methods read the same country_code, so they agree on country when read
 * together.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.schabi.newpipe.extractor.localization.ContentCountry;

/**
 * The extractor's language and country, read from the language_code and country_code that the
 * splash stores in the default SharedPreferences.
 */
public class Localization {
    /**
     * The extractor type is named in full because this class is also called Localization.
     */
    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(
            Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A key never stored is passed on as null; no fallback is put in its place.
        return new org.schabi.newpipe.extractor.localization.Localization(
                preferences.getString("language_code", null),
                preferences.getString("country_code", null));
    }

    public static ContentCountry getPreferredContentCountry(Context context) {
        return new ContentCountry(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("country_code", null));
    }
}
