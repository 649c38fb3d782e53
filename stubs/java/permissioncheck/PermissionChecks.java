package permissioncheck;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the permission helpers of the premium helper SDK (served by no registry). isGranted
 * asks the platform; nothing reads the record of a request, so none is kept.
 */
public final class PermissionChecks {
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void recordRequest(Activity activity, String[] permissions) {
    }
}
