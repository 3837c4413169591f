/*
 * Exposes six images, six option labels and a mask view from an inflated
 * crm_pop_sort_customer_list layout; the layout binds no data. Create time, customer level and
 * keep-up time each have an ascending and a descending image and label. The factories all reach
 * the constructor, which takes the thirteen views from mapBindings by the indices set in
 * sViewsWithIds. mDirtyFlags, guarded by the object's lock, only tracks whether a pass is due.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tornefen.crm.R;

/**
 * Binding for the customer list sort popup.
 */
public class CrmPopSortCustomerListBinding extends ViewDataBinding {

    /**
     * Null: this layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Images take slots 1 to 6, labels 7 to 12 and the mask 13; each number must match the
        // cast read from that slot in the constructor.
        sViewsWithIds.put(R.id.iv_create_time_asc, 1);
        sViewsWithIds.put(R.id.iv_create_time_desc, 2);
        sViewsWithIds.put(R.id.iv_customer_level_asc, 3);
        sViewsWithIds.put(R.id.iv_customer_level_desc, 4);
        sViewsWithIds.put(R.id.iv_keep_up_time_asc, 5);
        sViewsWithIds.put(R.id.iv_keep_up_time_desc, 6);
        sViewsWithIds.put(R.id.tv_create_time_asc, 7);
        sViewsWithIds.put(R.id.tv_create_time_desc, 8);
        sViewsWithIds.put(R.id.tv_customer_level_asc, 9);
        sViewsWithIds.put(R.id.tv_customer_level_desc, 10);
        sViewsWithIds.put(R.id.tv_keep_up_time_asc, 11);
        sViewsWithIds.put(R.id.tv_keep_up_time_desc, 12);
        // 13 is the highest slot, so with the root the array needs 14 entries.
        sViewsWithIds.put(R.id.view_mask, 13);
    }

    @NonNull
    public final ImageView ivCreateTimeAsc;
    @NonNull
    public final ImageView ivCreateTimeDesc;
    @NonNull
    public final ImageView ivCustomerLevelAsc;
    @NonNull
    public final ImageView ivCustomerLevelDesc;
    @NonNull
    public final ImageView ivKeepUpTimeAsc;
    @NonNull
    public final ImageView ivKeepUpTimeDesc;
    @NonNull
    public final TextView tvCreateTimeAsc;
    @NonNull
    public final TextView tvCreateTimeDesc;
    @NonNull
    public final TextView tvCustomerLevelAsc;
    @NonNull
    public final TextView tvCustomerLevelDesc;
    @NonNull
    public final TextView tvKeepUpTimeAsc;
    @NonNull
    public final TextView tvKeepUpTimeDesc;
    @NonNull
    public final View viewMask;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 keeps a pass pending until executeBindings runs the first time.
     */
    private long mDirtyFlags = -1;

    public CrmPopSortCustomerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 = root at 0 plus the 13 mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this clear, bind on the same root fails the tag check.
        this.mboundView0.setTag(null);
        this.ivCreateTimeAsc = (ImageView) bindings[1];
        this.ivCreateTimeDesc = (ImageView) bindings[2];
        this.ivCustomerLevelAsc = (ImageView) bindings[3];
        this.ivCustomerLevelDesc = (ImageView) bindings[4];
        this.ivKeepUpTimeAsc = (ImageView) bindings[5];
        this.ivKeepUpTimeDesc = (ImageView) bindings[6];
        this.tvCreateTimeAsc = (TextView) bindings[7];
        this.tvCreateTimeDesc = (TextView) bindings[8];
        this.tvCustomerLevelAsc = (TextView) bindings[9];
        this.tvCustomerLevelDesc = (TextView) bindings[10];
        this.tvKeepUpTimeAsc = (TextView) bindings[11];
        this.tvKeepUpTimeDesc = (TextView) bindings[12];
        // viewMask is a plain View, so only View methods apply without a cast.
        this.viewMask = (View) bindings[13];
        setRootTag(root);
        // Schedules the first pass now that every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, the starting -1 included, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: any ID returns true and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work of a pass is to mark the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmPopSortCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPopSortCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout to DataBindingUtil, which inflates it under root, adding it only if
        // attachToRoot is true.
        return (CrmPopSortCustomerListBinding) DataBindingUtil.inflate(inflater, R.layout.crm_pop_sort_customer_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmPopSortCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPopSortCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root view gets no parent layout params; bind checks its
        // tag next.
        return bind(inflater.inflate(R.layout.crm_pop_sort_customer_list, null, false), bindingComponent);
    }

    @NonNull
    public static CrmPopSortCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPopSortCustomerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag differs, null included, before the constructor's casts run.
        if (!"layout/crm_pop_sort_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmPopSortCustomerListBinding(bindingComponent, view);
    }
}
