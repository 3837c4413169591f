/*
 * Binding for the shop_fragment_trade_manager layout. It exposes the root ConstraintLayout, a
 * SwipeRefreshLayout and a RecyclerView, and binds no variables. mapBindings fills 3 slots: the
 * root at index 0, and the refresh layout and list at the indexes registered in the static block.
 * The static inflate overloads either go through DataBindingUtil or inflate the layout and call
 * bind, which checks the root's tag. The dirty flag only tracks whether a rebind is pending, since
 * executeBindings sets no view.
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

public class ShopFragmentTradeManagerBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps R.id.swiperefreshlayout to slot 1 and R.id.recyclerView to slot 2. The constructor
     * reads the array at those same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to 1 while a rebind is pending and to 0 after executeBindings runs. It is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ShopFragmentTradeManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // 3 is the root plus the two registered ids. If a new id is added to the static block,
        // this count and the casts below must change with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefreshlayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one used bit dirty and schedules executeBindings through requestRebind.
            mDirtyFlags = 1;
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
        // Returns true for any id without storing the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flag under the lock. There are no bound expressions, so no view is
        // touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopFragmentTradeManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopFragmentTradeManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopFragmentTradeManagerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_fragment_trade_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopFragmentTradeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopFragmentTradeManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then validates and binds the new root.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_fragment_trade_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ShopFragmentTradeManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopFragmentTradeManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/shop_fragment_trade_manager_0 is accepted. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/shop_fragment_trade_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopFragmentTradeManagerBinding(bindingComponent, view);
    }

}
