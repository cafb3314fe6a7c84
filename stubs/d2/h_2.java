package d2;

/** Stand-in for Mobile Ads' LoadAdError. */
public final class h_2 {

    public final int code;
    public final String message;

    public h_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
