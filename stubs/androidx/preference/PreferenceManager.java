package androidx.preference;

import android.app.Activity;
import android.content.Context;

/** Stand-in for AndroidX's PreferenceManager, over the framework's. */
public class PreferenceManager extends android.preference.PreferenceManager {

    /** The screen shown. */
    public PreferenceScreen h;
    /** The fragment that shows the preferences' dialogs. */
    public final PreferenceFragmentCompat fragment;

    public PreferenceManager(Activity activity, PreferenceFragmentCompat fragment) {
        super(activity, 100);
        this.fragment = fragment;
    }

    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        return new PreferenceScreen(super.inflateFromResource(context, resId,
                rootPreferences == null ? null : rootPreferences.a));
    }
}
