/*
 * Inflates the loading layout through view binding and writes the message into its loadingText
 * view. The constructor is private, so dialogs come from create, which applies the message, the
 * cancelable flag and the cancel listener and returns the dialog without showing it.
 */
package com.tornefen.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.tornefen.core.databinding.LoadingBinding;

/**
 * The "loading" dialog: a spinner and a line of text (layout core_default_loading).
 */
public class LoadingDialog extends Dialog {

    private final LoadingBinding binding;

    private LoadingDialog(Context context) {
        super(context);
        binding = LoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public static LoadingDialog create(Context context, String message, boolean cancelable,
                                       DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    /**
     * The same as create under another name, as setLoadingText is for setMessage.
     */
    public static LoadingDialog createDialog(Context context, String message, boolean cancelable,
                                             DialogInterface.OnCancelListener cancelListener) {
        return create(context, message, cancelable, cancelListener);
    }

    public void setMessage(String message) {
        binding.loadingText.setText(message);
    }

    public void setLoadingText(String message) {
        setMessage(message);
    }
}
