/*
 * Wraps an inflated customer-list layout and exposes its swipe-refresh container and list as
 * fields. There is no include, so no nested binding takes part. The static block maps two view IDs
 * to slots 1 and 2, with the root in slot 0. The constructor casts them out of the array filled by
 * mapBindings. The only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears under the object lock. Instances come from inflate or bind, and bind checks the root's
 * layout tag first.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.app.R;

public class FragmentCustomerListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // No included layouts, so INCLUDES is null and no nested binding exists.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.srlRoot, 1);
        VIEW_IDS.put(R.id.rv_content, 2);
    }

    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    // views;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1 is used, as a full invalidation; zero means clean.
     */
    private long dirtyFlags = -1L;

    public FragmentCustomerListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no local fields are observed, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the swipe-refresh container, 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once it is mapped.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[2];
        this.srlRoot = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so a first, empty binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No nested binding to invalidate, unlike the layouts that include a title, so only
            // this binding's flag is set.
            dirtyFlags = 1;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_customer_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCustomerListBinding(bindingComponent, view);
    }
}
