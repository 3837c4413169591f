/*
 * Stand-in for the outside chart library (not served by any registry), a renderer: a plain chart
 * that keeps the data, legend and axes it is given and draws them plainly. Only the members the
 * app calls.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Kept as given; the library clamps and converts dp.
     */
    public void setTextSize(float size) {
        textSize = size;
    }
}
