/*
 * Asks for the READ_PHONE_STATE permission on behalf of StudyRecordFragment and routes the outcome
 * back to it. A grant leads to getDeviceId, and a refusal leads to onNeverAskAgain or
 * onPermissionDenied. requestPhonePermission starts the flow, and handlePermissionResult must
 * receive the results for request code 1.
 */
package app.home.ui;

import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;

import permissions.dispatcher.PermissionUtils;

public final class PhonePermissionHelper {

    public static final int REQUEST_CODE_READ_PHONE_STATE = 1;

    public static final String[] PERMISSIONS = new String[] {Manifest.permission.READ_PHONE_STATE};

    /**
     * Results for any other request code fall through the empty default and are ignored.
     */
    public static void handlePermissionResult(@NonNull StudyRecordFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_READ_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Permission Granted
                    target.getDeviceId();
                } else {
                    // After a denial, no rationale being offered means the user chose not to be
                    // asked again. That case goes to onNeverAskAgain instead of
                    // onPermissionDenied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                        // 用户不再询问
                        target.onNeverAskAgain();
                    }else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
        }
    }

    public static void requestPhonePermission(@NonNull StudyRecordFragment target) {
        // When the permission is already held, getDeviceId runs at once and no request is made.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSIONS)) {
            // Has permission
            target.getDeviceId();
        } else {
            target.requestPermissions(PERMISSIONS, REQUEST_CODE_READ_PHONE_STATE);
        }
    }

}
