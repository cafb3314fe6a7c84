package androidx.appcompat.app;

/** Stand-in for AppCompatDelegate's default night mode: 0 while unset. */
public final class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    public static int mode;

    /**
     * Only stores the mode; AppCompat also applies a change to activities already running.
     */
    public static void setDefaultNightMode(int nightMode) {
        mode = nightMode;
    }
}
