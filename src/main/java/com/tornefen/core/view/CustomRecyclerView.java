/*
 * Adds no behaviour of its own: both constructors pass straight to RecyclerView, so it acts as a
 * plain RecyclerView.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

/**
 * The recycler view of the popups.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
