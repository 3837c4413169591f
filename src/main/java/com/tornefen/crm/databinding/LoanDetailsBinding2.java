/*
 * Maps the views of the loan details screen into typed fields and keeps an included title binding
 * in step with this one. The constructor runs mapBindings over the view tree, fills each field
 * from its slot, links the title binding as a child and schedules a first pass through
 * invalidateAll. Bits in mDirtyFlags, guarded by synchronizing on this, are set by invalidateAll
 * and by title changes and cleared by executeBindings, which forwards the work to the title
 * binding. The static inflate and bind methods create instances, and bind rejects a view whose tag
 * does not name this layout.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.crm.R;

/**
 * Binding for the views of crm_activity_loan_details.xml.
 */
public class LoanDetailsBinding2 extends android.databinding.ViewDataBinding  {

    /**
     * Slot table for mapBindings: the view in slot 0 holds one include, crm_view_title, whose
     * binding lands in slot 1; the size 16 matches the slot count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot index for views found by id; slots 2 to 15 come from here, and the
     * constructor casts each slot to a widget type, so an entry here and its cast below must
     * change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"crm_view_title"}, new int[] {1}, new int[] {R.layout.crm_view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(carloan.com.carloan.R.id.fl_container, 2);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_customer_name, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_customer_mobile, 4);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_loan_type, 5);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_loan_amount, 6);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_loan_limit, 7);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_loan_month_rate, 8);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_loan_status, 9);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_content, 10);
        sViewsWithIds.put(R.id.tv_loan_details, 11);
        sViewsWithIds.put(R.id.tv_real_loan_amount, 12);
        sViewsWithIds.put(R.id.tv_real_month_rate, 13);
        sViewsWithIds.put(R.id.tv_real_loan_limit, 14);
        sViewsWithIds.put(R.id.tv_loan_create_time, 15);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * invalidateAll, hasPendingBindings and executeBindings dereference this directly, so
     * mapBindings must place the included binding in slot 1.
     */
    @Nullable
    public final com.tornefen.crm.databinding.ViewTitleBinding titleInclude;
    @NonNull
    public final android.widget.TextView customerMobile;
    @NonNull
    public final android.widget.TextView customerName;
    @NonNull
    public final android.widget.TextView loanAmount;
    @NonNull
    public final android.widget.TextView loanCreateTime;
    @NonNull
    public final android.widget.TextView loanDetails;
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

    public LoanDetailsBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1);
        // Walks the tree under root once and returns 16 slots holding views and the included
        // binding, indexed as sIncludes and sViewsWithIds say.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read on this view.
        this.rootLayout.setTag(null);
        this.titleInclude = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Registers the title binding as a child so its rebinds are driven through this binding.
        setContainedBinding(titleInclude);
        this.customerMobile = (android.widget.TextView) bindings[4];
        this.customerName = (android.widget.TextView) bindings[3];
        this.loanAmount = (android.widget.TextView) bindings[6];
        this.loanCreateTime = (android.widget.TextView) bindings[15];
        this.loanDetails = (android.widget.TextView) bindings[11];
        this.loanLimit = (android.widget.TextView) bindings[7];
        this.loanMonthRate = (android.widget.TextView) bindings[8];
        this.loanStatus = (android.widget.TextView) bindings[9];
        this.loanType = (android.widget.TextView) bindings[5];
        this.realLoanAmount = (android.widget.TextView) bindings[12];
        this.realLoanLimit = (android.widget.TextView) bindings[14];
        this.realMonthRate = (android.widget.TextView) bindings[13];
        this.scheduleContent = (android.widget.TextView) bindings[10];
        // Stores this binding on root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // mDirtyFlags starts at -1L, every bit set; this call replaces that with 0x2 and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, because executeBindings only runs the title
        // binding's pending work.
        titleInclude.invalidateAll();
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: both the initial -1L and the 0x2 from invalidateAll report true
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts even when this binding's own bits are clear.
        if (titleInclude.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // No variable is stored; every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
        case 0 :
            return onTitleChanged((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only for fieldId 0; a change to a single field of the title
     * binding returns false and requests nothing.
     */
    private boolean onTitleChanged(com.tornefen.crm.databinding.ViewTitleBinding TitleInclude, int fieldId) {
        // field id 0 stands for the whole included binding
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
            // Reading and zeroing under the lock keeps a bit set by another thread after this
            // point for the next pass; for example 0x3 is read, the field becomes 0, and a later
            // title change sets 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this class receives a value here; the pass consists of running the title
        // binding's pending bindings.
        executeBindingsOn(titleInclude);
    }

	@NonNull
    public static LoanDetailsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component pass it
        // through unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static LoanDetailsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent componentj) {
        // DataBindingUtil picks the binding for this layout, inflates into root and attaches only
        // when attachToRoot is true; the cast expects this class.
        return (LoanDetailsBinding2)android.databinding.DataBindingUtil
            .inflate(inflater, carloan.com.carloan.R.layout.crm_activity_loan_details, root, attachToRoot, componentj);
    }

	@NonNull
    public static LoanDetailsBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static LoanDetailsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent componentj) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies on this path too.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_loan_details, null, false), componentj);
    }

	@NonNull
    public static LoanDetailsBinding2 bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static LoanDetailsBinding2 bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent componentj) {
        // The root of this layout must carry the tag made of the layout name plus _0; a view from
        // another layout, or with no tag, fails here.
        if (!"layout/crm_activity_loan_details_0".equals(view.getTag())) {
            // The message shows the actual tag, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoanDetailsBinding2(componentj, view);
    }
}
