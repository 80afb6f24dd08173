/*
 * Manages the READ_PHONE_STATE runtime permission for the exam activity.
 * requestPhoneStatePermission reads the device id at once if the permission is held, and otherwise
 * asks with request code 4. The activity must pass its permission result to
 * onRequestPermissionsResult, which reads the id on a grant or shows one of two dialogs on a
 * denial.
 */
package app.listeners;

import android.Manifest.permission;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

/**
 * PhoneStatePermissions - 电话状态权限处理
 */
public final class PhoneStatePermissions {

    public static final int PHONE_STATE_REQUEST_CODE = 4;

    /**
     * The single permission checked and requested here.
     */
    public static final String[] PHONE_STATE_PERMISSIONS =
            new String[]{permission.READ_PHONE_STATE};

    public static void onRequestPermissionsResult(@NonNull TiKuKaoShiActivity activity,
                                                  int requestCode,
                                                  int[] grantResults) {
        // Results for any other request code are ignored, so the activity can forward every result
        // here.
        if (requestCode == PHONE_STATE_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.getDeviceId();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                activity.showPermissionDeniedDialog();
            } else {
                activity.showPermissionRationale();
            }
        }
    }

    public static void requestPhoneStatePermission(@NonNull TiKuKaoShiActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            activity.getDeviceId();
        } else {
            // The answer arrives later through the activity's result callback, which must call
            // onRequestPermissionsResult above.
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }
    }
}
