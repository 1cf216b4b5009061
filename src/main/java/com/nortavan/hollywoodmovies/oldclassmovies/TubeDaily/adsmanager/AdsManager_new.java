/*
 * Shows AppLovin MAX ads in an activity: a banner in adContainer, an interstitial before starting
 * an intent, and a native ad in native_ad_layout. Each method reads its ad unit id from string
 * resources and creates a fresh MAX object. It stores that object in a static field, replacing
 * whatever the previous call left there. The interstitial path waits a fixed five seconds behind a
 * modal dialog. It then either shows the ad and starts the intent once the ad ends or fails, or
 * starts the intent straight away.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.nortavan.hollywoodmovies.oldclassmovies.R;

public class AdsManager_new {


    public interface AdClosedListener {
        void onAdClosed();
    }

    private static AdClosedListener mAdClosedListener;
    /**
     * Holds the latest banner view; each showBanner call replaces it with a new MaxAdView.
     */
    static MaxAdView adView;
    private static MaxInterstitialAd interstitialAdAPL;

    private static MaxNativeAdLoader nativeAdLoader;
    private static MaxAd nativeAd;

    /**
     * The activity layout must contain adContainer, since findViewById returns null otherwise and
     * setVisibility would throw. The container is made visible before loading and is hidden again
     * only if the load fails.
     */
    public static void showBanner(Activity activity) {

            if (activity.getResources()
                    .getString(R.string.apl_adview) != null) {

                //find any layout to make ads visible hidden
                RelativeLayout adContainer = activity.findViewById(R.id.adContainer);
                adContainer.setVisibility(View.VISIBLE);

                //Define adView
                adView = new MaxAdView(activity.getResources()
                        .getString(R.string.apl_adview), activity);
                adView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {

                        adContainer.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {

                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {

                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {

                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {

                    }

                    @Override
                    public void onAdExpanded(MaxAd maxAd) {

                    }

                    @Override
                    public void onAdCollapsed(MaxAd maxAd) {

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                    }
                });
                // The view is attached before loadAd, so a filled banner appears in a container
                // that is already visible.
                adContainer.addView(adView);
                adView.loadAd();

            }

        }

    /**
     * Loads a new interstitial, waits 5000 ms whenever it finishes loading, then chooses between
     * showing it and starting the intent. An ad that is ready after 2 s is still shown only at 5
     * s. An ad still loading at 5 s is skipped and the intent starts.
     */
    public static void load_and_Show_interstitialAD(final Activity activity, final Intent intent) {

        // The dialog cannot be cancelled by Back or by an outside touch, so the user stays on this
        // screen for the whole wait.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("Please wait Ad...");
        dialog.show();



        if (activity.getResources()
                .getString(R.string.apl_inter) != null) {
            interstitialAdAPL = new MaxInterstitialAd(activity.getResources()
                    .getString(R.string.apl_inter), activity);
            interstitialAdAPL.loadAd();
        }

        // The timer ticks every second, but onTick does nothing; only onFinish acts.
        new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                dialog.dismiss();

                // If the ad is ready it is shown. Otherwise the intent is started at once.
                if (interstitialAdAPL.isReady()) {

                    interstitialAdAPL.showAd();

                    // The intent is started when the ad is closed, or on load or display failure.
                    interstitialAdAPL.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd maxAd) {

                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError) {

                            activity.startActivity(intent);

                        }

                        @Override
                        public void onAdDisplayed(MaxAd maxAd) {

                        }

                        @Override
                        public void onAdHidden(MaxAd maxAd) {


                            if (mAdClosedListener != null) {

                                mAdClosedListener.onAdClosed();
                            }
                            activity.startActivity(intent);
                        }

                        @Override
                        public void onAdClicked(MaxAd maxAd) {

                        }

                        @Override
                        public void onAdExpanded(MaxAd maxAd) {

                        }

                        @Override
                        public void onAdCollapsed(MaxAd maxAd) {

                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                            activity.startActivity(intent);

                        }
                    });
                } else {

                    activity.startActivity(intent);
                }

            }
        }.start();

    }

    /**
     * Requests a native ad for native_ad_layout; each loaded ad replaces the one held in nativeAd.
     */
    public static void showNativeAd(final Activity activity) {

            if (activity.getResources().getString(R.string.appnative) != null) {

                final FrameLayout nativeAdContainer = activity.findViewById(R.id.native_ad_layout);

                nativeAdLoader = new MaxNativeAdLoader(activity.getResources().getString(R.string.appnative), activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {


                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

                        // The previous native ad is destroyed before the new one is kept, so only
                        // the newest loaded native ad stays referenced.
                        if (nativeAd != null) {

                            nativeAdLoader.destroy(nativeAd);
                        }


                        nativeAd = ad;
                        // Any exception while swapping views is swallowed, for instance a null
                        // container when the layout lacks native_ad_layout; the ad is still held
                        // in nativeAd.
                        try {

                            nativeAdContainer.removeAllViews();

                            nativeAdContainer.addView(nativeAdView);
                        } catch (Exception exception) {

                        }
                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {

                    }

                    @Override
                    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

                    }

                });
                nativeAdLoader.loadAd();
            }

    }
}
