package m5;

import r3.Continuation;

/** Stand-in for Remote Config's continuation after a fetch: done, with no value. */
public final class e_2 {

    public static final Continuation<Object, Void> l = f_2.l;
}
