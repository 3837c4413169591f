/*
 * Holds typed references to the trust manager layout: an app bar with five level labels, a set of
 * text and divider views, a tab strip with a pager, and an included title. mapBindings fills 22
 * slots, which the constructor copies into final fields before marking everything dirty.
 * mDirtyFlags is shared under a lock by invalidateAll, onFieldChange and executeBindings, and each
 * rebind clears it and re-runs the title binding. Instances come from the inflate and bind
 * factories, which require the matching layout tag on the root.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class ActivityTrustManagerBinding extends android.databinding.ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: root 0, included title 1, and 2 to 21 for the id table.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // Root slot 0 includes app_view_title, and its binding goes to slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"app_view_title"},
            new int[] {1},
            new int[] {R.layout.app_view_title});
        // Slots follow this table; for example, tl_selector is slot 20 and vp_details is slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tv_level_dec, 4);
        sViewsWithIds.put(R.id.view_1, 5);
        sViewsWithIds.put(R.id.ll_level_dec, 6);
        // tv_level_1 to tv_level_5 take the consecutive slots 7 to 11, which are read as tvLevel1
        // to tvLevel5.
        sViewsWithIds.put(R.id.tv_level_1, 7);
        sViewsWithIds.put(R.id.tv_level_2, 8);
        sViewsWithIds.put(R.id.tv_level_3, 9);
        sViewsWithIds.put(R.id.tv_level_4, 10);
        sViewsWithIds.put(R.id.tv_level_5, 11);
        sViewsWithIds.put(R.id.ll_level_img, 12);
        sViewsWithIds.put(R.id.ll_level_score, 13);
        sViewsWithIds.put(R.id.view_2, 14);
        sViewsWithIds.put(R.id.tv_trust_title_say, 15);
        sViewsWithIds.put(R.id.tv_trust_content_say, 16);
        sViewsWithIds.put(R.id.tv_trust_content_bottom, 17);
        sViewsWithIds.put(R.id.view_3, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.tl_selector, 20);
        sViewsWithIds.put(R.id.vp_details, 21);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llLevelDec;
    @NonNull
    public final LinearLayout llLevelImg;
    @NonNull
    public final LinearLayout llLevelScore;
    @NonNull
    public final LinearLayout root;
    /**
     * Title binding from slot 1, kept as a child of this binding.
     */
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TabLayout tlSelector;
    @NonNull
    public final TextView tvLevel1;
    @NonNull
    public final TextView tvLevel2;
    @NonNull
    public final TextView tvLevel3;
    @NonNull
    public final TextView tvLevel4;
    @NonNull
    public final TextView tvLevel5;
    @NonNull
    public final TextView tvLevelDec;
    @NonNull
    public final TextView tvTrustContentBottom;
    @NonNull
    public final TextView tvTrustContentSay;
    @NonNull
    public final TextView tvTrustTitleSay;
    /**
     * Plain View references for slots 5, 14 and 18.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final ViewPager vpDetails;
    // fields
    private long mDirtyFlags = -1L;

    public ActivityTrustManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, id 0, for the title binding.
        super(bindingComponent, root, 1);
        // Walks the tree once to fill all 22 slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.contentContainer = (CoordinatorLayout) bindings[2];
        this.llContent = (LinearLayout) bindings[19];
        this.llLevelDec = (LinearLayout) bindings[6];
        this.llLevelImg = (LinearLayout) bindings[12];
        this.llLevelScore = (LinearLayout) bindings[13];
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.root.setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title binding as a child.
        setContainedBinding(this.viewTitle);;
        this.tlSelector = (TabLayout) bindings[20];
        this.tvLevel1 = (TextView) bindings[7];
        this.tvLevel2 = (TextView) bindings[8];
        this.tvLevel3 = (TextView) bindings[9];
        this.tvLevel4 = (TextView) bindings[10];
        this.tvLevel5 = (TextView) bindings[11];
        this.tvLevelDec = (TextView) bindings[4];
        this.tvTrustContentBottom = (TextView) bindings[17];
        this.tvTrustContentSay = (TextView) bindings[16];
        this.tvTrustTitleSay = (TextView) bindings[15];
        this.view1 = (View) bindings[5];
        this.view2 = (View) bindings[14];
        this.view3 = (View) bindings[18];
        this.vpDetails = (ViewPager) bindings[21];
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; the starting -1L had every bit set.
                mDirtyFlags = 2;
        }
        // Invalidates the title before requestRebind schedules executeBindings.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the title as changed, and returning true reports the change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a bit set after it starts a fresh
        // set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings.
        executeBindingsOn(viewTitle);
    }
    @NonNull
    public static ActivityTrustManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout resource named app_activity_trust_mananger, spelled as it stands.
        return (ActivityTrustManagerBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_trust_mananger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrustManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_trust_mananger, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrustManagerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustManagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not "layout/app_activity_trust_mananger_0", null included.
        if (!"layout/app_activity_trust_mananger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrustManagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
