package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentTransaction, over the framework's. */
public class k0_2 {

    private final android.app.FragmentTransaction transaction;

    public k0_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.a.beginTransaction();
    }

    /** Replaces the fragments in the container. */
    public k0_2 e(int containerViewId, android.app.Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits. */
    public int c() {
        return transaction.commit();
    }
}
