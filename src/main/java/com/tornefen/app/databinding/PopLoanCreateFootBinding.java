/*
 * Wraps a footer popup layout that holds a CustomRecyclerView inside a RelativeLayout root.
 * Callers obtain an instance through the static inflate or bind methods. The constructor maps the
 * views into a two-slot array, stores the two typed references and requests the first rebind.
 * Because no variables or fields are observed, dirtyFlags is either -1 or 1 while a pass is
 * pending and 0 after executeBindings has cleared it.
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

import com.tornefen.app.R;
import com.tornefen.core.view.CustomRecyclerView;

public class PopLoanCreateFootBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps crv_content to slot 1; the root occupies slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout root;
    /**
     * -1 is nonzero, so the binding reports pending work before invalidateAll has run.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.crv_content, 1);
    }

    public PopLoanCreateFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        // Builds the 2-slot array: the RelativeLayout root at 0 and the view with id crv_content
        // at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.recyclerView = (CustomRecyclerView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after the mapping step.
        this.root.setTag(null);
        setRootTag(root);

        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags; false only after executeBindings has zeroed them.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; nothing is bound from them, so the pass
            // only ends the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static PopLoanCreateFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanCreateFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding that DataBindingUtil creates for pop_loan_create_foot is cast to this class.
        return (PopLoanCreateFootBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.pop_loan_create_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopLoanCreateFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanCreateFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the root tag is checked.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.pop_loan_create_foot, null, false), bindingComponent);
    }

    @NonNull
    public static PopLoanCreateFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanCreateFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root tagged "layout/pop_loan_create_0" fails here, because only the
        // _foot_0 tag passes.
        if (!"layout/pop_loan_create_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopLoanCreateFootBinding(bindingComponent, view);
    }

}
