/*
 * Launches the app and checks what the splash sets up: the SIM country upper-cased into
 * country_code with a matching language_code (jp gives JP and ja, an empty SIM country gives GB
 * and en), NewPipe initialised with those values, START_APP_DATE set to today's local midnight but
 * kept if already stored, Unity Ads initialised, and CategoriesActivity started with the splash
 * finishing. The prefs and TelephonyManager come from the same Robolectric application the
 * activity runs in.
 */
package com.nortavan.hollywoodmovies.oldclassmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.activities.SplashActivity;
import com.nortavan.hollywoodmovies.oldclassmovies.videoplayer.CategoriesActivity;
import com.unity3d.ads.UnityAds;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.schabi.newpipe.extractor.NewPipe;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private void setSimCountry(String iso) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
    }

    @Test
    public void launchStoresTheDeviceLocaleInitialisesAndOpensCategories() throws Exception {
        // Lower case, so the stored JP shows the splash upper-cases it.
        setSimCountry("jp");
        Activity splash = AppLaunch.launcher();

        assertTrue(splash instanceof SplashActivity);
        assertEquals("JP", prefs.getString("country_code", null));
        assertEquals("ja", prefs.getString("language_code", null));
        assertEquals("ja", NewPipe.getPreferredLocalization().getLanguageCode());
        assertEquals("JP", NewPipe.getPreferredLocalization().getCountryCode());
        assertEquals("JP", NewPipe.getPreferredContentCountry().getCountryCode());
        // Today's 00:00 in the default zone, in epoch ms, the value DateTimeUtils.startOfDay gives
        // for any time today.
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(today, prefs.getLong("START_APP_DATE", 0));

        // At 2 s Unity Ads is initialised but nothing has started; one more second brings the
        // start, so the splash waits more than 2 s and at most 3 s.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(UnityAds.isInitialized());
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(CategoriesActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noCountryStoresGbAndEnAndTheFirstLaunchDayIsKept() throws Exception {
        setSimCountry("");
        // A value already stored must come through the launch unchanged.
        prefs.edit().putLong("START_APP_DATE", 1234L).apply();

        AppLaunch.launcher();

        assertEquals("GB", prefs.getString("country_code", null));
        assertEquals("en", prefs.getString("language_code", null));
        assertEquals("GB", NewPipe.getPreferredContentCountry().getCountryCode());
        assertEquals(1234L, prefs.getLong("START_APP_DATE", 0));
    }
}
