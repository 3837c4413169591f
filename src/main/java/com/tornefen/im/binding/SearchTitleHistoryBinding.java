/*
 * Gives typed access to the search title bar used for history: a Toolbar root, an inner
 * RelativeLayout and a ClearEditText. It has the same view structure as the focus variant but
 * reads its own layout resource and checks its own tag. All inflate overloads lead to bind. bind
 * accepts only a view tagged for this layout, and the constructor then maps the views once and
 * schedules a pass. With no variables or observed fields, the pass just resets dirtyFlags.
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

public class SearchTitleHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final RelativeLayout llSearchTitle;
    /**
     * -1 has all bits set, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final Toolbar toolbar;

    static {
        viewsWithIds.put(R.id.ll_search_title, 1);
        viewsWithIds.put(R.id.et_search, 2);
    }

    public SearchTitleHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 3 is root plus two ids. The casts below assume the layout uses these exact view
        // types for those ids.
        Object[] objects = mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
        etSearch = (ClearEditText) objects[2];
        llSearchTitle = (RelativeLayout) objects[1];
        toolbar = (Toolbar) objects[0];
        // The root tag is read during mapping and cleared here, before setRootTag attaches this
        // binding to the view.
        toolbar.setTag(null);
        setRootTag(view);
        // Kept after the field assignments so that the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @NonNull
    public static SearchTitleHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.im_search_title_history, null, false), bindingComponent);
    }

    @NonNull
    public static SearchTitleHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (SearchTitleHistoryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.im_search_title_history, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchTitleHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view with a different tag or with none. In the second
        // case the message reads "view tag isn't correct on view:null".
        if ("layout/im_search_title_history_0".equals(view.getTag())) {
            return new SearchTitleHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs outside the lock once the dirty bit is set.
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
        // Accepts every variable id and keeps nothing.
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
            // The pass consists only of resetting the flags to 0, which makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
        }
    }
}
