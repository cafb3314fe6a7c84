package theme;

/** Stand-in for AppCompatDelegate's default night mode: 1 light, 2 dark, 0 unset. */
public final class ThemeDelegate {

    public static int mode;

    public static void setDefaultNightMode(int nightMode) {
        mode = nightMode;
    }
}
