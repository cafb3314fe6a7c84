package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX's DialogPreference: a click asks its fragment to show the dialog. */
public class DialogPreference extends Preference {

    public DialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        ((PreferenceManager) getPreferenceManager()).fragment.e(this);
    }
}
