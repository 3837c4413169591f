/*
 * Binds the order-details screen, which embeds three child layouts (top, center and bottom) inside
 * a LinearLayout, each with its own binding. Static tables tell mapBindings to place the three
 * child bindings in slots 2 to 4 and four plain views in slots 5 to 8, next to the tagged root in
 * slot 0 and the tagged content layout in slot 1. The constructor links each child as a contained
 * binding, and the parent watches the three children as local fields 0 to 2. Invalidation, pending
 * checks and binding passes are all forwarded to every child, always in top, center, bottom order.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.shop.R;

public class OrderDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Assigned in the static block: it describes the three layouts included under slot 1.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;

    /**
     * Assigned in the static block; it holds only the ids of the plain views, slots 5 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 4, created by mapBindings from the bottom included layout.
     */
    @Nullable
    public final OrderDetailsBottomBinding bottomBinding;

    @Nullable
    public final OrderDetailsCenterBinding centerBinding;

    @Nullable
    public final OrderDetailsTopBinding topBinding;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvShare;


    // bit 0: center changed, bit 1: top changed, bit 2: bottom changed, bit 3: full rebind
    private long mDirtyFlags = -1L;
    static {
        // The size 9 must equal the binding array size passed to mapBindings.
        includedLayouts = new IncludedLayouts(9);
        // The includes sit inside the view in slot 1. Names, slots and layout ids line up by
        // position, so top goes to slot 2, center to slot 3 and bottom to slot 4.
        includedLayouts.setIncludes(1,
            new String[] {"shop_activity_order_details_top", "shop_activity_order_details_center", "shop_activity_order_details_bottom"},
            new int[] {2, 3, 4},
            new int[] {R.layout.shop_activity_order_details_top,
                R.layout.shop_activity_order_details_center,
                R.layout.shop_activity_order_details_bottom});
        // Slots 5 to 8 follow the include slots, so the highest index, 8, gives the array size of
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
    }

    public OrderDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observed fields, matching the localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Returns 9 entries: slot 0 is the root, slot 1 is the content layout, slots 2 to 4 are
        // child bindings, and slots 5 to 8 are the views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.bottomBinding = (OrderDetailsBottomBinding) bindings[4];
        // Links the child to this binding, so the child's rebinding is driven through this
        // parent's pass.
        setContainedBinding(this.bottomBinding);

        this.centerBinding = (OrderDetailsCenterBinding) bindings[3];
        setContainedBinding(this.centerBinding);

        this.topBinding = (OrderDetailsTopBinding) bindings[2];
        setContainedBinding(this.topBinding);

        this.contentLayout = (LinearLayout) bindings[1];
        // Slot 1 carries its own layout tag because it holds the includes; clearing it frees the
        // tag once mapping is done.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollview = (ScrollView) bindings[7];
        this.title = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.tvShare = (TextView) bindings[8];
        // Uses the constructor parameter, which is the same view as rootLayout, to store this
        // binding on it for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the full-rebind bit, replacing any child-change bits that were
                // already set.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so the parent's pass finds all three
        // pending.
        topBinding.invalidateAll();
        centerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the parent's own flags first, then each child in order, stopping at the first
        // pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (centerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 must match the localFieldId each child is watched under; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCenterBinding((OrderDetailsCenterBinding) object, fieldId);
            case 1 :
                return onChangeTopBinding((OrderDetailsTopBinding) object, fieldId);
            case 2 :
                return onChangeBottomBinding((OrderDetailsBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenterBinding(OrderDetailsCenterBinding CenterBinding, int fieldId) {
        // Only fieldId 0 is treated as a change. For example, a center change turns 0 into 0x1,
        // and a later top change ORs in 0x2 to give 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBinding(OrderDetailsTopBinding TopBinding, int fieldId) {
        // Sets bit 1 for the top child and returns true; any other fieldId leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(OrderDetailsBottomBinding BottomBinding, int fieldId) {
        // Sets bit 2 for the bottom child; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBinding);
        executeBindingsOn(centerBinding);
        executeBindingsOn(bottomBinding);
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderDetailsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_order_details,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the tag equals layout/shop_activity_order_details_0, so only the top view
        // of this layout can be bound.
        if (!"layout/shop_activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new OrderDetailsBinding(bindingComponent, view);
    }
}
