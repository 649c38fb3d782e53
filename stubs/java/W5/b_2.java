package W5;

/**
 * Stand-in for an obfuscated class of the premium helper SDK: the keys of its remote configuration,
 * of which another version's settings screen reads two links.
 */
public final class b_2 {
    public static final b_2 A = new b_2();
    public static final b_2 B = new b_2();
}
