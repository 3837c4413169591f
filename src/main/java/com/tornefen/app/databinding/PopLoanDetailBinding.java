/*
 * Holds typed references to a loan detail popup: a title, channel and platform fee texts, an OK
 * row and its text, under a LinearLayout root. The static inflate and bind methods create the view
 * tree and pass it to the constructor. The constructor maps the views into a six-slot array, casts
 * each one, tags the root and requests a rebind. No variables or observed fields exist, so
 * dirtyFlags only marks whether a pass is pending. Unlike the other fields, the root reference is
 * private.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.im.R;

public class PopLoanDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps five ids to slots 1 to 5 in layout order; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout llOk;
    /**
     * Private, so callers outside this class reach the root through the binding's root view rather
     * than through this field.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvChannelFee;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPaltformFee;
    @NonNull
    public final TextView tvTitle;
    /**
     * The -1 start value counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // tv_title is looked up in com.tornefen.im.R while the other ids use com.tornefen.app.R.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(com.tornefen.app.R.id.tv_channel_fee, 2);
        viewsWithIds.put(com.tornefen.app.R.id.tv_paltform_fee, 3);
        viewsWithIds.put(com.tornefen.app.R.id.ll_ok, 4);
        viewsWithIds.put(com.tornefen.app.R.id.tv_ok, 5);
    }

    public PopLoanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Returns 6 slots; for example, tv_paltform_fee lands at slot 3 and is cast to TextView
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.llOk = (LinearLayout) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // Removes the root's layout tag now that mapping has used it.
        this.root.setTag(null);
        this.tvChannelFee = (TextView) bindings[2];
        this.tvOk = (TextView) bindings[5];
        this.tvPaltformFee = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, whether -1 or 1, mean a pass is pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock; no view values are set, so the pass only clears the
            // pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static PopLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pop_loan_detail and returns its binding, which is cast to this
        // class.
        return (PopLoanDetailBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.pop_loan_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the tag in bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.pop_loan_detail, null, false), bindingComponent);
    }

    @NonNull
    public static PopLoanDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view tagged for another layout or with no tag throws, and the message
        // shows that tag.
        if (!"layout/pop_loan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopLoanDetailBinding(bindingComponent, view);
    }

}
