/*
 * Gives typed access to the RecyclerView of an inflated crm_pop_common_choose layout, which has no
 * bindable variables. The inflate overloads either hand the layout to DataBindingUtil.inflate or
 * inflate it detached and pass it to bind; both reach the constructor, which resolves views by the
 * slots in sViewsWithIds. Rebinding state lives in mDirtyFlags under the object's lock, and a
 * rebind pass only clears it.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.tornefen.crm.R;

/**
 * Binding for the common choose popup: one list of choices.
 */
public class CrmPopCommonChooseBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // crv_content goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.crv_content, 1);
    }

    @NonNull
    public final RecyclerView crvContent;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CrmPopCommonChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots in all: the root LinearLayout and crv_content.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.crvContent = (RecyclerView) bindings[1];
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run on a later pass rather than binding now.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmPopCommonChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPopCommonChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root; root may be null.
        return (CrmPopCommonChooseBinding) DataBindingUtil.inflate(inflater, R.layout.crm_pop_common_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmPopCommonChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPopCommonChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.crm_pop_common_choose, null, false), bindingComponent);
    }

    @NonNull
    public static CrmPopCommonChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPopCommonChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check guards the casts in the constructor, so a view with a different or missing tag
        // throws here instead.
        if (!"layout/crm_pop_common_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmPopCommonChooseBinding(bindingComponent, view);
    }
}
