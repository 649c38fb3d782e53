package com.zipoapps.premiumhelper.util;

import android.app.Activity;

/**
 * Stand-in for an obfuscated helper of the premium helper SDK that writes a feedback mail. No mail
 * is written.
 */
public final class L_2 {
    public static void e(Activity activity, String email, String subject) {
    }
}
