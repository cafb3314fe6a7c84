package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX's Preference, over the framework's, so its inflater builds it. */
public class Preference extends android.preference.Preference {

    /** The key. */
    public final String v;

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = getKey();
    }
}
