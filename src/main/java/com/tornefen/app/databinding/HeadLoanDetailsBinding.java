/*
 * Wraps the loan-details header layout, a relative-layout root holding amount, interest, address
 * and user-info views. There is no include, so mapBindings fills 23 slots from the id table alone,
 * and the constructor casts each slot into a public field. No field is observed, so the dirty-bit
 * long changes only through invalidateAll and executeBindings, both under synchronized(this). A
 * binding pass does nothing beyond clearing those bits. Instances come from inflate, or from bind
 * after its root tag check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.app.view.CenterTextView;

public class HeadLoanDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final CenterTextView ctvAge;
    @NonNull
    public final CenterTextView ctvGender;
    @NonNull
    public final CenterTextView ctvMarriage;
    @NonNull
    public final CenterTextView ctvWork;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivLoanTypeImg;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlMid;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvAddressDec;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final TextView tvLoanAmountNum;
    @NonNull
    public final TextView tvLoanAmountNumUnit;
    @NonNull
    public final TextView tvLoanInterestDec;
    @NonNull
    public final TextView tvLoanInterestNum;
    @NonNull
    public final TextView tvLoanInterestUnit;
    @NonNull
    public final TextView tvLoanLimitAndTime;
    @NonNull
    public final TextView tvLoanTypeDec;
    @NonNull
    public final TextView tvSerialNumber;
    /**
     * Held as a plain View, with no widget type.
     */
    @NonNull
    public final View vDivider;
    
    /**
     * All bits set until the constructor's invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loan_amount, 1);
        sViewsWithIds.put(R.id.tv_loan_amount_num, 2);
        sViewsWithIds.put(R.id.tv_loan_amount_num_unit, 3);
        sViewsWithIds.put(R.id.tv_loan_limit_and_time, 4);
        sViewsWithIds.put(R.id.tv_serial_number, 5);
        sViewsWithIds.put(R.id.rl_mid, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.rl_left, 8);
        sViewsWithIds.put(R.id.iv_loan_type_img, 9);
        sViewsWithIds.put(R.id.tv_loan_type_dec, 10);
        sViewsWithIds.put(R.id.rl_right, 11);
        sViewsWithIds.put(R.id.tv_loan_interest_num, 12);
        sViewsWithIds.put(R.id.tv_loan_interest_unit, 13);
        sViewsWithIds.put(R.id.tv_loan_interest_dec, 14);
        sViewsWithIds.put(R.id.rl_address, 15);
        sViewsWithIds.put(R.id.iv_address, 16);
        sViewsWithIds.put(R.id.tv_address_dec, 17);
        sViewsWithIds.put(R.id.ll_usre_info, 18);
        sViewsWithIds.put(R.id.ctv_gender, 19);
        sViewsWithIds.put(R.id.ctv_age, 20);
        sViewsWithIds.put(R.id.ctv_work, 21);
        sViewsWithIds.put(R.id.ctv_marriage, 22);
    }
    
    public HeadLoanDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, because this layout has no include or observable to watch.
        super(bindingComponent, root, 0);
        // 23 slots: the root at 0 and views 1 to 22 from the id table; a mismatched slot gives a
        // wrong cast or a null field.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ctvAge = (CenterTextView) bindings[20];
        this.ctvGender = (CenterTextView) bindings[19];
        this.ctvMarriage = (CenterTextView) bindings[22];
        this.ctvWork = (CenterTextView) bindings[21];
        this.ivAddress = (ImageView) bindings[16];
        this.ivLoanTypeImg = (ImageView) bindings[9];
        this.llUserInfo = (LinearLayout) bindings[18];
        this.rlAddress = (RelativeLayout) bindings[15];
        this.rlLeft = (RelativeLayout) bindings[8];
        this.rlMid = (RelativeLayout) bindings[6];
        this.rlRight = (RelativeLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched, so this root view cannot be bound twice.
        this.rootLayout.setTag(null);
        this.tvAddressDec = (TextView) bindings[17];
        this.tvLoanAmount = (TextView) bindings[1];
        // Slots 2 and 3 are the amount figure and its unit, assigned in the same order as in the
        // id table.
        this.tvLoanAmountNum = (TextView) bindings[2];
        this.tvLoanAmountNumUnit = (TextView) bindings[3];
        this.tvLoanInterestDec = (TextView) bindings[14];
        this.tvLoanInterestNum = (TextView) bindings[12];
        this.tvLoanInterestUnit = (TextView) bindings[13];
        this.tvLoanLimitAndTime = (TextView) bindings[4];
        this.tvLoanTypeDec = (TextView) bindings[10];
        this.tvSerialNumber = (TextView) bindings[5];
        this.vDivider = (View) bindings[7];
        // Puts this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only bit 0x1 is used; setting it and requesting a rebind is all invalidation does here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    /**
     * Only this binding's own bits count, since there is no child binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Holds no variables; returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    /**
     * The switch has no cases, so every field change returns false and never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    /**
     * Only clears the dirty bits under the lock; no view property is set during the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HeadLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, builds the binding and attaches it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static HeadLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadLoanDetailsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.head_loan_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attach false, then goes through bind's tag check.
     */
    @NonNull
    public static HeadLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.head_loan_details, null, false), bindingComponent);
    }
    @NonNull
    public static HeadLoanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the found tag unless the view carries this layout's root
     * tag.
     */
    @NonNull
    public static HeadLoanDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/head_loan_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadLoanDetailsBinding(bindingComponent, view);
    }

}
