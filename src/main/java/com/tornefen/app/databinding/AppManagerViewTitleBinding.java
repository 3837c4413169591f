/*
 * Wraps the inflated app_manager_view_title layout, a Toolbar root holding a title TextView and a
 * TabLayout, and hands those three views to callers as final fields. The static inflate and bind
 * factories all end in the constructor, which resolves each view through a fixed id-to-slot table.
 * After that, the dirty-flag methods only track whether a rebind is pending, since executeBindings
 * writes nothing to the views.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornefen.app.R;

public class AppManagerViewTitleBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root, so
     * the ids use slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings run resets it to zero.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
    }

    public AppManagerViewTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        // Size 3 is the root plus the two mapped ids; for example R.id.tablayout maps to 2, so
        // bindings[2] is the TabLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tablayout = (TabLayout) bindings[2];
        this.title = (TextView) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag stores this binding on
        // the root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; requestRebind then schedules
            // executeBindings.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, since no view here is driven by a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, so a later
            // hasPendingBindings returns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppManagerViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagerViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppManagerViewTitleBinding) DataBindingUtil.inflate(inflater, R.layout.app_manager_view_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppManagerViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagerViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view gets no container layout params and is not attached; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.app_manager_view_title, null, false), bindingComponent);
    }

    @NonNull
    public static AppManagerViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagerViewTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, so only a view inflated from this
        // layout, still carrying its marker, is accepted.
        if ("layout/app_manager_view_title_0".equals(view.getTag())) {
            return new AppManagerViewTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
