/*
 * Wraps the views of the crm_fragment_crm layout, including a search-title layout that has its own
 * SearchTitleBinding. A static factory inflates or binds the root view. The constructor then looks
 * up each tagged view once through mapBindings, stores it in a public field, and calls
 * invalidateAll to schedule the first rebind. The only mutable state is one dirty-flag word
 * guarded by this: invalidateAll and onSearchTitleChanged set bits, hasPendingBindings reads them,
 * and executeBindings clears them and hands the work to the included binding. No variables are
 * declared, so a rebind only refreshes the included title.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;
import com.tornefen.crm.view.BesselView;

public class CrmFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"crm_search_title"}, new int[]{1}, new int[]{R.layout.crm_search_title});
        sViewsWithIds.put(R.id.rl_banner, 2);
        sViewsWithIds.put(R.id.bv_top, 3);
        sViewsWithIds.put(R.id.vp_banner, 4);
        sViewsWithIds.put(R.id.rl_customer, 5);
        sViewsWithIds.put(R.id.tv_customer_title, 6);
        sViewsWithIds.put(R.id.tv_add_customer, 7);
        sViewsWithIds.put(R.id.tv_my_concern, 8);
        sViewsWithIds.put(R.id.tv_my_customer, 9);
        sViewsWithIds.put(R.id.tv_open_sea, 10);
        sViewsWithIds.put(R.id.tv_type_in_award, 11);
        sViewsWithIds.put(R.id.rl_business, 12);
        sViewsWithIds.put(R.id.tv_business_title, 13);
        sViewsWithIds.put(R.id.tv_loan_management, 14);
        sViewsWithIds.put(R.id.tv_schedule, 15);
        sViewsWithIds.put(R.id.tv_contract, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final BesselView bvTop;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final LinearLayout rlBusiness;
    @NonNull
    public final LinearLayout rlCustomer;
    @Nullable
    public final SearchTitleBinding searchTitle;
    @NonNull
    public final TextView tvAddCustomer;
    @NonNull
    public final TextView tvBusinessTitle;
    @NonNull
    public final TextView tvContract;
    @NonNull
    public final TextView tvCustomerTitle;
    @NonNull
    public final TextView tvLoanManagement;
    @NonNull
    public final TextView tvMyConcern;
    @NonNull
    public final TextView tvMyCustomer;
    @NonNull
    public final TextView tvOpenSea;
    @NonNull
    public final TextView tvSchedule;
    @NonNull
    public final TextView tvTypeInAward;
    @NonNull
    public final ViewPager vpBanner;

    public CrmFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included search title.
        super(bindingComponent, root, 1);
        // Returns an array of 17 entries indexed by the slot numbers above. A view missing from
        // the layout leaves its slot null, and the cast below then stores null in the field.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bvTop = (BesselView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, so calling bind() again on this root
        // fails that check and throws.
        this.rootLayout.setTag(null);
        this.rlBanner = (RelativeLayout) bindings[2];
        this.rlBusiness = (LinearLayout) bindings[12];
        this.rlCustomer = (LinearLayout) bindings[5];
        this.searchTitle = (SearchTitleBinding) bindings[1];
        // Registers the included title binding as contained in this one.
        setContainedBinding(this.searchTitle);
        this.tvAddCustomer = (TextView) bindings[7];
        this.tvBusinessTitle = (TextView) bindings[13];
        this.tvContract = (TextView) bindings[16];
        this.tvCustomerTitle = (TextView) bindings[6];
        this.tvLoanManagement = (TextView) bindings[14];
        this.tvMyConcern = (TextView) bindings[8];
        this.tvMyCustomer = (TextView) bindings[9];
        this.tvOpenSea = (TextView) bindings[10];
        this.tvSchedule = (TextView) bindings[15];
        this.tvTypeInAward = (TextView) bindings[11];
        this.vpBanner = (ViewPager) bindings[4];
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences searchTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is reserved for a change reported by
                // the included title.
                mDirtyFlags = 2l;
        }
        // Also invalidates the included binding so its views rebind in the same pass.
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The included binding is asked after the lock is
            // released, so a pending include alone also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTitleChanged((SearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTitleChanged(SearchTitleBinding object, int fieldId) {
        // Only field id 0 of the include sets bit 0x1 and returns true; any other id is ignored
        // and returns false.
        switch (fieldId) {
            case 0:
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
        // Reading and clearing under the lock means a change that arrives while bindings run sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only rebind work here: run the included title's pending bindings.
        executeBindingsOn(searchTitle);
    }
    @NonNull
    public static CrmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind() for the tag check.
        return bind(inflater.inflate(R.layout.crm_fragment_crm, null, false), bindingComponent);
    }
    @NonNull
    public static CrmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates crm_fragment_crm under root and creates the binding for that
        // layout; the cast assumes it is this class.
        return (CrmFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.crm_fragment_crm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The data binding compiler writes this string as the tag of the layout root. Any other
        // view, or a root this class has already bound, fails here and throws with the actual tag
        // in the message.
        if (!"layout/crm_fragment_crm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmFragmentBinding(bindingComponent, view);
    }

}
