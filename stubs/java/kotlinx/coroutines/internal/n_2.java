package kotlinx.coroutines.internal;

/**
 * Stand-in for an obfuscated holder of the main-thread coroutine dispatcher of another version's
 * build. It only feeds the stand-in scope coroutines.CoroutineContextHolder.
 */
public final class n_2 {
    public static final Object a = new Object();
}
