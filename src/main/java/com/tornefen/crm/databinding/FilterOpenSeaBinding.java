/*
 * Wraps the crm_filter_open_sea layout: a FrameLayout root around a LinearLayout of text views,
 * two EditTexts, two Buttons and one plain View. bind() verifies the root's layout tag, and the
 * constructor takes 20 child views from one mapBindings array into public fields. invalidateAll
 * then marks the binding dirty. No variables, includes or observed fields exist, so the flag word
 * guarded by this only tracks whether a rebind is due, and executeBindings clears it. Nothing in
 * this class writes to the views or reacts to their input.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class FilterOpenSeaBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_applying, 2);
        sViewsWithIds.put(R.id.tv_success, 3);
        sViewsWithIds.put(R.id.tv_failed, 4);
        sViewsWithIds.put(R.id.tv_type_identity, 5);
        sViewsWithIds.put(R.id.tv_type_liabilities, 6);
        sViewsWithIds.put(R.id.tv_type_house, 7);
        sViewsWithIds.put(R.id.tv_type_car, 8);
        sViewsWithIds.put(R.id.tv_type_policy, 9);
        sViewsWithIds.put(R.id.tv_type_other, 10);
        sViewsWithIds.put(R.id.tv_need_money, 11);
        sViewsWithIds.put(R.id.tv_free, 12);
        // view_1 is stored as a plain View, so any view type with that id fits its cast.
        sViewsWithIds.put(R.id.view_1, 13);
        sViewsWithIds.put(R.id.tv_loan_amount_low, 14);
        sViewsWithIds.put(R.id.tv_min_unit, 15);
        sViewsWithIds.put(R.id.et_min, 16);
        sViewsWithIds.put(R.id.tv_max_unit, 17);
        sViewsWithIds.put(R.id.et_max, 18);
        sViewsWithIds.put(R.id.btn_reset, 19);
        sViewsWithIds.put(R.id.btn_sure, 20);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etMax;
    @NonNull
    public final EditText etMin;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvApplying;
    @NonNull
    public final TextView tvFailed;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvLoanAmountLow;
    @NonNull
    public final TextView tvMaxUnit;
    @NonNull
    public final TextView tvMinUnit;
    @NonNull
    public final TextView tvNeedMoney;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final TextView tvTypeCar;
    @NonNull
    public final TextView tvTypeHouse;
    @NonNull
    public final TextView tvTypeIdentity;
    @NonNull
    public final TextView tvTypeLiabilities;
    @NonNull
    public final TextView tvTypeOther;
    @NonNull
    public final TextView tvTypePolicy;
    @NonNull
    public final View view1;

    public FilterOpenSeaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        // A view missing from the layout leaves its slot null, and the field cast from it is then
        // null too.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnReset = (Button) bindings[19];
        this.btnSure = (Button) bindings[20];
        this.etMax = (EditText) bindings[18];
        this.etMin = (EditText) bindings[16];
        this.llContent = (LinearLayout) bindings[1];
        this.rootView = (FrameLayout) bindings[0];
        // Clears the marker tag, so calling bind() on the same root again fails the check and
        // throws.
        this.rootView.setTag(null);
        this.tvApplying = (TextView) bindings[2];
        this.tvFailed = (TextView) bindings[4];
        this.tvFree = (TextView) bindings[12];
        this.tvLoanAmountLow = (TextView) bindings[14];
        this.tvMaxUnit = (TextView) bindings[17];
        this.tvMinUnit = (TextView) bindings[15];
        this.tvNeedMoney = (TextView) bindings[11];
        this.tvSuccess = (TextView) bindings[3];
        this.tvTypeCar = (TextView) bindings[8];
        this.tvTypeHouse = (TextView) bindings[7];
        this.tvTypeIdentity = (TextView) bindings[5];
        this.tvTypeLiabilities = (TextView) bindings[6];
        this.tvTypeOther = (TextView) bindings[10];
        this.tvTypePolicy = (TextView) bindings[9];
        this.view1 = (View) bindings[13];
        setRootTag(root);
        // Runs last, after every field is assigned; it only flags the binding and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, 1, meaning a full rebind is pending.
                mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this class's own flags are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing from outside marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings is false afterwards until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FilterOpenSeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterOpenSeaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bind() checks the root's tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_filter_open_sea, null, false), bindingComponent);
    }
    @NonNull
    public static FilterOpenSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterOpenSeaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for crm_filter_open_sea; the cast assumes
        // that binding is this class.
        return (FilterOpenSeaBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_filter_open_sea, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterOpenSeaBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterOpenSeaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares against the tag the data binding compiler writes on this layout's root; a
        // mismatch throws with the actual tag in the message.
        if (!"layout/crm_filter_open_sea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterOpenSeaBinding(bindingComponent, view);
    }

}
