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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/** A slice for each entry in its colour, the hole, the values on the slices and the legend of labels. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    /**
     * Stored only, because pieBounds ignores these offsets, whereas the library pads the chart by
     * them.
     */
    private float[] extraOffsets = new float[4];
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * Centre text, entry labels on slices and drag rotation are not done here even with these
     * flags on, whereas the library draws the centre text and entry labels and lets a drag turn
     * the pie.
     */
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        return total;
    }

    private boolean legendShown() {
        return getLegend().isEnabled() && getLegend().getForm() != Legend.LegendForm.NONE;
    }

    private RectF pieBounds() {
        float width = legendShown() ? getWidth() * 0.55f : getWidth();
        float size = Math.min(width, getHeight()) - 8 * density;
        float cx = width / 2f;
        float cy = getHeight() / 2f;
        return new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float total = total(entries);
        RectF oval = pieBounds();
        float radius = oval.width() / 2f;
        float angle = rotationAngle;
        IValueFormatter formatter = mData.getValueFormatter();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : 360f * e.getValue() / total;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                float value = usePercentValues ? 100f * e.getValue() / total : e.getValue();
                String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = radius * (drawHole ? (1 + holeRadius / 100f) / 2f : 0.6f);
                drawText(canvas, text, oval.centerX() + (float) Math.cos(mid) * r,
                        oval.centerY() + (float) Math.sin(mid) * r, mData.getValueTextColor(),
                        mData.getValueTextSize(), Paint.Align.CENTER);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * holeRadius / 100f, paint);
        }
        // The legend always goes as a column right of the pie, ignoring the legend's orientation
        // and alignment, which the library lays it out by.
        if (legendShown()) {
            Legend legend = getLegend();
            float line = (legend.getTextSize() + legend.getYEntrySpace() + 4) * density;
            float x = getWidth() * 0.58f;
            float y = getHeight() / 2f - line * entries.size() / 2f + line;
            for (int i = 0; i < entries.size(); i++, y += line) {
                paint.setColor(set.getColor(i));
                float r = legend.getTextSize() * density / 2f;
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + r, y - r, r, paint);
                } else {
                    canvas.drawRect(x, y - 2 * r, x + 2 * r, y, paint);
                }
                drawText(canvas, String.valueOf(entries.get(i).getLabel()), x + 2 * r + legend.getXEntrySpace() * density, y,
                        legend.getTextColor(), legend.getTextSize(), Paint.Align.LEFT);
            }
        }
    }

    /** A tap selects the slice under it, when taps select. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !highlightPerTapEnabled || !hasData() || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled;
        }
        RectF oval = pieBounds();
        double dx = event.getX() - oval.centerX();
        double dy = event.getY() - oval.centerY();
        List<PieEntry> entries = mData.getDataSetByIndex(0).getValues();
        PieEntry hit = null;
        if (Math.hypot(dx, dy) <= oval.width() / 2f) {
            float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720) % 360);
            float total = total(entries);
            float start = 0;
            for (PieEntry e : entries) {
                float sweep = total == 0 ? 0 : 360f * e.getValue() / total;
                if (angle >= start && angle < start + sweep) {
                    hit = e;
                    break;
                }
                start += sweep;
            }
        }
        select(hit, 0);
        return true;
    }
}
