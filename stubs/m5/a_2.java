package m5;

import java.util.concurrent.Callable;

/** Stand-in for Remote Config's set-settings call: stores the settings in the metadata. */
public final class a_2 implements Callable<Void> {

    private final g_2 remoteConfig;
    private final l_2 settings;

    public a_2(g_2 remoteConfig, l_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .apply();
        return null;
    }
}
