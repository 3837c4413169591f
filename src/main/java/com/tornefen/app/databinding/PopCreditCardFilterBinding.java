/*
 * Collects the views of the pop_credit_card_filter layout: a LinearLayout root holding three
 * RecyclerViews, for bank, theme and fee, and a bottom FrameLayout. The inflate and bind factories
 * check the layout tag and construct the binding. The constructor maps the five views in one walk
 * using sViewsWithIds and casts each slot to its field. Nothing is bound or observed, so
 * mDirtyFlags only tracks whether a pass has been requested since the last executeBindings.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornefen.app.R;

public class PopCreditCardFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 leaves the binding dirty until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvFilterBank;
    @NonNull
    public final RecyclerView rvFilterFee;
    @NonNull
    public final RecyclerView rvFilterTheme;

    static {
        // Slots 1 to 4 follow the view order bank, theme, fee, bottom. The constructor must read
        // the same indices, which is why rvFilterFee takes 3 and rvFilterTheme takes 2.
        sViewsWithIds.put(R.id.rv_filter_bank, 1);
        sViewsWithIds.put(R.id.rv_filter_theme, 2);
        sViewsWithIds.put(R.id.rv_filter_fee, 3);
        sViewsWithIds.put(R.id.fl_bottom, 4);
    }

    public PopCreditCardFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observed local fields exist.
        super(bindingComponent, root, 0);
        // The array has 5 slots: the root at 0 plus four registered ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping.
        this.root.setTag(null);
        this.rvFilterBank = (RecyclerView) bindings[1];
        this.rvFilterFee = (RecyclerView) bindings[3];
        this.rvFilterTheme = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks that a full pass has been requested.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the following executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag under the lock is all the pass does, because the layout has no
            // expressions.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopCreditCardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCreditCardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the given layout resource and casts the binding it creates to
        // this class.
        return (PopCreditCardFilterBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.pop_credit_card_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCreditCardFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCreditCardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.pop_credit_card_filter, null, false), bindingComponent);
    }

    @NonNull
    public static PopCreditCardFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCreditCardFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view with a null tag or another layout's tag is rejected with a RuntimeException
        // naming the tag found.
        if ("layout/pop_credit_card_filter_0".equals(tag)) {
            return new PopCreditCardFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
