package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

/** Stand-in for Mobile Ads' settings manager: a start-up with nothing to start. */
public final class d0_2 {

    private static d0_2 instance;

    /** The lock. */
    public final Object b = new Object();
    /** Whether the start-up began, or ended. */
    public boolean d;
    public boolean e;
    /** The settings service. */
    public Service c;
    /** The start-up status when start-up is unavailable. */
    public Object g;

    public static synchronized d0_2 a() {
        if (instance == null) {
            instance = new d0_2();
        }
        return instance;
    }

    /** Makes the settings service. */
    public void c(Context context) {
        if (c == null) {
            c = new Service();
        }
    }

    /** The version. */
    public String b() {
        return "0.0.0";
    }

    /** The settings service: it keeps nothing, as no ad is served. */
    public static final class Service {

        public void Q2(g3.xv settings) throws RemoteException {
        }

        /** Initializes. */
        public void b() throws RemoteException {
        }

        public void c2(String appId, e3.b_2<?> wrapper) throws RemoteException {
        }
    }
}
