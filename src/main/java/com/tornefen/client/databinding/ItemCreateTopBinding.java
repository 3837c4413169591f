/*
 * Wraps a layout whose root is a single image view, with no id map, no includes and no variables.
 * The constructor takes slot 0 as that image and calls invalidateAll. mDirtyFlags, guarded by a
 * lock on this, only records whether a pass is pending: invalidateAll sets it to 1 and
 * executeBindings clears it.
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

import carloan.com.carloan.R;

public class ItemCreateTopBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivGoRight;
    private long mDirtyFlags = -1;

    public ItemCreateTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // A single slot is enough because slot 0 is the root and nothing else is mapped.
        Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        // The root itself is the image, so the layout's root element must be an ImageView or this
        // cast fails.
        this.ivGoRight = (ImageView) bindings[0];
        // Clears the layout tag string that bind() matched.
        this.ivGoRight.setTag(null);
        setRootTag(view);
        // Moves the flag from -1 to 1 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ItemCreateTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Null-safe: a view with no tag or another layout's tag leads to the exception.
        if ("layout/client_item_create_top_0".equals(view.getTag())) {
            return new ItemCreateTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemCreateTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then verifies the tag through bind.
        return bind(layoutInflater.inflate(R.layout.client_item_create_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCreateTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library maps this layout id to this class.
        return (ItemCreateTopBinding) DataBindingUtil.inflate(layoutInflater, R.layout.client_item_create_top, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; no view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 read as pending.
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
        // Schedules executeBindings through the library.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the id and value and returns true.
        return true;
    }
}
