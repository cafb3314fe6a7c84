package l2;

/** Stand-in for Mobile Ads' InterstitialAdLoadCallback. */
public interface b_2 {

    /** The load failed. */
    void a(d2.h_2 loadAdError);

    /** The ad loaded. */
    void b(Object ad);
}
