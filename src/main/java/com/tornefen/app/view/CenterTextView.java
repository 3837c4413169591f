package com.tornefen.app.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text view that shows its text centred, as the loan details header lays out its tags.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        // Delegates so that views built in code are centred too.
        this(context, null);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any gravity given in the XML attributes.
        setGravity(Gravity.CENTER);
    }
}
