package com.nortavan.hollywoodmovies.oldclassmovies.videoplayer;

import android.os.Bundle;

import com.nortavan.hollywoodmovies.oldclassmovies.R;
import com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.base.BaseActivity;

/**
 * The screen that the splash opens.
 */
public class CategoriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_activity);
    }
}
