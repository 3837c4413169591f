/*
 * Gives typed access to a search bar whose root is a RelativeLayout holding a search TextView and
 * a ClearEditText. Unlike the other search bars, the root here is not a Toolbar, and the text view
 * is mapped at slot 1 with the edit field at slot 2. Inflation and binding of an existing view
 * both go through bind's tag check. After that, the constructor resolves the views with
 * mapBindings and requests a pass that only clears dirtyFlags.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.view.ClearEditText;
import com.tornefen.im.R;

public class SearchTitleRealBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ClearEditText etSearch;
    /**
     * Initialised to -1 so that a new binding is pending until executeBindings has run.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvSearch;

    static {
        viewsWithIds.put(R.id.tv_search, 1);
        viewsWithIds.put(R.id.et_search, 2);
    }

    public SearchTitleRealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 3 means the root plus two ids. Each slot's cast must agree with the layout's
        // view type, or construction throws ClassCastException.
        Object[] objects = mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
        etSearch = (ClearEditText) objects[2];
        root = (RelativeLayout) objects[0];
        // Clearing the layout tag after mapping frees the root's tag before setRootTag stores this
        // binding there.
        root.setTag(null);
        tvSearch = (TextView) objects[1];
        setRootTag(view);
        // Placed after every field is set, so the requested pass runs on a complete object.
        invalidateAll();
    }

    @NonNull
    public static SearchTitleRealBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleRealBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.im_search_title_real, null, false), bindingComponent);
    }

    @NonNull
    public static SearchTitleRealBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleRealBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (SearchTitleRealBinding) DataBindingUtil.inflate(layoutInflater, R.layout.im_search_title_real, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchTitleRealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleRealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality on the literal side means a null tag is rejected without an exception from
        // equals. The RuntimeException below then reports "null".
        if ("layout/im_search_title_real_0".equals(view.getTag())) {
            return new SearchTitleRealBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock that executeBindings also takes.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Resetting to 0 is all the pass does; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
