package g3;

import com.google.android.gms.internal.ads.d0_2;

/** Stand-in for Mobile Ads' start-up status. */
public final class ou0 {

    public ou0(d0_2 manager) {
    }
}
