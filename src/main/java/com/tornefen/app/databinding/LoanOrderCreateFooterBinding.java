/*
 * Exposes the views of the loan_order_create_footer layout as public final fields: a LinearLayout
 * root holding TextView labels, three EditText fields and two LinearLayout containers. The inflate
 * overloads and bind all lead to the constructor. It uses the id-to-index table in sViewsWithIds
 * to collect 18 views in one walk of the tree, then casts each slot to its field. The class stores
 * no variables and observes no fields, so mDirtyFlags only records whether an initial or requested
 * pass is still pending. executeBindings does no work beyond clearing that flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class LoanOrderCreateFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding is dirty before the first pass. invalidateAll then resets it to
     * the single bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etCreditCountsReason;
    @NonNull
    public final EditText etOrderInfo;
    @NonNull
    public final EditText etOverdue;
    @NonNull
    public final LinearLayout llCreditDetails;
    @NonNull
    public final LinearLayout llImgs;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvChooseCredit;
    @NonNull
    public final TextView tvChooseCreditCounts;
    @NonNull
    public final TextView tvCreditCounts;
    @NonNull
    public final TextView tvCreditCountsLength;
    @NonNull
    public final TextView tvCreditInfo;
    @NonNull
    public final TextView tvCreditUpload;
    @NonNull
    public final TextView tvOrderInfo;
    @NonNull
    public final TextView tvOrderInfoLength;
    @NonNull
    public final TextView tvOverdue;
    @NonNull
    public final TextView tvOverdueLength;

    static {
        // Indices 1 to 17 must line up with the casts in the constructor. For example, if index 7
        // were given to a TextView id, the EditText cast for etOverdue would throw
        // ClassCastException.
        sViewsWithIds.put(R.id.tv_credit_info, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_choose_credit, 3);
        sViewsWithIds.put(R.id.ll_credit_details, 4);
        sViewsWithIds.put(R.id.tv_overdue, 5);
        sViewsWithIds.put(R.id.tv_overdue_length, 6);
        sViewsWithIds.put(R.id.et_overdue, 7);
        sViewsWithIds.put(R.id.tv_credit_counts, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv_choose_credit_counts, 10);
        sViewsWithIds.put(R.id.tv_credit_counts_length, 11);
        sViewsWithIds.put(R.id.et_credit_counts_reason, 12);
        sViewsWithIds.put(R.id.tv_credit_upload, 13);
        sViewsWithIds.put(R.id.ll_imgs, 14);
        sViewsWithIds.put(R.id.tv_order_info, 15);
        sViewsWithIds.put(R.id.tv_order_info_length, 16);
        sViewsWithIds.put(R.id.et_order_info, 17);
    }

    public LoanOrderCreateFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observed local fields exist, so nothing can call onFieldChange with
        // a field to handle.
        super(bindingComponent, root, 0);
        // The array has 18 slots: the root at index 0 plus the 17 ids registered in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etCreditCountsReason = (EditText) bindings[12];
        this.etOrderInfo = (EditText) bindings[17];
        this.etOverdue = (EditText) bindings[7];
        this.llCreditDetails = (LinearLayout) bindings[4];
        this.llImgs = (LinearLayout) bindings[14];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once the views have been located.
        this.root.setTag(null);
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[9];
        this.tvChooseCredit = (TextView) bindings[3];
        this.tvChooseCreditCounts = (TextView) bindings[10];
        this.tvCreditCounts = (TextView) bindings[8];
        this.tvCreditCountsLength = (TextView) bindings[11];
        this.tvCreditInfo = (TextView) bindings[1];
        this.tvCreditUpload = (TextView) bindings[13];
        this.tvOrderInfo = (TextView) bindings[15];
        this.tvOrderInfoLength = (TextView) bindings[16];
        this.tvOverdue = (TextView) bindings[5];
        this.tvOverdueLength = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. Until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because the only state is "a pass has been requested".
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The only pending work this binding can have is the flag itself; it has no child
            // bindings to consult.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flag under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the given layout resource, creates the binding registered for
        // it and casts the result to this class.
        return (LoanOrderCreateFooterBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.loan_order_create_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.loan_order_create_footer, null, false), bindingComponent);
    }

    @NonNull
    public static LoanOrderCreateFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanOrderCreateFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a view carrying this layout's tag is accepted. A null tag or another layout's tag
        // throws, and the message includes the tag that was found.
        if ("layout/loan_order_create_footer_0".equals(tag)) {
            return new LoanOrderCreateFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
