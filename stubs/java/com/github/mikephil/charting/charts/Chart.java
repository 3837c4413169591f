/*
 * Stand-in for the outside chart library (not served by any registry), a renderer: a plain chart
 * that keeps the data, legend and axes it is given and draws them plainly. Only the members the
 * app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Draws the no-data text until data is set; subclasses draw the data. Touch, drag, scale and
 * animation settings are kept, but this plain chart draws at once and only selects on a tap.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected MarkerView marker;
    protected Highlight highlight;
    protected OnChartValueSelectedListener selectionListener;
    private float dragDecelerationFrictionCoef;
    private int animationMillis;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public void clear() {
        mData = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Kept as given and never used; the library limits it to 0 up to 0.999 and uses it for fling
     * scrolling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Selects the given values (the first one is shown), or none with null. */
    public void highlightValues(Highlight[] highlights) {
        highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    /**
     * Stores the duration and redraws at once, unlike the library, which animates the values in
     * over durationMillis.
     */
    public void animateY(int durationMillis) {
        animationMillis = durationMillis;
        invalidate();
    }

    /**
     * The easing is ignored here; the library applies it to the animation.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animateY(durationMillis);
    }

    protected boolean hasData() {
        return mData != null && mData.getDataSetCount() > 0;
    }

    /** Selects entry of data set dataSetIndex, or clears the selection with a null entry. */
    protected void select(Entry entry, int dataSetIndex) {
        highlight = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        if (selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    protected void drawMarker(Canvas canvas, Entry entry, float px, float py) {
        if (marker == null || entry == null) {
            return;
        }
        marker.refreshContent(entry, highlight);
        MPPointF offset = marker.getOffset();
        canvas.save();
        canvas.translate(px + offset.x, py + offset.y);
        marker.draw(canvas);
        canvas.restore();
    }

    protected void drawText(Canvas canvas, String text, float x, float y, int color, float sizeDp, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            drawText(canvas, noDataText, getWidth() / 2f, getHeight() / 2f, Color.rgb(247, 189, 51), 12, Paint.Align.CENTER);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);
}
