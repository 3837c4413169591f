/*
 * Binds the auth_view_title_white layout, whose Toolbar root and title text become typed fields.
 * It has the same structure as the plain title-bar binding but matches the white layout's tag. No
 * variables or includes are declared, so a pass only resets the dirty flag after the constructor
 * has stored the binding on the root.
 */
package com.tornefen.auth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tornefen.auth.R;

/**
 * Binding for the auth_view_title_white layout, the white title bar: a Toolbar root holding the
 * title text. Slot 0 is the root, then the views with ids.
 */
public class ViewTitleWhiteBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    /**
     * -1 until the first pass. invalidateAll sets it to 1 and executeBindings to 0, under the
     * lock.
     */
    private long mDirtyFlags = -1;

    static {
        // No includes. tv_title is slot 1 and the Toolbar root is slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    public ViewTitleWhiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast requires the layout's root to be a Toolbar.
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's flag can be pending, since nothing is nested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTitleWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds only a root carrying the white title layout's tag. Any other tag throws.
        if ("layout/auth_view_title_white_0".equals(view.getTag())) {
            return new ViewTitleWhiteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
