/*
 * Binds the loan search title bar, whose root is a Toolbar and which contains one search EditText.
 * The root is exposed publicly as toolbar, rather than through a private root field, and the
 * EditText comes from the single id in the static table. Inflation and bind lead to the
 * constructor after the root tag check, as in the other bindings. With no variables,
 * executeBindings only clears the pending flag that the constructor set.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.tornefen.crm.R;

/**
 * Binding for the loan search title bar: a toolbar holding the search input.
 */
public class CrmSearchLoanTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * One entry: et_search goes to slot 1, while slot 0 is the Toolbar root, found by its layout
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
    }

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Pending marker: -1 initially, 1 once invalidateAll runs, and cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public CrmSearchLoanTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the Toolbar root at 0 and the EditText at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        // Removes the root's layout tag, so binding this same Toolbar again fails in bind.
        this.toolbar.setTag(null);
        this.etSearch = (EditText) bindings[1];
        // Attaches the binding to the Toolbar so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable as handled but stores none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view value to apply; this only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmSearchLoanTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmSearchLoanTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id back to this class and constructs it.
        return (CrmSearchLoanTitleBinding) DataBindingUtil.inflate(inflater, R.layout.crm_search_loan_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmSearchLoanTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmSearchLoanTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the Toolbar's layout params are not
        // resolved against a container.
        return bind(inflater.inflate(R.layout.crm_search_loan_title, null, false), bindingComponent);
    }

    @NonNull
    public static CrmSearchLoanTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmSearchLoanTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a null tag on an already bound Toolbar, results in a RuntimeException.
        if (!"layout/crm_search_loan_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmSearchLoanTitleBinding(bindingComponent, view);
    }
}
