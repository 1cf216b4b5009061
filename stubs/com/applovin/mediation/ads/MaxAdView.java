// Stand-in for AppLovin MAX, an ad service that is not rebuilt here: a banner view whose load
// reports loaded, or load failed on no fill, later on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one result chosen by AdStandIn.fill, with no request or refresh, unlike AppLovin's
     * auto-refreshing banner.
     */
    public void loadAd() {
        AdStandIn.later(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.fill) {
                listener.onAdLoaded(new MaxAd() {});
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }
}
