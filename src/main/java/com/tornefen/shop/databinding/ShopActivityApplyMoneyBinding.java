/*
 * Binding for the shop_activity_apply_money layout. It declares no variables and exposes the
 * toolbar, title, amount field, description and submit views as final fields. The constructor has
 * mapBindings fill 8 slots: slot 0 is the root, and slots 1 to 7 follow the id table in the static
 * block. The static inflate and bind overloads create instances and use the default
 * DataBindingComponent when none is given. The dirty flag only records and clears a pending
 * rebind, because executeBindings writes to no view.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.shop.R;

public class ShopActivityApplyMoneyBinding extends ViewDataBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. A view whose id is not registered here
     * is not captured in a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMoneyDec;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Bit 1 means a rebind is pending and 0 means nothing is pending. It is read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ShopActivityApplyMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor, sets
        // the single bit this class uses.
        mDirtyFlags = -1;
        // 8 is the slot count: the root at index 0 plus the seven ids registered in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etMoney = (EditText) bindings[5];
        this.relativeLayout = (RelativeLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which bind checked. setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.textView3 = (TextView) bindings[6];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvMoneyDec = (TextView) bindings[4];
        this.tvSubmit = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.tv_money_dec, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is needed because nothing is bound. requestRebind leads to
            // executeBindings, which resets the flag to 0.
            mDirtyFlags = 1;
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
        // Returns true for any id without storing the value, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock. With no expressions to evaluate, the only
        // effect is to end the pending state that hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopActivityApplyMoneyBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_apply_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag before the binding is
        // created.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_apply_money, null, false), bindingComponent);
    }

    @NonNull
    public static ShopActivityApplyMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopActivityApplyMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/shop_activity_apply_money_0, which ties the view to
        // this layout. Any other tag, or no tag, throws RuntimeException.
        if (!"layout/shop_activity_apply_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopActivityApplyMoneyBinding(bindingComponent, view);
    }

}
