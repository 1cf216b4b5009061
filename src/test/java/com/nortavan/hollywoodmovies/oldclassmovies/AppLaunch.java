/*
 * Follows the app through its screens under Robolectric: launcher builds whatever activity the
 * package's launch intent names, next builds the activity behind the intent another one started,
 * and categories joins them after running the main looper forward 3 s so the splash's delayed
 * start happens. Every screen is built from its real intent and taken through create, start and
 * resume by setup.
 */
package com.nortavan.hollywoodmovies.oldclassmovies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as a launcher does and follows it from screen to screen. */
final class AppLaunch {
    static Activity launcher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screen that the given one started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The screen after the splash, opened as the splash opens it. */
    static Activity categories() throws ClassNotFoundException {
        Activity splash = launcher();
        // SplashActivityTest finds no start at 2 s and one by 3 s, so 3 s is enough.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next(splash);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
