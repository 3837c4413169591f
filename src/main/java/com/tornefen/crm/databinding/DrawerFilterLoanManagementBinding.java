/*
 * Binds the crm_drawer_filter_loan_management layout and exposes eighteen id-bearing views as
 * fields: fourteen TextViews, two EditTexts, a plain View and two Buttons, under a LinearLayout
 * root. It declares no variables or observed fields. The constructor maps a nineteen-slot array
 * from sViewsWithIds and assigns each field from its slot. It then tags the root with the binding
 * and schedules one pass. That pass only clears the dirty flag, so reading the EditTexts or
 * styling the TextViews is left to the code that holds this binding.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class DrawerFilterLoanManagementBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; all eighteen non-root views are found by their ids.
        sIncludes = null;
        // Slots 1 to 18 follow the order of these puts, and the constructor reads each field back
        // by number. Adding a view means a new id here, a larger count in mapBindings and a new
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_applying, 1);
        sViewsWithIds.put(R.id.tv_success, 2);
        sViewsWithIds.put(R.id.tv_failed, 3);
        sViewsWithIds.put(R.id.tv_type_car, 4);
        sViewsWithIds.put(R.id.tv_type_house, 5);
        sViewsWithIds.put(R.id.tv_type_policy, 6);
        sViewsWithIds.put(R.id.tv_type_accumulation_fund, 7);
        sViewsWithIds.put(R.id.tv_type_other, 8);
        sViewsWithIds.put(R.id.tv_customer_create_time_start, 9);
        sViewsWithIds.put(R.id.tv_customer_create_time_end, 10);
        // The view_1 slot holds a plain View, not a widget subtype.
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.tv_loan_amount_low, 12);
        sViewsWithIds.put(R.id.tv_min_unit, 13);
        // Each EditText follows its TextView: et_min takes slot 14 after tv_min_unit in 13, and
        // et_max takes slot 16 after tv_max_unit in 15.
        sViewsWithIds.put(R.id.et_min, 14);
        sViewsWithIds.put(R.id.tv_max_unit, 15);
        sViewsWithIds.put(R.id.et_max, 16);
        sViewsWithIds.put(R.id.btn_reset, 17);
        sViewsWithIds.put(R.id.btn_sure, 18);
    }

    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etMax;
    @NonNull
    public final EditText etMin;
    @NonNull
    public final TextView tvApplying;
    @NonNull
    public final TextView tvCustomerCreateTimeEnd;
    @NonNull
    public final TextView tvCustomerCreateTimeStart;
    @NonNull
    public final TextView tvFailed;
    @NonNull
    public final TextView tvLoanAmountLow;
    @NonNull
    public final TextView tvMaxUnit;
    @NonNull
    public final TextView tvMinUnit;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final TextView tvTypeAccumulationFund;
    @NonNull
    public final TextView tvTypeCar;
    @NonNull
    public final TextView tvTypeHouse;
    @NonNull
    public final TextView tvTypeOther;
    @NonNull
    public final TextView tvTypePolicy;
    @NonNull
    public final View view1;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks the binding pending until its first pass; after that, invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1;

    public DrawerFilterLoanManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // 19 slots: the root in 0 plus the eighteen mapped ids in 1 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnReset = (Button) bindings[17];
        this.btnSure = (Button) bindings[18];
        this.etMax = (EditText) bindings[16];
        this.etMin = (EditText) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping, so bind on this root a second time throws.
        this.rootLayout.setTag(null);
        // Fields are assigned alphabetically while slots follow layout order. For example,
        // tvApplying reads slot 1 but tvFailed reads slot 3, so the number in each cast is what
        // ties a field to its view.
        this.tvApplying = (TextView) bindings[1];
        this.tvCustomerCreateTimeEnd = (TextView) bindings[10];
        this.tvCustomerCreateTimeStart = (TextView) bindings[9];
        this.tvFailed = (TextView) bindings[3];
        this.tvLoanAmountLow = (TextView) bindings[12];
        this.tvMaxUnit = (TextView) bindings[15];
        this.tvMinUnit = (TextView) bindings[13];
        this.tvSuccess = (TextView) bindings[2];
        this.tvTypeAccumulationFund = (TextView) bindings[7];
        this.tvTypeCar = (TextView) bindings[4];
        this.tvTypeHouse = (TextView) bindings[5];
        this.tvTypeOther = (TextView) bindings[8];
        this.tvTypePolicy = (TextView) bindings[6];
        this.view1 = (View) bindings[11];
        // Stores the binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit that covers the whole layout.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock shared with invalidateAll. No view is
            // updated because nothing in the layout is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DrawerFilterLoanManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerFilterLoanManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // parent is used to resolve the root's layout params; the view is added to parent only
        // when attachToRoot is true.
        return (DrawerFilterLoanManagementBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_drawer_filter_loan_management, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerFilterLoanManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerFilterLoanManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, then passed to bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_drawer_filter_loan_management, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerFilterLoanManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerFilterLoanManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with variant 0 of this layout gets a binding; a null or other tag
        // throws a RuntimeException.
        if (!"layout/crm_drawer_filter_loan_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerFilterLoanManagementBinding(bindingComponent, view);
    }
}
