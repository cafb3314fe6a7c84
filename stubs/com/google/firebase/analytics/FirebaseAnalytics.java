package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Analytics: keeps user properties and logs them and events; sends nothing. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final UserProperties a = new UserProperties();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs an event. */
    public void a(String event, Bundle parameters) {
        Log.i("FirebaseAnalytics", "Event " + event + " " + parameters);
    }

    public static final class UserProperties {

        public final Map<String, String> values = new HashMap<>();

        /** Sets a user property. */
        public void a(String origin, String name, String value, boolean fromApp) {
            // Keeps values in a map tests read; Firebase Analytics uploads them instead.
            values.put(name, value);
            Log.i("FirebaseAnalytics", "User property " + name + " = " + value);
        }
    }
}
