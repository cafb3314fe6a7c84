package e;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.c0_2;

/** Stand-in for AndroidX's AppCompatActivity, over the framework Activity. */
public class h_2 extends Activity {

    /** Back-press dispatch. */
    public final OnBackPressedDispatcher q = new OnBackPressedDispatcher();

    /** The fragment manager, over the framework's. */
    public c0_2 u() {
        // A new wrapper on every call.
        return new c0_2(getFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, where restored fragments have set the night mode.
        int mode = AppCompatDelegate.mode;
        if (mode != 0) {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            // Rewrites the shared resources' uiMode in place; AppCompat applies night mode by
            // configuration override or by recreating the activity.
            configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == AppCompatDelegate.MODE_NIGHT_YES
                            ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /** With no callbacks of its own, falls back to the Activity's default back handling. */
    public class OnBackPressedDispatcher {
        public void b() {
            h_2.super.onBackPressed();
        }
    }
}
