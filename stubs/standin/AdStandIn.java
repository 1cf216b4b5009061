// Shared by the Unity Ads and AppLovin MAX stand-ins: fill or no fill, callbacks posted later on the
// main looper, and a record of what was shown and destroyed for tests to read.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdStandIn {
    /** Every load fills unless a test sets this to false. */
    public static boolean fill = true;
    /** The ad unit or placement id of each full-screen ad shown. */
    public static final List<String> shown = new ArrayList<>();
    public static final List<Object> destroyed = new ArrayList<>();

    public static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
