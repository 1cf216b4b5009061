/*
 * Tests both full-screen ad paths. load_and_Show_interstitialAD holds an uncancellable wait dialog
 * for 5 s, shows the MAX ad if one filled and then starts the given intent, filled or not;
 * showInterstitialAdApplovin takes turns between the MAX unit and the Unity placement
 * Interstitial_Android and runs its callback once per call. AdStandIn's fill flag and shown list
 * are static, so @Before empties shown and @After restores fill.
 */
package com.nortavan.hollywoodmovies.oldclassmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.activities.SplashActivity;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager.AdsManager_new;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager.AppLovinIntertial;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private Activity categories;
    private Intent then;
    private String maxUnit;

    @Before
    public void clearShown() {
        AdStandIn.shown.clear();
    }

    @After
    public void fillAgain() {
        AdStandIn.fill = true;
    }

    private void open() throws Exception {
        categories = AppLaunch.categories();
        ShadowLooper.idleMainLooper();
        // The target is never opened; the tests only check that this same Intent object is the one
        // started.
        then = new Intent(categories, SplashActivity.class);
        // The MAX unit id, as the interstitial stub records it in shown.
        maxUnit = categories.getString(R.string.apl_inter);
    }

    /** Calls load_and_Show_interstitialAD and waits out its uncancellable 5 s dialog. */
    private void loadAndShow() {
        AdsManager_new.load_and_Show_interstitialAD(categories, then);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The timed idle runs out the 5 s wait; the untimed one drains anything still queued, such
        // as stub ad callbacks.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadAndShowShowsAReadyAdAndStartsTheIntentWhenItCloses() throws Exception {
        open();
        loadAndShow();

        assertEquals(Arrays.asList(maxUnit), AdStandIn.shown);
        assertSame(then, shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void loadAndShowWithNoFillStartsTheIntentAfterTheWait() throws Exception {
        AdStandIn.fill = false;
        open();
        loadAndShow();

        assertTrue(AdStandIn.shown.isEmpty());
        assertSame(then, shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void showInterstitialAlternatesMaxAndUnityAndTheCallerGoesOnOnce() throws Exception {
        open();
        int[] heard = {0};
        for (int call = 1; call <= 3; call++) {
            // The third ad is ready, but the reload after it closes finds no fill.
            AdStandIn.fill = call < 3;
            AppLovinIntertial.getInstance().showInterstitialAdApplovin(categories, () -> heard[0]++);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // heard must rise by exactly one each call, so a callback run twice or not at all
            // fails.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals(call, heard[0]);
        }
        // Calls 1, 2 and 3 give maxUnit, Interstitial_Android, maxUnit: the turns go on even when
        // fill is off for call 3.
        assertEquals(Arrays.asList(maxUnit, "Interstitial_Android", maxUnit), AdStandIn.shown);
    }
}
