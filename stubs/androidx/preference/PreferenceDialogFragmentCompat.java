package androidx.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** Stand-in for AndroidX's PreferenceDialogFragmentCompat: OK or Cancel on a preference. */
public abstract class PreferenceDialogFragmentCompat extends DialogFragment implements DialogInterface.OnClickListener {

    private int whichButtonClicked;

    /** The preference named by the "key" argument, in the target fragment's screen. */
    public Preference t0() {
        PreferenceFragmentCompat target = (PreferenceFragmentCompat) getTargetFragment();
        return (Preference) target.f0.h.a.findPreference(getArguments().getString("key"));
    }

    /** Called when the dialog closes. */
    public abstract void v0(boolean positiveResult);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Preference preference = t0();
        // Uses the title, summary and framework OK/Cancel; AndroidX uses the DialogPreference's
        // dialog title, message and button texts.
        return new AlertDialog.Builder(getActivity())
                .setTitle(preference.getTitle())
                .setMessage(preference.getSummary())
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        whichButtonClicked = which;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        v0(whichButtonClicked == DialogInterface.BUTTON_POSITIVE);
    }
}
