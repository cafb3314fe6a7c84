package com.google.android.gms.ads;

/** Stand-in for Mobile Ads' AdSize. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
