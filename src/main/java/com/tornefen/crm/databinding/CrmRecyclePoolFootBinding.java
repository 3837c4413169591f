/*
 * Binds the recycle pool list footer, a layout whose only mapped view is its root LinearLayout,
 * kept private. No view id is registered, so mapBindings returns a single-slot array and nothing
 * is exposed apart from the root that ViewDataBinding already provides. The static inflate methods
 * reach the constructor either through DataBindingUtil or by inflating detached and calling bind,
 * which checks the root tag first. The dirty flag only marks whether the initial rebind has run.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.tornefen.crm.R;

/**
 * Binding for the recycle pool list footer.
 */
public class CrmRecyclePoolFootBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Left empty: no child view needs a field, so only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 at creation, 1 after the constructor's invalidateAll, and 0 after executeBindings;
     * hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1;

    public CrmRecyclePoolFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot, holding the root found by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag means this root cannot pass bind's check again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is reported as set, though none is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write to the views; the rebind just ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmRecyclePoolFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmRecyclePoolFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id.
        return (CrmRecyclePoolFootBinding) DataBindingUtil.inflate(inflater, R.layout.crm_recycle_pool_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmRecyclePoolFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmRecyclePoolFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound.
        return bind(inflater.inflate(R.layout.crm_recycle_pool_foot, null, false), bindingComponent);
    }

    @NonNull
    public static CrmRecyclePoolFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmRecyclePoolFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null on an
        // already bound view, throws.
        if (!"layout/crm_recycle_pool_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmRecyclePoolFootBinding(bindingComponent, view);
    }
}
