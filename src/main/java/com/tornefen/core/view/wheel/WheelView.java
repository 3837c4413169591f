/*
 * Draws up to five item labels around a middle row and turns vertical drags into whole-item steps
 * through setCurrentItem, which wraps when cyclic and clamps otherwise. The listener hears only
 * the index at the end of a drag, while setAdapter and setCurrentItem change the selection without
 * notifying it.
 */
package com.tornefen.core.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of items: the selected item in the middle, two neighbours above and below;
 * dragging moves the selection one item per item height (around the ends when cyclic).
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    /**
     * Hold the finger position at the last event and the movement not yet turned into steps. Both
     * are reset on each press.
     */
    private float lastY;
    private float dragged;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(Boolean cyclic) {
        // A null argument counts as false.
        this.cyclic = cyclic != null && cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            currentItem = 0;
        } else if (cyclic) {
            // Wraps into 0..count-1: with 5 items, -1 becomes 4 and 6 becomes 1. Without cyclic,
            // the index is clamped instead: 7 becomes 4 and -2 becomes 0.
            currentItem = ((index % count) + count) % count;
        } else {
            currentItem = Math.max(0, Math.min(count - 1, index));
        }
        invalidate();
    }

    private float itemHeight() {
        // Each row is twice the text size, and onMeasure asks for five rows.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic) index = ((index % count) + count) % count;
            // Without cyclic, neighbours past either end are skipped and leave blank rows. With
            // cyclic and fewer than five items a label can repeat: 3 items at index 0 show 1, 2,
            // 0, 1, 2.
            if (index < 0 || index >= count) continue;
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent shifts the baseline so the text is centred
            // on its row.
            float y = centerY + offset * itemHeight() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive amount, which steps toward later items.
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero and the remainder is kept: with 64 px rows, 150
                // px gives 2 steps with 22 px left over.
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
                return true;
            // ACTION_CANCEL falls to this branch, so a cancelled drag keeps its new selection
            // without telling the listener.
            default:
                return super.onTouchEvent(event);
        }
    }
}
