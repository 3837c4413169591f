/*
 * Wraps the view tree of the shop_activity_order_details_bottom layout and exposes its root and
 * four child views as final fields. Every inflate and bind overload ends in the constructor, and
 * bind() first checks the root's layout tag. The binding has no variables or observed fields, so
 * the dirty flags only record whether a rebind was requested: invalidateAll() sets them,
 * hasPendingBindings() reads them and executeBindings() clears them.
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderDetailsBottomBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.view, 1);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.textView2, 2);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.view2, 3);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_remark, 4);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView remarkText;
        @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;

    public OrderDetailsBottomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns a 5-slot array with the root in slot 0 and each
        // mapped child in the slot given by VIEWS_WITH_IDS. For example, the tv_remark view lands
        // in slot 4 and becomes remarkText.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.remarkText = (android.widget.TextView) bindings[4];
        this.firstDivider = (android.view.View) bindings[1];
        this.secondDivider = (android.view.View) bindings[3];
        setRootTag(root);
        // Field initializers ran right after super(), so this replaces the starting -1 with 1 and
        // schedules the first pass.
        invalidateAll();
    }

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
            // Copying and zeroing happen in one locked step, so an invalidateAll() that runs
            // afterwards sets the flag again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderDetailsBottomBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.tornefen.shop.R.layout.shop_activity_order_details_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view stays detached and the XML root's layout_
        // attributes are not applied. bind() then checks its tag.
        return bind(inflater.inflate(com.tornefen.shop.R.layout.shop_activity_order_details_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailsBottomBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBottomBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout or variant, fails the equals test and throws
        // with the actual tag in the message, for example "view tag isn't correct on view:null".
        if (!"layout/shop_activity_order_details_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsBottomBinding(bindingComponent, view);
    }
}
