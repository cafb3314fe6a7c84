package m5;

/** Stand-in for FirebaseRemoteConfigSettings. */
public final class l_2 {

    public final long minimumFetchIntervalInSeconds;

    /**
     * The second argument is ignored, and no fetch timeout is kept, unlike the real settings.
     */
    public l_2(b_2 builder, Object unused) {
        minimumFetchIntervalInSeconds = builder.a;
    }

    public static final class b_2 {

        /** The minimum fetch interval, in seconds. */
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
