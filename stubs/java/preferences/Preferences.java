package preferences;

/**
 * Stands in for a preferences object of another version, which is not in the first commit. Its
 * flag hides the ads row of that version's settings screen; nothing here sets it.
 */
public final class Preferences {
    private static final Preferences INSTANCE = new Preferences();

    public static boolean isEnabled() {
        return false;
    }

    public static Preferences getInstance() {
        return INSTANCE;
    }
}
