package androidx.fragment.app;

/** Stand-in for AndroidX's BackStackRecord. */
public class BackStackRecord extends k0_2 {

    public BackStackRecord(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
