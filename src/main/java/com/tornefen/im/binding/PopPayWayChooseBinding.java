/*
 * Gives typed access to the views of the pay-method popup: an exit icon, a title, two selectable
 * rows, each with an icon and a select mark, three plain divider views, and a bottom card holding
 * a frame and two text views. The root is a CardView. Callers reach the layout either through one
 * of the inflate overloads or by passing an existing view to bind, which accepts it only if it
 * carries this layout's tag. The constructor fills the sixteen named fields plus the root from a
 * single mapBindings pass, then flags a rebind. No variables are bound, so the rebind only resets
 * the dirty state.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.im.R;

public class PopPayWayChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView cvBottom;
    @NonNull
    public final FrameLayout flBottom;
    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageView ivAliSelect;
    @NonNull
    public final ImageView ivCustomerSelect;
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final ImageView ivPayAli;
    @NonNull
    public final ImageView ivPayCustomer;
    @NonNull
    public final RelativeLayout rlPayAli;
    @NonNull
    public final RelativeLayout rlPayCustomer;
    @NonNull
    public final CardView root;
    @NonNull
    public final TextView tvBottomAli;
    @NonNull
    public final TextView tvBottomCustomer;
    @NonNull
    public final TextView tvCustomerDec;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    static {
        viewsWithIds.put(R.id.iv_exit, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.view_1, 3);
        viewsWithIds.put(R.id.rl_pay_customer, 4);
        viewsWithIds.put(R.id.iv_pay_customer, 5);
        viewsWithIds.put(R.id.tv_custoner_dec, 6);
        viewsWithIds.put(R.id.iv_customer_select, 7);
        viewsWithIds.put(R.id.view_2, 8);
        viewsWithIds.put(R.id.rl_pay_ali, 9);
        viewsWithIds.put(R.id.iv_pay_ali, 10);
        viewsWithIds.put(R.id.iv_ali_select, 11);
        viewsWithIds.put(R.id.view_3, 12);
        viewsWithIds.put(R.id.cv_bottom, 13);
        viewsWithIds.put(R.id.fl_bottom, 14);
        viewsWithIds.put(R.id.tv_bottom_customer, 15);
        viewsWithIds.put(R.id.tv_bottom_ali, 16);
    }

    public PopPayWayChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 17 is the root plus the sixteen ids above, so adding a view to this table means
        // raising this count and adding a field and cast.
        Object[] objects = mapBindings(bindingComponent, view, 17, includes, viewsWithIds);
        cvBottom = (CardView) objects[13];
        flBottom = (FrameLayout) objects[14];
        ivAliSelect = (ImageView) objects[11];
        ivCustomerSelect = (ImageView) objects[7];
        ivExit = (ImageView) objects[1];
        ivPayAli = (ImageView) objects[10];
        ivPayCustomer = (ImageView) objects[5];
        rlPayAli = (RelativeLayout) objects[9];
        rlPayCustomer = (RelativeLayout) objects[4];
        // The root and cvBottom are both CardView but come from different slots: 0 is the tagged
        // root, 13 is the card registered under cv_bottom.
        root = (CardView) objects[0];
        // The root's tag is cleared once mapping has used it, so setRootTag can then attach this
        // binding to the view.
        root.setTag(null);
        tvBottomAli = (TextView) objects[16];
        tvBottomCustomer = (TextView) objects[15];
        tvCustomerDec = (TextView) objects[6];
        tvTitle = (TextView) objects[2];
        view1 = (View) objects[3];
        view2 = (View) objects[8];
        view3 = (View) objects[12];
        setRootTag(view);
        // Schedules the first binding pass only after all views are assigned.
        invalidateAll();
    }

    @NonNull
    public static PopPayWayChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPayWayChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Both inflate paths use the layout from the carloan.com.carloan R class, while the ids
        // come from com.tornefen.im.R. The two must refer to the same resources.
        return bind(layoutInflater.inflate(carloan.com.carloan.R.layout.im_pop_pay_way_choose, null, false), bindingComponent);
    }

    @NonNull
    public static PopPayWayChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPayWayChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (PopPayWayChooseBinding) DataBindingUtil.inflate(layoutInflater, carloan.com.carloan.R.layout.im_pop_pay_way_choose, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PopPayWayChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPayWayChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check is the only guard against binding a view inflated from a different layout.
        // A null or other tag throws a RuntimeException that includes the tag it found.
        if ("layout/im_pop_pay_way_choose_0".equals(view.getTag())) {
            return new PopPayWayChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, and requestRebind then asks for a pass that
            // executeBindings will handle.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as a pending binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped, because this binding keeps no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Only resets the flags; no view is written during a pass.
            this.dirtyFlags = 0;
        }
    }
}
