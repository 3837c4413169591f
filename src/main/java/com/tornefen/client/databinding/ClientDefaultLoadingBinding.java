/*
 * Exposes the loading footer's root LinearLayout, progress bar and text view as typed fields,
 * which mapBindings finds once from the id table and places in a three-slot array. No expression
 * is bound, because there are no variables and no observed fields. The dirty bit therefore only
 * records that a pass is due, and executeBindings clears it. Any change to the progress bar or the
 * text has to be made through the public fields, since this binding sets nothing on them itself.
 * Both inflate and bind reach the constructor after the root tag check.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.client.R;

/**
 * Binding for the client_default_loading layout: the list footer that shows loading progress or
 * the end of the list.
 */
public class ClientDefaultLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include exists, so this table is null and only the id table feeds mapBindings.
        sIncludes = null;
        // The progress bar goes to slot 1 and the text to slot 2, and the casts in the constructor
        // depend on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load, 1);
        sViewsWithIds.put(R.id.loading_text, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.ProgressBar pbLoad;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClientDefaultLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observes no local fields, so nothing outside the public views can trigger a rebind.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The root is public here as llRoot, and its locating tag is cleared once mapping is done.
        this.llRoot.setTag(null);
        this.pbLoad = (android.widget.ProgressBar) bindings[1];
        this.loadingText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough to make hasPendingBindings return true until
                // the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no view properties are bound.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ClientDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClientDefaultLoadingBinding>inflate(inflater, R.layout.client_default_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClientDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the new root stays detached, and bind then validates and wraps it.
        return bind(inflater.inflate(R.layout.client_default_loading, null, false), bindingComponent);
    }
    @NonNull
    public static ClientDefaultLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDefaultLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other tag, or none at all, throws before a
        // binding is built.
        if (!"layout/client_default_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientDefaultLoadingBinding(bindingComponent, view);
    }
}
