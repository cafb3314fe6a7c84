package g3;

import android.content.Context;

/** Stand-in for a Mobile Ads start-up part: nothing to start. */
public final class wb0 {

    public static wb0 n;

    public void c(Context context, String appId) {
    }
}
