package com.tornefen.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The layout that holds a form's fields; while intercepting, it keeps touches from its children
 * (the form cannot be edited).
 */
public class EditChangeLinearLayout extends LinearLayout {

    public EditChangeLinearLayout(Context context) {
        super(context);
    }

    public EditChangeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean intercept;

    /**
     * Can be switched at any time. It is read again on every touch event that passes through this
     * layout.
     */
    public void setOnIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the flag is true, no child gets the event. Otherwise LinearLayout decides as
        // usual.
        return intercept || super.onInterceptTouchEvent(ev);
    }
}
