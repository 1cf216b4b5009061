/*
 * Gets the SIM country code from TelephonyManager and upper-cases it with Locale.ROOT, so "jp"
 * gives "JP" whatever the device language.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class AppUtils {
    /**
     * The SIM's country code in upper case, as Locale.getCountry() gives it; empty when the device
     * has none.
     */
    public static String getDeviceCountryIso(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the telephony service the code is treated like a missing one.
        String iso = manager == null ? null : manager.getSimCountryIso();
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }
}
