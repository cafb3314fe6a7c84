/*
 * Runs the launch screen. It applies remote config settings, loads defaults parsed from an XML
 * resource, and starts a fetch and activate. It counts app starts in the "Rating" preferences and
 * from that count decides whether MainActivity should ask for a rating or an interstitial should
 * show, never both. It logs these values to analytics, initializes the Mobile Ads SDK and animates
 * a progress bar with a timer. When the bar passes 100, or sooner when an interstitial loads,
 * MainActivity starts with the AskForRating extra and this activity finishes, with an
 * AtomicBoolean keeping both paths from starting it.
 */
package com.sollarel.tipcalculator.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.internal.ads.d0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sollarel.tipcalculator.R;

import e.h_2;

import g3.co;
import g3.go;
import g3.ou0;
import g3.tk;
import g3.wb0;
import g3.xv;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import k2.s0_2;

import m5.d_2;
import m5.f_2;
import m5.g_2;
import m5.l_2;
import m5.p_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SplashActivity to show the splash screen on app launch, check ask for ratings, decide whether to show interstitial ads and show them while preparing MainActivity.
 */

public class SplashActivity extends h_2 {
  /**
   * ButterKnife.bind in onCreate assigns this field, so it is null before that call.
   */
  @BindView(R.id.splashScreenProgressBar)
  public ProgressBar progressBar;

  /**
   * Both flags are decided once in onCreate, before the timer starts, and are read later on the
   * timer thread and in the ad callback.
   */
  public boolean askForRating = false;
  public boolean showInterstitial = false;
  /**
   * The timer task and the ad-load callback share this value, and once it passes 100 the start
   * step runs.
   */
  public int progress = 0;

