/*
 * Forwards the boolean given to v0 to the RestoreDefaultSettingsDialogPreference obtained from
 * t0(); the cast fails for any other preference type.
 */
package app.dialog;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.sollarel.tipcalculator.preference.RestoreDefaultSettingsDialogPreference;

public class RestoreDefaultSettingsDialogFragment
        extends
        PreferenceDialogFragmentCompat {

    @Override
    public void v0(boolean positiveResult) {
        ((RestoreDefaultSettingsDialogPreference) t0()).onDialogClosed(positiveResult);
    }
}
