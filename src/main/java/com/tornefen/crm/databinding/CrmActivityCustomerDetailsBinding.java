/*
 * Binds the customer details screen layout. The static tables give mapBindings 25 slots: the root
 * at 0, the included crm_view_title at 1 and 23 views with ids at 2 to 24. The constructor casts
 * each slot into a typed public field. No variables are bound; the only observed field is the
 * included ViewTitleBinding, whose changes set a dirty bit and whose bindings executeBindings
 * runs. The static inflate and bind methods are the entry points, and bind refuses any root that
 * does not carry this layout's tag.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CrmActivityCustomerDetailsBinding extends android.databinding.ViewDataBinding   {
    
    /**
     * The 25 slots are 1 root, 1 include and the 23 entries of viewsWithIds. setIncludes says that
     * the view at index 0 contains the crm_view_title include, whose binding belongs in index 1.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(0, 
            new String[] {"crm_view_title"},
            new int[] {1},
            new int[] {com.tornefen.crm.R.layout.crm_view_title});
        // Keys are resource ids and values are array slots, and each slot must be distinct. For
        // example, the id view at 11 becomes viewDivider, and tl_selector at 23 becomes
        // tlSelector.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tornefen.crm.R.id.ll_bottom, 2);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_edit_info, 3);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_add_schedule, 4);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_make_call, 5);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_add_loan, 6);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_loan_create, 7);
        viewsWithIds.put(com.tornefen.crm.R.id.main_content, 8);
        viewsWithIds.put(com.tornefen.crm.R.id.appbar, 9);
        viewsWithIds.put(com.tornefen.crm.R.id.ll_base_info, 10);
        viewsWithIds.put(com.tornefen.crm.R.id.view, 11);
        // Three of these ids (name, phone, level) come from carloan.com.carloan.R rather than
        // com.tornefen.crm.R. The mapping uses whichever id the layout actually assigns.
        viewsWithIds.put(carloan.com.carloan.R.id.tv_customer_name, 12);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_is_concern, 13);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_sex, 14);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_age, 15);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_marry, 16);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_id, 17);
        viewsWithIds.put(carloan.com.carloan.R.id.tv_customer_phone, 18);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_family_register, 19);
        viewsWithIds.put(carloan.com.carloan.R.id.tv_customer_level, 20);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_type, 21);
        viewsWithIds.put(com.tornefen.crm.R.id.tv_customer_last_visit, 22);
        viewsWithIds.put(com.tornefen.crm.R.id.tl_selector, 23);
        viewsWithIds.put(com.tornefen.crm.R.id.vp_customer_details, 24);
    }
    /**
     * Starts with every bit set. 0x1 is set when the included title changes, and 0x2 is set by
     * invalidateAll, as the flag mapping at the end lists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout llBaseInfo;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout mainContent;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    @NonNull
    public final android.support.design.widget.TabLayout tlSelector;
    @NonNull
    public final android.widget.TextView tvAddLoan;
    @NonNull
    public final android.widget.TextView tvAddSchedule;
    @NonNull
    public final android.widget.TextView tvCustomerAge;
    @NonNull
    public final android.widget.TextView tvCustomerFamilyRegister;
    @NonNull
    public final android.widget.TextView tvCustomerId;
    @NonNull
    public final android.widget.TextView tvCustomerLastVisit;
    @NonNull
    public final android.widget.TextView tvCustomerLevel;
    @NonNull
    public final android.widget.TextView tvCustomerMarry;
    @NonNull
    public final android.widget.TextView tvCustomerName;
    @NonNull
    public final android.widget.TextView tvCustomerPhone;
    @NonNull
    public final android.widget.TextView tvCustomerSex;
    @NonNull
    public final android.widget.TextView tvCustomerType;
    @NonNull
    public final android.widget.TextView tvEditInfo;
    @NonNull
    public final android.widget.TextView tvIsConcern;
    @NonNull
    public final android.widget.TextView tvLoanCreate;
    @NonNull
    public final android.widget.TextView tvMakeCall;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.support.v4.view.ViewPager vpCustomerDetails;

    public CrmActivityCustomerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers one observed local field, index 0, which onFieldChange maps to the included
        // title.
        super(bindingComponent, root, 1);
        // Fills a 25-entry array from the view tree. A slot stays null if the layout has no view
        // with that id, and the casts below then store null.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds);
        // Each field is read from a fixed slot, so appBar comes from the appbar id at 9 and
        // mainContent from main_content at 8. Renaming a field changes nothing, but renumbering a
        // slot must change both the table and the cast.
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.llBaseInfo = (android.widget.LinearLayout) bindings[10];
        this.llBottom = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removing the root's layout tag after mapping means a second bind() on this root fails
        // its tag check.
        this.rootLayout.setTag(null);
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[8];
        this.crmViewTitle = (ViewTitleBinding) bindings[1];
        // Parents the title binding to this one, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.crmViewTitle);
        this.tlSelector = (android.support.design.widget.TabLayout) bindings[23];
        this.tvAddLoan = (android.widget.TextView) bindings[6];
        this.tvAddSchedule = (android.widget.TextView) bindings[4];
        this.tvCustomerAge = (android.widget.TextView) bindings[15];
        this.tvCustomerFamilyRegister = (android.widget.TextView) bindings[19];
        this.tvCustomerId = (android.widget.TextView) bindings[17];
        this.tvCustomerLastVisit = (android.widget.TextView) bindings[22];
        this.tvCustomerLevel = (android.widget.TextView) bindings[20];
        this.tvCustomerMarry = (android.widget.TextView) bindings[16];
        // Slot 12 is keyed by carloan.com.carloan.R.id.tv_customer_name in the table above; the
        // same holds for phone at 18 and level at 20.
        this.tvCustomerName = (android.widget.TextView) bindings[12];
        this.tvCustomerPhone = (android.widget.TextView) bindings[18];
        this.tvCustomerSex = (android.widget.TextView) bindings[14];
        this.tvCustomerType = (android.widget.TextView) bindings[21];
        this.tvEditInfo = (android.widget.TextView) bindings[3];
        this.tvIsConcern = (android.widget.TextView) bindings[13];
        this.tvLoanCreate = (android.widget.TextView) bindings[7];
        this.tvMakeCall = (android.widget.TextView) bindings[5];
        this.viewDivider = (android.view.View) bindings[11];
        this.vpCustomerDetails = (android.support.v4.view.ViewPager) bindings[24];
        setRootTag(root);
        // Starts with every bit dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1; the
                // child's own invalidateAll below makes the title rebind in full anyway.
                mDirtyFlags = 0x2L;
        }
        crmViewTitle.invalidateAll();
        // Schedules executeBindings rather than running it now; executePendingBindings forces it
        // right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clear flags here, a title that still has work pending makes this method report
        // true.
        if (crmViewTitle.hasPendingBindings()) {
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
        // Observed field 0 is the title binding; unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmViewTitle(ViewTitleBinding CrmViewTitle, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change under the lock shared with executeBindings and returns
                    // true, so the base class requests a rebind. Other field ids return false and
                    // leave the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; bits set after this point belong to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the work of a pass is the included title's bindings, because this layout binds no
        // expressions of its own.
        executeBindingsOn(crmViewTitle);
    }
    @NonNull
    public static CrmActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the binding class from the layout id in
        // carloan.com.carloan.R, and the result is then cast to this class.
        return (CrmActivityCustomerDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_customer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // then checks and wraps.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_customer_details, null, false), bindingComponent);
    }
    @NonNull
    public static CrmActivityCustomerDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCustomerDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/crm_activity_customer_details_0. Any other tag,
        // including null, throws a RuntimeException that includes the tag found.
        if (!"layout/crm_activity_customer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityCustomerDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): crmViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
