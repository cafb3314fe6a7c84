package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for AndroidX's Fragment, over the framework's, with its obfuscated names. */
public class Fragment extends android.app.Fragment {

    /** Its fragment manager, set on attach. */
    public FragmentManager C;
    /** Whether the super lifecycle call was made. */
    public boolean N;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        C = new FragmentManager(getFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        Q();
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }

    /** onCreate. */
    public void K(Bundle savedInstanceState) {
        // Nothing here reads N; AndroidX throws SuperNotCalledException when an override skips the
        // super call.
        N = true;
    }

    /** onPause. */
    public void Q() {
        N = true;
    }

    /** onResume. */
    public void R() {
        N = true;
    }

    public Activity i() {
        return getActivity();
    }

    public Context l() {
        return getContext();
    }

    public void j0(Bundle arguments) {
        setArguments(arguments);
    }
}
