/*
 * Binds the product-creation screen layout to typed view fields. A static table maps 33 view ids
 * to slots 1 to 33, the constructor walks the inflated tree once to fill an array with those slots
 * plus the root LinearLayout in slot 0, and it casts each slot into a final field. The inflate
 * overloads either go through DataBindingUtil or inflate the layout without a parent and hand it
 * to bind, which rejects any view without the expected layout tag. No variables or observable
 * fields are bound, so the dirty flag only records whether the first binding pass is still
 * pending.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.shop.R;

public class CreateProductBinding extends android.databinding.ViewDataBinding  {

    /**
     * No other layouts are included, so mapBindings gets null here and needs no include table.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings builds; the static
     * block fills it once, before any constructor can run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final EditText etLimitMax;

    @NonNull
    public final EditText etLimitMin;

    @NonNull
    public final EditText etLoanTimeMax;

    @NonNull
    public final EditText etLoanTimeMin;

    @NonNull
    public final EditText etMoneyMax;

    @NonNull
    public final EditText etMoneyMin;

    @NonNull
    public final EditText etProductName;

    @NonNull
    public final EditText etShow;

    @NonNull
    public final EditText etTimeMax;

    @NonNull
    public final EditText etTimeMin;

    @NonNull
    public final ImageView ivRightGo1;

    @NonNull
    public final ImageView ivRightGo2;

    @NonNull
    public final ImageView ivRightGo3;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMortgageType;

    @NonNull
    public final TextView tvMortgageTypeName;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvProductTypeName;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvTargetName;

    @NonNull
    public final TextView tvUnitMax1;

    @NonNull
    public final TextView tvUnitMax2;

    @NonNull
    public final TextView tvUnitMax3;

    @NonNull
    public final TextView tvUnitMax4;

    @NonNull
    public final TextView tvUnitMin1;

    @NonNull
    public final TextView tvUnitMin2;

    @NonNull
    public final TextView tvUnitMin3;

    @NonNull
    public final TextView tvUnitMin4;

    @NonNull
    public final View viewSpace1;

    @NonNull
    public final View viewSpace2;

    @NonNull
    public final View viewSpace3;

    @NonNull
    public final View viewSpace4;

    /**
     * A nonzero value means a binding pass is pending. It starts at -1L with all bits set, the
     * constructor's invalidateAll narrows it to 0x1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot numbers here must match the indexes the constructor reads. Slot 0 is kept for the
        // root view, so the highest slot, 33, plus one gives the array size of 34 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.et_product_name, 3);
        sViewsWithIds.put(R.id.tv_target_name, 4);
        sViewsWithIds.put(R.id.iv_rgiht_go_1, 5);
        sViewsWithIds.put(R.id.tv_target, 6);
        sViewsWithIds.put(R.id.tv_product_type_name, 7);
        sViewsWithIds.put(R.id.iv_rgiht_go_2, 8);
        sViewsWithIds.put(R.id.tv_product_type, 9);
        sViewsWithIds.put(R.id.tv_mortgage_type_name, 10);
        sViewsWithIds.put(R.id.iv_rgiht_go_3, 11);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_mortgage_type, 12);
        sViewsWithIds.put(R.id.tv_unit_max_1, 13);
        sViewsWithIds.put(R.id.et_money_max, 14);
        sViewsWithIds.put(R.id.view_space_1, 15);
        sViewsWithIds.put(R.id.tv_unit_min_1, 16);
        sViewsWithIds.put(R.id.et_money_min, 17);
        sViewsWithIds.put(R.id.tv_unit_max_4, 18);
        sViewsWithIds.put(R.id.et_loan_time_max, 19);
        sViewsWithIds.put(R.id.view_space_4, 20);
        sViewsWithIds.put(R.id.tv_unit_min_4, 21);
        sViewsWithIds.put(R.id.et_loan_time_min, 22);
        sViewsWithIds.put(R.id.tv_unit_max_3, 23);
        sViewsWithIds.put(R.id.et_time_max, 24);
        sViewsWithIds.put(R.id.view_space_3, 25);
        sViewsWithIds.put(R.id.tv_unit_min_3, 26);
        sViewsWithIds.put(R.id.et_time_min, 27);
        sViewsWithIds.put(R.id.tv_unit_max_2, 28);
        sViewsWithIds.put(R.id.et_limit_max, 29);
        sViewsWithIds.put(R.id.view_space_2, 30);
        sViewsWithIds.put(R.id.tv_unit_min_2, 31);
        sViewsWithIds.put(R.id.et_limit_min, 32);
        sViewsWithIds.put(R.id.et_show, 33);
    }

    /**
     * Expects root to be the top view of this layout, still carrying its layout tag; bind checks
     * that tag before it calls this.
     */
    public CreateProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 34 entries: slot 0 holds the tagged root, and every
        // other slot holds the view whose id sViewsWithIds maps to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, includedLayouts, sViewsWithIds);
        // Each cast assumes the view with that id has the matching widget type; if it does not, a
        // ClassCastException is thrown here while the binding is being built.
        this.etLimitMax = (EditText) bindings[29];
        this.etLimitMin = (EditText) bindings[32];
        this.etLoanTimeMax = (EditText) bindings[19];
        this.etLoanTimeMin = (EditText) bindings[22];
        this.etMoneyMax = (EditText) bindings[14];
        this.etMoneyMin = (EditText) bindings[17];
        this.etProductName = (EditText) bindings[3];
        this.etShow = (EditText) bindings[33];
        this.etTimeMax = (EditText) bindings[24];
        this.etTimeMin = (EditText) bindings[27];
        this.ivRightGo1 = (ImageView) bindings[5];
        this.ivRightGo2 = (ImageView) bindings[8];
        this.ivRightGo3 = (ImageView) bindings[11];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so the view's plain
        // tag is free once mapping is done.
        this.root.setTag(null);
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvMortgageType = (TextView) bindings[12];
        this.tvMortgageTypeName = (TextView) bindings[10];
        this.tvProductType = (TextView) bindings[9];
        this.tvProductTypeName = (TextView) bindings[7];
        this.tvTarget = (TextView) bindings[6];
        this.tvTargetName = (TextView) bindings[4];
        this.tvUnitMax1 = (TextView) bindings[13];
        this.tvUnitMax2 = (TextView) bindings[28];
        this.tvUnitMax3 = (TextView) bindings[23];
        this.tvUnitMax4 = (TextView) bindings[18];
        this.tvUnitMin1 = (TextView) bindings[16];
        this.tvUnitMin2 = (TextView) bindings[31];
        this.tvUnitMin3 = (TextView) bindings[26];
        this.tvUnitMin4 = (TextView) bindings[21];
        this.viewSpace1 = (View) bindings[15];
        this.viewSpace2 = (View) bindings[30];
        this.viewSpace3 = (View) bindings[25];
        this.viewSpace4 = (View) bindings[20];
        // Here root is the constructor parameter, the same view as slot 0. This stores the binding
        // on it so DataBindingUtil.getBinding can find the binding from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; with no bound expressions, that
        // pass only clears the flag.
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
    public static CreateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CreateProductBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_create_product,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_create_product, null, false), bindingComponent);
    }
    @NonNull
    public static CreateProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/shop_activity_create_product_0 is accepted. A missing or
        // different tag throws, and the message shows the tag found, for example "null" for an
        // untagged view.
        if (!"layout/shop_activity_create_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new CreateProductBinding(bindingComponent, view);
    }
}
