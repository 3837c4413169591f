/*
 * Stand-in for the outside chart library (not served by any registry), a renderer: a plain chart
 * that keeps the data, legend and axes it is given and draws them plainly. Only the members the
 * app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Lines through the entries of each data set, the x axis labels below and the y axis labels right. */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Kept but never read, so no grid background is drawn, whereas the library fills the area
     * behind the data when this is on.
     */
    private boolean drawGridBackground;
    /**
     * The drag, scale and pinch flags are stored only: this chart neither pans nor zooms, while in
     * the library these gestures move and zoom the view.
     */
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    private float left() {
        return (axisLeft.isEnabled() ? 36 : 12) * density;
    }

    private float right() {
        return getWidth() - (axisRight.isEnabled() ? 36 : 12) * density;
    }

    private float top() {
        return 16 * density;
    }

    private float bottom() {
        return getHeight() - 24 * density;
    }

    private float px(float x) {
        return left() + (maxX == minX ? 0.5f : (x - minX) / (maxX - minX)) * (right() - left());
    }

    private float py(float y) {
        return bottom() - (maxY == minY ? 0.5f : (y - minY) / (maxY - minY)) * (bottom() - top());
    }

    private void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = maxX = minY = maxY = 0;
        }
    }

    /**
     * No grid lines are drawn, and the x labels always sit below the plot whatever
     * XAxis.setPosition chose, while the library draws grid lines by default and places the x axis
     * as set.
     */
    @Override
    protected void drawData(Canvas canvas) {
        computeRange();
        if (xAxis.isEnabled()) {
            paint.setStrokeWidth(density);
            paint.setColor(xAxis.getAxisLineColor());
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left(), bottom(), right(), bottom(), paint);
            }
            float step = Math.max(xAxis.getGranularity(), (maxX - minX) / Math.max(1, xAxis.getLabelCount() - 1));
            for (float x = minX; xAxis.isDrawLabelsEnabled() && step > 0 && x <= maxX; x += step) {
                drawText(canvas, xAxis.getFormattedLabel(x), px(x), getHeight() - 6 * density,
                        xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
            }
        }
        drawYLabels(canvas, axisLeft, left() - 4 * density, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, right() + 4 * density, Paint.Align.LEFT);
        Entry selected = null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * density);
            for (int j = 1; j < values.size(); j++) {
                canvas.drawLine(px(values.get(j - 1).getX()), py(values.get(j - 1).getY()),
                        px(values.get(j).getX()), py(values.get(j).getY()), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : values) {
                Drawable icon = e.getIcon();
                int cx = (int) px(e.getX());
                int cy = (int) py(e.getY());
                // Here an icon takes the place of the entry's circle, whereas the library draws
                // icons in addition to the circles.
                if (icon != null && set.isDrawIconsEnabled()) {
                    int r = (int) (8 * density);
                    icon.setBounds(cx - r, cy - r, cx + r, cy + r);
                    icon.draw(canvas);
                } else {
                    canvas.drawCircle(cx, cy, set.getCircleRadius() * density, paint);
                }
                if (highlight != null && highlight.getDataSetIndex() == i && highlight.getX() == e.getX()) {
                    selected = e;
                }
            }
        }
        if (selected != null) {
            drawMarker(canvas, selected, px(selected.getX()), py(selected.getY()));
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        drawText(canvas, axis.getFormattedLabel(maxY), x, py(maxY), axis.getTextColor(), axis.getTextSize(), align);
        drawText(canvas, axis.getFormattedLabel(minY), x, py(minY), axis.getTextColor(), axis.getTextSize(), align);
    }

    /** A tap selects the nearest entry by x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps select here even when highlight per tap is off, since this check leaves that flag
        // out, unlike the library.
        if (!touchEnabled || !hasData() || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled;
        }
        computeRange();
        Entry nearest = null;
        int nearestSet = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        select(nearest, nearestSet);
        return true;
    }
}