  /**
   * Stays null until an interstitial loads and is set back to null when loading fails, and the
   * timer path shows an ad only when it is non-null.
   */
  public l2.a_2 interstitialAd;
  /**
   * Whichever of the timer and the ad callback reaches the start step first claims this with
   * compareAndSet, so this activity starts MainActivity at most once.
   */
  private final AtomicBoolean mainActivityStarting = new AtomicBoolean();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);

    progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);

    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
    firebaseApp.a();
    g_2 firebaseRemoteConfig = firebaseApp.d.a(p_2.class).c();
    l_2.b_2 builder = new l_2.b_2();
    builder.a = 3600L;
    l_2 configSettings = new l_2(builder, null);
    m5.a_2 setConfigSettingsTask = new m5.a_2(firebaseRemoteConfig, configSettings);
    r3.l_2.b(firebaseRemoteConfig.c, setConfigSettingsTask);

    // Read the remote config defaults from the XML resource
    Context context = firebaseRemoteConfig.a;
    // Collects default key/value pairs from remote_config_defaults, where each entry element
    // carries a key and a value child whose text is captured.
    HashMap defaults = new HashMap();
    try {
      Resources resources = context.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
        int eventType = xml.getEventType();

        String tagName = null;
        String key = null;
        String value = null;
        // START_TAG records the tag name, TEXT is stored as the key or the value by that name, and
        // every END_TAG clears the name, so text between elements is ignored. When an entry ends,
        // its pair is added only if both parts were seen, and both are then reset so a half-filled
        // entry cannot spill into the next one. A later duplicate key overwrites the earlier one.
        while (eventType != XmlPullParser.END_DOCUMENT) {
          if (eventType == XmlPullParser.START_TAG) {
            tagName = xml.getName();
          } else if (eventType == XmlPullParser.END_TAG) {
            if (xml.getName().equals("entry")) {
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            tagName = null;
          } else if (eventType == XmlPullParser.TEXT && tagName != null) {
            switch (tagName) {
              case "key":
                key = xml.getText();
                break;
              case "value":
                value = xml.getText();
                break;
              default:
                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                break;
            }
          }
          eventType = xml.next();
        }
      }
    } catch (XmlPullParserException | IOException e) {
      // A parse error stops reading but keeps the pairs already collected, and those are still
      // applied below.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }

    try {
      n5.e_2 fileResultDefaults = new n5.e_2(new JSONObject(defaults), n5.e_2.f, new JSONArray(), new JSONObject());
      firebaseRemoteConfig.f.c(fileResultDefaults).n(f_2.l);
    } catch (JSONException e) {
      // If the defaults cannot be converted they are not applied, and onCreate continues.
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      r3.l_2.d(null);
    }

    // Fetch and activate the remote config values
    com.google.firebase.remoteconfig.internal.a_2 fetchHandler = firebaseRemoteConfig.g;
    // The interval is read under minimum_fetch_interval_in_seconds, with the class constant as the
    // fallback, and passed into the fetch.
    long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
    fetchHandler.e.b().f(fetchHandler.c, new n5.f_2(fetchHandler, minimumFetchInterval)).n(m5.e_2.l).m(firebaseRemoteConfig.c, new d_2(firebaseRemoteConfig));

    // These values are read right after the fetch starts, without waiting for it, and 0 is treated
    // below as unset.
    long ratingFrequency1 = firebaseRemoteConfig.a("rating_frequency_1");
    long ratingFrequency2 = firebaseRemoteConfig.a("rating_frequency_2");
    long maxNumberOfRatings = firebaseRemoteConfig.a("max_number_of_ratings");
    long interstitialFrequency = firebaseRemoteConfig.a("interstitial_frequency");

    SharedPreferences preferences = getSharedPreferences("Rating", MODE_PRIVATE);

    boolean doNotAskAgain = preferences.getBoolean("do_not_ask_again", false);
    int numberOfRatings = preferences.getInt("number_of_ratings", 0);
    int countTimesStarted = preferences.getInt("number_of_times_started", 0);

    // The count includes this launch, so a first launch stores and uses 1.
    countTimesStarted++;

    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt("number_of_times_started", countTimesStarted);
    // apply writes in the background, and the in-memory count is what the rules below use.
    editor.apply();

    if (ratingFrequency1 == 0) {
      ratingFrequency1 = 5; // Default to first rating request after 5 times the app is started
    }
    if (ratingFrequency2 == 0) {
      ratingFrequency2 = 20; // Default to following rating requests every 20 times the app is started
    }
    if (maxNumberOfRatings == 0) {
      maxNumberOfRatings = 3; // Default to maximum number of rating requests 3
    }

    // With the defaults 5 and 20, launches 1 to 5 use step 5 and launches from 6 on use step 20. A
    // rating can then be asked at launch 5, then 20, 40, 60 and so on, but launch 10 does not
    // qualify because its step is already 20.
    long step = countTimesStarted > ratingFrequency1 ? ratingFrequency2 : ratingFrequency1;

    // Both frequencies are nonzero by now, so step is never zero, and a negative remote value
    // leaves askForRating false.
    if (step > 0) {
      // The number_of_ratings count is raised by MainActivity each time it asks for a rating.
      askForRating = !doNotAskAgain && countTimesStarted % step == 0 && numberOfRatings < maxNumberOfRatings;
    }

    if (interstitialFrequency == 0) {
      interstitialFrequency = 7;
    }

    if (interstitialFrequency > 0) {
      // With the default 7, an ad is due at launches 7, 14, 21 and so on, but it is skipped on any
      // launch that asks for a rating, such as launch 140. A negative value disables ads.
      showInterstitial = countTimesStarted % interstitialFrequency == 0 && !askForRating;
    }

    // The logged values are the effective ones after the defaults above, and step is logged as
    // rating_frequency.
    firebaseAnalytics.a.a(null, "do_not_ask_again", String.valueOf(doNotAskAgain), false);
    firebaseAnalytics.a.a(null, "number_of_ratings", String.valueOf(numberOfRatings), false);
    firebaseAnalytics.a.a(null, "number_of_times_started", String.valueOf(countTimesStarted), false);
    firebaseAnalytics.a.a(null, "rating_frequency_1", String.valueOf(ratingFrequency1), false);
    firebaseAnalytics.a.a(null, "rating_frequency_2", String.valueOf(ratingFrequency2), false);
    firebaseAnalytics.a.a(null, "max_number_of_ratings", String.valueOf(maxNumberOfRatings), false);
    firebaseAnalytics.a.a(null, "rating_frequency", String.valueOf(step), false);
    firebaseAnalytics.a.a(null, "ask_for_rating", String.valueOf(askForRating), false);
    firebaseAnalytics.a.a(null, "interstitial_frequency", String.valueOf(interstitialFrequency), false);
    firebaseAnalytics.a.a(null, "show_interstitial", String.valueOf(showInterstitial), false);

    // Initialize the Mobile Ads SDK
    d0_2 mobileAdsSettingManager = d0_2.a();
    synchronized (mobileAdsSettingManager.b) {
      // The block runs only while both d and e are false and sets d first, under the lock on b, so
      // a second pass skips it.
      if (!mobileAdsSettingManager.d && !mobileAdsSettingManager.e) {
        mobileAdsSettingManager.d = true;
        try {
          if (wb0.n == null) {
            wb0.n = new wb0();
          }
          wb0.n.c(this, null);
          mobileAdsSettingManager.c(this);
          mobileAdsSettingManager.c.Q2(new xv());
          mobileAdsSettingManager.c.b();
          mobileAdsSettingManager.c.c2(null, new e3.b_2<>(null));
          go.a(this);
          co<Boolean> initFlag = go.i3;
          if (!tk.d.c.a(initFlag).booleanValue() && !mobileAdsSettingManager.b().endsWith("0")) {
            s0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            mobileAdsSettingManager.g = new ou0(mobileAdsSettingManager);
          }
        } catch (RemoteException e) {
          // A RemoteException is only logged, and the splash timer and ad loading still go ahead.
          s0_2.j("MobileAdsSettingManager initialization failed", e);
        }
      }
    }

    // Longer splash screen when an interstitial is to be shown, to give it time to load
    int splash_screen_timeout_in_millis = showInterstitial ? 6000 : 1000;

    // The period is timeout/100 ms, which is 60 or 10 ms. The task fires at once and sets progress
    // 0 through 100 over 101 ticks, so the bar is full after about 6 s or 1 s and the next tick
    // runs the start step.
    final Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        if (progress <= 100) {
          progressBar.setProgress(progress);
          progress++;
        } else {
          timer.cancel();

          // Both this path and the ad-load callback can start MainActivity; only the first to
          // claim mainActivityStarting does.
          if (!MainActivity.isActivityStarted && mainActivityStarting.compareAndSet(false, true)) {
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            mainIntent.putExtra("AskForRating", askForRating);
            startActivity(mainIntent);
            finish();

            // The timer thread is not the UI thread, so the ad is shown through runOnUiThread. If
            // loading failed or has not finished, interstitialAd is null and no ad appears.
            if (showInterstitial) {
              runOnUiThread(() -> {
                if (interstitialAd != null) {
                  firebaseAnalytics.a("show_interstitial", null);
                  interstitialAd.d(SplashActivity.this);
                }
              });
            }
          }
        }
      }
    }, 0, splash_screen_timeout_in_millis / 100);

    // The ad loads in parallel with the running timer, and it loads only on launches chosen for an
    // interstitial.
    if (showInterstitial) {
      d2.d_2 adRequest = new d2.d_2(new d2.d_2.a_2());

      l2.a_2.a(this, getString(R.string.interstitial_ad_unit_id), adRequest, new l2.b_2() {
        @Override
        public void a(d2.h_2 loadAdError) {
          // On failure the timer path later starts MainActivity with no ad.
          interstitialAd = null;
        }

        @Override
        public void b(Object ad) {
          interstitialAd = (l2.a_2) ad;

          // Stopping the timer and filling the bar to 100 at once ends the splash early as soon as
          // the ad is ready.
          timer.cancel();

          while (progress <= 100) {
            progressBar.setProgress(progress);
            progress++;
          }

          // If the timer path already claimed the start, this callback keeps the ad but shows
          // nothing.
          if (!MainActivity.isActivityStarted && mainActivityStarting.compareAndSet(false, true)) {
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            mainIntent.putExtra("AskForRating", askForRating);
            startActivity(mainIntent);
            finish();

            firebaseAnalytics.a("show_interstitial", null);

            interstitialAd.d(SplashActivity.this);
          }
        }
      });
    }
  }
}
