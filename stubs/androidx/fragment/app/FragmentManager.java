package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentManager, over the framework's. */
public class FragmentManager {

    public final android.app.FragmentManager a;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        a = fragmentManager;
    }
}
