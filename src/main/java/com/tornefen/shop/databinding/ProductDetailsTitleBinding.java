/*
 * Data-binding class for shop_activity_product_details_title, whose root is a Toolbar rather than
 * a layout group; seven TextViews inside it are found by id and exposed as public fields. With no
 * variables or observed fields, a binding pass only resets the dirty flag, and callers fill the
 * text views directly. The inflate overloads end either in DataBindingUtil or in bind, which
 * checks the root's layout tag before constructing.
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
 * Binding for the product-details title include: the product's name, amount, rate, term, mortgage
 * type and input time. No variables.
 */
public class ProductDetailsTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot the constructor casts from: title_text 1 through tv_title 7.
        // Changing a slot here without changing the matching cast hands the wrong TextView to a
        // field, with no error, since all seven share a type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.tv_input_time, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_mortgage_type, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Filled from slot 0, the root; the toolbar has no entry in sViewsWithIds.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvInputTime;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvMortgageType;
    @NonNull
    public final android.widget.TextView tvRate;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1, the only
     * bit used.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven ids at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the layout tag from the Toolbar root after bind has matched it.
        this.toolbar.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.tvInputTime = (android.widget.TextView) bindings[2];
        this.tvLimit = (android.widget.TextView) bindings[3];
        this.tvMoney = (android.widget.TextView) bindings[4];
        this.tvMortgageType = (android.widget.TextView) bindings[5];
        this.tvRate = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[7];
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards the flags here, in hasPendingBindings and in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until a pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id is accepted, ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass is only this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The full inflate path: DataBindingUtil with the layout id, honouring root and
        // attachToRoot; the shorter overloads pass the default component.
        return DataBindingUtil.<ProductDetailsTitleBinding>inflate(inflater, R.layout.shop_activity_product_details_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind.
        return bind(inflater.inflate(R.layout.shop_activity_product_details_title, null, false), bindingComponent);
    }

    @NonNull
    public static ProductDetailsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag does not match this layout's tag.
        if (!"layout/shop_activity_product_details_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailsTitleBinding(bindingComponent, view);
    }
}
