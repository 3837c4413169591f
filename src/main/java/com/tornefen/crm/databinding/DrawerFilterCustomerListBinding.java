/*
 * Binds the crm_drawer_filter_customer_list layout and exposes its twelve id-bearing views: a
 * ScrollView, two TagFlowLayouts, six TextViews, a plain View and two Buttons. It declares no
 * variables or observed fields. The constructor fills a thirteen-slot array from sViewsWithIds and
 * assigns each field from its slot, then marks the binding dirty. The single pass that follows
 * only clears the flag, so the views' state is set by whatever code holds this binding, not here.
 * Instances come from inflate or from bind on a correctly tagged root.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.crm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrawerFilterCustomerListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so every non-root view is found by id alone.
        sIncludes = null;
        // Slots 1 to 12 are assigned in order, and the constructor reads each field from the slot
        // given here. Adding a view means adding an id here, raising the 13, and reading the new
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_drawer, 1);
        sViewsWithIds.put(R.id.tfl_customer_level, 2);
        sViewsWithIds.put(R.id.tfl_customer_channel, 3);
        sViewsWithIds.put(R.id.tv_pay_share_yes, 4);
        sViewsWithIds.put(R.id.tv_pay_share_no, 5);
        sViewsWithIds.put(R.id.tv_loan_yes, 6);
        sViewsWithIds.put(R.id.tv_loan_no, 7);
        sViewsWithIds.put(R.id.tv_customer_visit_time_start, 8);
        // view_1 has no specific widget type, so it is held as a plain View.
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.tv_customer_visit_time_end, 10);
        sViewsWithIds.put(R.id.btn_clear, 11);
        sViewsWithIds.put(R.id.btn_complete, 12);
    }

    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final ScrollView svDrawer;
    @NonNull
    public final TagFlowLayout tflCustomerChannel;
    @NonNull
    public final TagFlowLayout tflCustomerLevel;
    @NonNull
    public final TextView tvCustomerVisitTimeEnd;
    @NonNull
    public final TextView tvCustomerVisitTimeStart;
    @NonNull
    public final TextView tvLoanNo;
    @NonNull
    public final TextView tvLoanYes;
    @NonNull
    public final TextView tvPayShareNo;
    @NonNull
    public final TextView tvPayShareYes;
    @NonNull
    public final View view1;
    /**
     * The RelativeLayout root is private; callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending from creation through -1 until the first pass; only bit 0x1 is used afterwards.
     */
    private long mDirtyFlags = -1;

    public DrawerFilterCustomerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches the onFieldChange that returns false.
        super(bindingComponent, root, 0);
        // 13 is slot 0 for the root plus the twelve mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnClear = (Button) bindings[11];
        this.btnComplete = (Button) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means bind cannot be repeated on this view.
        this.rootLayout.setTag(null);
        this.svDrawer = (ScrollView) bindings[1];
        // Channel sits in slot 3 and level in slot 2, the reverse of the field order, so the slot
        // numbers rather than the order here decide which view each field gets.
        this.tflCustomerChannel = (TagFlowLayout) bindings[3];
        this.tflCustomerLevel = (TagFlowLayout) bindings[2];
        this.tvCustomerVisitTimeEnd = (TextView) bindings[10];
        this.tvCustomerVisitTimeStart = (TextView) bindings[8];
        this.tvLoanNo = (TextView) bindings[7];
        this.tvLoanYes = (TextView) bindings[6];
        this.tvPayShareNo = (TextView) bindings[5];
        this.tvPayShareYes = (TextView) bindings[4];
        this.view1 = (View) bindings[9];
        // Stores the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout.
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
            // Swapping out the flags under the lock is the whole pass, because none of the
            // thirteen views is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DrawerFilterCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerFilterCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil so parent can resolve the root's layout params; the view
        // is attached only when attachToRoot is true.
        return (DrawerFilterCustomerListBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_drawer_filter_customer_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerFilterCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerFilterCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, which leaves the root's layout_ attributes unresolved, and
        // then validated by bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_drawer_filter_customer_list, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerFilterCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerFilterCustomerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal variant 0 of this layout; a null or different tag throws.
        if (!"layout/crm_drawer_filter_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerFilterCustomerListBinding(bindingComponent, view);
    }
}
