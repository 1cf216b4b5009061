/*
 * Always returns R.style.AppTheme and never reads the context.
 */
package com.nortavan.hollywoodmovies.oldclassmovies.TubeDaily.util;

import android.content.Context;

import com.nortavan.hollywoodmovies.oldclassmovies.R;

public class ThemeHelper {
    /**
     * The style id of the app's theme, to be set before super.onCreate.
     */
    public static int getSettingsThemeStyle(Context context) {
        return R.style.AppTheme;
    }
}
