/*
 * Wraps the crm_fragment_customer_details_more layout: a NestedScrollView root holding a
 * LinearLayout of text views, four inner LinearLayouts and a ProgressBar. bind() checks the root's
 * layout marker tag, and the constructor pulls 35 child views from one mapBindings array into
 * fields. invalidateAll then marks the binding dirty. There are no variables, includes or observed
 * fields, so the dirty-flag word guarded by this only records that a rebind is due, and
 * executeBindings just clears it. Nothing in this class writes to the views; it only exposes them.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornefen.crm.R;

public class CustomerDetailsMoreBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_root takes slot 1, so the text views start at slot 2 with tv_month_income.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_month_income, 2);
        sViewsWithIds.put(R.id.tv_income_give_way, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.tv_social_security, 6);
        sViewsWithIds.put(R.id.tv_personal_credit, 7);
        sViewsWithIds.put(R.id.ll_credit, 8);
        sViewsWithIds.put(R.id.tv_overdue_times, 9);
        sViewsWithIds.put(R.id.tv_total_amount, 10);
        sViewsWithIds.put(R.id.tv_credit_card_num, 11);
        sViewsWithIds.put(R.id.tv_personal_debt, 12);
        sViewsWithIds.put(R.id.tv_month_repayment, 13);
        sViewsWithIds.put(R.id.tv_debt_amount, 14);
        sViewsWithIds.put(R.id.tv_house_info, 15);
        sViewsWithIds.put(R.id.ll_house, 16);
        sViewsWithIds.put(R.id.tv_house_address, 17);
        sViewsWithIds.put(R.id.tv_house_area, 18);
        sViewsWithIds.put(R.id.tv_house_worth, 19);
        sViewsWithIds.put(R.id.tv_house_poperty, 20);
        sViewsWithIds.put(R.id.tv_car_info, 21);
        sViewsWithIds.put(R.id.ll_car, 22);
        sViewsWithIds.put(R.id.tv_is_secondcar, 23);
        sViewsWithIds.put(R.id.tv_trip_distance, 24);
        sViewsWithIds.put(R.id.tv_car_price, 25);
        sViewsWithIds.put(R.id.tv_policy_info, 26);
        sViewsWithIds.put(R.id.ll_policy, 27);
        sViewsWithIds.put(R.id.tv_policy_category, 28);
        sViewsWithIds.put(R.id.tv_contribute_category, 29);
        sViewsWithIds.put(R.id.tv_contribute_times, 30);
        sViewsWithIds.put(R.id.tv_other_wealth_info, 31);
        sViewsWithIds.put(R.id.tv_last_visit_time, 32);
        // These two ids come from the carloan R class, not com.tornefen.crm.R. They must resolve to
        // the ids in the inflated layout, or those slots stay null.
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_create_time, 33);
        sViewsWithIds.put(R.id.tv_info_progress, 34);
        sViewsWithIds.put(carloan.com.carloan.R.id.pb_info_progress, 35);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout llCar;
    @NonNull
    public final LinearLayout llCredit;
    @NonNull
    public final LinearLayout llHouse;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Private, unlike the other fields; the root stays reachable through the base class's
     * getRoot().
     */
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final ProgressBar pbInfoProgress;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvCarPrice;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvContributeCategory;
    @NonNull
    public final TextView tvContributeTimes;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreditCardNum;
    @NonNull
    public final TextView tvDebtAmount;
    @NonNull
    public final TextView tvHouseAddress;
    @NonNull
    public final TextView tvHouseArea;
    @NonNull
    public final TextView tvHouseInfo;
    /**
     * Filled from slot 20, whose id is tv_house_poperty; the field and the id are spelled
     * differently.
     */
    @NonNull
    public final TextView tvHouseProperty;
    @NonNull
    public final TextView tvHouseWorth;
    @NonNull
    public final TextView tvIncomeGiveWay;
    @NonNull
    public final TextView tvInfoProgress;
    @NonNull
    public final TextView tvIsSecondcar;
    @NonNull
    public final TextView tvLastVisitTime;
    @NonNull
    public final TextView tvMonthIncome;
    @NonNull
    public final TextView tvMonthRepayment;
    @NonNull
    public final TextView tvOtherWealthInfo;
    @NonNull
    public final TextView tvOverdueTimes;
    @NonNull
    public final TextView tvPersonalCredit;
    @NonNull
    public final TextView tvPersonalDebt;
    @NonNull
    public final TextView tvPolicyCategory;
    @NonNull
    public final TextView tvPolicyInfo;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvSocialSecurity;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTripDistance;

    public CustomerDetailsMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 36 slots: the root at 0 and the mapped ids at 1 to 35. A view absent from the layout
        // leaves its slot, and the field cast from it, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.llCar = (LinearLayout) bindings[22];
        this.llCredit = (LinearLayout) bindings[8];
        this.llHouse = (LinearLayout) bindings[16];
        this.llPolicy = (LinearLayout) bindings[27];
        this.llRoot = (LinearLayout) bindings[1];
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the layout marker tag that bind() checked, so binding this root a second time
        // throws.
        this.rootScrollView.setTag(null);
        // Slot 35 is keyed by an id from the carloan R class.
        this.pbInfoProgress = (ProgressBar) bindings[35];
        this.tvCarInfo = (TextView) bindings[21];
        this.tvCarPrice = (TextView) bindings[25];
        this.tvCompany = (TextView) bindings[4];
        this.tvContributeCategory = (TextView) bindings[29];
        this.tvContributeTimes = (TextView) bindings[30];
        // Slot 33 is also keyed by an id from the carloan R class.
        this.tvCreateTime = (TextView) bindings[33];
        this.tvCreditCardNum = (TextView) bindings[11];
        this.tvDebtAmount = (TextView) bindings[14];
        this.tvHouseAddress = (TextView) bindings[17];
        this.tvHouseArea = (TextView) bindings[18];
        this.tvHouseInfo = (TextView) bindings[15];
        this.tvHouseProperty = (TextView) bindings[20];
        this.tvHouseWorth = (TextView) bindings[19];
        this.tvIncomeGiveWay = (TextView) bindings[3];
        this.tvInfoProgress = (TextView) bindings[34];
        this.tvIsSecondcar = (TextView) bindings[23];
        this.tvLastVisitTime = (TextView) bindings[32];
        this.tvMonthIncome = (TextView) bindings[2];
        this.tvMonthRepayment = (TextView) bindings[13];
        this.tvOtherWealthInfo = (TextView) bindings[31];
        this.tvOverdueTimes = (TextView) bindings[9];
        this.tvPersonalCredit = (TextView) bindings[7];
        this.tvPersonalDebt = (TextView) bindings[12];
        this.tvPolicyCategory = (TextView) bindings[28];
        this.tvPolicyInfo = (TextView) bindings[26];
        this.tvPosition = (TextView) bindings[5];
        this.tvSocialSecurity = (TextView) bindings[6];
        this.tvTotalAmount = (TextView) bindings[10];
        this.tvTripDistance = (TextView) bindings[24];
        setRootTag(root);
        // Runs after every field is set; it only flags the binding and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it means a full rebind is pending.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No includes here, so only this class's own flag word decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is all a rebind does; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CustomerDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind() and its tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_fragment_customer_details_more, null, false), bindingComponent);
    }
    @NonNull
    public static CustomerDetailsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for this layout; the cast assumes that
        // binding is this class.
        return (CustomerDetailsMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_fragment_customer_details_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomerDetailsMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerDetailsMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a view inflated from crm_fragment_customer_details_loan carries a different tag
        // string, so this throws with that tag in the message.
        if (!"layout/crm_fragment_customer_details_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerDetailsMoreBinding(bindingComponent, view);
    }

}
