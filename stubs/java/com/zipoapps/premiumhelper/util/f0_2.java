package com.zipoapps.premiumhelper.util;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for an obfuscated task of the premium helper SDK that opens the store page after a
 * positive rating. The stand-in launcher never runs it.
 */
public final class f0_2 {
    public f0_2(boolean fromRelaunch, FragmentActivity activity, Object continuation) {
    }
}
