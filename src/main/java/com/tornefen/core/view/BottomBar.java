/*
 * Keeps an ordered list of tabs and the index of the selected one. Taps and setCurrentItem both go
 * through select, which moves the selected state between tabs and reports the change to the
 * listener.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs at the bottom of the main screens: a tap (or setCurrentItem) selects a tab and
 * tells the listener which tab was left.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * Starts at 0, so the first tab added is shown as selected.
     */
    private int currentPosition;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addTab(BottomBarTab tab) {
        final int position = tabs.size();
        // The index is fixed when the tab is added, so tabs must only be appended, never removed
        // or reordered.
        tab.setOnClickListener(v -> select(position));
        tab.setSelected(position == currentPosition);
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public BottomBar addItem(BottomBarTab tab) {
        return addTab(tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        select(position);
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    /**
     * Out-of-range positions are ignored, and choosing the current tab fires only onTabReselected.
     * Otherwise, going from 0 to 2 for example, tab 0 is deselected and tab 2 selected, then
     * onTabSelected(2, 0) and onTabUnselected(0) fire in that order.
     */
    private void select(int position) {
        if (position < 0 || position >= tabs.size()) return;
        int prePosition = currentPosition;
        if (position == prePosition) {
            if (listener != null) listener.onTabReselected(position);
            return;
        }
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        currentPosition = position;
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }
}
