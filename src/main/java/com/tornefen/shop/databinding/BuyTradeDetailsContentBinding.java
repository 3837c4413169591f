/*
 * Wraps the content layout that the trade-details screen includes, exposing twenty views as typed
 * fields. The static id table assigns each view a slot from 1 to 20, with the root at slot 0. The
 * constructor fills a 21-slot array through mapBindings and casts each slot into its field.
 * Nothing is observed and no variables are bound. The only state is a one-bit dirty mask:
 * invalidateAll sets it, and executeBindings reads and clears it without touching any view.
 */
package com.tornefen.shop.databinding;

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

public class BuyTradeDetailsContentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes, so mapBindings walks view ids only.
        sIncludes = null;
        // The ids come from two resource classes, but the slot numbers still run 1–20 without
        // gaps, each matching exactly one cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loan_name, 1);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_credit_dec, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_credit_money, 4);
        sViewsWithIds.put(com.tornefen.shop.R.id.imageView2, 5);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_more_info, 6);
        sViewsWithIds.put(com.tornefen.shop.R.id.view_tag, 7);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_status_dec, 8);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_get, 9);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_get_successful, 10);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_get_failed, 11);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_sign, 12);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_sign_successful, 13);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_sign_failed, 14);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_put, 15);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_put_successful, 16);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_put_failed, 17);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_spread_cancel, 18);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_spread, 19);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_action_evaluation, 20);
    }
    // views
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvActionEvaluation;
    @NonNull
    public final TextView tvActionSpread;
    @NonNull
    public final TextView tvActionSpreadCancel;
    @NonNull
    public final TextView tvCreditDec;
    @NonNull
    public final TextView tvCreditMoney;
    @NonNull
    public final TextView tvGet;
    @NonNull
    public final TextView tvGetFailed;
    @NonNull
    public final TextView tvGetSuccessful;
    @NonNull
    public final TextView tvLoanName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoreInfo;
    @NonNull
    public final TextView tvPut;
    @NonNull
    public final TextView tvPutFailed;
    @NonNull
    public final TextView tvPutSuccessful;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSignFailed;
    @NonNull
    public final TextView tvSignSuccessful;
    @NonNull
    public final TextView tvStatusDec;
    @NonNull
    public final View viewTag;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public BuyTradeDetailsContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, and that matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // 21 slots: the root at 0 plus the twenty ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[5];
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the plain layout tag that bind() checks; setRootTag then records this binding on
        // the root.
        this.rootView.setTag(null);
        this.tvActionEvaluation = (TextView) bindings[20];
        this.tvActionSpread = (TextView) bindings[19];
        this.tvActionSpreadCancel = (TextView) bindings[18];
        this.tvCreditDec = (TextView) bindings[2];
        this.tvCreditMoney = (TextView) bindings[4];
        this.tvGet = (TextView) bindings[9];
        this.tvGetFailed = (TextView) bindings[11];
        this.tvGetSuccessful = (TextView) bindings[10];
        this.tvLoanName = (TextView) bindings[1];
        this.tvMoney = (TextView) bindings[3];
        this.tvMoreInfo = (TextView) bindings[6];
        this.tvPut = (TextView) bindings[15];
        this.tvPutFailed = (TextView) bindings[17];
        this.tvPutSuccessful = (TextView) bindings[16];
        this.tvSign = (TextView) bindings[12];
        this.tvSignFailed = (TextView) bindings[14];
        this.tvSignSuccessful = (TextView) bindings[13];
        this.tvStatusDec = (TextView) bindings[8];
        this.viewTag = (View) bindings[7];
        setRootTag(root);
        // Schedules the first binding pass as soon as the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit covers the whole layout, because no per-variable bits exist.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass. When a containing binding is registered, the request
        // goes through it instead.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is still owed: either the initial -1 or 0x1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is copied out and the field zeroed under the lock, so invalidations that
            // arrive during a pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BuyTradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyTradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return the binding registered for this content
        // layout.
        return (BuyTradeDetailsContentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tornefen.shop.R.layout.shop_activity_buy_trade_details_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BuyTradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyTradeDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked by bind before construction.
        return bind(inflater.inflate(com.tornefen.shop.R.layout.shop_activity_buy_trade_details_content, null, false), bindingComponent);
    }
    @NonNull
    public static BuyTradeDetailsContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyTradeDetailsContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact marker tag, including a null tag, gets a RuntimeException
        // instead of a mismapped binding.
        if (!"layout/shop_activity_buy_trade_details_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BuyTradeDetailsContentBinding(bindingComponent, view);
    }
}
