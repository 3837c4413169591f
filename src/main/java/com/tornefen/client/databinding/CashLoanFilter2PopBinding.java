/*
 * Binds a pop-up layout made of two lists and a bottom frame to typed view fields, with no bound
 * variables or expressions. A static inflate or bind method creates the instance. bind first
 * checks the root's layout tag, then the constructor maps the view tree into an array once and
 * copies each slot into a final field. One dirty flag, guarded by the instance lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings: the constructor sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornefen.client.R;

public class CashLoanFilter2PopBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {

        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so ids start at 1 and the size passed to mapBindings (4) is the highest slot
        // plus one.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.rv_amount_filter, 1);

        viewsWithIds.put(R.id.rv_loan_type_filter, 2);

        viewsWithIds.put(R.id.fl_bottom, 3);

    }


    // views
    @NonNull

    public final FrameLayout flBottom;
    @NonNull

    public final LinearLayout rootLayout;
    @NonNull

    public final RecyclerView rvAmountFilter;
    @NonNull

    public final RecyclerView rvLoanTypeFilter;


    /**
     * All bits set until the constructor's invalidateAll() stores 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Only bind checks the layout tag; this constructor does not. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange has nothing to handle.
     */
    public CashLoanFilter2PopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // Walks the tree under root into 4 slots: slot 0 is the root, and slots 1 to 3 are the
        // amount list, the loan type list and the bottom frame, as mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

        this.flBottom = (FrameLayout) bindings[3];

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the layout marker tag that bind checked, so the root no longer carries it.
        this.rootLayout.setTag(null);

        this.rvAmountFilter = (RecyclerView) bindings[1];

        this.rvLoanTypeFilter = (RecyclerView) bindings[2];


        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Sets dirty flag 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings write under. It is true
     * from construction until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Returns true for every id and stores nothing, so this result never tells a caller that a
     * variable was unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * Always false: with no tracked fields, no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Clears the dirty bits under the lock, so hasPendingBindings() becomes false.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static CashLoanFilter2PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static CashLoanFilter2PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // DataBindingUtil chooses the binding class for the layout id, which is taken from
        // carloan.com.carloan.R. root and attachToRoot are passed through unchanged.
        return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_pop_cash_loan_filter2, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static CashLoanFilter2PopBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static CashLoanFilter2PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and does not attach, so layout params that would come from a
        // parent are not applied. It then binds directly rather than going through
        // DataBindingUtil.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_pop_cash_loan_filter2, null, false), bindingComponent);

    }

    @NonNull

    public static CashLoanFilter2PopBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static CashLoanFilter2PopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Calling equals on the literal also covers a null tag: an untagged view fails the check,
        // and the message shows "null".
        if (!"layout/client_pop_cash_loan_filter2_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new CashLoanFilter2PopBinding(bindingComponent, view);

    }

}
