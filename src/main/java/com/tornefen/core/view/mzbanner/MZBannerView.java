/*
 * Wraps a ViewPager whose adapter serves each BasePager's root view, with a row of dots laid over
 * the bottom. setPages replaces the pages, builds one dot per page and a new adapter. Each page
 * change recolours the dots so the current one is highlighted.
 */
package com.tornefen.core.view.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tornefen.core.component.BasePager;
import com.tornefen.core.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages that the user swipes through, with a row of dots (the indicator) under them.
 * Each page loads its data (BasePager.initData) when it is set, so that what it listens for finds
 * it ready whichever page shows.
 */
public class MZBannerView extends RelativeLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<BasePager> pages = new ArrayList<>();

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Views built in code have no id, and a generated id lets the pager's state be saved and
        // restored.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        // Added after the pager, so it is drawn on top of the pages.
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The list is copied, so later changes to newPages do not reach the banner. initData runs here
     * for every page, not when a page becomes visible.
     */
    public void setPages(List<? extends BasePager> newPages) {
        pages.clear();
        pages.addAll(newPages);
        indicator.removeAllViews();
        int size = DensityUtils.dp2px(getContext(), 6);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each dot gets half a dot's width of space on each side and a full dot's height above
            // and below.
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
            pages.get(i).initData();
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BasePager page = pages.get(position);
                View view = page.getRootView();
                // A page's root view may still sit in a container from an earlier pass. A view can
                // have only one parent, so it is detached before being added.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Returning the view itself as the key lets isViewFromObject compare by identity
                // and destroyItem remove it directly.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Marks the first dot. An empty list builds no dots, so nothing shows.
        updateIndicator(0);
    }

    /**
     * Each dot gets a new drawable on every call, and a position outside the dots leaves them all
     * grey.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.parseColor("#FF4800") : Color.LTGRAY);
            indicator.getChildAt(i).setBackground(dot);
        }
    }
}
