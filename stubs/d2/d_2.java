package d2;

/** Stand-in for Mobile Ads' AdRequest, in its obfuscated name. */
public final class d_2 {

    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
