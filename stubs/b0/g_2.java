package b0;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for AndroidX's NavUtils. */
public final class g_2 {

    /** The intent of the activity's parent, as the manifest names it, or null. */
    public static Intent a(Activity activity) {
        return activity.getParentActivityIntent();
    }
}
