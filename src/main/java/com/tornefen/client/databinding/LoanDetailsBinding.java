/*
 * Binds the loan-details screen layout to typed fields: the period and amount rows with their text
 * views, a divider, a swipe-refresh container holding a RecyclerView, and the included title
 * layout. The static inflate and bind methods check the root's layout tag and construct the
 * binding, whose constructor maps the views by slot and then calls invalidateAll. That call sets a
 * dirty bit, invalidates the title binding and requests a rebind. When the rebind runs,
 * executeBindings clears the flags and delegates to the title binding, while title changes arrive
 * through onFieldChange and set bit 0x1. Every access to mDirtyFlags is done while holding the
 * instance lock.
 */
package com.tornefen.client.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.client.R;

public class LoanDetailsBinding extends ViewDataBinding {

    /**
     * Records the one include: the view in slot 0 includes client_view_title, and its binding is
     * stored in slot 1. The count of 9 matches the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id of a view without binding expressions to its slot: 2 and 3 are the period row
     * and text, 4 the divider, 5 and 6 the amount row and text, 7 the swipe-refresh container and
     * 8 the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout loanAmountLayout;
    @NonNull
    public final LinearLayout loanPeriodLayout;
    /**
     * Private, so callers reach the root through getRoot rather than this field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final TextView tvLoanPeriod;
    /**
     * Filled from the view with id view, which sits in slot 4.
     */
    @NonNull
    public final View divider;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loan_peirod, 2);
        sViewsWithIds.put(R.id.tv_loan_period, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ll_loan_amount, 5);
        sViewsWithIds.put(R.id.tv_loan_amount, 6);
        sViewsWithIds.put(R.id.srlRoot, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }

    /**
     * Passing 1 to the parent reserves one observed local field, the title binding, reported to
     * onFieldChange as id 0; mapBindings walks the tree once and fills all 9 slots.
     */
    public LoanDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.loanAmountLayout = (LinearLayout) bindings[5];
        this.loanPeriodLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind checked; setRootTag below then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[8];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[7];
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Makes the title binding report to this one, so its rebinds are run from executeBindings
        // here.
        setContainedBinding(viewTitle);
        this.tvLoanAmount = (TextView) bindings[6];
        this.tvLoanPeriod = (TextView) bindings[3];
        this.divider = (View) bindings[4];
        setRootTag(root);
        // Called only after every field is set, since it dereferences viewTitle and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a change with fieldId 0 ORs 0x1 into the flags and returns true so a rebind
     * follows; any other field id returns false.
     */
    private boolean onChangeViewTitle(ViewTitleBinding viewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoanDetailsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_loan_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_loan_details, null, false), bindingComponent);
    }
    @NonNull
    public static LoanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoanDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/client_activity_loan_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoanDetailsBinding(bindingComponent, view);
    }
}
