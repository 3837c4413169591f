package com.tornefen.core.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain waiting dialog: a spinner alone.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // Back and outside touches do not close it, so the caller must dismiss it.
        setCancelable(false);
    }
}
