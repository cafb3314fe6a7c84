/*
 * Drives SettingsActivity under Robolectric through its preference list. clickPreference clicks a
 * row by position and drains the main looper. Each test then reads what the activity left behind:
 * the default SharedPreferences, the night bit of the configuration through isNight, the dialog
 * and toast shadows, or the finishing state. A dark theme change recreates the activity, so tests
 * ask the ActivityController for the current instance again instead of keeping the first one.
 */
package com.sollarel.tipcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.sollarel.tipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * JUnit makes a new instance for each test, so this store is fetched from that test's own
     * application; it is where the activity saves its values.
     */
    private final SharedPreferences settings =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Clicks the preference at the position in the settings list. */
    private static void clickPreference(SettingsActivity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        list.performItemClick(null, position, position);
        // Runs what the click queued on the main looper, such as a recreation or a dialog, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean isNight(SettingsActivity activity) {
        // Only the night bits count: a uiMode of 0x21 masked with 0x30 gives 0x20, which is night
        // yes.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void darkThemeSwitchIsSavedAndRecreatesTheActivityAtNight() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity light = controller.get();
        assertFalse(isNight(light));
        LinearLayout root = (LinearLayout) ((ListView) light.findViewById(android.R.id.list)).getParent();
        // The banner must be the last child of the layout that holds the list.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);

        clickPreference(light, 0);
        assertTrue(settings.getBoolean("dark_theme", false));
        // The controller follows the recreation, so get returns a new instance; assertNotSame
        // fails if the switch only saved the value.
        SettingsActivity dark = controller.get();
        assertNotSame(light, dark);
        assertTrue(isNight(dark));

        clickPreference(dark, 0);
        // A default of true lets this pass only when false is stored, not when the key is merely
        // absent.
        assertFalse(settings.getBoolean("dark_theme", true));
        assertFalse(isNight(controller.get()));
    }

    @Test
    public void restoreDefaultSettingsOnOkOnly() {
        // commit writes synchronously, so the activity starts in dark theme and the restore has
        // something to undo.
        settings.edit().putBoolean("dark_theme", true).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        clickPreference(activity, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.restore_default_settings),
                shadowOf(dialog).getTitle().toString());
        // Cancel; the idle lets the dismiss callback run before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getBoolean("dark_theme", false));
        assertNull(ShadowToast.getLatestToast());

        clickPreference(activity, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the default true, this passes only if restoring stored false rather than removing
        // the key.
        assertFalse(settings.getBoolean("dark_theme", true));
        assertFalse(settings.contains("restore_default_settings"));
        assertEquals(activity.getString(R.string.default_settings_restored_message),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backNavigatesUpToMainActivity() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.onBackPressed();

        // The parent is read from the manifest, so only the finishing check depends on the back
        // press.
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
