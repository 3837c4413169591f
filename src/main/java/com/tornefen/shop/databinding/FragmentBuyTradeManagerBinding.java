/*
 * Binds a layout made of a root ConstraintLayout, a SwipeRefreshLayout and a RecyclerView, and
 * exposes all three as typed fields. Every factory reaches the constructor. The constructor fills
 * the fields from a two-entry id-to-slot map, clears the root tag, attaches the binding to the
 * root and marks one rebind pending. With no variables and no observed fields, a rebind does
 * nothing but reset the dirty flag.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.shop.R;

public class FragmentBuyTradeManagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Two ids map to slots 1 and 2. The root takes slot 0, which gives the array size of 3 used in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 during construction, then 1 after invalidateAll, then 0 after each
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefreshlayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentBuyTradeManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Example: the recyclerView id holds 2, so bindings[2] is cast to RecyclerView. A view of
        // another type under that id would throw ClassCastException here.
        this.recyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // With the layout key gone from the root tag, a second bind on this view fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // hasPendingBindings reports true from now until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost. No views
            // are written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBuyTradeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyTradeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true.
        return (FragmentBuyTradeManagerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_fragment_buy_trade_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuyTradeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyTradeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not applied and the view is left
        // unattached.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_fragment_buy_trade_manager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBuyTradeManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyTradeManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an exact match on the layout key passes. Any other tag, including null, leads to
        // the exception.
        if ("layout/shop_fragment_buy_trade_manager_0".equals(view.getTag())) {
            return new FragmentBuyTradeManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
