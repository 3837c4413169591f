/*
 * Binds a loan type pop-up layout: a relative layout root holding a linear layout, a list and a
 * bottom frame. The constructor maps the tree into 4 slots and reads each view field from its
 * slot. The root is kept private, so callers reach it through getRoot(). inflate and bind build
 * instances, and bind rejects views lacking this layout's marker tag. One lock-guarded dirty flag
 * is set at construction and cleared by executeBindings.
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
import android.widget.RelativeLayout;

import com.tornefen.client.R;

public class LoanTypePopBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {

        // Slots 1 to 3 go to the linear layout, the list and the bottom frame, and slot 0 is the
        // root. This is why mapBindings gets a size of 4.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.ll_pop_choose_loan, 1);

        viewsWithIds.put(R.id.rv_loan_type, 2);

        viewsWithIds.put(R.id.fl_bottom, 3);

    }


    // views
    @NonNull

    public final FrameLayout flBottom;
    @NonNull

    public final LinearLayout llPopChooseLoan;
    /**
     * Private, unlike the other view fields, so outside code gets the root only through getRoot().
     */
    @NonNull

    private final RelativeLayout rootLayout;
    @NonNull

    public final RecyclerView rvLoanType;


    /**
     * Starts with every bit set until the constructor's invalidateAll() sets it to 1.
     */
    private long dirtyFlags = -1L;

    /**
     * The tag check happens in bind, not here. super gets 0 as the number of observed fields.
     */
    public LoanTypePopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // The result holds the root at index 0, ll_pop_choose_loan at 1, rv_loan_type at 2 and
        // fl_bottom at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

        this.flBottom = (FrameLayout) bindings[3];

        this.llPopChooseLoan = (LinearLayout) bindings[1];

        this.rootLayout = (RelativeLayout) bindings[0];

        // Drops the layout marker tag from the root once mapping is done, so bind would reject
        // this root if called on it again.
        this.rootLayout.setTag(null);

        this.rvLoanType = (RecyclerView) bindings[2];


        // Runs before invalidateAll(), so the root is handled before the refresh is requested.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Flags a refresh with bit 1 under the lock, and calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * Reads the flag under the lock that guards its writes. It stays true from construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Always returns true and ignores the value passed in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * Returns false in every case, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Swaps the dirty bits out under the lock, so hasPendingBindings() then reports false.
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

    public static LoanTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Uses the carloan.com.carloan.R layout id. DataBindingUtil maps it to the binding class
        // and honours root and attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_loantype_pop, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static LoanTypePopBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with a null parent and without attaching, so no parent layout params apply,
        // then runs bind's tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_loantype_pop, null, false), bindingComponent);

    }

    @NonNull

    public static LoanTypePopBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanTypePopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // A null tag fails equals just as a wrong one does, and both throw a RuntimeException that
        // quotes the tag.
        if (!"layout/client_loantype_pop_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new LoanTypePopBinding(bindingComponent, view);

    }

}
