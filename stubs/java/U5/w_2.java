package U5;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import premium.PremiumHelper;

/**
 * Stand-in for an obfuscated task of the premium helper SDK, started from the last row of another
 * version's settings screen: a coroutine body, launched on the main dispatcher. It does nothing
 * and ends at once.
 */
public final class w_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public w_2(PremiumHelper helper, AppCompatActivity activity, Object continuation) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
