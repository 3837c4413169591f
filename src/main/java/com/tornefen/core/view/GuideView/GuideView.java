/*
 * Draws a translucent mask over the whole activity window and erases the target view's bounds from
 * it, as a circle or a rectangle, then places the hint next to the target. Builder writes straight
 * into one private GuideView. show attaches the view to the decor view and places the hint after
 * layout, and hide detaches it. A tap anywhere on the overlay only calls the callback, so the
 * caller decides when to hide.
 */
package com.tornefen.core.view.GuideView;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * The first-use guide: a mask over the screen with a hole around the target view, a custom view
 * (the hint) beside the target, and a tap anywhere that calls the listener.
 */
public class GuideView extends RelativeLayout {

    /**
     * The side the hint is placed on. BOTTOM is the default and also the fallback in
     * placeCustomView's switch.
     */
    public enum Direction { LEFT, TOP, RIGHT, BOTTOM }

    /** The side of the target the hint stands on (the second builder's name for Direction). */
    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    public enum Shape { CIRCULAR, RECTANGULAR }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Activity activity;
    /**
     * With the CLEAR mode, whatever this paint draws becomes fully transparent.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View customView;
    private Direction direction = Direction.BOTTOM;
    private Shape shape = Shape.CIRCULAR;
    /**
     * An ARGB value with alpha 0xCC, so the screen stays partly visible under the mask.
     */
    private int maskColor = 0xCC000000;
    private OnClickCallback callback;

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A ViewGroup skips onDraw unless this is turned off.
        setWillNotDraw(false);
        // The software layer gives the view its own buffer, so CLEAR erases only the mask and the
        // activity shows through the hole instead of black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (callback != null) callback.onClickedGuideView();
        });
    }

    /**
     * Repeated calls add neither the overlay nor the hint twice, since each is added only while it
     * has no parent. The hint is placed in a post so that its size is measured first.
     */
    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (customView != null && customView.getParent() == null) {
            addView(customView);
        }
        post(this::placeCustomView);
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Converts the target's window position into this view's coordinates. A 200 × 80 target at
     * (100, 300) in the window, with the overlay at (0, 0), gives the rect (100, 300, 300, 380).
     */
    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left, top, left + targetView.getWidth(), top + targetView.getHeight());
    }

    /**
     * LEFT and RIGHT align the hint's top with the target's top, while TOP and BOTTOM align its
     * left edge with the target's left.
     */
    private void placeCustomView() {
        if (customView == null || targetView == null) return;
        RectF rect = targetRect();
        switch (direction) {
            case LEFT: customView.setX(rect.left - customView.getWidth()); customView.setY(rect.top); break;
            case TOP: customView.setX(rect.left); customView.setY(rect.top - customView.getHeight()); break;
            case RIGHT: customView.setX(rect.right); customView.setY(rect.top); break;
            default: customView.setX(rect.left); customView.setY(rect.bottom); break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor);
        if (targetView == null) return;
        RectF rect = targetRect();
        if (shape == Shape.CIRCULAR) {
            // The radius is half the longer side, so the hole spans the target's full width: the
            // 200 × 80 example gives a circle of radius 100 centred at (200, 340).
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
        } else {
            canvas.drawRect(rect, clearPaint);
        }
    }

    /**
     * Every setter writes into the same GuideView and build returns it, so one builder yields one
     * instance however many times build is called.
     */
    public static class Builder {
        private final GuideView guideView;

        private Builder(Activity activity) {
            guideView = new GuideView(activity);
        }

        public static Builder newInstance(Activity activity) {
            return new Builder(activity);
        }

        public Builder target(View target) { guideView.targetView = target; return this; }

        public Builder customView(View view) { guideView.customView = view; return this; }

        public Builder direction(Direction direction) { guideView.direction = direction; return this; }

        public Builder shape(Shape shape) { guideView.shape = shape; return this; }

        public Builder maskColor(int color) { guideView.maskColor = color; return this; }

        public Builder onDismiss(OnClickCallback callback) { guideView.callback = callback; return this; }

        public Builder setTargetView(View target) { return target(target); }

        public Builder setCustomGuideView(View view) { return customView(view); }

        /**
         * Maps Position to Direction by constant name, which works because both enums name the
         * same four sides.
         */
        public Builder setDirection(Position position) { return direction(Direction.valueOf(position.name())); }

        public Builder setShape(Shape shape) { return shape(shape); }

        public Builder setBgColor(int color) { return maskColor(color); }

        public Builder setOnClickListener(OnClickCallback callback) { return onDismiss(callback); }

        public GuideView build() {
            return guideView;
        }
    }
}
