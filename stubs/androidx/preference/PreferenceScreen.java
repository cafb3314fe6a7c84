package androidx.preference;

import android.content.SharedPreferences;

/** Stand-in for AndroidX's PreferenceScreen, holding the framework's inflated screen. */
public class PreferenceScreen extends PreferenceGroup {

    public final android.preference.PreferenceScreen a;

    public PreferenceScreen(android.preference.PreferenceScreen screen) {
        a = screen;
    }

    /** The shared preferences. */
    public SharedPreferences k() {
        return a.getSharedPreferences();
    }
}
