package coroutines;

/**
 * Stand-in for a coroutine scope factory of another version's build (named here as its code names
 * it). It only feeds the stand-in launcher kotlinx.coroutines.n0_2, so there is no scope.
 */
public final class CoroutineContextHolder {
    public static Object create(Object context) {
        return null;
    }
}
