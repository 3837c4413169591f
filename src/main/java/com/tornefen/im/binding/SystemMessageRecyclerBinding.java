/*
 * Gives typed access to the im_fragment_system_message_recycler layout: a SwipeRefreshLayout root
 * and the RecyclerView with id recyclerview. mapBindings puts the tagged root in slot 0 and the
 * RecyclerView, located through sViewsWithIds, in slot 1; the constructor casts them into
 * swipeRefresh and recyclerView. inflate and bind create instances, bind after checking the layout
 * tag. With no variables bound, executeBindings only resets the dirty flag.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.im.R;

public class SystemMessageRecyclerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Single entry sending the id recyclerview to slot 1; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public SystemMessageRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Array length 2, one slot per mapped view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // After mapping, the layout tag is removed, so bind refuses the same view a second time.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag in use; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing; the views read no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the flag completes the pass, since there is nothing to write into the
            // views.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SystemMessageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemMessageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Added to root only when attachToRoot is true; the cast relies on DataBindingUtil mapping
        // this layout to this class.
        return (SystemMessageRecyclerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_fragment_system_message_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SystemMessageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemMessageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied against any
        // container.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_fragment_system_message_recycler, null, false), bindingComponent);
    }

    @NonNull
    public static SystemMessageRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemMessageRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, quoting the tag it found, unless the root still carries this layout's tag.
        if (!"layout/im_fragment_system_message_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SystemMessageRecyclerBinding(bindingComponent, view);
    }
}
