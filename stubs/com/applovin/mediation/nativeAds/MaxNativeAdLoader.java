// Stand-in for AppLovin MAX, an ad service that is not rebuilt here: a load reports a new ad and its
// view (the ad is the view's tag), or load failed on no fill, later on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no request; AdStandIn.fill alone decides the result.
     */
    public void loadAd() {
        AdStandIn.later(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.fill) {
                MaxAd ad = new MaxAd() {};
                MaxNativeAdView view = new MaxNativeAdView(context);
                view.setTag(ad);
                listener.onNativeAdLoaded(view, ad);
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }

    /**
     * Only records the ad in this stub; AppLovin's destroy frees it.
     */
    public void destroy(MaxAd ad) {
        AdStandIn.destroyed.add(ad);
    }
}
