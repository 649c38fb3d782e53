package kotlinx.coroutines;

/**
 * Stand-in for an obfuscated coroutine launcher of another version's build. It runs nothing.
 */
public final class n0_2 {
    public static void b(Object scope, Object context, Object block, int defaults) {
    }
}
