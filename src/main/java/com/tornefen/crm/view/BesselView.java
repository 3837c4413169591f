/*
 * Custom view that fills a quadratic Bézier curve hanging from its top edge. The path runs from
 * the top-left corner toward a control point below the centre and on to the top-right corner, and
 * the fill closes it back along the top. The constructors read a fill colour and sizes from XML,
 * or use defaults. onMeasure falls back to maxHeight for both width and height, onLayout records
 * the real size, and onDraw uses either the configured colour or a two-stop horizontal gradient.
 */
package com.tornefen.crm.view;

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

import com.tornefen.crm.R;

public class BesselView extends View {
    public static final int DEFAULT_FULL_COLOR =0XFFFC585D;
    public static final int DEFAULT_SIZE = 40;

    private int minHeight;
    private int maxHeight;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Set to the laid-out height in onLayout; onDraw puts the control point at 1.5 times this
     * value below the top.
     */
    private int curveHeight;
    private Context context;

    private int fullColor;

    public BesselView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public BesselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public BesselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Must be assigned before the dpToPx calls below, which read display metrics through this
        // field.
        this.context = context;

        if (attrs != null) {
            // 获取XML中的属性
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BesselView, defStyle, 0);
            fullColor = a.getColor(R.styleable.BesselView_fullcolor,DEFAULT_FULL_COLOR);
            // getDimension already returns pixels; only the default is converted from dp, e.g. 40
            // dp at density 2.0 gives 80 px.
            maxHeight = (int) a.getDimension(R.styleable.BesselView_maxHeight, dpToPx(DEFAULT_SIZE));
            minHeight = (int) a.getDimension(R.styleable.BesselView_minHeight, dpToPx(DEFAULT_SIZE));
            a.recycle();
        } else {
            fullColor = DEFAULT_FULL_COLOR;
            maxHeight = dpToPx(DEFAULT_SIZE);
            minHeight = dpToPx(DEFAULT_SIZE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //矩形宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // The width is also capped by maxHeight, e.g. a 1080 px parent limit and a maxHeight
            // of 80 give a width of 80.
            measuredWidth = Math.min(widthSize, maxHeight);
        } else {
            measuredWidth = maxHeight;
        }
        //矩形高度
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(heightSize, maxHeight);
        } else {
            measuredHeight = maxHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses the bounds actually assigned, which may differ from what onMeasure asked for.
        measuredWidth = right - left;
        measuredHeight = bottom -  top;
        curveHeight = measuredHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();

        // Only the value is compared, so an XML colour equal to the default also gets the
        // gradient.
        if (fullColor != DEFAULT_FULL_COLOR) {
            paint.setColor(fullColor);
        } else {
            LinearGradient linearGradient = new LinearGradient(0, 0, measuredWidth, 0,
                    Color.parseColor("#FF6F2A"), Color.parseColor("#FF9834"),
                    Shader.TileMode.REPEAT);
            paint.setShader(linearGradient);
        }

        paint.setAntiAlias(true);
        Path path = new Path();
        path.reset();
        path.moveTo(0, 0);
        // A quadratic curve reaches half of its control point's offset at its middle, e.g. a
        // height of 100 puts the control point at y 150 and the lowest point of the curve at y 75,
        // inside the view.
        path.quadTo(measuredWidth/2, (float) (curveHeight * 1.5), measuredWidth, 0);
        canvas.drawPath(path,paint);
    }

    protected int dpToPx(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative results half up, e.g. 40 dp at density
        // 2.625 gives 105.5, truncated to 105.
        return (int) (dp * scale + 0.5f);
    }
}
