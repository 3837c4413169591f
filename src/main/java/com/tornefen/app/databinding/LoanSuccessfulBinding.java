/*
 * Binds the loan success layout: a ScrollView root around a LinearLayout that holds the included
 * title, five rows for interest, amount, limit, refund and refund-ok, and an image area with an
 * upload control. The static tables send 33 views into slots, and the constructor turns those
 * slots into final fields and makes the title binding a child of this one. The include sits one
 * level down, inside llContent, so two tagged containers are cleared after mapping. Each pass only
 * clears this binding's dirty bits and runs the title binding, and bind accepts only a root
 * carrying this layout's tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.app.R;

public class LoanSuccessfulBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a title change and bit 2 a full invalidation. The starting -1 sets all bits, so
     * the first check always finds work pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView btnUpload;
    @NonNull
    public final ImageView ivLending;
    @NonNull
    public final ImageView ivRgihtGo1;
    @NonNull
    public final ImageView ivRgihtGo2;
    @NonNull
    public final ImageView ivRgihtGo3;
    @NonNull
    public final ImageView ivRgihtGo4;
    @NonNull
    public final ImageView ivRgihtGo5;
    @NonNull
    public final RelativeLayout rlImageLending;
    @NonNull
    public final RelativeLayout rlImg;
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
    public final LinearLayout llContent;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvImageLending;
    @NonNull
    public final EditText etInputInterest;
    @NonNull
    public final EditText etInputLoanAmount;
    @NonNull
    public final EditText etInputLoanLimit;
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

    static {
        // 33 slots: 0 is scrollView, 1 is llContent, 2 is the title binding, and 3 to 32 are the
        // views with ids. setIncludes(1, ...) declares the include on slot 1's view, so the title
        // comes from inside llContent, not the root.
        sIncludes = new IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"view_title"}, new int[]{2}, new int[]{R.layout.view_title});
        // Ids come in groups of five, one group per row. The interest row takes 3 to 7 (layout,
        // label, image, unit, input), the amount row 8 to 12, and so on, up to the refund-ok row
        // at 23 to 27.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_loan_limit, 14);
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
        // Slots 28 to 32 hold the image area's layout and text, the upload control, and rl_img
        // with iv_lending.
        sViewsWithIds.put(R.id.rl_image_lending, 28);
        sViewsWithIds.put(R.id.tv_image_lending, 29);
        sViewsWithIds.put(R.id.btn_upload, 30);
        sViewsWithIds.put(R.id.rl_img, 31);
        sViewsWithIds.put(R.id.iv_lending, 32);
    }

    public LoanSuccessfulBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field; id 0 stands for viewTitle in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        // btn_upload is cast to TextView, so the layout may declare it as a TextView or any
        // subclass. Any other view type throws ClassCastException here.
        this.btnUpload = (TextView) bindings[30];
        this.ivLending = (ImageView) bindings[32];
        this.ivRgihtGo1 = (ImageView) bindings[5];
        this.ivRgihtGo2 = (ImageView) bindings[10];
        this.ivRgihtGo3 = (ImageView) bindings[15];
        this.ivRgihtGo4 = (ImageView) bindings[20];
        this.ivRgihtGo5 = (ImageView) bindings[25];
        this.rlImageLending = (RelativeLayout) bindings[28];
        this.rlImg = (RelativeLayout) bindings[31];
        this.rlInterest = (RelativeLayout) bindings[3];
        this.rlLoanAmount = (RelativeLayout) bindings[8];
        this.rlLoanLimit = (RelativeLayout) bindings[13];
        this.rlLoanRefund = (RelativeLayout) bindings[18];
        this.rlLoanRefundOk = (RelativeLayout) bindings[23];
        this.llContent = (LinearLayout) bindings[1];
        // llContent carried the tag that marked it as the host of the include, and scrollView
        // carried the layout tag that bind checked. Both are cleared once mapping is done.
        this.llContent.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[2];
        // Parents the title binding to this one, so the title's rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.viewTitle);
        this.tvImageLending = (TextView) bindings[29];
        // Slots 7, 12 and 17 (ids tv_input_...) are cast to EditText, while slots 22 and 27 stay
        // TextView. The layout's view types must match each cast.
        this.etInputInterest = (EditText) bindings[7];
        this.etInputLoanAmount = (EditText) bindings[12];
        this.etInputLoanLimit = (EditText) bindings[17];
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
        setRootTag(root);
        // Sets all bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. The title binding is reset by its own
            // invalidateAll just after.
            this.mDirtyFlags = 2;
        }
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still defers to the title binding, whose pending work counts too.
        return this.viewTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, viewTitle, is the only one watched. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // A whole-object change (fieldId 0) ORs in bit 1. For example, flags 2 become 3 and flags
        // 0 become 1, and either way a pass is pending.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a change made during the pass
            // from being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the included title has bindings to execute; none of the 33 mapped views is set
        // here.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static LoanSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout, optionally attaches it to root, and returns its
        // binding.
        return (LoanSuccessfulBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_loan_successful, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoanSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are ignored, and then checked
        // by bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_loan_successful, null, false), bindingComponent);
    }

    @NonNull
    public static LoanSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanSuccessfulBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other root, including one with no tag, throws
        // a RuntimeException naming the tag found.
        if ("layout/activity_loan_successful_0".equals(view.getTag())) {
            return new LoanSuccessfulBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
