package m5;

import android.content.Context;

/** Stand-in for Remote Config's component. */
public final class p_2 {

    private final g_2 remoteConfig;

    public p_2(Context context) {
        remoteConfig = new g_2(context);
    }

    /** The default Remote Config. */
    public g_2 c() {
        return remoteConfig;
    }
}
