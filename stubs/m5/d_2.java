package m5;

import n5.e_2;

import r3.Continuation;
import r3.Task;
import r3.l_2;

/** Stand-in for Remote Config's activate: the fetched configs, if any, become the activated ones. */
public final class d_2 implements Continuation<Object, Boolean> {

    private final g_2 remoteConfig;

    public d_2(g_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> a(Object unused) {
        e_2 fetched = remoteConfig.g.e.container;
        // Takes any fetched config; Remote Config activates only one newer than the activated
        // config.
        if (fetched == null) {
            return l_2.d(false);
        }
        remoteConfig.g.e.container = null;
        remoteConfig.activated.c(fetched);
        return l_2.d(true);
    }
}
