/*
 * Binds the layout that TradeDetailsBinding embeds, exposing its image, amount and label text
 * views, and four action text views as typed fields. When embedded, the parent calls its
 * invalidateAll and hasPendingBindings and runs its executeBindings through the parent's pass. It
 * can also be inflated or bound on its own through the static factories. With no variables and no
 * observed fields, a pass only resets the single dirty flag.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import carloan.com.carloan.R;

public class TradeDetailsContentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ten view ids to slots 1 to 10. Slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    /**
     * Nonzero from construction until a pass clears it; the parent's hasPendingBindings reads it
     * through this class.
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvActionCall;
    @NonNull
    public final TextView tvActionContact;
    @NonNull
    public final TextView tvActionIntervention;
    @NonNull
    public final TextView tvActionLook;
    @NonNull
    public final TextView tvCreditDec;
    @NonNull
    public final TextView tvCreditMoney;
    @NonNull
    public final TextView tvLoanName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoreInfo;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: tv_loan_name holds 1, so bindings[1] becomes tvLoanName. imageView2 holds 5,
        // which is why image comes from slot 5.
        sViewsWithIds.put(R.id.tv_loan_name, 1);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_credit_dec, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_credit_money, 4);
        sViewsWithIds.put(com.tornefen.shop.R.id.imageView2, 5);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_intervention, 6);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_call, 7);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_contact, 8);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_look, 9);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_more_info, 10);
    }

    public TradeDetailsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so the parent's onContentChanged gets no notices that
        // start here.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array size is 11: the root plus ten mapped slots.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root tag removes the layout key that bind checks, so this view cannot be
        // bound a second time.
        this.mboundView0.setTag(null);
        this.tvActionCall = (TextView) bindings[7];
        this.tvActionContact = (TextView) bindings[8];
        this.tvActionIntervention = (TextView) bindings[6];
        this.tvActionLook = (TextView) bindings[9];
        this.tvCreditDec = (TextView) bindings[2];
        this.tvCreditMoney = (TextView) bindings[4];
        this.tvLoanName = (TextView) bindings[1];
        this.tvMoney = (TextView) bindings[3];
        this.tvMoreInfo = (TextView) bindings[10];
        setRootTag(root);
        // Marks the first pass pending even before a parent calls invalidateAll on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 replaces any earlier value, including the -1 from construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; the parent passes this answer through.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the default branch exists, so every notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the whole pass; no view is written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and wraps the result in this binding.
        return (TradeDetailsContentBinding) DataBindingUtil.inflate(inflater, com.tornefen.shop.R.layout.shop_activity_trade_details_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the view stays unattached and parent layout params do not apply.
        return bind(inflater.inflate(com.tornefen.shop.R.layout.shop_activity_trade_details_content, null, false), bindingComponent);
    }

    @NonNull
    public static TradeDetailsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeDetailsContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an exact match on this layout's key passes, so the root of the enclosing details
        // layout is rejected here.
        if ("layout/shop_activity_trade_details_content_0".equals(view.getTag())) {
            return new TradeDetailsContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
