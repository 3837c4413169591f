/*
 * Wraps the app_search_title_real layout, a RelativeLayout root containing a ClearEditText search
 * field and a TextView, all held in public final fields. The static factories produce instances,
 * and the constructor assigns views by slot from the mapBindings array. bind only proceeds when
 * the view carries this layout's marker tag. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.tornefen.app.databinding;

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

import com.tornefen.app.R;
import com.tornefen.core.view.ClearEditText;

public class AppSearchTitleRealBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Id to slot: tv_search gets 1 and et_search gets 2, with 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set, so a new binding reports pending bindings until its first rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvSearch;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
    }

    public AppSearchTitleRealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed here means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // 3 slots; since R.id.et_search maps to 2, bindings[2] is cast to ClearEditText, and a
        // different view type at that id would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etSearch = (ClearEditText) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind matched, before setRootTag records the binding on the
        // root.
        this.root.setTag(null);
        this.tvSearch = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is due; requestRebind schedules it.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing here is what hasPendingBindings later sees.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppSearchTitleRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppSearchTitleRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attachToRoot and returns the binding for this
        // layout id.
        return (AppSearchTitleRealBinding) DataBindingUtil.inflate(inflater, R.layout.app_search_title_real, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppSearchTitleRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppSearchTitleRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_search_title_real, null, false), bindingComponent);
    }

    @NonNull
    public static AppSearchTitleRealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppSearchTitleRealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is absent or different with a RuntimeException.
        if ("layout/app_search_title_real_0".equals(view.getTag())) {
            return new AppSearchTitleRealBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
