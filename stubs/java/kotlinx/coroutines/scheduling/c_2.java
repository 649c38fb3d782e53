package kotlinx.coroutines.scheduling;

/**
 * Stand-in for an obfuscated coroutine dispatcher type of another version's build. Nothing runs on
 * it.
 */
public final class c_2 {
}
