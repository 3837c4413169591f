/*
 * Binds the app_rank_board_head layout, a FrameLayout holding a title TextView and three ranked
 * entries, each made of a CircleImageView, a tag ImageView and name and score TextViews. The
 * static id table fixes which of the 14 array slots from mapBindings belongs to which view. The
 * constructor casts each slot into a public field, while the root FrameLayout stays private.
 * Creation goes through the inflate overloads or bind, and bind insists on this layout's marker
 * tag. The lifecycle methods keep only a flag and bind nothing into the views, so callers fill
 * them through the fields.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.CircleImageView;

public class AppRankBoardHeadBinding extends ViewDataBinding {

    /**
     * Slot 2, the first of the four views for the top entry.
     */
    @NonNull
    public final CircleImageView civTopOne;

    /**
     * Slot 10, the avatar of the third entry.
     */
    @NonNull
    public final CircleImageView civTopThree;

    /**
     * Slot 6, the avatar of the second entry.
     */
    @NonNull
    public final CircleImageView civTopTwo;

    @NonNull
    public final ImageView ivTopOneTag;

    @NonNull
    public final ImageView ivTopThreeTag;

    @NonNull
    public final ImageView ivTopTwoTag;

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L marks all bits dirty, so the first check after construction reports pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * Cast from slot 0 and kept private; callers reach the root through the binding's getRoot
     * instead.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView tvTitleDec;

    @NonNull
    public final TextView tvTopOneName;

    @NonNull
    public final TextView tvTopOneSocre;

    @NonNull
    public final TextView tvTopThreeName;

    @NonNull
    public final TextView tvTopThreeSocre;

    @NonNull
    public final TextView tvTopTwoName;

    @NonNull
    public final TextView tvTopTwoSocre;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry occupies four consecutive slots after the title at 1: top one 2 to 5, top two
        // 6 to 9, top three 10 to 13.
        sViewsWithIds.put(R.id.tv_title_dec, 1);
        sViewsWithIds.put(R.id.civ_top_one, 2);
        sViewsWithIds.put(R.id.iv_top_one_tag, 3);
        sViewsWithIds.put(R.id.tv_top_one_name, 4);
        sViewsWithIds.put(R.id.tv_top_one_socre, 5);
        sViewsWithIds.put(R.id.civ_top_two, 6);
        sViewsWithIds.put(R.id.iv_top_two_tag, 7);
        sViewsWithIds.put(R.id.tv_top_two_name, 8);
        sViewsWithIds.put(R.id.tv_top_two_socre, 9);
        sViewsWithIds.put(R.id.civ_top_three, 10);
        sViewsWithIds.put(R.id.iv_top_three_tag, 11);
        sViewsWithIds.put(R.id.tv_top_three_name, 12);
        sViewsWithIds.put(R.id.tv_top_three_socre, 13);
    }

    public AppRankBoardHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots, the root at 0 plus 13 ids; for example R.id.tv_top_two_socre maps to 9, so
        // bindings[9] becomes tvTopTwoSocre.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.civTopOne = (CircleImageView) bindings[2];
        this.civTopThree = (CircleImageView) bindings[10];
        this.civTopTwo = (CircleImageView) bindings[6];
        this.ivTopOneTag = (ImageView) bindings[3];
        this.ivTopThreeTag = (ImageView) bindings[11];
        this.ivTopTwoTag = (ImageView) bindings[7];
        this.root = (FrameLayout) bindings[0];
        // Clears the layout marker tag; setRootTag below attaches the binding to the root instead.
        this.root.setTag(null);
        this.tvTitleDec = (TextView) bindings[1];
        this.tvTopOneName = (TextView) bindings[4];
        this.tvTopOneSocre = (TextView) bindings[5];
        this.tvTopThreeName = (TextView) bindings[12];
        this.tvTopThreeSocre = (TextView) bindings[13];
        this.tvTopTwoName = (TextView) bindings[8];
        this.tvTopTwoSocre = (TextView) bindings[9];
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as invalidateAll and executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so every change notice is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value dropped; no view depends on a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // A rebind clears the flag and leaves every view as the caller set it.
            this.mDirtyFlags = 0;

        }
    }

    @NonNull
    public static AppRankBoardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppRankBoardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id; with attachToRoot false, root
        // only supplies layout parameters.
        return (AppRankBoardHeadBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_rank_board_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppRankBoardHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppRankBoardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The unparented view goes through bind, so the marker tag check still applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_rank_board_head, null, false), bindingComponent);
    }

    @NonNull
    public static AppRankBoardHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppRankBoardHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException that includes the tag found.
        if ("layout/app_rank_board_head_0".equals(view.getTag())) {
            return new AppRankBoardHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
