package ads;

/** Stand-in for Mobile Ads' AdSize. */
public final class AdDimensions {

    public static final AdDimensions BANNER = new AdDimensions();
}
