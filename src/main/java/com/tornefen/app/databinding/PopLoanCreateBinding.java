/*
 * Wraps a popup layout that holds a CustomRecyclerView inside a RelativeLayout root. The static
 * inflate and bind methods produce the view tree; the constructor then maps it into a two-slot
 * array, tags the root with this binding and requests the first rebind. With no variables or
 * observed fields, dirtyFlags only tracks whether a pass is pending, set by invalidateAll and
 * cleared by executeBindings.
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

public class PopLoanCreateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * crv_content goes to slot 1, after the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout root;
    /**
     * The -1 start value makes the binding count as pending from the moment it is constructed.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.crv_content, 1);
    }

    public PopLoanCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // The array holds 2 entries: the root and the recycler view found by id crv_content.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.recyclerView = (CustomRecyclerView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Removes the root's layout tag once mapping has read it.
        this.root.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and asks for a pass on the next frame.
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
            // Reading under the lock ensures a value written by invalidateAll on another thread is
            // seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true; nothing is stored.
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
            // Copies and zeroes the flags under the lock; no view values are set from them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for pop_load_create's layout id, which is then cast
        // to this class.
        return (PopLoanCreateBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.pop_loan_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is not attached; bind
        // then validates it.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.pop_loan_create, null, false), bindingComponent);
    }

    @NonNull
    public static PopLoanCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root whose tag is null throws here, with "view:null" at the end of the
        // message.
        if (!"layout/pop_loan_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopLoanCreateBinding(bindingComponent, view);
    }

}
