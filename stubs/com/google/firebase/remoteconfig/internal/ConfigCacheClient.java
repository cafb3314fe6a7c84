package com.google.firebase.remoteconfig.internal;

import n5.e_2;

import r3.Task;
import r3.l_2;

/** Stand-in for Remote Config's config cache, in memory. */
public final class ConfigCacheClient {

    public e_2 container;

    /** Puts. */
    public Task<e_2> c(e_2 configContainer) {
        // Memory only; Remote Config also writes it to a file.
        container = configContainer;
        return l_2.d(configContainer);
    }

    /** Gets. */
    public Task<e_2> b() {
        return l_2.d(container);
    }
}
