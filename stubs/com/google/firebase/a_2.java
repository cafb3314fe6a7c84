package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import m5.p_2;

/** Stand-in for FirebaseApp: the default app over the application context, with its components. */
public final class a_2 {

    private static a_2 instance;

    public final ComponentRuntime d;

    private a_2(Context context) {
        d = new ComponentRuntime(new p_2(context));
    }

    public static synchronized a_2 b() {
        if (instance == null) {
            instance = new a_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks the app is not deleted: this one never is. */
    public void a() {
    }

    public static final class ComponentRuntime {

        private final p_2 remoteConfig;

        ComponentRuntime(p_2 remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        /** The component of the type: Remote Config is the one held. */
        public <T> T a(Class<T> type) {
            // Throws ClassCastException for any type the held object is not; Firebase's runtime
            // serves many components.
            return type.cast(remoteConfig);
        }
    }
}
