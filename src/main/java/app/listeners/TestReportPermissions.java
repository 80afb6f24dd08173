/*
 * Requires the phone-state permission before the test report reads the device id.
 * requestReadPhoneState reads at once when the permission is held, or else asks the system. The
 * activity must pass the system's answer to handlePermissionResult, which reads on grant or
 * reports the denial.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TestReportActivity;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

public final class TestReportPermissions {
    /**
     * Request code 3 ties the system's result back to this request. handlePermissionResult ignores
     * any other code.
     */
    public static final int PERMISSION_REQUEST_CODE = 3;

    public static final String[] PHONE_PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};

    public static void requestReadPhoneState(@NonNull TestReportActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_PERMISSIONS)) {
            activity.readDeviceId();
        } else {
            ActivityCompat.requestPermissions(activity, PHONE_PERMISSIONS, PERMISSION_REQUEST_CODE);
        }

    }

    public static void handlePermissionResult(@NonNull TestReportActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.readDeviceId();
                } else {
                    // After a denial, having no rationale to show means the user chose not to be
                    // asked again, so onNeverAskAgain runs. Otherwise it is treated as a plain
                    // denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_PERMISSIONS)) {
                        activity.onNeverAskAgain();
                    } else {
                        activity.onPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
