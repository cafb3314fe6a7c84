package g3;

import android.content.Context;

/** Stand-in for Mobile Ads' flags. */
public final class go {

    /** Whether start-up functionality is available. */
    public static final co<Boolean> i3 = new co<>(true);

    /** Loads the flags: they keep their defaults. */
    public static void a(Context context) {
    }
}
