/*
 * Keeps typed references to a row layout with a root relative layout, an arrow image, three text
 * views and one editable field. It binds no variables. The static block fills the id map, and the
 * constructor reads the six mapped views once into final fields and then calls invalidateAll.
 * mDirtyFlags, guarded by a lock on this, only shows whether a pass is pending: invalidateAll sets
 * it to 1 and executeBindings clears it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import carloan.com.carloan.R;

public class ItemCreateTextSingleNumberBinding extends android.databinding.ViewDataBinding {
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
    public final EditText etInput;
    @NonNull
    public final TextView tvMust;
    @NonNull
    public final TextView tvUnit;
    private long mDirtyFlags = -1;

    static {
        // Numbering starts at 1 because the root takes slot 0.
        sViewsWithIds.put(R.id.tv_field, 1);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_go_right, 2);
        sViewsWithIds.put(R.id.tv_must, 3);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 4);
        // The tv_input id fills slot 5, which the constructor casts to EditText, so the view with
        // that id must be an EditText in this layout.
        sViewsWithIds.put(R.id.tv_input, 5);
    }

    public ItemCreateTextSingleNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // No observed local fields are reserved.
        super(bindingComponent, view, 0);
        // Six slots, indexed as in sViewsWithIds with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.ivGoRight = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root stays private, and its layout tag string is cleared after mapping.
        this.rootLayout.setTag(null);
        this.tvField = (TextView) bindings[1];
        this.etInput = (EditText) bindings[5];
        this.tvMust = (TextView) bindings[3];
        this.tvUnit = (TextView) bindings[4];
        setRootTag(view);
        // Overwrites -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ItemCreateTextSingleNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTextSingleNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The null-safe comparison rejects a missing or mismatched tag, which leads to the
        // exception.
        if ("layout/client_item_create_text_single_number_0".equals(view.getTag())) {
            return new ItemCreateTextSingleNumberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the tag through bind.
        return bind(layoutInflater.inflate(R.layout.client_item_create_text_single_number, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTextSingleNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Relies on the library mapping this layout id to this class for the cast.
        return (ItemCreateTextSingleNumberBinding) DataBindingUtil.inflate(layoutInflater, R.layout.client_item_create_text_single_number, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock; nothing else is bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 from construction and 1 from invalidateAll count as pending.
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
        // Lets the library schedule executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the id and value and returns true.
        return true;
    }
}
