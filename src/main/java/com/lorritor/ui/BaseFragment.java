/*
 * Keeps the host as a SuperActivity, cancels every TaskManager task when destroyed, and turns
 * permission results for request code 100 into either a denial dialog that finishes the host or a
 * call to onPermissionsGranted.
 */
package com.lorritor.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.lorritor.envelope.TaskManager;
import com.lorritor.util.PermissionUtil;

public class BaseFragment extends Fragment {

    protected SuperActivity activity;

    protected static final int permissionRequestCode = 100;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a SuperActivity, so every subclass
        // relies on that host type.
        this.activity = (SuperActivity) activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskManager.getInstance().cancelAll();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            String msg = PermissionUtil.getDeniedMessage(permissions, grantResults);
            // A non-null message means the dialog is shown and its button finishes the host; a
            // null message takes the granted path instead.
            if (msg != null) {
                PermissionUtil.showDeniedDialog(getActivity(), msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });
                return;
            } else {
                onPermissionsGranted();
            }
        }

    }

    /**
     * Empty by default; subclasses override it to resume work that waited for permissions.
     */
    public void onPermissionsGranted() {
    }
}
