package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

/** Stand-in for Remote Config's fetch handler: there is no server, so a fetch yields nothing new. */
public final class a_2 {

    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12 * 60 * 60;

    public final Executor c;
    /** The fetched configs. */
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;

    public a_2(Executor executor, ConfigCacheClient fetchedConfigs, ConfigMetadataClient metadata) {
        c = executor;
        e = fetchedConfigs;
        g = metadata;
    }
}
