package l2;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Mobile Ads' InterstitialAd: no ad is ever served. */
public abstract class a_2 {

    /** Loads an interstitial: answers no fill. */
    public static void a(Context context, String adUnitId, d2.d_2 request, b_2 callback) {
        // Reports the failure before returning; the library calls back after a network load.
        callback.a(new d2.h_2(3, "No fill."));
    }

    /** Shows the ad. */
    public abstract void d(Activity activity);
}
