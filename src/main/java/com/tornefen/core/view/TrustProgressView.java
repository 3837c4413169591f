/*
 * Draws a credit-score gauge: a 270-degree background track starting at 135 degrees, a progress
 * arc over it coloured by a sweep gradient, three centred lines of text, and a dot at the end of
 * the progress. updateProgress turns a score out of maxCount into an angle, picks the level text,
 * and animates sweepAngle from its previous value to the new one. Each animation frame stores the
 * angle and invalidates, so onDraw reads sweepAngle, scoreText, levelText and contentDec as shared
 * state.
 */
package com.tornefen.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tornefen.core.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 信用分圆弧进度视图
 */
public class TrustProgressView extends View {
    /**
     * The stroke width is in raw pixels, while the text sizes and padding below are converted from
     * dp.
     */
    private final static float STROKE_WIDTH = 20;
    private int dotRadius = 15;
    private final static int MAX_SIZE = 200;
    private int strokeMargin;
    /**
     * These initializers call dp2px, which needs getContext(). That works because field
     * initializers run after the View constructor has set the context.
     */
    private float smallTextSize = dp2px(12);
    private float midTextSize = dp2px(16);
    private float bigTextSize = dp2px(30);
    private int padding = dp2px(10);
    private float sweepAngle = 0;
    private String scoreText = "";
    private String levelText = "";
    private String contentDec = "";
    private float maxCount = 500;
    private float currentCount = 0;
    private float startAngle = 135;
    private float lastAngle = 270;
    private int animDuration = 1000;

    DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
    /**
     * 渐变颜色值数组
     */
    private int[] gradientColors = {getResources().getColor(R.color.trustAccent1),
            getResources().getColor(R.color.trustAccent2),
            getResources().getColor(R.color.trustAccent3),
            getResources().getColor(R.color.trustAccent4),
            getResources().getColor(R.color.trustAccent5)};
    private float[] gradientPositions = new float[gradientColors.length];
    /**
     * The score at which each gradient colour starts. onDraw divides these by maxCount to get
     * positions between 0 and 1.
     */
    private double[] scoreThresholds = new double[]{0, 185, 240, 280, 350};
    private ValueAnimator animator;

    public TrustProgressView(Context context) {
        super(context);
        // The margin fits the wider of the stroke and the small text. Example: at density 2,
        // smallTextSize is 24, so strokeMargin is 24.
        strokeMargin = (int) Math.max(STROKE_WIDTH, smallTextSize);
    }

