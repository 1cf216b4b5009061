// Stand-in for Unity Ads, an ad service that is not rebuilt here. Initialization completes; a load
// fills once initialized; a show uses up a loaded placement. Callbacks come later on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import standin.AdStandIn;

public final class UnityAds {
    /**
     * Each enum has one value here; Unity's have more, such as SKIPPED for a show.
     */
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    /**
     * Ignores context and game id and always completes; Unity's can fail.
     */
    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        AdStandIn.later(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        AdStandIn.later(() -> {
            if (initialized && AdStandIn.fill) {
                loaded.add(placementId);
                if (listener != null) {
                    listener.onUnityAdsAdLoaded(placementId);
                }
            } else if (listener != null) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no fill");
            }
        });
    }

    /**
     * Shows nothing: start and complete are posted together.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        AdStandIn.later(() -> {
            if (!ready) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not loaded");
                return;
            }
            AdStandIn.shown.add(placementId);
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
