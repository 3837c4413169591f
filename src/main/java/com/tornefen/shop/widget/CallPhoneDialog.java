/*
 * Asks the user to confirm a call to the number passed under the data argument, which is also
 * shown as the message.
 */
package com.tornefen.shop.widget;

import android.Manifest;
import android.os.Bundle;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.core.base.BaseDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class CallPhoneDialog extends BaseDialogFragment {
    public static CallPhoneDialog newInstance(Bundle args) {
        CallPhoneDialog fragment = new CallPhoneDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("确定拨打");
        setMessage(getArguments().getString("data"));
        setCancelText("取消");
        setConfirmText("呼叫");
    }

    @Override
    protected void onConfirmClicked() {
        // The call is placed only after CALL_PHONE is granted; a refusal shows a toast and keeps
        // the dialog open, and errors are only printed.
        addDisposable(new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Reads the number from the arguments again, so it is the same string
                        // shown in the message.
                        PhoneUtils.call(getArguments().getString("data"));
                        dismiss();
                    } else {
                        ToastUtils.showShort("请打开app拨打电话权限");
                    }
                }, Throwable::printStackTrace));
    }
}
