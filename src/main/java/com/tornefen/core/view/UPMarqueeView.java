/*
 * Cycles its child views vertically one at a time, switching every 2000 ms with in and out
 * animations loaded from resources. setViews replaces the children, wires each view's click to the
 * item listener with its index, and starts flipping.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.tornefen.core.R;

import java.util.List;

/**
 * Description : 上下按  垂直方向滚动播放文字,
 */
public class UPMarqueeView extends ViewFlipper {
    private static final int ANIM_DURATION = 500;
    private static final int FLIPPING = 2000;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays false, so init leaves the animation durations as the resource files define them.
     */
    private boolean useCustomDuration = false;
    private int flipInterval = FLIPPING;
    private int animDuration = ANIM_DURATION;

    public UPMarqueeView(Context context,AttributeSet attrs) {
        super(context,attrs);
        init(context,attrs,0);
    }

    private void init(Context context,AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        setFlipInterval(flipInterval);
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.core_anim_marquee_in);
        if (useCustomDuration) {
            animation.setDuration(animDuration);
        }
        setInAnimation(animation);
        Animation animation1 = AnimationUtils.loadAnimation(this.context, R.anim.core_anim_marquee_out);
        if (useCustomDuration) {
            animation1.setDuration(animDuration);
        }
        setOutAnimation(animation1);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early and keeps the current children and flipping state.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // The index is copied into a final local so each click listener reports its own
            // position.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // addView throws if the view already has a parent. removeAllViews on the old parent
            // detaches this view, but it also removes any other views that parent holds.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
