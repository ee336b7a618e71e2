/*
 * Runs a runtime-permission request for one Activity and reports the outcome to one stored
 * callback. requestPermissions checks each permission and either asks the system through
 * ActivityCompat or calls onGranted at once. The Activity must then pass its permission result to
 * onPermissionResult or dispatchPermissionResult. A new request overwrites the stored callback, so
 * only the latest one hears the result.
 */
package com.norletor.haowujiayi.core.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionRequester {
    private Activity activity;
    private PermissionCallback callback;
    private String rationale;

    public interface PermissionCallback {
        void onDenied(int requestCode);

        void onGranted(int requestCode);
    }

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * requestPermissions must have set the callback before this runs. An empty grantResults array
     * counts as denied.
     */
    public void dispatchPermissionResult(int expectedRequestCode, int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored without calling the callback.
        if (requestCode != expectedRequestCode) {
            return;
        }
        boolean allGranted;
        int length = grantResults.length;
        int index = 0;
        // Stops at the first entry that is not granted. Example: [GRANTED, DENIED] stops at index
        // 1 and reports denied.
        while (true) {
            if (index >= length) {
                allGranted = length > 0;
                break;
            } else if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            } else {
                index++;
            }
        }
        if (allGranted) {
            this.callback.onGranted(requestCode);
        } else {
            this.callback.onDenied(requestCode);
        }
    }

    public void requestPermissions(int requestCode, String[] permissions, String rationale, PermissionCallback permissionCallback) {
        this.rationale = rationale;
        this.callback = permissionCallback;
        boolean anyDenied = false;
        for (String permission : permissions) {
            // One missing permission is enough to request the full array again.
            if (ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_DENIED) {
                anyDenied = true;
                break;
            }
        }
        if (anyDenied) {
            android.support.v4.app.ActivityCompat.requestPermissions(this.activity, permissions, requestCode);
        } else {
            // When everything is already held, onGranted runs synchronously before this method
            // returns, with no system dialog.
            permissionCallback.onGranted(requestCode);
        }
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only reacts to code 999, the code the three-argument requestPermissions uses. Requests
        // made with another code need dispatchPermissionResult with that code.
        dispatchPermissionResult(999, requestCode, permissions, grantResults);
    }

    public void request(int requestCode, String[] permissions, String rationale, PermissionCallback permissionCallback) {
        requestPermissions(requestCode, permissions, rationale, permissionCallback);
    }

    public void requestPermissions(String[] permissions, String rationale, PermissionCallback permissionCallback) {
        requestPermissions(999, permissions, rationale, permissionCallback);
    }
}
