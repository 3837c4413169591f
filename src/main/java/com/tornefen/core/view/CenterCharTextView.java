/*
 * Both constructors set CENTER after the parent has read its attributes, so any gravity given in
 * XML is overridden when the view is constructed.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text view whose text is centred (gravity CENTER).
 */
public class CenterCharTextView extends TextView {

    public CenterCharTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CenterCharTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
