// Stand-in for AppLovin MAX, an ad service that is not rebuilt here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

/**
 * A childless View here; AppLovin's lays out the ad's assets.
 */
public class MaxNativeAdView extends View {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
