/*
 * Alternates interstitials from AppLovin MAX and Unity Ads across calls to
 * showInterstitialAdApplovin, then lets the caller continue through AdClosedListener. init loads
 * the MAX interstitial and initializeUnityAds prepares Unity loading; both keep their ads and
 * listeners in static fields. The waiting caller sits in the static mAdClosedListener. Callbacks
 * that end a show, a failure or a load call it and then clear it. isReloaded allows one automatic
 * reload after a failure and is reset before each show.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.nortavan.hollywoodmovies.oldclassmovies.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class AppLovinIntertial {
    private static AppLovinIntertial mInstance;
    private static MaxInterstitialAd mInterstitialAd;
    /**
     * Shared by the MAX and Unity retry paths. Once it is true, further failures trigger no reload
     * until a show sets it back to false.
     */
    private static boolean isReloaded = false;
    /**
     * Tracks the position in the show cycle: 1 and 2 are the MAX turn, 3 is the Unity turn, and
     * Unity callbacks reset it to 0. It is an instance field, so only calls through the same
     * instance share the cycle.
     */
    private int counterInterstitialAd = 0;
    private int counterInterstitialAdCount = 0;
    private boolean chk = true;
    String placementId = "Interstitial_Android";
    UnityAds mUnityAds;
    static boolean testMode;
    /**
     * The caller waiting for an ad to end. It is set just before a show and set to null right
     * after each call through it.
     */
    private static AdClosedListener mAdClosedListener;
    static String unityGameID = "YOUR_UNITY_GAME_ID";
    static IUnityAdsInitializationListener myAdsListener;
    static IUnityAdsLoadListener loadListener;


    /**
     * Creates the instance lazily on the first call. Every show should go through this instance so
     * that the counters keep their cycle.
     */
    public static AppLovinIntertial getInstance() {
        if (mInstance == null) {
            mInstance = new AppLovinIntertial();

        }
        return mInstance;
    }


    public interface AdClosedListener {
        void onAdClosed();
    }


    public static void init(Activity activity) {
        loadInterstitialAdAppLovin(activity);

    }

    /**
     * Replaces both Unity listeners and starts initialisation last, so the listeners exist before
     * any callback uses them. On success the placement is loaded. On failure a load is still tried
     * once, while isReloaded is false. The load listener releases the waiting caller whether the
     * load succeeds or fails.
     */
    public static void initializeUnityAds(final Activity activity) {
         myAdsListener = new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(activity.getResources()
                        .getString(R.string.interstitialPlacementId), loadListener);
            }




            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                if (!isReloaded) {

                    isReloaded = true;

                    UnityAds.load(activity.getResources()
                            .getString(R.string.interstitialPlacementId), loadListener);
                }
            }
        };

        loadListener=new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

                if (mAdClosedListener != null) {
                    mAdClosedListener.onAdClosed();
                    mAdClosedListener = null;

                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                if (mAdClosedListener != null) {
                    mAdClosedListener.onAdClosed();
                    mAdClosedListener = null;

                }

            }
        };
        UnityAds.initialize(activity, activity.getResources()
                .getString(R.string.gameid), myAdsListener
                );
    }

    /**
     * Builds a new MAX interstitial for the apl_inter unit and starts loading it, replacing any
     * earlier one in mInterstitialAd.
     */
    private static void loadInterstitialAdAppLovin(final Activity activity) {

        if (activity.getResources()
                .getString(R.string.apl_inter) != null) {
            mInterstitialAd = new MaxInterstitialAd(activity.getResources()
                    .getString(R.string.apl_inter), activity);
            mInterstitialAd.loadAd();


            mInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {


                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                    // When the ad closes, the caller continues first, and then a fresh ad is
                    // loaded for the next MAX turn.
                    if (mAdClosedListener != null) {
                        mAdClosedListener.onAdClosed();
                        mAdClosedListener = null;

                    }




                    loadInterstitialAdAppLovin(activity);


                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {

                    // Only one reload follows a failure, since isReloaded stays true until the
                    // next show resets it; the caller is released either way.
                    if (!isReloaded) {

                        isReloaded = true;

                        loadInterstitialAdAppLovin(activity);
                    }
                    if (mAdClosedListener != null) {

                        mAdClosedListener.onAdClosed();
                        mAdClosedListener = null;
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                    if (!isReloaded) {

                        isReloaded = true;
                        loadInterstitialAdAppLovin(activity);
                    }
                    if (mAdClosedListener != null) {

                        mAdClosedListener.onAdClosed();
                        mAdClosedListener = null;
                    }

                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }
            });
        }
    }


    /**
     * Shows a 1000 ms modal dialog, then chooses by counter. From a fresh instance, the first call
     * raises it from 0 to 1, takes the MAX branch and leaves it at 2. The second call raises it to
     * 3 and shows Unity. A Unity completion or failure sets it back to 0, so the third call is a
     * MAX turn again.
     */
    public void showInterstitialAdApplovin(final Activity activity, final AdClosedListener adClosedListener) {

        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("Please wait...");

        dialog.show();
        new CountDownTimer(1000, 1000) {

            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {

                dialog.dismiss();
                counterInterstitialAdCount++;


                counterInterstitialAd++;

                if (counterInterstitialAd == 1) {

                    if (mInterstitialAd != null) {

                        isReloaded = false;
                        mAdClosedListener = adClosedListener;

                        // If the ad is not ready, nothing is shown, the counter still moves to 2
                        // and the caller continues at once.
                        if (mInterstitialAd.isReady()) {

                            mInterstitialAd.showAd();
                        } else {
                            mAdClosedListener = null;
                            adClosedListener.onAdClosed();
                        }
                        counterInterstitialAd++;
                    } else {

                        // With no MAX interstitial yet, one is loaded for a later call and the
                        // caller continues at once.
                        loadInterstitialAdAppLovin(activity);
                        adClosedListener.onAdClosed();
                        counterInterstitialAd++;
                    }
                } else if (counterInterstitialAd == 3) {

                    isReloaded = false;
                    mAdClosedListener = adClosedListener;
                    // Runs before each Unity show and replaces the shared loadListener that the
                    // completion callback below uses.
                    initializeUnityAds(activity);
                    UnityAds.show(activity, activity.getResources()
                            .getString(R.string.interstitialPlacementId), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                            if (mAdClosedListener != null) {

                                mAdClosedListener.onAdClosed();
                                mAdClosedListener = null;
                            }
                            counterInterstitialAd = 0;

                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {

                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {

                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            // When Unity is initialised, the next ad is loaded. The caller is then
                            // released by loadListener once that load succeeds or fails, not at
                            // completion itself.
                            if (UnityAds.isInitialized()) {

                                UnityAds.load(placementId, loadListener);
                                counterInterstitialAd = 0;
                            } else {
                                // Otherwise the caller is released here and the cycle restarts at
                                // 0.
                                if (mAdClosedListener != null) {

                                    mAdClosedListener.onAdClosed();
                                    mAdClosedListener = null;
                                    counterInterstitialAd = 0;
                                }
                                counterInterstitialAd = 0;
                                if (mAdClosedListener != null) {

                                    mAdClosedListener.onAdClosed();
                                }
                            }
                        }
                    });

                } else {

                    // Any other count (a call made before the last Unity show has ended) lets
                    // the caller continue at once.
                    adClosedListener.onAdClosed();
                }
            }
        }.start();
    }


}
