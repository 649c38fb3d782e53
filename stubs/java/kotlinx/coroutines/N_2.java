package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.c_2;

/**
 * Stand-in for an obfuscated holder of the coroutine dispatchers of another version's build.
 */
public final class N_2 {
    public static final c_2 a = new c_2();
}
