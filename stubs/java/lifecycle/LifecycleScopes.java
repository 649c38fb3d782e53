package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the coroutine scope of a lifecycle owner (named here as another version's code names
 * it). It only feeds the stand-in launcher kotlinx.coroutines.n0_2, so there is no scope.
 */
public final class LifecycleScopes {
    public static Object scopeOf(LifecycleOwner owner) {
        return null;
    }
}
