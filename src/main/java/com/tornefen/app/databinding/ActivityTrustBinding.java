/*
 * Holds typed references to the 31 id-bearing views of the trust screen: a toolbar and title, a
 * score header, message and step rows, and four module entries. mapBindings fills a 32-entry array
 * from the id table, and the constructor casts each slot into a final field before invalidateAll
 * marks the binding dirty. There are no included layouts and no observed fields, so a rebind does
 * nothing but clear mDirtyFlags. Instances come from the inflate and bind factories, which check
 * the root's layout tag before building one.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.TrustProgressView;

public class ActivityTrustBinding extends android.databinding.ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slot 1 goes to the toolbar rather than to a nested
        // binding.
        sIncludes = null;
        // Each id gets a slot from 1 to 31; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        // The id spelled tpv_socre feeds tpvScore through slot 4.
        sViewsWithIds.put(R.id.tpv_socre, 4);
        sViewsWithIds.put(R.id.tv_rank, 5);
        sViewsWithIds.put(R.id.tv_trust_level, 6);
        // The id tv_trust_mananger feeds tvTrustManager through slot 7.
        sViewsWithIds.put(R.id.tv_trust_mananger, 7);
        sViewsWithIds.put(R.id.ll_trust_action, 8);
        sViewsWithIds.put(R.id.rl_trust_msg, 9);
        sViewsWithIds.put(R.id.iv_trust_msg, 10);
        sViewsWithIds.put(R.id.iv_trust_msg_notify, 11);
        sViewsWithIds.put(R.id.tv_trust_msg, 12);
        sViewsWithIds.put(R.id.tv_trust_msg_dec, 13);
        sViewsWithIds.put(R.id.rl_trust_step, 14);
        sViewsWithIds.put(R.id.iv_trust_step, 15);
        sViewsWithIds.put(R.id.tv_trust_step, 16);
        sViewsWithIds.put(R.id.tv_trust_step_dec, 17);
        sViewsWithIds.put(R.id.tv_trust_more, 18);
        // The id ll_trust_moudles feeds llTrustModules through slot 19.
        sViewsWithIds.put(R.id.ll_trust_moudles, 19);
        // Four module groups follow, three slots each: icon, then title, then description. Module
        // 2, for example, uses slots 23, 24 and 25.
        sViewsWithIds.put(R.id.iv_trust_1, 20);
        sViewsWithIds.put(R.id.tv_trust_1_t, 21);
        sViewsWithIds.put(R.id.tv_trust_1_d, 22);
        sViewsWithIds.put(R.id.iv_trust_2, 23);
        sViewsWithIds.put(R.id.tv_trust_2_t, 24);
        sViewsWithIds.put(R.id.tv_trust_2_d, 25);
        sViewsWithIds.put(R.id.iv_trust_3, 26);
        sViewsWithIds.put(R.id.tv_trust_3_t, 27);
        sViewsWithIds.put(R.id.tv_trust_3_d, 28);
        sViewsWithIds.put(R.id.iv_trust_4, 29);
        sViewsWithIds.put(R.id.tv_trust_4_t, 30);
        sViewsWithIds.put(R.id.tv_trust_4_d, 31);
    }
    // views
    @NonNull
    public final ImageView ivTrust1;
    @NonNull
    public final ImageView ivTrust2;
    @NonNull
    public final ImageView ivTrust3;
    @NonNull
    public final ImageView ivTrust4;
    @NonNull
    public final ImageView ivTrustMsg;
    @NonNull
    public final ImageView ivTrustMsgNotify;
    @NonNull
    public final ImageView ivTrustStep;
    @NonNull
    public final LinearLayout llTrustAction;
    /**
     * Filled from slot 19, the view with id ll_trust_moudles.
     */
    @NonNull
    public final LinearLayout llTrustModules;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlTrustMsg;
    @NonNull
    public final RelativeLayout rlTrustStep;
    @NonNull
    public final LinearLayout root;
    /**
     * Filled from slot 2, the view with id title.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Custom view filled from slot 4; the cast fails if the layout places another type there.
     */
    @NonNull
    public final TrustProgressView tpvScore;
    @NonNull
    public final TextView tvRank;
    /**
     * Description text for module 1, from slot 22. Each module's title sits one slot lower, so
     * module 1's title is slot 21.
     */
    @NonNull
    public final TextView tvTrust1Desc;
    @NonNull
    public final TextView tvTrust1Title;
    @NonNull
    public final TextView tvTrust2Desc;
    @NonNull
    public final TextView tvTrust2Title;
    @NonNull
    public final TextView tvTrust3Desc;
    @NonNull
    public final TextView tvTrust3Title;
    @NonNull
    public final TextView tvTrust4Desc;
    @NonNull
    public final TextView tvTrust4Title;
    @NonNull
    public final TextView tvTrustLevel;
    /**
     * Filled from slot 7, the view with id tv_trust_mananger.
     */
    @NonNull
    public final TextView tvTrustManager;
    @NonNull
    public final TextView tvTrustMore;
    @NonNull
    public final TextView tvTrustMsg;
    @NonNull
    public final TextView tvTrustMsgDec;
    @NonNull
    public final TextView tvTrustStep;
    @NonNull
    public final TextView tvTrustStepDec;
    // fields
    private long mDirtyFlags = -1L;

    public ActivityTrustBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // 32 slots: the root plus the 31 ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.ivTrust1 = (ImageView) bindings[20];
        this.ivTrust2 = (ImageView) bindings[23];
        this.ivTrust3 = (ImageView) bindings[26];
        this.ivTrust4 = (ImageView) bindings[29];
        this.ivTrustMsg = (ImageView) bindings[10];
        this.ivTrustMsgNotify = (ImageView) bindings[11];
        this.ivTrustStep = (ImageView) bindings[15];
        this.llTrustAction = (LinearLayout) bindings[8];
        this.llTrustModules = (LinearLayout) bindings[19];
        this.rlTop = (RelativeLayout) bindings[3];
        this.rlTrustMsg = (RelativeLayout) bindings[9];
        this.rlTrustStep = (RelativeLayout) bindings[14];
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.root.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tpvScore = (TrustProgressView) bindings[4];
        this.tvRank = (TextView) bindings[5];
        this.tvTrust1Desc = (TextView) bindings[22];
        this.tvTrust1Title = (TextView) bindings[21];
        this.tvTrust2Desc = (TextView) bindings[25];
        this.tvTrust2Title = (TextView) bindings[24];
        this.tvTrust3Desc = (TextView) bindings[28];
        this.tvTrust3Title = (TextView) bindings[27];
        this.tvTrust4Desc = (TextView) bindings[31];
        this.tvTrust4Title = (TextView) bindings[30];
        this.tvTrustLevel = (TextView) bindings[6];
        this.tvTrustManager = (TextView) bindings[7];
        this.tvTrustMore = (TextView) bindings[18];
        this.tvTrustMsg = (TextView) bindings[12];
        this.tvTrustMsgDec = (TextView) bindings[13];
        this.tvTrustStep = (TextView) bindings[16];
        this.tvTrustStepDec = (TextView) bindings[17];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, the whole-layout bit, and it replaces the starting
                // -1L.
                mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observed fields exist, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no view values are set afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTrustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks the binding for it.
        return (ActivityTrustBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_trust, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_trust, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrustBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from "layout/app_activity_trust_0", a null tag
        // included.
        if (!"layout/app_activity_trust_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrustBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
