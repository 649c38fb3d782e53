package utils;

import android.os.Build;

public class ApiLevelCheck {
    // The 10-band engine (DynamicsProcessing) exists from Android 9 (API 28).
    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
