/*
 * Keeps typed references to a row layout with a root relative layout, an arrow image and four text
 * views. It binds no variables. The static block fills the id-to-slot map, and the constructor
 * reads the six mapped views once into final fields and then calls invalidateAll. mDirtyFlags,
 * guarded by a lock on this, only records whether a pass is pending: invalidateAll sets it to 1
 * and executeBindings clears it.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import carloan.com.carloan.R;

public class ItemCreateChoiceBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivGoRight;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvField;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final TextView tvMust;
    @NonNull
    public final TextView tvUnit;
    private long mDirtyFlags = -1;

    static {
        // Slots start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.tv_field, 1);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_go_right, 2);
        sViewsWithIds.put(R.id.tv_must, 3);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_input, 5);
    }

    public ItemCreateChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Passing 0 reserves no observed local fields.
        super(bindingComponent, view, 0);
        // Six slots: the root at 0 and the five mapped ids at 1 to 5, matching the casts that
        // follow.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.ivGoRight = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is kept private, and its layout tag string is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.tvField = (TextView) bindings[1];
        this.tvInput = (TextView) bindings[5];
        this.tvMust = (TextView) bindings[3];
        this.tvUnit = (TextView) bindings[4];
        setRootTag(view);
        // Replaces -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @NonNull
    public static ItemCreateChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Null-safe tag test: a view with no tag or one inflated from another layout throws below.
        if ("layout/client_item_create_choice_0".equals(view.getTag())) {
            return new ItemCreateChoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemCreateChoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then verifies the root through bind.
        return bind(layoutInflater.inflate(R.layout.client_item_create_choice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCreateChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding class from the layout id, and the cast depends on that
        // mapping.
        return (ItemCreateChoiceBinding) DataBindingUtil.inflate(layoutInflater, R.layout.client_item_create_choice, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 from the field initializer and 1 from invalidateAll read as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through the library instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores nothing and returns true for any id and value.
        return true;
    }
}
