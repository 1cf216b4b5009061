// Stand-in for AppLovin MAX, an ad service that is not rebuilt here: a load fills, or fails on no
// fill; a ready ad shown reports displayed, then hidden. Callbacks come later on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {};
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Fills by AdStandIn.fill alone, with no request.
     */
    public void loadAd() {
        AdStandIn.later(() -> {
            ready = AdStandIn.fill;
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }

    /**
     * Shows no screen: displayed and hidden are posted together, while AppLovin's ad stays up
     * until closed.
     */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        AdStandIn.later(() -> {
            AdStandIn.shown.add(adUnitId);
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
