/*
 * Gives typed access to the views of the client_pop_loan_create layout: a LinearLayout root
 * holding one CustomRecyclerView. Every inflate and bind path ends in the constructor, which maps
 * the view tree once and marks the binding dirty. No variables are bound, so the dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.client.R;

/**
 * Binding for the client_pop_loan_create layout: the popup list of loan types.
 */
public class PopLoanCreateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the crv_content view slot 1 of the mapped array; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crv_content, 1);
    }
    // views
    @NonNull
    public final com.tornefen.core.view.CustomRecyclerView crvContent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopLoanCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into a two-slot array, one slot for the root and one for crvContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, so calling bind on this same root again fails the
        // tag check in bind.
        this.mboundView0.setTag(null);
        this.crvContent = (com.tornefen.core.view.CustomRecyclerView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind; it replaces the -1 the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag under the same lock the writers
            // use is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopLoanCreateBinding>inflate(inflater, R.layout.client_pop_loan_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.client_pop_loan_create, null, false), bindingComponent);
    }
    @NonNull
    public static PopLoanCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopLoanCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or a root whose tag the constructor already
        // cleared, is rejected with a RuntimeException that names its tag.
        if (!"layout/client_pop_loan_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopLoanCreateBinding(bindingComponent, view);
    }
}
