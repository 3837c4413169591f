/*
 * Binds a footer layout for a loan order form: text labels, three EditText inputs and two linear
 * layouts, each exposed as a typed final field. The constructor maps all seventeen ids plus the
 * root into one array and reads each field from its slot. inflate and bind create instances, with
 * bind rejecting views that lack this layout's tag. A lock-guarded dirty flag is set during
 * construction and cleared by executeBindings; no variables or expressions are bound.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.client.R;

public class LoanOrderCreateFooterBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {

        // Each id's value is its slot in the mapBindings array. Slots run 1 to 17 in this order,
        // and slot 0 is the root.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.tv_credit_info, 1);

        // tv1 takes slot 2, which the constructor reads into tvLabelFirst, so the field name does
        // not follow the id.
        viewsWithIds.put(R.id.tv1, 2);

        viewsWithIds.put(R.id.tv_choose_credit, 3);

        viewsWithIds.put(R.id.ll_credit_details, 4);

        viewsWithIds.put(R.id.tv_overdue, 5);

        viewsWithIds.put(R.id.tv_overdue_length, 6);

        viewsWithIds.put(R.id.et_overdue, 7);

        viewsWithIds.put(R.id.tv_credit_counts, 8);

        // tv2 takes slot 9, which the constructor reads into tvLabelSecond.
        viewsWithIds.put(R.id.tv2, 9);

        viewsWithIds.put(R.id.tv_choose_credit_counts, 10);

        viewsWithIds.put(R.id.tv_credit_counts_length, 11);

        viewsWithIds.put(R.id.et_credit_counts_reason, 12);

        viewsWithIds.put(R.id.tv_credit_upload, 13);

        viewsWithIds.put(R.id.ll_imgs, 14);

        viewsWithIds.put(R.id.tv_order_info, 15);

        viewsWithIds.put(R.id.tv_order_info_length, 16);

        viewsWithIds.put(R.id.et_order_info, 17);

    }


    // views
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

    public final LinearLayout rootLayout;
    @NonNull

    public final TextView tvLabelFirst;
    @NonNull

    public final TextView tvLabelSecond;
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


    /**
     * All bits set, so hasPendingBindings() reports pending work before the first executeBindings(). The constructor's invalidateAll()
     * replaces this with 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Only bind checks the root tag; this constructor trusts its caller. super gets 0 tracked
     * observable fields.
     */
    public LoanOrderCreateFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // Asks for 18 slots, the 17 mapped ids plus the root. A slot number above 17 added to
        // viewsWithIds would need this size raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);

        // Fields are filled by slot number, not in declaration order. For example,
        // et_credit_counts_reason is mapped to 12 above and is read from bindings[12] here.
        this.etCreditCountsReason = (EditText) bindings[12];

        this.etOrderInfo = (EditText) bindings[17];

        this.etOverdue = (EditText) bindings[7];

        this.llCreditDetails = (LinearLayout) bindings[4];

        this.llImgs = (LinearLayout) bindings[14];

        this.rootLayout = (LinearLayout) bindings[0];

        // Removes the layout marker tag from the root after mapping, so calling bind on this root
        // again would throw.
        this.rootLayout.setTag(null);

        // Slot 2 holds the view with id tv1.
        this.tvLabelFirst = (TextView) bindings[2];

        // Slot 9 holds the view with id tv2.
        this.tvLabelSecond = (TextView) bindings[9];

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


        // Runs before invalidateAll(), so the root is set up before the first refresh is requested.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Marks the binding dirty with flag 1 under the lock, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * True while any dirty bit is set. executeBindings() clears the bits, and invalidateAll() sets them again.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Returns true for any id and keeps nothing, so callers cannot tell a known variable from an
     * unknown one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Takes and clears the dirty bits under the lock. Afterwards hasPendingBindings() is false until invalidateAll() runs
     * again.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Passes the carloan.com.carloan.R layout id to DataBindingUtil, which builds the binding
        // class registered for it.
        return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_loan_order_create_footer, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanOrderCreateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates detached with a null parent, so parent layout params are not applied, then
        // binds through the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_loan_order_create_footer, null, false), bindingComponent);

    }

    @NonNull

    public static LoanOrderCreateFooterBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanOrderCreateFooterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // A mismatched or null tag throws a RuntimeException that names the tag it found.
        if (!"layout/client_loan_order_create_footer_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new LoanOrderCreateFooterBinding(bindingComponent, view);

    }

}
