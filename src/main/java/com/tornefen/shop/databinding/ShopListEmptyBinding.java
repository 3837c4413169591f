/*
 * Exposes the single description text view of the shop_list_empty layout, held in a LinearLayout
 * root. The inflate overloads inflate the layout and reach the constructor, either through
 * DataBindingUtil or through bind after its tag check. The constructor maps the views and
 * schedules a rebind. That rebind evaluates nothing and only resets the dirty flag.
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
 * Binding for the shop_list_empty layout shown by an empty list: the description text. No
 * variables.
 */
public class ShopListEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // description_text is the only id-mapped view, so it takes slot 1 after the root at 0 and
        // the constructor requests 2 slots. Adding another id to this table needs a matching slot
        // count and field assignment below.
        sViewsWithIds.put(R.id.description_text, 1);
    }
    // views
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to -1L so a fresh binding reports pending work until its first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ShopListEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Run last, once every field is assigned. It drops the flag to 0x1 and schedules the
        // first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled executeBindings runs, then false until the
        // next invalidateAll.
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
        // With no expressions to evaluate, clearing the flag under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.shop_list_empty and, when attachToRoot is true and a
        // root is given, adds the new view to root before building the binding.
        return DataBindingUtil.<ShopListEmptyBinding>inflate(inflater, R.layout.shop_list_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_list_empty, null, false), bindingComponent);
    }

    @NonNull
    public static ShopListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopListEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the shop_list_empty layout tag. A null tag fails the
        // same way, because equals is called on the literal.
        if (!"layout/shop_list_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopListEmptyBinding(bindingComponent, view);
    }
}
