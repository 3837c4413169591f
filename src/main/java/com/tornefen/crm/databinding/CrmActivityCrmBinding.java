/*
 * Binds the CRM home screen layout. A static table maps fourteen view ids to slots 2 to 15 and the
 * included crm_title to slot 1 of a 16-entry array, and the constructor reads each public field
 * from its slot and attaches the included CrmTitleBinding as a child. There are no variables of
 * its own, so mDirtyFlags only records a title change or a full invalidation, and executeBindings
 * hands the work to the child. Instances come from inflate or bind.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.databinding.CrmTitleBinding;

public class CrmActivityCrmBinding extends android.databinding.ViewDataBinding   {
    
    /**
     * Tells mapBindings that the view at index 0 holds one include of crm_title, whose binding
     * goes to index 1. The 16 counts every slot, including the root and the include, so it must
     * grow whenever a slot is added.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each layout view id to its slot in 2 to 15; the constructor reads every field from a
     * fixed slot listed here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, 
            new String[] {"crm_title"},
            new int[] {1},
            new int[] {com.tornefen.crm.R.layout.crm_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tornefen.crm.R.id.ll_cotent, 2);
        viewsWithIds.put(com.tornefen.crm.R.id.rl_customer, 3);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_title, 4);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_add_customer, 5);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_my_concern, 6);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_my_customer, 7);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_open_sea, 8);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_type_in_award, 9);
        viewsWithIds.put(com.tornefen.crm.R.id.rl_business, 10);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_business_title, 11);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_loan_management, 12);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_schedule, 13);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_target, 14);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_sms, 15);
    }
    /**
     * Bit 0x1 is set when the included title reports a change, and bit 0x2 is set by
     * invalidateAll. Starting at -1 marks every bit dirty before the first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout rlBusiness;
    @NonNull
    public final android.widget.LinearLayout rlCustomer;
    @Nullable
    public final CrmTitleBinding crmTitle;
    @NonNull
    public final android.widget.TextView tvAddCustomer;
    @NonNull
    public final android.widget.TextView tvBusinessTitle;
    @NonNull
    public final android.widget.TextView tvCustomerTitle;
    @NonNull
    public final android.widget.TextView tvLoanManagement;
    @NonNull
    public final android.widget.TextView tvMyConcern;
    @NonNull
    public final android.widget.TextView tvMyCustomer;
    @NonNull
    public final android.widget.TextView tvOpenSea;
    @NonNull
    public final android.widget.TextView tvSchedule;
    @NonNull
    public final android.widget.TextView tvSms;
    @NonNull
    public final android.widget.TextView tvTarget;
    @NonNull
    public final android.widget.TextView tvTypeInAward;

    public CrmActivityCrmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local fields this binding observes; field 0 is the included
        // title, handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array where index 0 is the root, 1 is the title
        // binding and 2 to 15 follow viewsWithIds; for example, tv_sms lands in bindings[15] and
        // becomes tvSms below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so a later bind() on this
        // same view no longer passes the tag check.
        this.rootLayout.setTag(null);
        this.rlBusiness = (android.widget.LinearLayout) bindings[10];
        this.rlCustomer = (android.widget.LinearLayout) bindings[3];
        this.crmTitle = (CrmTitleBinding) bindings[1];
        // Makes this binding the parent of the title binding, so the title's rebind requests and
        // change events come back through this instance.
        setContainedBinding(this.crmTitle);
        this.tvAddCustomer = (android.widget.TextView) bindings[5];
        this.tvBusinessTitle = (android.widget.TextView) bindings[11];
        this.tvCustomerTitle = (android.widget.TextView) bindings[4];
        this.tvLoanManagement = (android.widget.TextView) bindings[12];
        this.tvMyConcern = (android.widget.TextView) bindings[6];
        this.tvMyCustomer = (android.widget.TextView) bindings[7];
        this.tvOpenSea = (android.widget.TextView) bindings[8];
        this.tvSchedule = (android.widget.TextView) bindings[13];
        this.tvSms = (android.widget.TextView) bindings[15];
        this.tvTarget = (android.widget.TextView) bindings[14];
        this.tvTypeInAward = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the title gets bound without any
        // further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings here only re-runs the child's
        // bindings.
        crmTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work inside the title counts, for
        // example after the title changed and before the next pass.
        if (crmTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; any other id returns false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCrmTitle((CrmTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmTitle(CrmTitleBinding CrmTitle, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2 from invalidateAll, and returning true lets the
                    // base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock the setters use, so a change arriving
        // during the pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(crmTitle);
    }
    @NonNull
    public static CrmActivityCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate chooses the binding class by layout id and attaches the view to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static CrmActivityCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Takes the layout id from carloan.com.carloan.R, while the view ids come from
        // com.tornefen.crm.R. Both must name the same layout.
        return (CrmActivityCrmBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_crm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmActivityCrmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, so the tag check applies on this path.
     */
    @NonNull
    public static CrmActivityCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_crm, null, false), bindingComponent);
    }
    @NonNull
    public static CrmActivityCrmBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCrmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one whose tag an
        // earlier bind already cleared, throws here with the tag it found.
        if (!"layout/crm_activity_crm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityCrmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): crmTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
