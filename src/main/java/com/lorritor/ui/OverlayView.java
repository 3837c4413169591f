/*
 * Draws a camera-preview overlay: a shaded mask over the preview rectangle with a rounded guide
 * rectangle left open, a faint gradient in the guide, a stroked guide outline, and green segments
 * on each guide edge that DetectionInfo reports. Callers set the preview rect, then the guide rect
 * with a rotation, which builds the gradient and mask path. Each later non-null DetectionInfo
 * triggers a redraw. setCheck(true) makes the next frame with detection info paint the mask once
 * with the alternate fill paint.
 */
package com.lorritor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.hotvision.utility.DetectionInfo;

public class OverlayView extends View {

    private static final int CORNER_RADIUS_DP = 20;
    private static final int STROKE_WIDTH = 4;
    private static final float SCALE_FACTOR = 0.06666667F;
    
    /**
     * Indexed by rotation / 90 % 4, so 0 gives TOP_BOTTOM, 90 LEFT_RIGHT, 180 BOTTOM_TOP, 270
     * RIGHT_LEFT, and 360 wraps back to TOP_BOTTOM.
     */
    private static final GradientDrawable.Orientation[] GRADIENT_ORIENTATIONS = {
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.RIGHT_LEFT
    };

    private DetectionInfo detectionInfo;
    private float sizeSign = 1;
    private Rect clipRect;
    private Bitmap overlayBitmap;
    private int rotation;
    private Rect cropRect;
    private Rect guideRect;
    private RectF guideRectF;
    private Rect previewRect;
    private Path maskPath;
    private GradientDrawable gradient;
    private float cornerRadius;
    private int guideColor;
    private final Paint strokePaint;
    private final Paint fillPaint;
    private final Paint maskPaint;
    private int density = 1;
    /**
     * One-shot flag: onDraw clears it after using fillPaint for one frame.
     */
    private boolean checked;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
         // Screen density divided by 1.5, so a density of 3.0 gives 2.0.
         sizeSign = (float) this.getResources().getDisplayMetrics().density / 1.5F;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.fillPaint.clearShadowLayer();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(-1157627904);
        this.maskPaint = new Paint(1);
        this.maskPaint.clearShadowLayer();
        this.maskPaint.setStyle(Paint.Style.FILL);
        this.maskPaint.setColor(1711276032);
        // Unit 1 is dip, so 20dp becomes 40px at density 2.0. The gradient, mask and outline all
        // share this radius.
        this.cornerRadius = TypedValue.applyDimension(1, 20.0F, context.getResources().getDisplayMetrics());
    }

    public void setCheck(boolean flag) {
        this.checked = flag;
    }

    public void setGuideColor(int color) {
        this.guideColor = color;
    }

    public void setDetectionInfo(DetectionInfo detectionInfo) {
        // A null update is ignored, so the last detection stays on screen.
        if (detectionInfo != null) {
            this.detectionInfo = detectionInfo;
            this.invalidate();
        }
    }

    /**
     * Must be called before setGuideRect, because that method builds the gradient and mask only
     * when this rect is already set.
     */
    public void setCameraPreviewRect(Rect rect) {
        this.previewRect = rect;
    }

    public void setGuideRect(Rect rect,final int rotation) {
        this.rotation = rotation;
        this.guideRect = rect;
        // Float copy of the guide rect for drawRoundRect in onDraw.
        this.guideRectF = new RectF((float) this.guideRect.left, (float) this.guideRect.top, (float) this.guideRect.right, (float) this.guideRect.bottom);
        this.invalidate();
        int rotationHorizontal = ((int) (60.0F * this.sizeSign));
        int rotationVertical = ((int) (40.0F * this.sizeSign));
        Point guideRotation = this.rotation % 180 != 0 ? new Point(rotationVertical, rotationHorizontal) : new Point(rotationHorizontal, rotationVertical);
        this.density = this.rotation % 180 != 0 ? -1 : 1;
        // If the preview rect is still null here, gradient and maskPath stay unset, yet onDraw
        // uses them as soon as both rects are non-null; this is why the call order matters.
        if (this.previewRect != null) {
            GradientDrawable.Orientation gradientOrientation = GRADIENT_ORIENTATIONS[this.rotation / 90 % 4];
            this.gradient = new GradientDrawable(gradientOrientation, new int[]{-1, -16777216});
            this.gradient.setGradientType(0);
            this.gradient.setBounds(this.guideRect);
            this.gradient.setCornerRadius(this.cornerRadius);
            // Alpha 50 out of 255 keeps the gradient over the guide faint.
            this.gradient.setAlpha(50);
            this.maskPath = new Path();
            this.maskPath.addRoundRect(new RectF(this.previewRect), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            // The outer rect is wound clockwise and the guide counter-clockwise, so under the
            // default non-zero fill rule the guide is a hole and only the area around it is
            // shaded.
            this.maskPath.addRoundRect(new RectF(this.guideRect), this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until both rectangles are known.
        if (this.guideRect != null && this.previewRect != null) {
            canvas.save();
            this.gradient.draw(canvas);
            // The alternate fill is used only when detection info exists; with no info the flag
            // stays set for a later frame.
            if (this.detectionInfo != null && this.checked) {
                canvas.drawPath(this.maskPath, this.fillPaint);
                this.checked = false;
            } else {
                canvas.drawPath(this.maskPath, this.maskPaint);
            }
            this.guideColor = -1;
            this.strokePaint.clearShadowLayer();
            this.strokePaint.setStrokeWidth(4.0F);
            this.strokePaint.setColor(this.guideColor);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(this.guideRectF, this.cornerRadius, this.cornerRadius, this.strokePaint);
            this.strokePaint.clearShadowLayer();
            // Detected edges are drawn over the outline in a fixed colour with the same 4px
            // stroke.
            this.strokePaint.setColor(Color.parseColor("#24b482"));
            if (this.detectionInfo != null) {
                // Each edge draws its straight part between the corner insets, plus the half of
                // each adjacent corner arc. drawArc measures from 3 o'clock clockwise, so the top
                // takes 225–270 on the top-left corner and 270–315 on the top-right; all four
                // edges together close the outline.
                if (this.detectionInfo.topEdge) {
                    canvas.drawLine(this.guideRect.left + this.cornerRadius, this.guideRect.top, this.guideRect.right - this.cornerRadius, this.guideRect.top, this.strokePaint);
                    // The cast applies before doubling: with a radius of 52.5 the corner box is
                    // 104px, while the line is inset by 52.5.
                    canvas.drawArc(this.toRectF(this.guideRect.left, this.guideRect.top, this.guideRect.left +  (int)this.cornerRadius*2, this.guideRect.top + (int)this.cornerRadius*2), 225.0F, 45.0F, false, this.strokePaint);
                    canvas.drawArc(this.toRectF( this.guideRect.right - (int)this.cornerRadius*2, this.guideRect.top,this.guideRect.right,this.guideRect.top + (int)this.cornerRadius*2), 270.0F, 45.0F, false, this.strokePaint);
                }

                if (this.detectionInfo.bottomEdge) {
                    // The bottom takes 90–135 on the bottom-left corner and 45–90 on the
                    // bottom-right.
                    canvas.drawLine(this.guideRect.left + this.cornerRadius, this.guideRect.bottom, this.guideRect.right - this.cornerRadius, this.guideRect.bottom, this.strokePaint);
                    canvas.drawArc(this.toRectF(this.guideRect.left,this.guideRect.bottom - (int)this.cornerRadius*2,this.guideRect.left + (int)this.cornerRadius * 2,this.guideRect.bottom), 90.0F, 45.0F, false, this.strokePaint);
                    canvas.drawArc(this.toRectF(this.guideRect.right - (int)this.cornerRadius * 2, this.guideRect.bottom - (int)this.cornerRadius * 2, this.guideRect.right, this.guideRect.bottom), 45.0F, 45.0F, false, this.strokePaint);
                }

                if (this.detectionInfo.leftEdge) {
                    // The left takes 180–225 on the top-left corner and 135–180 on the
                    // bottom-left.
                    canvas.drawLine(this.guideRect.left, this.guideRect.top + this.cornerRadius, this.guideRect.left, this.guideRect.bottom - this.cornerRadius, this.strokePaint);
                    canvas.drawArc(this.toRectF(this.guideRect.left, this.guideRect.top, this.guideRect.left + (int)this.cornerRadius * 2, this.guideRect.top + (int)this.cornerRadius * 2), 180.0F, 45.0F, false, this.strokePaint);
                    canvas.drawArc(this.toRectF(this.guideRect.left,this.guideRect.bottom - (int)this.cornerRadius * 2,this.guideRect.left + (int)this.cornerRadius * 2,this.guideRect.bottom), 135.0F, 45.0F, false, this.strokePaint);
                }

                if (this.detectionInfo.rightEdge) {
                    // The right takes 315–360 on the top-right corner and 0–45 on the
                    // bottom-right.
                    canvas.drawLine(this.guideRect.right, this.guideRect.top + this.cornerRadius, this.guideRect.right, this.guideRect.bottom - this.cornerRadius, this.strokePaint);
                    canvas.drawArc(this.toRectF(this.guideRect.right - (int)this.cornerRadius * 2, this.guideRect.top, this.guideRect.right, this.guideRect.top + (int)this.cornerRadius * 2), 315.0F, 45.0F, false, this.strokePaint);
                    canvas.drawArc(this.toRectF (this.guideRect.right - (int)this.cornerRadius * 2,this.guideRect.bottom - (int)this.cornerRadius * 2,this.guideRect.right,this.guideRect.bottom), 0.0F, 45.0F, false, this.strokePaint);
                }
            }

            canvas.restore();
        }
    }
    /**
     * Builds a float rectangle from integer edges for the corner-arc ovals.
     */
    private RectF toRectF(int left, int top, int right, int bottom) {
        RectF rect = new RectF();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        return rect;
    }
}
