/*
 * Launches SplashActivity as the launcher does, after storing a start count in the "Rating"
 * preferences. It then polls until the splash finishes and checks the MainActivity intent it
 * started, its public fields and the stored count. The Rating store keeps its values between
 * launches within one test, so flags a test sets there hold for its later launches.
 */
package com.sollarel.tipcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Context context;
    private SharedPreferences rating;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This is the private file the splash reads and updates.
        rating = context.getSharedPreferences("Rating", Context.MODE_PRIVATE);
        // No MainActivity exists yet in this test, whatever an earlier test left.
        MainActivity.isActivityStarted = false;
    }

    /** Launches the splash as the launcher does and waits for the activity it starts. */
    private SplashActivity launch(int earlierStarts) throws InterruptedException {
        // commit, not apply, so the count is stored before the splash reads it.
        rating.edit().putInt("number_of_times_started", earlierStarts).commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Polls for up to 20 s: each 50 ms sleep gives other threads real time, and idle runs what
        // they queued; on timeout the unfinished splash is returned and the asserts fail.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void firstStartEndsByStartingMainActivity() throws InterruptedException {
        SplashActivity splash = launch(0);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A default of true means this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("AskForRating", true));
        assertEquals(101, splash.progress);
        // No earlier starts plus this one gives 1.
        assertEquals(1, rating.getInt("number_of_times_started", 0));
    }

    @Test
    public void ratingIsAskedAtStartFiveOnlyWhileAllowed() throws InterruptedException {
        // Four earlier starts make this the fifth.
        SplashActivity fifth = launch(4);
        assertTrue(fifth.askForRating);
        assertTrue(shadowOf(fifth).getNextStartedActivity().getBooleanExtra("AskForRating", false));
        // The analytics stub keeps user properties in a map, so the value can be read back as a
        // string.
        assertEquals("true", FirebaseAnalytics.getInstance(context).a.values.get("ask_for_rating"));

        assertFalse(launch(5).askForRating);

        // A stored ratings count of 3 turns asking off.
        rating.edit().putInt("number_of_ratings", 3).commit();
        assertFalse(launch(4).askForRating);

        // With ratings back at 0, do_not_ask_again alone turns it off.
        rating.edit().putInt("number_of_ratings", 0).putBoolean("do_not_ask_again", true).commit();
        assertFalse(launch(4).askForRating);
    }

    @Test
    public void interstitialStartGoesOnWithoutAnAd() throws InterruptedException {
        SplashActivity seventh = launch(6);

        assertTrue(seventh.showInterstitial);
        // The ad stub reports no fill before returning, so no ad is kept and the splash still
        // moves on.
        assertNull(seventh.interstitialAd);
        assertEquals(MainActivity.class.getName(),
                shadowOf(seventh).getNextStartedActivity().getComponent().getClassName());
    }
}
