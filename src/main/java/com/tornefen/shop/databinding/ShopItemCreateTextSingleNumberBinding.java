/*
 * Binding for the shop_item_create_text_single_number layout, which has an editable input, an
 * arrow image and three text views. rootLayout is private and reached through getRoot(). It uses
 * the same id table as the choice-item binding: iv_go_right comes from com.tornefen.shop.R,
 * tv_unit from com.tornefen.im.R and the other ids from the imported R. mapBindings fills 6 slots,
 * with the root at 0. The inflate and bind overloads create instances with the default component
 * when none is given. No variables are bound, so the dirty flag only tracks a pending rebind.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import carloan.com.carloan.R;

public class ShopItemCreateTextSingleNumberBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slot table for mapBindings. The constructor reads slots 1 to 5 in the order these ids are
     * registered.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivGoRight;
    @NonNull
    public final TextView tvField;
    @NonNull
    public final TextView tvMust;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * 1 while a rebind is pending and 0 once executeBindings has run. It is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ShopItemCreateTextSingleNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // 6 is the root plus the five registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivGoRight = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.tvField = (TextView) bindings[1];
        // etInput is the view registered under tv_input (slot 5), so the EditText in the layout
        // must carry that id for this cast to succeed.
        this.etInput = (EditText) bindings[5];
        this.tvMust = (TextView) bindings[3];
        this.tvUnit = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field, 1);
        sViewsWithIds.put(com.tornefen.shop.R.id.iv_go_right, 2);
        sViewsWithIds.put(R.id.tv_must, 3);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_input, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single bit dirty and asks for a rebind. executeBindings later resets the
            // bit.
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as unhandled, since nothing observable is bound.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flag under the lock. No view is written because there are no bound
        // expressions.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopItemCreateTextSingleNumberBinding) DataBindingUtil.inflate(inflater, R.layout.shop_item_create_text_single_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.shop_item_create_text_single_number, null, false), bindingComponent);
    }

    @NonNull
    public static ShopItemCreateTextSingleNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopItemCreateTextSingleNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/shop_item_create_text_single_number_0 passes. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/shop_item_create_text_single_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemCreateTextSingleNumberBinding(bindingComponent, view);
    }

}
