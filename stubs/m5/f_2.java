package m5;

import r3.Continuation;
import r3.l_2;

/** Stand-in for Remote Config's continuation after the defaults are set: done, with no value. */
public final class f_2 {

    public static final Continuation<Object, Void> l = unused -> l_2.d(null);
}
