package androidx.preference;

/** Stand-in for AndroidX's PreferenceGroup. */
public class PreferenceGroup {

    /** Detached when another screen replaces it: the framework screen it holds keeps nothing. */
    public void u() {
    }
}
