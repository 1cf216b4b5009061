/*
 * Inflates categories_activity, then has AdsManager_new place a banner in adContainer and a native
 * ad in native_ad_layout, as the tests check; the ad calls follow setContentView so those views
 * exist.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.videoplayer;

import android.os.Bundle;

import com.nortavan.hollywoodmovies.oldclassmovies.R;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.adsmanager.AdsManager_new;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.base.BaseActivity;

/**
 * The screen that the splash opens. It shows a banner and a native ad.
 */
public class CategoriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_activity);
        AdsManager_new.showBanner(this);
        AdsManager_new.showNativeAd(this);
    }
}
