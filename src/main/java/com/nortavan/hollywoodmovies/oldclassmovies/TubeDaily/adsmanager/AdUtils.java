/*
 * Static hook that the splash screen calls with its activity at startup; its body does nothing.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager;

import android.app.Activity;

public class AdUtils {
    public static void fetchShowAdsFromRemoteConfig(
            Activity context) {
    }

}
