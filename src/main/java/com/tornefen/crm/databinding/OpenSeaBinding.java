/*
 * Binds the crm_activity_open_sea layout and holds final references to its toolbar, title, tab
 * row, filter and switch text views, swipe-refresh container and list, so callers never search the
 * tree themselves. Each factory ends in the constructor, which walks the tree once with
 * mapBindings, casts each slot into its field and schedules a first rebind. The layout has no
 * variables or observed fields, so the dirty flag only records that a pass is pending.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class OpenSeaBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.rl_tab, 3);
        viewIdMap.put(R.id.tv_filter, 4);
        viewIdMap.put(R.id.tv_switch, 5);
        viewIdMap.put(R.id.srlRoot, 6);
        viewIdMap.put(R.id.rv_content, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout rlTab;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvSwitch;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public OpenSeaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find the root, freeing the root's tag for
        // other use.
        this.rootLayout.setTag(null);
        this.rlTab = (LinearLayout) bindings[3];
        this.rvContent = (RecyclerView) bindings[7];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[6];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvFilter = (TextView) bindings[4];
        this.tvSwitch = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OpenSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding in one call; the parent supplies layout
        // params and attachToRoot decides whether the view is added to it.
        return (OpenSeaBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_open_sea, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OpenSeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_open_sea, null, false), bindingComponent);
    }

    @NonNull
    public static OpenSeaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenSeaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws instead of binding a view that lacks this layout's root tag, for example a view
        // inflated from another layout.
        if (!"layout/crm_activity_open_sea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenSeaBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a request made during the pass
            // sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
