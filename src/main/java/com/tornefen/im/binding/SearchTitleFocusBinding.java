/*
 * Gives typed access to a search title bar whose root is a Toolbar, holding a RelativeLayout with
 * a ClearEditText inside. The factories inflate the layout or wrap a view the caller already has,
 * and both routes go through bind's tag check. The constructor resolves the three views with one
 * mapBindings call and then requests a first binding pass. No variables are bound, so that pass
 * only clears dirtyFlags.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tornefen.core.view.ClearEditText;
import com.tornefen.im.R;

public class SearchTitleFocusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final RelativeLayout llSearchTitle;
    /**
     * Starts at -1 so the binding is pending until executeBindings runs once.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final Toolbar toolbar;

    static {
        viewsWithIds.put(R.id.ll_search_title, 1);
        viewsWithIds.put(R.id.et_search, 2);
    }

    public SearchTitleFocusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 3 covers the root and the two registered ids. A mismatch between these casts
        // and the view types in the layout raises a ClassCastException here.
        Object[] objects = mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
        etSearch = (ClearEditText) objects[2];
        llSearchTitle = (RelativeLayout) objects[1];
        toolbar = (Toolbar) objects[0];
        // Clears the layout tag after mapping has read it, and before setRootTag stores this
        // binding on the root view.
        toolbar.setTag(null);
        setRootTag(view);
        // Requested last, once all three fields are set.
        invalidateAll();
    }

    @NonNull
    public static SearchTitleFocusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleFocusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.im_search_title_focus, null, false), bindingComponent);
    }

    @NonNull
    public static SearchTitleFocusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleFocusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (SearchTitleFocusBinding) DataBindingUtil.inflate(layoutInflater, R.layout.im_search_title_focus, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchTitleFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleFocusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without a tag fails too, since equals on the literal is false for null, and the
        // thrown message then shows "null".
        if ("layout/im_search_title_focus_0".equals(view.getTag())) {
            return new SearchTitleFocusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses. It is set under the same lock that
            // executeBindings uses to clear it.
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
        // Accepts any id without storing anything, since the binding holds no variables.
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
            // Zeroing under the lock is the whole pass: it ends the pending state without touching
            // any view.
            this.dirtyFlags = 0;
        }
    }
}
