/*
 * Checks that a view tree came from the crm_pager_top_first layout and keeps typed final
 * references to its 26 views with ids plus the root, so callers avoid repeated findViewById. Every
 * static inflate and bind path ends in the constructor, which has mapBindings fill a 27-slot array
 * in one walk of the tree and casts each slot into a field. No variables or observed fields exist,
 * so the only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the lock on this.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CrmPagerTopFirstBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layout carries its own binding, so mapBindings fills slots only
     * from the id table and the root tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to its slot in the bindings array; slot 0 is kept for the root, so ids
     * use slots 1 to 26, and the constructor reads each field from the slot given here, for
     * example cl_order goes to 5 and orderLayout reads bindings[5].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornefen.app.R.id.tv_sale_dec, 1);
        // Matching uses the integer id value, so this id must equal the one set on the time view
        // in the inflated layout for slot 2 to be filled.
        sViewsWithIds.put(com.tornefen.client.R.id.tv_time, 2);
        sViewsWithIds.put(com.tornefen.app.R.id.view_1, 3);
        sViewsWithIds.put(com.tornefen.app.R.id.cl_content, 4);
        sViewsWithIds.put(com.tornefen.app.R.id.cl_order, 5);
        sViewsWithIds.put(com.tornefen.app.R.id.guideline4, 6);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_order_num, 7);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_order, 8);
        sViewsWithIds.put(com.tornefen.app.R.id.iv_order, 9);
        sViewsWithIds.put(com.tornefen.app.R.id.cl_customer, 10);
        sViewsWithIds.put(com.tornefen.app.R.id.guideline3, 11);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_customer_num, 12);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_customer, 13);
        sViewsWithIds.put(com.tornefen.app.R.id.iv_customer, 14);
        sViewsWithIds.put(com.tornefen.app.R.id.cl_follow, 15);
        sViewsWithIds.put(com.tornefen.app.R.id.guideline1, 16);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_follow_num, 17);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_follow, 18);
        sViewsWithIds.put(com.tornefen.app.R.id.iv_follow, 19);
        sViewsWithIds.put(com.tornefen.app.R.id.cl_plan, 20);
        sViewsWithIds.put(com.tornefen.app.R.id.guideline2, 21);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_plan_num, 22);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_plan, 23);
        sViewsWithIds.put(com.tornefen.app.R.id.iv_plan, 24);
        sViewsWithIds.put(com.tornefen.app.R.id.guideline, 25);
        sViewsWithIds.put(com.tornefen.app.R.id.guideline5, 26);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout customerLayout;
    @NonNull
    public final ConstraintLayout followLayout;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline1;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    public final android.support.constraint.Guideline guideline4;
    @NonNull
    public final android.support.constraint.Guideline guideline5;
    @NonNull
    public final android.widget.ImageView customerIcon;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final android.widget.ImageView orderIcon;
    @NonNull
    public final ImageView planIcon;
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final ConstraintLayout planLayout;
    @NonNull
    public final android.widget.TextView customerTitle;
    @NonNull
    public final android.widget.TextView customerNum;
    @NonNull
    public final android.widget.TextView followTitle;
    @NonNull
    public final android.widget.TextView followNum;
    @NonNull
    public final android.widget.TextView orderTitle;
    @NonNull
    public final android.widget.TextView orderNum;
    @NonNull
    public final android.widget.TextView planTitle;
    @NonNull
    public final android.widget.TextView planNum;
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.TextView saleDec;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.view.View divider;

    public CrmPagerTopFirstBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, in line with onFieldChange reporting no
        // change.
        super(bindingComponent, root, 0);
        // 27 slots hold the root at 0 and ids 1 to 26; each cast below throws ClassCastException
        // if the layout puts a different view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.customerLayout = (ConstraintLayout) bindings[10];
        this.followLayout = (ConstraintLayout) bindings[15];
        this.orderLayout = (ConstraintLayout) bindings[5];
        this.planLayout = (ConstraintLayout) bindings[20];
        this.guideline = (android.support.constraint.Guideline) bindings[25];
        this.guideline1 = (android.support.constraint.Guideline) bindings[16];
        this.guideline2 = (android.support.constraint.Guideline) bindings[21];
        this.guideline3 = (android.support.constraint.Guideline) bindings[11];
        this.guideline4 = (android.support.constraint.Guideline) bindings[6];
        this.guideline5 = (android.support.constraint.Guideline) bindings[26];
        this.customerIcon = (android.widget.ImageView) bindings[14];
        this.followIcon = (ImageView) bindings[19];
        this.orderIcon = (android.widget.ImageView) bindings[9];
        this.planIcon = (ImageView) bindings[24];
        this.root = (android.widget.FrameLayout) bindings[0];
        // With the layout tag cleared, a later direct bind call on this same root fails the tag
        // check and throws.
        this.root.setTag(null);
        // Field names do not follow the ids, so check the table: customerTitle reads slot 13
        // (tv_customer) and customerNum reads slot 12 (tv_customer_num).
        this.customerTitle = (android.widget.TextView) bindings[13];
        this.customerNum = (android.widget.TextView) bindings[12];
        this.followTitle = (android.widget.TextView) bindings[18];
        this.followNum = (android.widget.TextView) bindings[17];
        this.orderTitle = (android.widget.TextView) bindings[8];
        this.orderNum = (android.widget.TextView) bindings[7];
        this.planTitle = (android.widget.TextView) bindings[23];
        this.planNum = (android.widget.TextView) bindings[22];
        this.saleDec = (android.widget.TextView) bindings[1];
        this.time = (android.widget.TextView) bindings[2];
        this.divider = (android.view.View) bindings[3];
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled executeBindings sees a
        // complete object; until that pass hasPendingBindings reports true.
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping, so plain assignment is enough; at
                // construction this replaces the all-ones start value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings need checking, so the answer rests on this flag alone: 0x1
            // after invalidateAll gives true, 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, as there are no variable fields to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags; this layout has nothing to bind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset share one block on the lock invalidateAll uses, so an invalidate that
        // lands after the reset leaves 0x1 for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static CrmPagerTopFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmPagerTopFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and this cast narrows it; a
        // non-null root lets layout params be built for the inflated view.
        return (CrmPagerTopFirstBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_pager_top_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmPagerTopFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmPagerTopFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no layout params, then
        // applies the same tag check as bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_pager_top_first, null, false), bindingComponent);
    }
    @NonNull
    public static CrmPagerTopFirstBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmPagerTopFirstBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fail without a NullPointerException; a
        // view from another layout throws with its actual tag in the message.
        if (!"layout/crm_pager_top_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmPagerTopFirstBinding(bindingComponent, view);
    }
}
