/*
 * Stand-in for the outside chart library (not served by any registry), a renderer: a plain chart
 * that keeps the data, legend and axes it is given and draws them plainly. Only the members the
 * app calls.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * These palettes hold other colour values than the library's, so shades differ.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(250, 200, 160), Color.rgb(250, 240, 150), Color.rgb(190, 240, 160),
            Color.rgb(150, 220, 250), Color.rgb(250, 160, 190)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 120), Color.rgb(250, 150, 20), Color.rgb(250, 220, 20),
            Color.rgb(100, 190, 60), Color.rgb(50, 140, 220)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 60), Color.rgb(250, 110, 20), Color.rgb(240, 200, 0),
            Color.rgb(110, 160, 50), Color.rgb(40, 120, 180)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 235, 240), Color.rgb(140, 200, 210), Color.rgb(110, 160, 190),
            Color.rgb(60, 110, 150), Color.rgb(40, 70, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(100, 90, 130), Color.rgb(180, 150, 180), Color.rgb(140, 170, 170),
            Color.rgb(200, 170, 140), Color.rgb(220, 200, 200)};

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
