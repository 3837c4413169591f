/*
 * Binds the shop_activity_order_details_top layout and exposes its constraint root and six text
 * views as fields. Views are found once in the constructor through mapBindings() and the slot
 * table, and are never reassigned. The inflate overloads either go through DataBindingUtil or
 * inflate without a parent and call bind(), which rejects a root whose tag does not name this
 * layout. With no variables, the binding's state is just a pending-rebind flag, raised by
 * invalidateAll() and cleared by executeBindings().
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorritor.R;

public class OrderDetailsTopBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each child id gets a fixed slot from 1 to 6, with slot 0 kept for the root. The
        // constructor reads the fields by these same numbers, so changing a slot here means
        // changing the matching cast below.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_name, 1);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_age, 2);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_address, 3);
        VIEWS_WITH_IDS.put(carloan.com.carloan.R.id.tv_money, 4);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_loan_type, 5);
        VIEWS_WITH_IDS.put(carloan.com.carloan.R.id.tv_user_type, 6);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView loanTypeText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView userTypeText;

    public OrderDetailsTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 covers slots 0 through 6. For example, the tv_user_type view arrives in
        // bindings[6] and becomes userTypeText.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag has already served its purpose in bind(), so it is cleared here.
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.ageText = (android.widget.TextView) bindings[2];
        this.loanTypeText = (android.widget.TextView) bindings[5];
        this.moneyText = (android.widget.TextView) bindings[4];
        this.nameText = (android.widget.TextView) bindings[1];
        this.userTypeText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // This call must come after every field is assigned, because it requests the first rebind
        // of a fully built binding.
        invalidateAll();
    }

    /**
     * Java runs this initializer right after super() returns, so the constructor's invalidateAll()
     * call later overwrites the -1 with 1.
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
            // Any nonzero value counts, whether -1 before construction finishes or 1 after an
            // invalidateAll().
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
        // Swapping the flags under the lock keeps a concurrent invalidateAll() from being lost, though nothing
        // here uses the value read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderDetailsTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers without one follow the four-argument path.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderDetailsTopBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.tornefen.shop.R.layout.shop_activity_order_details_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailsTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Because no parent is given, the inflated root keeps no layout parameters from the XML.
        // The caller must add the view to a container itself.
        return bind(inflater.inflate(com.tornefen.shop.R.layout.shop_activity_order_details_top, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailsTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string must match the tag on the layout's root exactly. If the layout is renamed or
        // gets a new variant, this check throws until the string changes to match.
        if (!"layout/shop_activity_order_details_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsTopBinding(bindingComponent, view);
    }
}
