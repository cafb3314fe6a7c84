/*
 * Offers the restore as a dialog preference. Only the positive button writes anything; cancelling
 * leaves the stored value as it was.
 */
package com.sollarel.tipcalculator.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

/**
 * Asks whether to restore the default settings. On OK it persists true under its key, which
 * SettingsFragment's listener acts on.
 */
public class RestoreDefaultSettingsDialogPreference extends DialogPreference {

    public RestoreDefaultSettingsDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            persistBoolean(true);
        }
    }
}
