/*
 * Checks that a view tree came from the app_trust_step_head layout and keeps typed references to
 * its four views with ids, an MPAndroidChart LineChart, a CircleImageView and two TextViews, plus
 * the root. The static inflate and bind paths end in the constructor, which fills a 5-slot array
 * with mapBindings and casts each slot. The only state is mDirtyFlags, shared under the lock on
 * this by invalidateAll, executeBindings and hasPendingBindings.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TrustStepHeadBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; chart takes 3 and the icon 4, and civ_user_icon comes from a different R
     * class, so only its integer value must match the id in the inflated layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornefen.app.R.id.tv_dec, 1);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_max, 2);
        sViewsWithIds.put(com.tornefen.app.R.id.chart, 3);
        sViewsWithIds.put(com.tornefen.im.R.id.civ_user_icon, 4);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart;
    @NonNull
    public final com.tornefen.core.view.CircleImageView civUserIcon;
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.TextView tvDec;
    @NonNull
    public final android.widget.TextView tvMax;

    public TrustStepHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the root plus four ids; if the view at chart or civ_user_icon is another type, its
        // cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chart = (com.github.mikephil.charting.charts.LineChart) bindings[3];
        this.civUserIcon = (com.tornefen.core.view.CircleImageView) bindings[4];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tag means calling bind directly on this root again fails the tag
        // check.
        this.root.setTag(null);
        this.tvDec = (android.widget.TextView) bindings[1];
        this.tvMax = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs last so the first rebind sees all fields set; hasPendingBindings is true until
        // then.
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variableId is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags; this layout has nothing to bind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the same lock as invalidateAll so no invalidate after the reset is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static TrustStepHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrustStepHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TrustStepHeadBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_trust_step_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrustStepHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrustStepHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from its layout_ attributes,
        // then checks the tag through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_trust_step_head, null, false), bindingComponent);
    }
    @NonNull
    public static TrustStepHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrustStepHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/app_trust_step_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrustStepHeadBinding(bindingComponent, view);
    }
}
