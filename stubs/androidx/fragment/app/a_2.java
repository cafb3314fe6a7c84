package androidx.fragment.app;

/** Stand-in for AndroidX's BackStackRecord, in its obfuscated name. */
public class a_2 extends k0_2 {

    public a_2(c0_2 fragmentManager) {
        super(fragmentManager);
    }
}
