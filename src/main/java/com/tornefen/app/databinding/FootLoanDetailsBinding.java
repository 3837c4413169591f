/*
 * Gives typed access to the views of the foot_loan_details layout: a LinearLayout root, twenty-two
 * TextViews, four Buttons and an inner LinearLayout. Any static inflate or bind overload builds
 * the instance. The constructor fills a 28-slot array through mapBindings using the id-to-slot
 * table, then copies each slot into its field. The dirty flags only track whether a rebind is due,
 * because setVariable and onFieldChange handle no ids. executeBindings clears those flags and
 * writes nothing to the views.
 */
package com.tornefen.app.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class FootLoanDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 27 in the order listed here; slot 0 is the root, which gives the
        // array size of 28 used in the constructor. Reordering or inserting an entry moves every
        // later slot, so the casts in the constructor must be updated to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_serial_number, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_id_card, 4);
        sViewsWithIds.put(R.id.tv_street, 5);
        sViewsWithIds.put(R.id.tv_repayment_method, 6);
        sViewsWithIds.put(R.id.tv_family_is_known, 7);
        sViewsWithIds.put(R.id.tv_loan_use, 8);
        sViewsWithIds.put(R.id.tv_information_query_situation, 9);
        sViewsWithIds.put(R.id.tv_liabilities, 10);
        sViewsWithIds.put(R.id.tv_name_of_car, 11);
        sViewsWithIds.put(R.id.tv_name_of_policy, 12);
        sViewsWithIds.put(R.id.tv_name_of_property, 13);
        sViewsWithIds.put(R.id.tv_overdueSituation, 14);
        sViewsWithIds.put(R.id.tv_single_details, 15);
        sViewsWithIds.put(R.id.tv_provident_fund_base, 16);
        sViewsWithIds.put(R.id.tv_provident_fund_payment_method, 17);
        sViewsWithIds.put(R.id.tv_provident_fund_payment_time, 18);
        sViewsWithIds.put(R.id.tv_social_security_base, 19);
        sViewsWithIds.put(R.id.tv_social_security_payment_method, 20);
        sViewsWithIds.put(R.id.tv_social_security_payment_time, 21);
        sViewsWithIds.put(R.id.tv_expense_detail, 22);
        sViewsWithIds.put(R.id.btn_grab_single, 23);
        // Slot 24 is a LinearLayout, not a TextView or Button; the constructor casts it
        // accordingly into llCoupleBack.
        sViewsWithIds.put(R.id.ll_couple_back, 24);
        sViewsWithIds.put(R.id.btn_couple_back_successful, 25);
        sViewsWithIds.put(R.id.btn_couple_back_falied, 26);
        sViewsWithIds.put(R.id.btn_see_couple_back, 27);
    }

    /**
     * Read from slot 26, which the table above assigns to R.id.btn_couple_back_falied.
     */
    @NonNull
    public final Button btnCoupleBackFailed;
    @NonNull
    public final Button btnCoupleBackSuccessful;
    @NonNull
    public final Button btnGrabSingle;
    @NonNull
    public final Button btnSeeCoupleBack;
    /**
     * A container in the layout, held as a LinearLayout so callers can work on it as a whole.
     */
    @NonNull
    public final LinearLayout llCoupleBack;
    /**
     * Slot 0 of the mapped array, the same view that was passed to the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvExpenseDetail;
    @NonNull
    public final TextView tvFamilyIsKnown;
    @NonNull
    public final TextView tvIdCard;
    @NonNull
    public final TextView tvInformationQuerySituation;
    @NonNull
    public final TextView tvLiabilities;
    @NonNull
    public final TextView tvLoanUse;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNameOfCar;
    @NonNull
    public final TextView tvNameOfPolicy;
    @NonNull
    public final TextView tvNameOfProperty;
    @NonNull
    public final TextView tvOverdueSituation;
    @NonNull
    public final TextView tvProvidentFundBase;
    @NonNull
    public final TextView tvProvidentFundPaymentMethod;
    @NonNull
    public final TextView tvProvidentFundPaymentTime;
    @NonNull
    public final TextView tvRepaymentMethod;
    @NonNull
    public final TextView tvSerialNumber;
    @NonNull
    public final TextView tvSingleDetails;
    @NonNull
    public final TextView tvSocialSecurityBase;
    @NonNull
    public final TextView tvSocialSecurityPaymentMethod;
    @NonNull
    public final TextView tvSocialSecurityPaymentTime;
    @NonNull
    public final TextView tvStreet;
    @NonNull
    public final TextView tvUserName;
    /**
     * Nonzero while a rebind is pending; read and written under synchronized(this) everywhere
     * except the constructor.
     */
    private long mDirtyFlags;

    public FootLoanDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set before mapping so the binding starts dirty; invalidateAll below
        // replaces this with the single bit 1.
        this.mDirtyFlags = -1L;
        // Fields are assigned below in name order, not slot order, so each cast index has to be
        // checked against the table. For example, tvSerialNumber reads slot 1, tvUserName slot 2
        // and btnSeeCoupleBack slot 27.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.btnCoupleBackFailed = (Button) bindings[26];
        this.btnCoupleBackSuccessful = (Button) bindings[25];
        this.btnGrabSingle = (Button) bindings[23];
        this.btnSeeCoupleBack = (Button) bindings[27];
        this.llCoupleBack = (LinearLayout) bindings[24];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag string, so a second bind() on the same root view fails the
        // tag check and throws.
        this.rootLayout.setTag(null);
        this.tvExpenseDetail = (TextView) bindings[22];
        this.tvFamilyIsKnown = (TextView) bindings[7];
        this.tvIdCard = (TextView) bindings[4];
        this.tvInformationQuerySituation = (TextView) bindings[9];
        this.tvLiabilities = (TextView) bindings[10];
        this.tvLoanUse = (TextView) bindings[8];
        this.tvMobile = (TextView) bindings[3];
        this.tvNameOfCar = (TextView) bindings[11];
        this.tvNameOfPolicy = (TextView) bindings[12];
        this.tvNameOfProperty = (TextView) bindings[13];
        this.tvOverdueSituation = (TextView) bindings[14];
        this.tvProvidentFundBase = (TextView) bindings[16];
        this.tvProvidentFundPaymentMethod = (TextView) bindings[17];
        this.tvProvidentFundPaymentTime = (TextView) bindings[18];
        this.tvRepaymentMethod = (TextView) bindings[6];
        this.tvSerialNumber = (TextView) bindings[1];
        this.tvSingleDetails = (TextView) bindings[15];
        this.tvSocialSecurityBase = (TextView) bindings[19];
        this.tvSocialSecurityPaymentMethod = (TextView) bindings[20];
        this.tvSocialSecurityPaymentTime = (TextView) bindings[21];
        this.tvStreet = (TextView) bindings[5];
        this.tvUserName = (TextView) bindings[2];
        // Called only after every field is set, so the root carries a binding whose fields are all
        // filled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings so a mark made here is not lost to a concurrent
        // reset.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The answer depends only on this binding's own flags, because it contains no included
        // layouts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept; any id returns true and the value is dropped.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the super call passes 0, so every id
        // returns false and no rebind is triggered.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is the only work done, so hasPendingBindings reports false afterwards;
        // the views keep whatever the caller set on them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default component and delegates to the overload that inflates through
     * DataBindingUtil.
     */
    @NonNull
    public static FootLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate can attach the new view to root when attachToRoot is true, and
     * returns the binding for it.
     */
    @NonNull
    public static FootLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootLoanDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.foot_loan_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and false, then validates the result through bind.
     */
    @NonNull
    public static FootLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.foot_loan_details, null, false), bindingComponent);
    }

    @NonNull
    public static FootLoanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException that includes the actual tag when the view does not carry the
     * foot_loan_details tag, for example a view inflated from another layout.
     */
    @NonNull
    public static FootLoanDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/foot_loan_details_0".equals(view.getTag())) {
            return new FootLoanDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
