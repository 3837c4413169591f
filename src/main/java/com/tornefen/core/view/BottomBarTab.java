/*
 * Lays out an icon over a title in a centred column, with a badge view floated at the top.
 * BottomBar drives setSelected, which swaps the icon and the title colour, and setUnreadCount
 * shows or hides the badge.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.core.util.DensityUtils;

/**
 * One tab of the BottomBar: its icon (the selected icon while selected), its title, and a red
 * count of unread messages when there are any.
 */
public class BottomBarTab extends FrameLayout {

    /**
     * Both icon ids are kept so that setSelected can switch between them at any time.
     */
    private final int icon;
    private final int selectedIcon;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView unreadView;

    public BottomBarTab(Context context, int icon, int selectedIcon, CharSequence title) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        iconView.setImageResource(icon);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(11);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextColor(Color.GRAY);
        // The icon area is a fixed square sized by DensityUtils.dp2px(24), whatever the drawable's
        // own size.
        column.addView(iconView, new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24)));
        column.addView(titleView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        unreadView = new TextView(context);
        unreadView.setTextColor(Color.WHITE);
        unreadView.setTextSize(10);
        unreadView.setGravity(Gravity.CENTER);
        // The corner radius comes from dp2px(8), half the dp2px(16) badge height used below, so a
        // short count looks round and a longer one looks like a pill.
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(DensityUtils.dp2px(context, 8));
        unreadView.setBackground(badge);
        unreadView.setVisibility(GONE);
        // The badge is centred horizontally at the top, then pushed right by the left margin, so
        // it sits toward the icon's upper right.
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 16), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        badgeParams.leftMargin = DensityUtils.dp2px(context, 14);
        addView(unreadView, badgeParams);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setImageResource(selected ? selectedIcon : icon);
        // The selected title uses #FF4800, the same colour MZBannerView gives its current dot.
        titleView.setTextColor(selected ? Color.parseColor("#FF4800") : Color.GRAY);
    }

    /** Shows the count (99+ above 99); none when it is 0 or less. */
    public void setUnreadCount(int count) {
        // The text is set even while the badge is hidden, so the badge shows the latest value when
        // it appears.
        unreadView.setVisibility(count > 0 ? VISIBLE : GONE);
        unreadView.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
