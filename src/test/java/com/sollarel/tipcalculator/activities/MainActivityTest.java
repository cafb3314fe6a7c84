/*
 * Drives MainActivity through Robolectric. Fields are typed by setText followed by a main-looper
 * idle, buttons and menu items are clicked, and dialogs are answered through their buttons. The
 * tests check the arithmetic between bill, people, tip percent and tip amount, rounding, input
 * errors and the clear icon. They also check which rating answers open the store page or set the
 * do-not-ask flag in the "Rating" preferences.
 */
package com.sollarel.tipcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.sollarel.tipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The extra decides whether onCreate counts a rating request and shows the first dialog.
     */
    private static MainActivity start(boolean askForRating) {
        Intent intent = new Intent().putExtra("AskForRating", askForRating);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Idling runs anything the text watchers posted before the test reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(EditText field) {
        return field.getText().toString();
    }

    private static AlertDialog clickOnLatestDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idling lets the click's callback show the next dialog or start an activity before the
        // test looks.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void billPeopleAndPercentGiveTipTotalAndPerPerson() {
        MainActivity main = start(false);
        type(main.billAmountEditText, "100");
        type(main.peopleEditText, "4");
        type(main.tipPercentEditText, "15");

        // 100 at 15 percent gives a tip of 15.00, a total of 115.00 and 115 / 4 = 28.75 per
        // person.
        assertEquals("15.00", text(main.tipAmountEditText));
        assertEquals("115.00", main.resultTotalTextView.getText().toString());
        assertEquals("28.75", main.resultPerPersonTextView.getText().toString());
        // The banner's request yields no ad under test and logs "no fill" under the Ads tag.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("no fill"));
    }

    @Test
    public void tipPercentTipAmountAndSeekBarFollowEachOther() {
        MainActivity main = start(false);
        type(main.billAmountEditText, "200");

        type(main.tipAmountEditText, "40");
        // 40 of 200 is 20 percent, shown with two places, with the seek bar at 20.
        assertEquals("20.00", text(main.tipPercentEditText));
        assertEquals(20, main.tipPercentSeekBar.getProgress());
        assertEquals("240.00", main.resultTotalTextView.getText().toString());

        type(main.tipPercentEditText, "10");
        // 10 percent of 200 writes 20.00 back to the tip amount.
        assertEquals("20.00", text(main.tipAmountEditText));
        assertEquals(10, main.tipPercentSeekBar.getProgress());

        // A key press moves the seek bar by one, as a user does.
        main.tipPercentSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        // The seek bar writes a whole number, and the percent path then gives 200 * 11 / 100 =
        // 22.00.
        assertEquals("11", text(main.tipPercentEditText));
        assertEquals("22.00", text(main.tipAmountEditText));

        // With no bill, an amount gives no percent.
        type(main.billAmountEditText, "");
        // An empty bill reads as 0, so a tip of 5 changes no percent and makes the total 0 + 5.
        type(main.tipAmountEditText, "5");
        assertEquals("11", text(main.tipPercentEditText));
        assertEquals("5.00", main.resultTotalTextView.getText().toString());
    }

    @Test
    public void roundingMovesTheTotalToAWholeAmountByTheTip() {
        MainActivity main = start(false);
        type(main.billAmountEditText, "100");
        // A bill of 100 and a tip of 15.5 make 115.5, which floor takes to 115 and ceil takes to
        // 116.
        type(main.tipAmountEditText, "15.5");

        main.buttonRoundDown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15.00", text(main.tipAmountEditText));
        assertEquals("115.00", main.resultTotalTextView.getText().toString());

        type(main.tipAmountEditText, "15.5");
        main.buttonRoundUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("16.00", text(main.tipAmountEditText));
        assertEquals("116.00", main.resultTotalTextView.getText().toString());

        type(main.billAmountEditText, "10.5");
        type(main.tipAmountEditText, "0.3");
        main.buttonRoundDown.performClick();
        // 10.5 + 0.3 = 10.8 floors to 10, below the bill, so the tip stops at 0.00 rather than
        // -0.50. The watchers run at once, so no idle is needed.
        assertEquals("0.00", text(main.tipAmountEditText));
    }

    @Test
    public void inputMistakesShowAnErrorAndAreMended() {
        MainActivity main = start(false);
        type(main.billAmountEditText, "100");
        String invalid = main.getString(R.string.invalid_number_format);

        type(main.billAmountEditText, "1x0");
        assertEquals(invalid, main.billAmountEditText.getError());
        // The bad bill stops the update, so the total from the bill of 100 stays.
        assertEquals("115.00", main.resultTotalTextView.getText().toString());
        type(main.billAmountEditText, "");
        assertNull(main.billAmountEditText.getError());
        // An empty bill reads as 0, which clears the error and makes the tip, and so the total,
        // 0.00.
        assertEquals("0.00", main.resultTotalTextView.getText().toString());

        type(main.peopleEditText, "0");
        // Focusing the field and then another one fires the people focus handler with hasFocus
        // false.
        main.peopleEditText.requestFocus();
        main.billAmountEditText.requestFocus();
        assertEquals("1", text(main.peopleEditText));

        type(main.peopleEditText, "");
        main.peopleEditText.requestFocus();
        main.tipAmountEditText.requestFocus();
        assertEquals("1", text(main.peopleEditText));

        assertNotNull(main.tipAmountEditText.getCompoundDrawablesRelative()[2]);
        long now = SystemClock.uptimeMillis();
        // ACTION_UP one pixel in from the right edge lands on the clear icon.
        main.tipAmountEditText.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                main.tipAmountEditText.getWidth() - 1, 1, 0));
        assertEquals("", text(main.tipAmountEditText));
        assertNull(main.tipAmountEditText.getCompoundDrawablesRelative()[2]);
    }

    @Test
    public void askingForRatingLeadsToTheStorePageOrToNotAskingAgain() {
        MainActivity main = start(true);
        SharedPreferences rating = main.getSharedPreferences("Rating", Context.MODE_PRIVATE);
        assertEquals(1, rating.getInt("number_of_ratings", 0));

        // After two positive answers, the first dialog has led to the rating dialog, whose
        // positive button opens the store page and sets the flag.
        clickOnLatestDialog(AlertDialog.BUTTON_POSITIVE);
        clickOnLatestDialog(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.sollarel.tipcalculator", store.getDataString());
        assertTrue(rating.getBoolean("do_not_ask_again", false));

        // Clearing the preferences resets the counter, so the next start counts 1 again.
        rating.edit().clear().commit();
        start(true);
        assertEquals(1, rating.getInt("number_of_ratings", 0));
        clickOnLatestDialog(AlertDialog.BUTTON_POSITIVE);
        // The rating dialog's neutral button also sets the flag.
        clickOnLatestDialog(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(rating.getBoolean("do_not_ask_again", false));

        rating.edit().clear().commit();
        MainActivity declined = start(true);
        AlertDialog useful = clickOnLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        // Declining the first dialog shows no further dialog, opens nothing and leaves the flag
        // unset.
        assertEquals(useful, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(declined).getNextStartedActivity());
        assertFalse(rating.getBoolean("do_not_ask_again", false));
    }

    @Test
    public void menuRateOpensTheStorePageOnYesOnly() {
        MainActivity main = start(false);

        shadowOf(main).clickMenuItem(R.id.action_rate);
        shadowOf(Looper.getMainLooper()).idle();
        clickOnLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        // Declining the menu dialog starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main).clickMenuItem(R.id.action_rate);
        shadowOf(Looper.getMainLooper()).idle();
        clickOnLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.sollarel.tipcalculator",
                shadowOf(main).getNextStartedActivity().getDataString());

        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
