package com.zipoapps.premiumhelper.util;

import android.app.Activity;

/**
 * Stand-in for an obfuscated helper of the premium helper SDK that opens a link. Nothing is opened.
 */
public final class d0_2 {
    public static void m(Activity activity, String url) {
    }
}
