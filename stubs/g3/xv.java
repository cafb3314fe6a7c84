package g3;

/** Stand-in for Mobile Ads' app settings. */
public final class xv {
}
