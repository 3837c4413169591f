/*
 * Binds the customer pay layout and exposes its toolbar, title, bottom bar and two pay option rows
 * as typed view fields. Static factories inflate the layout or wrap an existing view. bind checks
 * the root's layout tag, and the constructor casts each slot that mapBindings fills from
 * sViewsWithIds. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set and clear a flag and never touch a view.
 */
package com.tornefen.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.core.R;

public class CoreActivityCustomerPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.fl_bottom, 3);
        sViewsWithIds.put(R.id.tv_bottom_customer, 4);
        sViewsWithIds.put(R.id.tv_bottom_ali, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.rl_pay_customer, 7);
        sViewsWithIds.put(R.id.iv_pay_customer, 8);
        sViewsWithIds.put(R.id.tv_custoner_dec, 9);
        sViewsWithIds.put(R.id.tv_customer_select, 10);
        sViewsWithIds.put(R.id.rl_pay_ali, 11);
        sViewsWithIds.put(R.id.iv_pay_ali, 12);
        sViewsWithIds.put(R.id.tv_ali_select, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBottom;
    @NonNull
    public final android.widget.ImageView ivPayAli;
    @NonNull
    public final android.widget.ImageView ivPayCustomer;
    @NonNull
    public final android.widget.RelativeLayout rlPayAli;
    @NonNull
    public final android.widget.RelativeLayout rlPayCustomer;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Despite the tv prefix this is an ImageView (slot 13), and so is tvCustomerSelect (slot 10).
     */
    @NonNull
    public final android.widget.ImageView tvAliSelect;
    @NonNull
    public final android.widget.TextView tvBottomAli;
    @NonNull
    public final android.widget.TextView tvBottomCustomer;
    @NonNull
    public final android.widget.ImageView tvCustomerSelect;
    @NonNull
    public final android.widget.TextView tvCustonerDec;
    @NonNull
    public final android.view.View view1;

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CoreActivityCustomerPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local field observers because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // The array has 14 slots: the root plus 13 mapped ids. Each cast below must match the view
        // type found at that slot, or construction throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flBottom = (android.widget.FrameLayout) bindings[3];
        this.ivPayAli = (android.widget.ImageView) bindings[12];
        this.ivPayCustomer = (android.widget.ImageView) bindings[8];
        this.rlPayAli = (android.widget.RelativeLayout) bindings[11];
        this.rlPayCustomer = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvAliSelect = (android.widget.ImageView) bindings[13];
        this.tvBottomAli = (android.widget.TextView) bindings[5];
        this.tvBottomCustomer = (android.widget.TextView) bindings[4];
        this.tvCustomerSelect = (android.widget.ImageView) bindings[10];
        this.tvCustonerDec = (android.widget.TextView) bindings[9];
        this.view1 = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the lock so the flag is written under the same lock that hasPendingBindings and
        // executeBindings use to read it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. With no expressions, nothing else follows, so
        // hasPendingBindings returns false after this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CoreActivityCustomerPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreActivityCustomerPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from the com.tornefen.im R class, not com.tornefen.core.R.
        return (CoreActivityCustomerPayBinding)DataBindingUtil
            .inflate(inflater, com.tornefen.im.R.layout.core_activity_customer_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoreActivityCustomerPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreActivityCustomerPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(com.tornefen.im.R.layout.core_activity_customer_pay, null, false), bindingComponent);
    }
    @NonNull
    public static CoreActivityCustomerPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreActivityCustomerPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here. For example, a null tag
        // gives the message "view tag isn't correct on view:null".
        if (!"layout/core_activity_customer_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoreActivityCustomerPayBinding(bindingComponent, view);
    }
}
