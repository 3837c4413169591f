package com.tornefen.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.R;

/**
 * Binding for the often-use pager layout: a recycler view, a bottom bar with an add text and a
 * divider view. It has no variables.
 */
public class OftenUsePagerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Id to slot map. Slot 0 is the root RelativeLayout. view_1 is held as a plain View, so any
     * view type fits its slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 1);
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final TextView addText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View divider;

    private long mDirtyFlags = -1L;

    /**
     * Takes a root inflated from core_pager_often_use. It reaches here only after the tag check in
     * bind().
     */
    public OftenUsePagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observable fields, so the count is 0.
        super(bindingComponent,  root, 0);
        // Five slots: the root plus four mapped ids. This number and the map must change together.
        final Object[] bindings = mapBindings(bindingComponent,  root, 5, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[4];
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been checked, before this binding is stored on it.
        this.rootLayout.setTag(null);
        this.addText = (TextView) bindings[3];
        this.divider = (View) bindings[2];
        // Makes the binding retrievable from its root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one "all" bit and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flags hold a value not yet consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding has no variables, so any id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so no change can dirty the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. No view values are bound from data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view(s) in the layout along with any necessary data bindings. This
     * <code>LayoutInflater</code> is used to inflate the layout resource into the
     * <code>root</code> ViewGroup. The <code>attachToParent</code> flag can
     * be used to specify whether the layout should be immediately added to root as
     * well.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param root The root into which the views will be inflated.
     * @param attachToParent Whether the inflated hierarchy should be attached to the root parameter?
     *
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static OftenUsePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings. This
     * <code>LayoutInflater</code> is used to inflate the layout resource into the
     * <code>root</code> ViewGroup. The <code>attachToParent</code> flag can
     * be used to specify whether the layout should be immediately added to root as
     * well.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param root The root into which the views will be inflated.
     * @param attachToParent Whether the inflated hierarchy should be attached to the root parameter?
     * @param bindingComponent The DataBinding Component
     *
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static OftenUsePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OftenUsePagerBinding>inflate(inflater, com.tornefen.im.R.layout.core_pager_often_use, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @return The ViewDataBinding containing references to the views in the layout
      * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static OftenUsePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param bindingComponent The DataBinding Component
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static OftenUsePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         return bind(inflater.inflate(com.tornefen.im.R.layout.core_pager_often_use,  null, false), bindingComponent);
    }
    @NonNull
    public static OftenUsePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Guards against binding a view from another layout. An equal tag is required, and null fails.
     */
    @NonNull
    public static OftenUsePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/core_pager_often_use_0".equals(view.getTag())) {
            return new OftenUsePagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
