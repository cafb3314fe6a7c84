/*
 * Shows the settings list inflated from R.xml.preferences with a banner ad appended, and watches
 * two keys while registered on the preferences from f0.h.k(), which happens between R and Q. A
 * dark_theme change recreates the activity, and K applies the stored night mode before super.K. A
 * true restore_default_settings wipes and reloads every default, then swaps in a fresh
 * SettingsFragment.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sollarel.tipcalculator.R;
import com.sollarel.tipcalculator.activities.SettingsActivity;
import com.sollarel.tipcalculator.preference.RestoreDefaultSettingsDialogPreference;

public class SettingsFragment
        extends
        PreferenceFragmentCompat
        implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void K(Bundle savedInstanceState) {
        // This reads the default shared preferences, and a missing key counts as light theme
        // (false).
        boolean isDarkTheme = PreferenceManager.getDefaultSharedPreferences(i()).getBoolean("dark_theme", false);
        AppCompatDelegate.setDefaultNightMode(
                isDarkTheme ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.K(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view from super must be a LinearLayout for the cast below.
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Add banner
        AdView adView = new AdView(l());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);
        ((LinearLayout) result).addView(adView);
        return result;
    }

    @Override
    public void Q() {
        N = true;
        // Unregistering here pairs with R, so change callbacks arrive only between R and Q.
        f0.h.k().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void R() {
        N = true;
        f0.h.k().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void e(Preference preference) {
        // Only the restore preference gets the custom dialog; every other preference falls through
        // to super.e.
        if (preference instanceof RestoreDefaultSettingsDialogPreference) {
            String preferenceKey = preference.v;
            PreferenceDialogFragmentCompat restoreDefaultSettingsDialogFragment = new RestoreDefaultSettingsDialogFragment();
            Bundle arguments = new Bundle(1);
            // The dialog fragment receives the preference key under "key" and gets this fragment
            // as its target, with request code 0.
            arguments.putString("key", preferenceKey);
            restoreDefaultSettingsDialogFragment.j0(arguments);
            restoreDefaultSettingsDialogFragment.setTargetFragment(this, 0);
            restoreDefaultSettingsDialogFragment.s0(C, null);
            return;
        }
        super.e(preference);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("dark_theme".equals(key)) {
            i().recreate();
            return;
        }
        if ("restore_default_settings".equals(key)) {
            // Only a true value triggers the reset; setting the flag to false does nothing.
            if (sharedPreferences.getBoolean("restore_default_settings", false)) {
                PreferenceManager.getDefaultSharedPreferences(i())
                        .edit()
                        .clear()
                        .apply();
                // readAgain is true, so the defaults from R.xml.preferences are written even if
                // they were applied before.
                PreferenceManager.setDefaultValues(i(), R.xml.preferences, true);
                FragmentManager fragmentManager = ((SettingsActivity) i()).u();
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                // A new SettingsFragment goes into android.R.id.content, so the screen shows the
                // reset values instead of this instance's state.
                fragmentTransaction.e(android.R.id.content, new SettingsFragment());
                fragmentTransaction.c();
                Toast.makeText(i(), R.string.default_settings_restored_message, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // f0 must already exist; without it this throws a descriptive error instead of a null
        // dereference.
        if (f0 == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        PreferenceScreen preferenceScreen = f0.inflateFromResource(l(), R.xml.preferences, f0.h);
        boolean result = false;
        PreferenceGroup oldPreferenceScreen = f0.h;
        // A different screen is swapped in only when it differs from the current one; the old one
        // has u() called first, and result records the change.
        if (preferenceScreen != oldPreferenceScreen) {
            if (oldPreferenceScreen != null) {
                oldPreferenceScreen.u();
            }
            f0.h = preferenceScreen;
            result = true;
        }
        if (result) {
            h0 = true;
            if (i0) {
                // The hasMessages check keeps a second message 1 from being queued, so repeated
                // swaps while i0 is true leave at most one pending.
                if (!k0.hasMessages(1)) {
                    k0
                            .obtainMessage(1)
                            .sendToTarget();
                }
            }
        }
    }
}
