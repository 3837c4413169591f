/*
 * Draws a filled quadratic curve hanging from the view's top edge and bulging downward in the
 * middle. onMeasure sizes the view, falling back to maxHeight. onLayout then fixes the final width
 * and height and derives the curve depth from the height. onDraw fills the curve with either the
 * configured color or a horizontal gradient.
 */
package com.tornefen.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.tornefen.app.R;

public class BesselView extends View {

    private int mWidth;
    private int mHeight;

    private Context mContext;

    //高度的最大值，也是初始高度
    private int maxHeight;
    // 高度的最小值
    private int minHeight;

    /**
     * Fill color; a value equal to DEFAULT_FULL_COLOR also acts as the signal for the gradient in
     * onDraw.
     */
    private int mColor;
    public static final int DEFAULT_FULL_COLOR = 0xFFFC585D;
    public static final int DEFAULT_HEIGHT = 40;

    /**
     * 固定点的移动高度
     */
    private int pointHeight;

    public BesselView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BesselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BesselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // mContext must be set before the dp2px calls below, since dp2px reads the display density
        // through it.
        mContext = context;
        // Without attributes the fields keep these defaults.
        mColor = DEFAULT_FULL_COLOR;
        maxHeight = dp2px(DEFAULT_HEIGHT);
        minHeight = dp2px(DEFAULT_HEIGHT);
        // Attributes override the color and both heights; each attribute that is absent falls back
        // to the same default as above.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BesselView, defStyle, 0);
            mColor = a.getColor(R.styleable.BesselView_fullcolor, DEFAULT_FULL_COLOR);
            maxHeight = (int) a.getDimension(R.styleable.BesselView_maxHeight, dp2px(DEFAULT_HEIGHT));
            minHeight = (int) a.getDimension(R.styleable.BesselView_minHeight, dp2px(DEFAULT_HEIGHT));

            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 宽度的测量
        if (widthMode == MeasureSpec.EXACTLY) {
            // match_parent , accurate
            mWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Wrap-content caps the width by maxHeight as well, so without an exact width the view
            // is at most maxHeight wide.
            mWidth = Math.min(widthSize, maxHeight);
        } else {
            mWidth = maxHeight;
        }


        // 高度的测量
        if (heightMode == MeasureSpec.EXACTLY) {
            // match_parent , accurate
            mHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = Math.min(heightSize, maxHeight);
        } else {
            mHeight = maxHeight;
        }


        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = right - left;
        mHeight = bottom - top;
        // The curve depth follows the laid-out height and is recomputed on every layout.
        pointHeight = mHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        // Any color equal to the default, even one set explicitly in attributes, selects the
        // two-color gradient spanning the full width instead.
        if (mColor != DEFAULT_FULL_COLOR) {
            paint.setColor(mColor);
        } else {
            Shader topBackgroundShader = new LinearGradient(0, 0, mWidth, 0,
                    Color.parseColor("#FF6F2A"), Color.parseColor("#FF9834"), Shader.TileMode.REPEAT);
            paint.setShader(topBackgroundShader);
        }

        paint.setAntiAlias(true);
        Path path = new Path();
        path.reset();
        path.moveTo(0, 0);
        // A control point at 1.5 times the height puts the curve's lowest point at 0.75 of the
        // height; for a 100 px view the control sits at 150 and the midpoint at 75, so the bulge
        // stays inside the view.
        float middlePointY = (float) (pointHeight*1.5);
        path.quadTo(mWidth/2, middlePointY, mWidth, 0);
        // Filling closes the path back along the top edge, so the area between the top and the
        // curve is painted.
        canvas.drawPath(path, paint);
    }


    /**
     * Rounds to the nearest pixel; 40 dp at density 1.5 gives 40*1.5+0.5=60.5, truncated to 60.
     */
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + .5f);
    }
}
