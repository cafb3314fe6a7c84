package m5;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import org.json.JSONException;

/** Stand-in for FirebaseRemoteConfig: activated values over in-app defaults. */
public final class g_2 {

    public final Context a;
    /** Runs tasks on the calling thread. */
    public final Executor c = Runnable::run;
    /** The defaults. */
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigCacheClient activated = new ConfigCacheClient();
    public final com.google.firebase.remoteconfig.internal.a_2 g;

    public g_2(Context context) {
        a = context;
        g = new com.google.firebase.remoteconfig.internal.a_2(c, new ConfigCacheClient(),
                new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)));
    }

    /** The value of the key as a long: activated, else default, else 0. */
    public long a(String key) {
        for (ConfigCacheClient configs : new ConfigCacheClient[] {activated, f}) {
            if (configs.container != null) {
                try {
                    return Long.parseLong(configs.container.configs.getString(key));
                } catch (JSONException | NumberFormatException e) {
                    // Not there, or not a long: the next source is tried.
                }
            }
        }
        return 0;
    }
}
