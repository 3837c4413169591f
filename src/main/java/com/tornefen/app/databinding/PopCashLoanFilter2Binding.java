/*
 * Keeps references to the views of the pop_cash_loan_filter2 layout: a LinearLayout root with a
 * RecyclerView and a FrameLayout beneath it. Each factory either inflates the layout or receives a
 * view, checks the view's layout tag and constructs the binding. The constructor gathers all three
 * views in one pass using sViewsWithIds. No variables or observed fields exist, so mDirtyFlags
 * only tracks whether a pass has been requested since the last executeBindings.
 */
package com.tornefen.app.databinding;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornefen.app.R;

public class PopCashLoanFilter2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 leaves the binding dirty until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvFilter;

    static {
        // rv_filter maps to slot 1 and fl_bottom to slot 2. Together with the root at slot 0, this
        // gives the array size of 3 used in the constructor.
        sViewsWithIds.put(R.id.rv_filter, 1);
        sViewsWithIds.put(R.id.fl_bottom, 2);
    }

    public PopCashLoanFilter2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means there are no observed local fields, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        // The slot numbers from the static block decide which cast below reads which view.
        // Changing either side alone misassigns the fields.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is complete.
        this.root.setTag(null);
        this.rvFilter = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and asks the framework to schedule a pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is the only pending state, since this binding has no child bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag is the entire pass, because the layout has no expressions to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopCashLoanFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCashLoanFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopCashLoanFilter2Binding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.pop_cash_loan_filter2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCashLoanFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCashLoanFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check as every other bind path.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.pop_cash_loan_filter2, null, false), bindingComponent);
    }

    @NonNull
    public static PopCashLoanFilter2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCashLoanFilter2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view whose tag is null or belongs to another layout is rejected with a
        // RuntimeException that includes the tag.
        if ("layout/pop_cash_loan_filter2_0".equals(tag)) {
            return new PopCashLoanFilter2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
