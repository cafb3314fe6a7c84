package k2;

import android.util.Log;

/** Stand-in for Mobile Ads' log. */
public final class s0_2 {

    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
