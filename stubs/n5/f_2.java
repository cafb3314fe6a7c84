package n5;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.internal.a_2;

import r3.Continuation;
import r3.Task;

/** Stand-in for Remote Config's fetch: made when the last one is older than the interval. */
public final class f_2 implements Continuation<Task<e_2>, e_2> {

    private final a_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public f_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<e_2> a(Task<e_2> cachedConfigs) {
        SharedPreferences metadata = fetchHandler.g.a;
        long now = System.currentTimeMillis();
        if (now - metadata.getLong("last_fetch_time_in_millis", 0) >= minimumFetchIntervalInSeconds * 1000) {
            // No server here: the fetch yields nothing new, but counts as made.
            metadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        // The cached configs come back unchanged even when the interval has passed, where the real
        // handler would fetch from the server.
        return cachedConfigs;
    }
}
