/*
 * Shows a splash screen that prepares the app and then hands over to CategoriesActivity. onCreate
 * sets the theme and starts Unity Ads and the AppLovin interstitial. It then stores country and
 * language codes, reinitialises NewPipe and records the first launch day. Last, it starts a
 * three-second timer whose finish opens the category screen; destroying the splash cancels that
 * timer.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.preference.PreferenceManager;

import com.annimon.stream.Stream;
import com.nortavan.hollywoodmovies.oldclassmovies.R;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager.AdUtils;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager.AppLovinIntertial;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.base.BaseActivity;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util.AppUtils;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util.DateTimeUtils;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util.Localization;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util.SharedPrefsHelper;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util.ThemeHelper;
import com.nortavan.hollywoodmovies.oldclassmovies.videoplayer.CategoriesActivity;
import com.unity3d.ads.UnityAds;

import java.util.Date;
import java.util.Locale;

import org.schabi.newpipe.extractor.NewPipe;

public class SplashActivity extends BaseActivity {
    private static final String LOG_TAG = "SplashActivity";
    private static final long COUNTER_TIME = 3;
    private long secondsRemaining;
    private CountDownTimer countDownTimer;
    ProgressBar progressBar;
    String gameId = "YOUR_UNITY_GAME_ID";

    private final String interstitialPlacementId = "Interstitial_Android";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // already use it.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        AdUtils.fetchShowAdsFromRemoteConfig(this);
        UnityAds.initialize(getApplicationContext(), gameId, null);
        // This runs right after initialize, so Unity Ads may not be initialised yet and
        // loadInterstitial may fall back to its delayed load.
        loadInterstitial();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = preferences.edit();
        AppLovinIntertial.getInstance();
        // Each init call builds a new AppLovin interstitial and replaces the stored one; init is
        // called again further down.
        AppLovinIntertial.init(this);

        String countryISO = AppUtils.getDeviceCountryIso(this);
        // Takes the language of the first available locale whose country equals the device
        // country, or null when none matches. For a device country of FR, this is the language of
        // the first FR locale in the list.
        String languageISO= Stream.of(Locale.getAvailableLocales())
                .filter(locale -> locale.getCountry().equals(AppUtils.getDeviceCountryIso(this)))
                .map(locale -> locale.getLanguage())
                .findFirst().orElse(null);
        // Empty or null codes fall back to GB and en, so both keys hold a value after apply.
        edit.putString("country_code", TextUtils.isEmpty(countryISO)? "GB":countryISO);
        edit.putString("language_code", TextUtils.isEmpty(languageISO)? "en":languageISO);
        edit.apply();

        NewPipe.init(NewPipe.getDownloader(), Localization
                .getPreferredLocalization(this),Localization.getPreferredContentCountry(this)
        );
        // A stored value of 0 counts as never set, so the start date is written once, as the start
        // of that day in milliseconds.
        if(SharedPrefsHelper.getLongPrefs(this,SharedPrefsHelper.Key.START_APP_DATE.name())==0){
            Date today = DateTimeUtils.startOfDay(new Date());
            SharedPrefsHelper.setLongPrefs(this,SharedPrefsHelper.Key.START_APP_DATE.name(),today.getTime());
        }

        AppLovinIntertial.initializeUnityAds(this);
        AppLovinIntertial.init(this);
        createTimer(COUNTER_TIME);

    }


    /**
     * Loads the Unity placement now if Unity Ads is initialised. Otherwise it posts a single load
     * 5000 ms later on this thread's looper, without checking initialisation again.
     */
    private void loadInterstitial() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(interstitialPlacementId, null);
        } else {
            Handler myHandler = new Handler();
            myHandler.postDelayed(new Runnable() {
                public void run() {
                    UnityAds.load(interstitialPlacementId, null);

                }
            }, 5000);
        }
    }

    private void createTimer(long seconds) {
        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {

                    // Callback fired on regular interval
                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds: with 2400 ms left, 2400 / 1000 = 2, plus 1
                        // gives 3.
                        secondsRemaining = ((millisUntilFinished / 1000) ) + 1;
                    }

                    // Callback fired when the time is up
                    public void onFinish() {
                        secondsRemaining = 0;
                        openMainActivity();
                    }
                };
        countDownTimer.start();
    }

    // A splash left before the timer ends does not open the main screen afterwards.
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * finish removes the splash from the back stack, so Back from the category screen does not
     * return here.
     */
    private void openMainActivity() {
        startActivity(new Intent(SplashActivity.this,
                CategoriesActivity.class));
        finish();
    }
}
