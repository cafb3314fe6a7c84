package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentManagerImpl. */
public class c0_2 extends FragmentManager {

    public c0_2(android.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
