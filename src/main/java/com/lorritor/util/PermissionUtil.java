package com.lorritor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.lorritor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the SDK's screens.
 */
public class PermissionUtil {

    /**
     * Asks for those of the permissions the app does not hold yet.
     *
     * @return true when a request went out (the fragment's onRequestPermissionsResult follows),
     * false when every permission is already granted
     */
    public static boolean requestMissingPermissions(Fragment fragment, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // getActivity() must not be null here, so call this only while the fragment is
            // attached.
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        // Only the missing permissions are asked for; the answer returns with the same
        // requestCode.
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return true;
    }

    /**
     * @return the message naming what was denied, or null when every permission was granted
     */
    public static String getDeniedMessage(String[] permissions, int[] grantResults) {
        // The two arrays run in parallel. The result is the first denied permission's name, not
        // display text; showDeniedDialog turns it into the message.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return permissions[i];
            }
        }
        return null;
    }

    public static void showDeniedDialog(Context context, String permission, DialogInterface.OnClickListener onExit) {
        // Any permission other than audio or storage gets the camera message.
        int message = R.string.super_camera_permission_grant_denied;
        if (permission.endsWith("RECORD_AUDIO")) {
            message = R.string.super_record_permission_grant_denied;
        } else if (permission.endsWith("WRITE_EXTERNAL_STORAGE")) {
            message = R.string.super_write_permission_grant_denied;
        }
        // The dialog cannot be dismissed by back or an outside touch. Its only way out is the exit
        // button, which runs onExit.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.super_exit, onExit)
                .show();
    }
}
