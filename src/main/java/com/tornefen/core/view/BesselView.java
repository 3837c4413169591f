/*
 * Draws a filled downward arc: a quadratic Bézier from the top-left to the top-right corner, whose
 * control point sits at 1.5 times the laid-out height. It uses a fixed orange gradient when the
 * colour is left at its default and a solid colour otherwise. onMeasure sizes the view, falling
 * back to maxHeight wherever the spec allows, and onLayout records the final width and height that
 * onDraw uses.
 */
package com.tornefen.core.view;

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

import com.tornefen.core.R;

public class BesselView extends View{
    public BesselView(Context context) {
        super(context);
        init(context,null,0);
    }

    public BesselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public BesselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    /**
     * Fallback for both dimensions whenever the measure spec is not EXACTLY; defaults to 40dp.
     */
    private int maxHeight;
    private int minHeight;
    /**
     * onDraw compares this with DEFAULT_COLOR to choose gradient or solid fill, so setting the
     * attribute to exactly 0xFFFC585D also gives the gradient.
     */
    private int fullColor;
    //层的高度
    private int layoutHeight;
    private int width;
    private int height;

    public static final int DEFAULT_HEIGHT = 40;
    public static final int DEFAULT_COLOR = 0xFFFC585D;
    private Context context;

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Assigned first because dp2px reads it for the screen density.
        this.context = context;
        fullColor = DEFAULT_COLOR;
        maxHeight = dp2px(DEFAULT_HEIGHT);
        minHeight = dp2px(DEFAULT_HEIGHT);
        if (attrs != null) {
            // Each attribute missing from the BesselView styleable falls back to the same defaults
            // as above; the TypedArray is recycled after reading.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BesselView, defStyleAttr, 0);
            fullColor = a.getColor(R.styleable.BesselView_fullcolor, DEFAULT_COLOR);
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
        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(widthSize, maxHeight);
        } else {
            //Be whatever you want
            width = maxHeight;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(heightSize, maxHeight);
        } else {
            //Be whatever you want
            height = maxHeight;
        }
        // Example: a wrap_content width under a 360px AT_MOST spec, with maxHeight 80px, measures
        // 80px wide.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Replaces the measured size with the final bounds; layoutHeight sets the curve depth that
        // onDraw uses.
        width = right-left;
        height = bottom-top;
        layoutHeight = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        if(fullColor!=DEFAULT_COLOR){
            paint.setColor(fullColor);
        }else {
            // The gradient runs left to right across the full width and repeats beyond it.
            Shader shader =new LinearGradient(
                    0,
                    0,
                    width/1f,
                    0,
                    Color.parseColor("#FF6F2A"),
                    Color.parseColor("#FF9834"),
                    Shader.TileMode.REPEAT);
            paint.setShader(shader);
        }
        paint.setAntiAlias(true);
        // 画出贝塞尔曲线
        Path path = new Path();
        path.reset();
        path.moveTo(0,0);
        // At t = 0.5, a quadratic Bézier with both ends at y = 0 reaches half the control point's
        // y, so the lowest point is 0.75 of the height: a 40px-tall view dips to 30px.
        float round = (float) (layoutHeight * 1.5);
        path.quadTo(width/2,round,width, 0);
        // The default fill style closes the open path back to its start, so the area between the
        // top edge and the curve is filled.
        canvas.drawPath(path, paint);
    }

    /**
     * Rounds half up by adding 0.5: at density 1.5, 13dp is 19.5, plus 0.5 gives 20.
     */
    protected int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
