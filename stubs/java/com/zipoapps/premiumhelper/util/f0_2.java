package com.zipoapps.premiumhelper.util;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an obfuscated task of the premium helper SDK that opens the store page after a
 * positive rating: a coroutine body, launched in the activity's lifecycle scope. It does nothing
 * and ends at once.
 */
public final class f0_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public f0_2(boolean fromRelaunch, FragmentActivity activity, Object continuation) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
