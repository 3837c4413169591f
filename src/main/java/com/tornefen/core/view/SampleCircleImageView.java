/*
 * Draws a bitmap scaled to the view's measured size and clipped to a rounded rectangle. The bitmap
 * and corner radius come from the constructors, the styled attributes or the setters. onMeasure
 * stores the size in mWidth and mHeight, and onDraw builds the rounded copy at that size on every
 * draw.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tornefen.core.R;

/**
 * Description : 圆角图像
 */
public class SampleCircleImageView extends View {

    private Bitmap src;
    private int mWidth;
    private int mHeight;
    private int radius;
    private Context mContext;
    /**
     * The constructors use this value in raw pixels, while the XML default in init converts the
     * same number from dp.
     */
    private static final int DEFAULT_RADIUS = 20;

    public SampleCircleImageView(Context context) {
        super(context);
        radius = DEFAULT_RADIUS;
        init(context, null, 0);
    }

    public SampleCircleImageView(Context context, Bitmap bm) {
        super(context);
        radius = DEFAULT_RADIUS;
        src = bm;
        init(context, null, 0);
    }

    public SampleCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DEFAULT_RADIUS;
        init(context, attrs, 0);
    }

    public SampleCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = DEFAULT_RADIUS;
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // mContext is set first because dp2px, which is called below for the radius default, reads
        // the display metrics through it.
        mContext = context;
        // Load attributes
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SampleCircleImageView, defStyle, 0);
            // A missing src attribute passes resource id 0 to decodeResource, which leaves src
            // null; onMeasure and onDraw then treat the view as having no image.
            src = BitmapFactory.decodeResource(context.getResources(), a.getResourceId(R.styleable.SampleCircleImageView_src, 0));
            radius = (int) a.getDimension(R.styleable.SampleCircleImageView_radius, dp2px(DEFAULT_RADIUS));
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d("devuser", "onMeasure");
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (wSpecMode == MeasureSpec.EXACTLY) {
            mWidth = specWidth;
        } else {
            // When the width is not fixed, the bitmap's own width plus horizontal padding is the
            // wanted size; without src only the padding counts.
            mWidth = (src == null ? 0 : src.getWidth()) + getPaddingLeft() + getPaddingRight();
            // Example: a 100 px bitmap with 8 px padding on each side wants 116 px, so under an
            // AT_MOST limit of 90 the width becomes 90.
            if (wSpecMode == MeasureSpec.AT_MOST){
                mWidth = Math.min(specWidth,mWidth);
            }
        }
        if (hSpecMode == MeasureSpec.EXACTLY) { //具体的值和match_parent
            mHeight = specHeight;
        } else {
            mHeight = (src == null ? 0 : src.getHeight()) + getPaddingTop() + getPaddingBottom();
            if (hSpecMode == MeasureSpec.AT_MOST) { //wrap_content
                mHeight = Math.min(specHeight, mHeight);
            }
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (src == null) {
            return;
        }
        // The rounded copy is drawn at the top-left corner, so padding changes the measured size
        // but not where the image sits.
        canvas.drawBitmap(getRoundedBitmap(src), 0, 0, null);
    }


    /**
     * Takes effect the next time the view draws; no redraw is requested here.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * The view keeps its current measured size until it is measured again.
     */
    public void setSrc(Bitmap src) {
        this.src = src;
    }

    private Bitmap getRoundedBitmap(Bitmap src) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap roundedBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        // Stretched to exactly the measured width and height, so the bitmap's aspect ratio is not
        // kept.
        Bitmap bitmap = Bitmap.createScaledBitmap(src, mWidth, mHeight, false);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps the bitmap only where the rounded rectangle was drawn, which cuts off the
        // corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return roundedBitmap;
    }

    protected int sp2px(float spValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Rounds to the nearest pixel. Example: 15 dp at density 1.5 gives 22.5, plus 0.5 is 23.
     */
    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
