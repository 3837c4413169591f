/*
 * Wraps the shop_pop_customer_choice layout, a LinearLayout root holding two RecyclerViews exposed
 * as contentList and recyclerView. Callers get an instance from an inflate overload or from bind
 * on an already inflated view. Both paths end in the constructor, which fills the fields from
 * mapBindings and queues a rebind. The rebind carries no data and just clears the dirty flag.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.shop.R;

/**
 * Binding for the shop_pop_customer_choice popup: the choice lists. No variables.
 */
public class ShopPopCustomerChoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 1);
        // content_list is registered first, so it gets slot 1 and recycler_view slot 2. The
        // constructor casts those slots in the same order, so reordering these lines without the
        // casts would swap the two lists.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView contentList;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first, so hasPendingBindings is true before invalidateAll narrows the flag
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShopPopCustomerChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentList = (android.support.v7.widget.RecyclerView) bindings[1];
        // This binding sets no adapter or layout manager on either list. It only hands out the
        // views.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps hasPendingBindings and executeBindings from seeing
        // a half-updated value across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both lists are left untouched here. The pass only resets the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopPopCustomerChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopPopCustomerChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The four-argument overload is the one the other inflate overloads delegate to when a
        // parent is involved. Passing a null bindingComponent is allowed by the annotations.
        return DataBindingUtil.<ShopPopCustomerChoiceBinding>inflate(inflater, R.layout.shop_pop_customer_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopPopCustomerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopPopCustomerChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check below applies to this
        // path too.
        return bind(inflater.inflate(R.layout.shop_pop_customer_choice, null, false), bindingComponent);
    }

    @NonNull
    public static ShopPopCustomerChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopPopCustomerChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from shop_pop_customer_choice lacks this tag and triggers the
        // RuntimeException, whose message includes the tag actually found.
        if (!"layout/shop_pop_customer_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopPopCustomerChoiceBinding(bindingComponent, view);
    }
}
