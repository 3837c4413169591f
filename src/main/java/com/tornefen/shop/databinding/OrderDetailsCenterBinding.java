/*
 * Holds references to eleven views of the shop_activity_order_details_center layout: a constraint
 * root, a guideline, seven text views and two plain views. The constructor fills these fields from
 * one tree walk. The static inflate and bind overloads all reach the constructor, either through
 * DataBindingUtil or after bind() checks the root's tag. Nothing is bound to expressions, so the
 * dirty-flag methods only track a single rebind request from creation to the next
 * executeBindings().
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderDetailsCenterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot numbers run from 1 to 10 with no gaps, because slot 0 is the root. The guideline
        // takes slot 10, the highest, so the array passed to mapBindings() needs 11 entries.
        // Adding an id means raising that count to match.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.view, 1);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.textView2, 2);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.view2, 3);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_house, 4);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_accumulation, 5);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_insurance, 6);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_car, 7);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_particle, 8);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_credit, 9);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.guideline, 10);
    }
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView accumulationText;
    @NonNull
    public final android.widget.TextView carText;
    @NonNull
    public final android.widget.TextView creditText;
    @NonNull
    public final android.widget.TextView houseText;
    @NonNull
    public final android.widget.TextView insuranceText;
    @NonNull
    public final android.widget.TextView particleText;
        @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;

    public OrderDetailsCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 must be one more than the largest slot in VIEWS_WITH_IDS. If it were smaller, the
        // view in slot 10 would have no room, and reading bindings[10] below would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.guideline = (android.support.constraint.Guideline) bindings[10];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that it has been read. The binding itself is then stored
        // on the root by setRootTag().
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.accumulationText = (android.widget.TextView) bindings[5];
        this.carText = (android.widget.TextView) bindings[7];
        this.creditText = (android.widget.TextView) bindings[9];
        this.houseText = (android.widget.TextView) bindings[4];
        this.insuranceText = (android.widget.TextView) bindings[6];
        this.particleText = (android.widget.TextView) bindings[8];
        this.firstDivider = (android.view.View) bindings[1];
        this.secondDivider = (android.view.View) bindings[3];
        // Registers this instance on the root view, so looking the binding up from that view later
        // returns this same object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor changes it to 1 and executeBindings() changes it
     * to 0, so only zero means nothing is pending.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll() and executeBindings() use to
            // write the flags, so the answer reflects the last completed write.
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is kept only long enough to zero the field under the lock. With no bound
            // expressions, clearing the request is all this pass does.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderDetailsCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class that matches this layout
        // resource. The view is added to root only when attachToRoot is true.
        return (OrderDetailsCenterBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.tornefen.shop.R.layout.shop_activity_order_details_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailsCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false leave the view detached. bind() then validates the tag before
        // the constructor walks the tree.
        return bind(inflater.inflate(com.tornefen.shop.R.layout.shop_activity_order_details_center, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailsCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsCenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is compared by equals, so a missing tag throws the same RuntimeException as a
        // mismatched one.
        if (!"layout/shop_activity_order_details_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsCenterBinding(bindingComponent, view);
    }
}
