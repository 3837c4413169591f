/*
 * Gives typed access to the views of the foot_loan_next layout: a RelativeLayout root, two
 * TextViews and a plain View. The id table draws ids from three different R classes, and
 * mapBindings places each view into a slot by the numeric id alone. The constructor maps four
 * slots, marks the binding dirty and requests a rebind. executeBindings only clears the flags,
 * because no variables or observed fields are handled.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class FootLoanNextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 follow this order, and slot 0 is the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_integrity, 1);
        sViewsWithIds.put(carloan.com.carloan.R.id.v_flag, 2);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_login, 3);
    }

    /**
     * Held as a TextView, so only TextView members are available on it without a cast.
     */
    @NonNull
    public final TextView btnLogin;
    /**
     * Private, so callers reach the root only through getRoot() from ViewDataBinding.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvIntegrity;
    /**
     * Typed as a plain View, so callers can use only View-level calls on it without a cast.
     */
    @NonNull
    public final View vFlag;
    /**
     * Nonzero while a rebind is pending; guarded by synchronized(this) outside the constructor.
     */
    private long mDirtyFlags;

    public FootLoanNextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set first so the binding starts dirty; invalidateAll then narrows this to
        // bit 1.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLogin = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag string, so calling bind() again on this root view throws.
        this.rootLayout.setTag(null);
        this.tvIntegrity = (TextView) bindings[1];
        this.vFlag = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which takes and zeroes the same flags.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id returns true and its value is ignored.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observed fields, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flags are reset here; the views are left unchanged.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FootLoanNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootLoanNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootLoanNextBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.foot_loan_next, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootLoanNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, then runs bind, so a root without the foot_loan_next tag throws
     * instead of yielding a binding.
     */
    @NonNull
    public static FootLoanNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.foot_loan_next, null, false), bindingComponent);
    }

    @NonNull
    public static FootLoanNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootLoanNextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this string, null included, leads to the exception below.
        if ("layout/foot_loan_next_0".equals(view.getTag())) {
            return new FootLoanNextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
