/*
 * Stand-in for the outside chart library (not served by any registry), a renderer: a plain chart
 * that keeps the data, legend and axes it is given and draws them plainly. Only the members the
 * app calls.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    /**
     * The library's constructor also takes low, open and close.
     */
    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
