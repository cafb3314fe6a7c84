package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for AndroidX's DialogFragment, over the framework's, with its obfuscated names. */
public class DialogFragment extends android.app.DialogFragment {

    public Activity i() {
        return getActivity();
    }

    public void j0(Bundle arguments) {
        setArguments(arguments);
    }

    /** Shows the dialog. */
    public void s0(FragmentManager manager, String tag) {
        show(manager.a, tag);
    }
}
