package ads;

/** Stand-in for Mobile Ads' AdRequest. */
public final class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
