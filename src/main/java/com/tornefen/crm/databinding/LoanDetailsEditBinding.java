/*
 * Maps the views of the loan details edit screen, with four EditText inputs, into typed fields and
 * keeps an included title binding in step with this one. The constructor runs mapBindings, fills
 * each field from its slot, links the title binding as a child and calls invalidateAll for a first
 * pass. dirtyFlags, guarded by synchronizing on this, is set by invalidateAll and by title changes
 * and cleared by executeBindings, which only forwards work to the title binding. The static
 * inflate and bind methods create instances, and bind checks the root's layout tag first.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.crm.R;

/**
 * Binding for the views of crm_activity_loan_details_edit.xml.
 */
public class LoanDetailsEditBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: the slot 0 view includes crm_view_title, bound into slot 1;
        // 15 matches the slot count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"crm_view_title"}, new int[] {1}, new int[] {R.layout.crm_view_title});
        // Resource id to slot index for slots 2 to 14; each slot is cast to a widget type in the
        // constructor, so the EditText slots 2, 3, 5 and 10 must hold EditText views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_customer_name, 2);
        sViewsWithIds.put(R.id.et_customer_mobile, 3);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_loan_type, 4);
        sViewsWithIds.put(R.id.et_loan_amount, 5);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_loan_limit, 6);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_loan_month_rate, 7);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_loan_status, 8);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_content, 9);
        sViewsWithIds.put(R.id.et_loan_info, 10);
        sViewsWithIds.put(R.id.tv_real_loan_amount, 11);
        sViewsWithIds.put(R.id.tv_real_month_rate, 12);
        sViewsWithIds.put(R.id.tv_real_loan_limit, 13);
        sViewsWithIds.put(R.id.tv_loan_create_time, 14);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.EditText customerMobileEdit;
    @NonNull
    public final android.widget.EditText customerNameEdit;
    @NonNull
    public final android.widget.EditText loanAmountEdit;
    @NonNull
    public final android.widget.EditText loanInfoEdit;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * invalidateAll, hasPendingBindings and executeBindings dereference this directly, so slot 1
     * must hold the included binding.
     */
    @Nullable
    public final com.tornefen.crm.databinding.ViewTitleBinding titleInclude;
    @NonNull
    public final android.widget.TextView loanCreateTime;
    @NonNull
    public final android.widget.TextView loanLimit;
    @NonNull
    public final android.widget.TextView loanMonthRate;
    @NonNull
    public final android.widget.TextView loanStatus;
    @NonNull
    public final android.widget.TextView loanType;
    @NonNull
    public final android.widget.TextView realLoanAmount;
    @NonNull
    public final android.widget.TextView realLoanLimit;
    @NonNull
    public final android.widget.TextView realMonthRate;
    @NonNull
    public final android.widget.TextView scheduleContent;

    public LoanDetailsEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1);
        // One walk of the tree under root fills 15 slots as sIncludes and sViewsWithIds describe.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.customerMobileEdit = (android.widget.EditText) bindings[3];
        this.customerNameEdit = (android.widget.EditText) bindings[2];
        this.loanAmountEdit = (android.widget.EditText) bindings[5];
        this.loanInfoEdit = (android.widget.EditText) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read on this view.
        this.rootLayout.setTag(null);
        this.titleInclude = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Makes the title binding a child so its rebinds are driven through this binding.
        setContainedBinding(titleInclude);
        this.loanCreateTime = (android.widget.TextView) bindings[14];
        this.loanLimit = (android.widget.TextView) bindings[6];
        this.loanMonthRate = (android.widget.TextView) bindings[7];
        this.loanStatus = (android.widget.TextView) bindings[8];
        this.loanType = (android.widget.TextView) bindings[4];
        this.realLoanAmount = (android.widget.TextView) bindings[11];
        this.realLoanLimit = (android.widget.TextView) bindings[13];
        this.realMonthRate = (android.widget.TextView) bindings[12];
        this.scheduleContent = (android.widget.TextView) bindings[9];
        // Stores this binding on root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // dirtyFlags starts at -1L; this call sets it to 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 still marks work
                // as pending.
                dirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, since executeBindings only runs its pending work.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so -1L and 0x2 both report true until executeBindings zeroes the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding also counts when this binding's own bits are clear.
        if (titleInclude.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Every id is accepted and the value dropped; no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false and cause no rebind.
        switch (localFieldId) {
        case 0 :
            return onTitleChanged((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only for fieldId 0; a change to one field of the title binding
     * returns false.
     */
    private boolean onTitleChanged(com.tornefen.crm.databinding.ViewTitleBinding TitleInclude, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local shadows the field, so the field is reached through this; reading and
            // zeroing under the lock leaves bits set afterwards for the next pass, for example 0x1
            // set after this read still triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Text in the EditText views is not written here; the pass only runs the title binding's
        // pending bindings.
        executeBindingsOn(titleInclude);
    }

	@NonNull
    public static LoanDetailsEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static LoanDetailsEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent componentj) {
        // DataBindingUtil picks the binding for this layout and attaches to root only when
        // attachToRoot is true; the cast expects this class.
        return (LoanDetailsEditBinding)android.databinding.DataBindingUtil
            .inflate(inflater, carloan.com.carloan.R.layout.crm_activity_loan_details_edit, root, attachToRoot, componentj);
    }

	@NonNull
    public static LoanDetailsEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static LoanDetailsEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent componentj) {
        // Inflates detached, with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_loan_details_edit, null, false), componentj);
    }

	@NonNull
    public static LoanDetailsEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static LoanDetailsEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent componentj) {
        // The root must carry this layout's name plus _0 as its tag; a view from another layout,
        // or with no tag, fails here.
        if (!"layout/crm_activity_loan_details_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoanDetailsEditBinding(componentj, view);
    }
}