    public TrustProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeMargin = (int) Math.max(STROKE_WIDTH, smallTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float internalCircleRadius = Math.min(getHeight() / 2, getWidth() / 2);
        /** 背景 */
        Paint ragPaint = new Paint();
        ragPaint.setColor(getResources().getColor(R.color.trustdefault));
        ragPaint.setStrokeCap(Paint.Cap.SQUARE);
        // The arc size comes from the height only, and the int difference is halved in integer
        // arithmetic. Example: a height of 200 and a strokeMargin of 33 give a radius of 67 and an
        // oval from 33 to 167.
        float circleRadius = (getHeight() - strokeMargin * 2) / 2;
        RectF oval = new RectF(strokeMargin, strokeMargin,
                circleRadius * 2 + strokeMargin, circleRadius * 2 + strokeMargin);

        ragPaint.setStyle(Paint.Style.STROKE); // 设置成空心
        ragPaint.setAntiAlias(true); // 设置抗锯齿
        ragPaint.setStrokeWidth(STROKE_WIDTH); // 设置边框的宽度

        // Canvas angles start at the right and grow clockwise, so this arc runs from the lower
        // left, over the top, to the lower right.
        canvas.drawArc(oval, 135, 270, false, ragPaint);

        Paint innerArcPaint = new Paint();
        innerArcPaint.setStyle(Paint.Style.STROKE); // 设置成空心

        innerArcPaint.setAntiAlias(true); // 设置抗锯齿
        innerArcPaint.setStrokeWidth(STROKE_WIDTH); // 设置边框的宽度
        innerArcPaint.setStrokeCap(Paint.Cap.SQUARE); //线条笔触
        /** 渐变 */
        LinearGradient linearGradient = new LinearGradient(0, 0, 100, 100, gradientColors, gradientPositions ,
                Shader.TileMode.MIRROR);
        // Positions are rounded to one decimal, and Locale.US makes the text use a dot that
        // parseFloat accepts. With maxCount 500 the thresholds give 0.0, 0.4, 0.5, 0.6 and 0.7,
        // which stay in increasing order.
        gradientPositions[0] = Float.parseFloat(decimalFormat.format(scoreThresholds[0]/maxCount));
        gradientPositions[1] = Float.parseFloat(decimalFormat.format(scoreThresholds[1]/maxCount));
        gradientPositions[2] = Float.parseFloat(decimalFormat.format(scoreThresholds[2]/maxCount));
        gradientPositions[3] = Float.parseFloat(decimalFormat.format(scoreThresholds[3]/maxCount));
        gradientPositions[4] = Float.parseFloat(decimalFormat.format(scoreThresholds[4]/maxCount));
        SweepGradient sweepGradient = new SweepGradient(padding+circleRadius, padding+circleRadius, gradientColors, gradientPositions);
        Matrix matrix = new Matrix();
        // Rotates the gradient by 110 degrees about (circleRadius, circleRadius), which moves
        // where its first colour begins.
        matrix.setRotate(110,circleRadius,circleRadius);
        sweepGradient.setLocalMatrix(matrix);
        innerArcPaint.setShader(sweepGradient);

        canvas.drawArc(oval, startAngle, sweepAngle, false, innerArcPaint);
        /** 文字 */
        Paint textPaint = new Paint();
        textPaint.setTextSize(smallTextSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);//设置抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(midTextSize);
        // Each baseline is a multiple of a third of the centre distance, plus smallTextSize.
        // Example: with a strokeMargin of 33 and a radius of 67 the step is 33.3, so the level
        // sits near 60, the score near 93 and the description near 117, each plus smallTextSize.
        canvas.drawText(levelText, strokeMargin + circleRadius, (int) ((strokeMargin + circleRadius) / 3 * 1.8 + smallTextSize), textPaint);
        textPaint.setTextSize(smallTextSize);
        canvas.drawText(contentDec, strokeMargin + circleRadius, (int) ((strokeMargin + circleRadius) / 3 * 3.5 + smallTextSize), textPaint);
        textPaint.setTextSize(bigTextSize);
        canvas.drawText(scoreText, strokeMargin + circleRadius, (int) ((strokeMargin + circleRadius) / 3 * 2.8 + smallTextSize), textPaint);

        // Moving the origin to the arc centre lets the dot be placed by rotation alone.
        canvas.translate(strokeMargin + circleRadius, getHeight() / 2);
        Paint dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        // The dot turns red once the score reaches or passes maxCount.
        if (currentCount >= maxCount) {
            dotPaint.setColor(Color.RED);
        } else {
            dotPaint.setColor(Color.WHITE);
        }

        /** 起始角度y轴 圆心圆x的位置 sweepAngle当前角度 */
        canvas.rotate(sweepAngle - 45);
        canvas.drawCircle(-circleRadius , 0, dotRadius, dotPaint);
        canvas.rotate(-sweepAngle-45);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec, true), measureSize(heightMeasureSpec, false));
    }

    private int measureSize(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // AT_MOST and EXACTLY both take the offered size, so wrap_content fills the space it is
        // given. Only an unspecified spec falls back to MAX_SIZE, or to the offered size when that
        // is smaller and not zero.
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = Math.min(MAX_SIZE, size);
                if (result == 0) {
                    result = MAX_SIZE;
                }
                break;
        }
        return result;
    }

    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
    }

    public Float getCurrentCount() {
        return currentCount;
    }

    public String getContentDec() {
        return contentDec;
    }

    /** 参数：分数 内容描述 */
    public void updateProgress(float count,String content){
        currentCount = count;
        float current = Float.parseFloat(decimalFormat.format(count/maxCount));
        /** 进度 */
        float percent = count / maxCount > 1 ? 1 : count / maxCount;
        float current1 = percent * 270;
        DecimalFormat scoreformat = new DecimalFormat("#");
        // The "#" pattern prints the score with no decimals, so 87.6 shows as 88.
        scoreText  = scoreformat.format(count);
        if (count < 0) {
            //黑名单
            levelText = "拉黑";
        } else if (count < 60) {
            //差
            levelText = "信用较差";
        } else if (count >= 60 && count < 100) {
            //中
            levelText = "信用中等";
        } else if (count >= 100 && count < 200) {
            //良
            levelText = "信用良好";
        } else if (count >= 200 && count < 300) {
            //优
            levelText = "信用优秀";
        } else {
            //极
            levelText = "信用极好";
        }
        this.contentDec = content;
        // The new animation starts from the angle shown now, so the arc moves on from where it is
        // rather than jumping back to 0.
        lastAngle = sweepAngle;
        animateProgress(lastAngle, current1, animDuration);
    }
    public void setCurrentCount(float currentCount) {
       // Passing an empty string clears the description text.
       updateProgress(currentCount,"");
    }

    /**
     * 设置需要显示的弧长 加入动画效果
     */
    private void animateProgress(float lastAngle, float curAngle, int duration) {
        animator = ValueAnimator.ofFloat(lastAngle, curAngle);
        Log.e("last=====", lastAngle+"");
        Log.e("current=====", curAngle+"");
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and invalidates, which makes onDraw repaint the arc
                // and the dot at that angle.
                sweepAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }
}
