/*
 * Binds the credentials screen layout, whose root is a ConstraintLayout, to typed view fields. A
 * static table maps 34 ids to slots 1 to 34, and mapBindings fills a 35-entry array once, with the
 * root in slot 0. The constructor casts each slot into a final field, clears the root's layout tag
 * and schedules one binding pass. The static inflate and bind methods create instances, and bind
 * accepts only a view tagged for this layout. No variables or observable fields are bound.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.shop.R;

public class LookCredentialsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * View id to array slot table, filled once by the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final TextView ivRightGo1;

    @NonNull
    public final TextView ivRightGo2;

    @NonNull
    public final TextView ivRightGo3;

    @NonNull
    public final TextView ivRightGo4;

    @NonNull
    public final TextView ivRightGo5;

    @NonNull
    public final ImageView ivUpload1;

    @NonNull
    public final ImageView ivUpload2;

    @NonNull
    public final RelativeLayout rlImageLending;

    @NonNull
    public final RelativeLayout rlInterest;

    @NonNull
    public final RelativeLayout rlLoanAmount;

    @NonNull
    public final RelativeLayout rlLoanLimit;

    @NonNull
    public final RelativeLayout rlLoanRefund;

    @NonNull
    public final RelativeLayout rlLoanRefundOk;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvImageLending;

    @NonNull
    public final EditText tvInputInterest;

    @NonNull
    public final EditText tvInputLoanAmount;

    @NonNull
    public final EditText tvInputLoanLimit;

    @NonNull
    public final TextView tvInputLoanRefund;

    @NonNull
    public final TextView tvInputLoanRefundOk;

    @NonNull
    public final TextView tvInterestDec;

    @NonNull
    public final TextView tvInterestUnit;

    @NonNull
    public final TextView tvLoanAmount;

    @NonNull
    public final TextView tvLoanAmountUnit;

    @NonNull
    public final TextView tvLoanLimit;

    @NonNull
    public final TextView tvLoanLimitUnit;

    @NonNull
    public final TextView tvLoanRefund;

    @NonNull
    public final TextView tvLoanRefundOk;

    @NonNull
    public final TextView tvLoanRefundOkUnit;

    @NonNull
    public final TextView tvLoanRefundUnit;

    @NonNull
    public final View view5;

    /**
     * Starts at -1L, becomes 0x1 in the constructor's invalidateAll, and returns to 0 when
     * executeBindings runs; hasPendingBindings reads it.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots 3 to 27 run in five groups of five: a RelativeLayout, followed by its label, its
        // ivRightGo view, its unit and its input. The image block then takes slots 28 to 34. The
        // largest slot, 34, is why the array size is 35.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_interest, 3);
        sViewsWithIds.put(R.id.tv_interest_dec, 4);
        sViewsWithIds.put(R.id.iv_rgiht_go_1, 5);
        sViewsWithIds.put(R.id.tv_interest_unit, 6);
        sViewsWithIds.put(R.id.tv_input_interest, 7);
        sViewsWithIds.put(R.id.rl_loan_amount, 8);
        sViewsWithIds.put(R.id.tv_loan_amount, 9);
        sViewsWithIds.put(R.id.iv_rgiht_go_2, 10);
        sViewsWithIds.put(R.id.tv_loan_amount_unit, 11);
        sViewsWithIds.put(R.id.tv_input_loan_amount, 12);
        sViewsWithIds.put(R.id.rl_loan_limit, 13);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_loan_limit, 14);
        sViewsWithIds.put(R.id.iv_rgiht_go_3, 15);
        sViewsWithIds.put(R.id.tv_loan_limit_unit, 16);
        sViewsWithIds.put(R.id.tv_input_loan_limit, 17);
        sViewsWithIds.put(R.id.rl_loan_refund, 18);
        sViewsWithIds.put(R.id.tv_loan_refund, 19);
        sViewsWithIds.put(R.id.iv_rgiht_go_4, 20);
        sViewsWithIds.put(R.id.tv_loan_refund_unit, 21);
        sViewsWithIds.put(R.id.tv_input_loan_refund, 22);
        sViewsWithIds.put(R.id.rl_loan_refund_ok, 23);
        sViewsWithIds.put(R.id.tv_loan_refund_ok, 24);
        sViewsWithIds.put(R.id.iv_rgiht_go_5, 25);
        sViewsWithIds.put(R.id.tv_loan_refund_ok_unit, 26);
        sViewsWithIds.put(R.id.tv_input_loan_refund_ok, 27);
        sViewsWithIds.put(R.id.rl_image_lending, 28);
        sViewsWithIds.put(R.id.tv_image_lending, 29);
        sViewsWithIds.put(R.id.btn_upload, 30);
        sViewsWithIds.put(R.id.view5, 31);
        sViewsWithIds.put(R.id.iv_upload_1, 32);
        sViewsWithIds.put(R.id.iv_upload_2, 33);
        sViewsWithIds.put(R.id.guideline4, 34);
    }

    /**
     * Expects the root of the inflated layout with its layout tag still set; bind checks the tag
     * first.
     */
    public LookCredentialsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 35 entries: slot 0 is the root, and slots 1 to 34 are the views whose ids the
        // static table lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, includedLayouts, sViewsWithIds);
        this.btnUpload = (TextView) bindings[30];
        this.guideline4 = (Guideline) bindings[34];
        // The ivRightGo fields are cast to TextView, so the views with those ids must be TextViews
        // or subclasses, or construction throws ClassCastException.
        this.ivRightGo1 = (TextView) bindings[5];
        this.ivRightGo2 = (TextView) bindings[10];
        this.ivRightGo3 = (TextView) bindings[15];
        this.ivRightGo4 = (TextView) bindings[20];
        this.ivRightGo5 = (TextView) bindings[25];
        this.ivUpload1 = (ImageView) bindings[32];
        this.ivUpload2 = (ImageView) bindings[33];
        this.rlImageLending = (RelativeLayout) bindings[28];
        this.rlInterest = (RelativeLayout) bindings[3];
        this.rlLoanAmount = (RelativeLayout) bindings[8];
        this.rlLoanLimit = (RelativeLayout) bindings[13];
        this.rlLoanRefund = (RelativeLayout) bindings[18];
        this.rlLoanRefundOk = (RelativeLayout) bindings[23];
        // The root is cast to ConstraintLayout, so the layout's top view must be one.
        this.root = (ConstraintLayout) bindings[0];
        // Clears the layout tag that let mapBindings find the root, once mapping has finished.
        this.root.setTag(null);
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvImageLending = (TextView) bindings[29];
        // The interest, amount and limit inputs are cast to EditText, but the two refund inputs at
        // slots 22 and 27 are cast to TextView.
        this.tvInputInterest = (EditText) bindings[7];
        this.tvInputLoanAmount = (EditText) bindings[12];
        this.tvInputLoanLimit = (EditText) bindings[17];
        this.tvInputLoanRefund = (TextView) bindings[22];
        this.tvInputLoanRefundOk = (TextView) bindings[27];
        this.tvInterestDec = (TextView) bindings[4];
        this.tvInterestUnit = (TextView) bindings[6];
        this.tvLoanAmount = (TextView) bindings[9];
        this.tvLoanAmountUnit = (TextView) bindings[11];
        this.tvLoanLimit = (TextView) bindings[14];
        this.tvLoanLimitUnit = (TextView) bindings[16];
        this.tvLoanRefund = (TextView) bindings[19];
        this.tvLoanRefundOk = (TextView) bindings[24];
        this.tvLoanRefundOkUnit = (TextView) bindings[26];
        this.tvLoanRefundUnit = (TextView) bindings[21];
        this.view5 = (View) bindings[31];
        // Uses the constructor parameter, which shadows the root field, to store this binding on
        // the view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Leaves a pending pass scheduled; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LookCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LookCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LookCredentialsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_look_credentials,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LookCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LookCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_look_credentials, null, false), bindingComponent);
    }
    @NonNull
    public static LookCredentialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LookCredentialsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the tag equals layout/shop_activity_look_credentials_0;
        // a null tag fails because equals on a string literal returns false for null.
        if (!"layout/shop_activity_look_credentials_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new LookCredentialsBinding(bindingComponent, view);
    }
}
