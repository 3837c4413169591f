/*
 * Checks that a view tree came from the app_view_title layout and keeps its Toolbar root and the
 * one TextView with an id as public fields. The static inflate and bind methods end in the
 * constructor, where mapBindings fills a 2-slot array and each slot is cast. mDirtyFlags is the
 * only state, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings
 * under the lock on this.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class ViewTitleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title id is mapped, to slot 1; the root takes slot 0 through its layout tag,
        // not through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    @NonNull
    public final android.widget.TextView title;
    /**
     * Holds the root view from slot 0, public unlike the private roots of the other bindings.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    public ViewTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root Toolbar at 0 and title at 1; a different view type at either throws
        // ClassCastException on the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // With its layout tag cleared, a direct bind call on this Toolbar again fails the tag
        // check.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after both fields are set, so the scheduled executeBindings sees a complete object.
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; this overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether any dirty flag is still set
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

    // clears the dirty flags; this layout has nothing to bind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock invalidateAll uses, so an invalidate after the reset stays
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTitleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.app_view_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_view_title, null, false), bindingComponent);
    }
    @NonNull
    public static ViewTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/app_view_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTitleBinding(bindingComponent, view);
    }
}
