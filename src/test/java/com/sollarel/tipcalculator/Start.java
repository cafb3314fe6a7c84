/*
 * Drives the real launch path under Robolectric and prints the main screen instead of asserting.
 * It finds the launcher activity through the package manager, runs it, and polls the main looper
 * until that activity starts another. It then builds MainActivity from that same intent, so the
 * AskForRating extra carries over, and prints each field, the seek bar and the buttons as startup
 * leaves them.
 */
package com.sollarel.tipcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sollarel.tipcalculator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: launches the app as the launcher does, lets the splash run to the
 * MainActivity it starts and prints the main screen. Run it with {@code mvn -B test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The splash class is found by name from the launch intent rather than imported.
        Class<? extends Activity> splashClass = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        Intent next;
        // Each pass sleeps 50 ms of real time and then runs whatever the main looper has due,
        // until the splash has started an activity.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric only records the started intent, so MainActivity has to be built from it
        // here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Splash finished: " + splash.isFinishing() + ", started "
                + main.getClass().getSimpleName() + " with AskForRating=" + next.getBooleanExtra("AskForRating", false));
        System.out.println("Bill amount:  " + main.billAmountEditText.getText());
        System.out.println("People:       " + main.peopleEditText.getText());
        System.out.println("Tip percent:  " + main.tipPercentEditText.getText() + " %  (seek bar "
                + main.tipPercentSeekBar.getProgress() + ")");
        System.out.println("Tip amount:   " + main.tipAmountEditText.getText());
        System.out.println("Total:        " + main.resultTotalTextView.getText());
        System.out.println("Per person:   " + main.resultPerPersonTextView.getText());
        System.out.println("Buttons:      " + main.buttonRoundDown.getText() + " | " + main.buttonRoundUp.getText());
    }
}
