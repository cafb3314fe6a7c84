package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/** Stand-in for AndroidX's PreferenceFragmentCompat: the framework screen in a list. */
public abstract class PreferenceFragmentCompat extends Fragment {

    public PreferenceManager f0;
    /** Whether there are preferences to bind. */
    public boolean h0;
    /** Whether the list is made. */
    public boolean i0;
    private ListView list;
    /** Message 1 binds the preferences to the list. */
    public final Handler k0 = new Handler(Looper.getMainLooper(), message -> {
        f0.h.a.bind(list);
        return true;
    });

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        f0 = new PreferenceManager(getActivity(), this);
        onCreatePreferences(savedInstanceState, null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A ListView under android.R.id.list, where AndroidX builds a RecyclerView.
        list = new ListView(getContext());
        list.setId(android.R.id.list);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        i0 = true;
        if (h0) {
            k0.sendEmptyMessage(1);
        }
        return root;
    }

    /** Shows the dialog of a preference; only subclasses know such preferences. */
    public void e(Preference preference) {
        // Throws for every type; AndroidX first shows EditText, List and MultiSelectList dialogs
        // itself.
        throw new IllegalArgumentException("Cannot display dialog for an unknown Preference type: " + preference.v);
    }
}
