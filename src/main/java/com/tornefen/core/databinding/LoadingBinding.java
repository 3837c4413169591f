package com.tornefen.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornefen.core.R;

/**
 * Binding for the core_default_loading layout: a root LinearLayout holding a progress bar and a
 * text view. It has no variables, so it only keeps view references.
 */
public class LoadingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * ids start at 1. Adding a view means a new slot and a larger count in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load, 1);
        sViewsWithIds.put(R.id.loading_text, 2);
    }
    // views
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ProgressBar progressBar;

    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from a view already inflated from core_default_loading. bind() checks the
     * tag before calling this.
     */
    public LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches. It watches none.
        super(bindingComponent,  root, 0);
        // The 3 must equal one more than the highest slot in sViewsWithIds (root plus two views).
        // A smaller count would leave slots out of the array.
        final Object[] bindings = mapBindings(bindingComponent,  root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so the root keeps no stale marker once the
        // binding owns it.
        this.root.setTag(null);
        this.loadingText = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single "all" bit rather than OR-ing, because no finer bits exist
     * here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flags at least once after the last invalidate.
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
     * This binding holds no variables, so every id is accepted and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to views here. The flags are only read and cleared under the lock so
     * hasPendingBindings turns false.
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
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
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
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoadingBinding>inflate(inflater, R.layout.core_default_loading, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @return The ViewDataBinding containing references to the views in the layout
      * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         return bind(inflater.inflate(R.layout.core_default_loading,  null, false), bindingComponent);
    }
    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null or different tag fails the equals test and throws, because the literal is the
     * receiver. This keeps a view from another layout out of this binding.
     */
    @NonNull
    public static LoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/core_default_loading_0".equals(view.getTag())) {
            return new LoadingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
