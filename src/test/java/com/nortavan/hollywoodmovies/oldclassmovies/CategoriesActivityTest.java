/*
 * Checks the ads on the screen after the splash: a banner view shown in adContainer and a single
 * native view in native_ad_layout, a second native load swapping that view and destroying the
 * first ad, and with fill off a gone banner container and no native view. Each test reaches the
 * screen through AppLaunch.categories, then idles the main looper again so the ad callbacks the
 * stubs posted run. AdStandIn.fill is static and shared by every test, so the @After sets it back.
 */
package com.nortavan.hollywoodmovies.oldclassmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager.AdsManager_new;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {
    @After
    public void fillAgain() {
        AdStandIn.fill = true;
    }

    @Test
    public void showsBannerAndNativeAd() throws Exception {
        Activity categories = AppLaunch.categories();
        ShadowLooper.idleMainLooper();

        ViewGroup banner = categories.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        ViewGroup nativeAd = categories.findViewById(R.id.native_ad_layout);
        assertEquals(1, nativeAd.getChildCount());
        assertTrue(nativeAd.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void laterNativeAdReplacesTheShownOneAndDestroysItsAd() throws Exception {
        Activity categories = AppLaunch.categories();
        ShadowLooper.idleMainLooper();
        ViewGroup nativeAd = categories.findViewById(R.id.native_ad_layout);
        View first = nativeAd.getChildAt(0);

        AdsManager_new.showNativeAd(categories);
        ShadowLooper.idleMainLooper();

        assertEquals(1, nativeAd.getChildCount());
        assertNotSame(first, nativeAd.getChildAt(0));
        // The native loader stub tags each view with its ad, so first's tag is the ad that must
        // now be destroyed.
        assertTrue(AdStandIn.destroyed.contains(first.getTag()));
    }

    @Test
    public void noFillHidesTheBannerAndLeavesNoNativeAd() throws Exception {
        AdStandIn.fill = false;
        Activity categories = AppLaunch.categories();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, categories.findViewById(R.id.adContainer).getVisibility());
        assertEquals(0, ((ViewGroup) categories.findViewById(R.id.native_ad_layout)).getChildCount());
    }
}
