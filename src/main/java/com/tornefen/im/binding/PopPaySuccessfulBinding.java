/*
 * Gives typed access to the views of the pay-result popup layout: one image view and four text
 * views, one of them a CenterCharTextView, plus the LinearLayout root. Every inflate overload ends
 * in bind. bind checks the root's layout tag before it constructs the binding. The constructor
 * looks up each view once through mapBindings and the id-to-slot table, stores them in final
 * fields, then marks the binding dirty. The class takes no variables and watches no fields, so a
 * binding pass only clears dirtyFlags.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.core.view.CenterCharTextView;
import com.tornefen.im.R;

public class PopPaySuccessfulBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivTransferState;
    /**
     * Starts at -1, which has every bit set, so the binding counts as pending from construction
     * until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final CenterCharTextView tvStateDec;

    static {
        viewsWithIds.put(R.id.iv_transfer_state, 1);
        viewsWithIds.put(R.id.tv_state, 2);
        viewsWithIds.put(R.id.tv_state_dec, 3);
        viewsWithIds.put(R.id.tv_amount, 4);
        viewsWithIds.put(R.id.tv_finish, 5);
    }

    public PopPaySuccessfulBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 6 is the root plus the five registered ids. Each cast below must match the view
        // type that the layout uses for that id, or construction fails with a ClassCastException.
        Object[] objects = mapBindings(bindingComponent, view, 6, includes, viewsWithIds);
        ivTransferState = (ImageView) objects[1];
        root = (LinearLayout) objects[0];
        // The layout tag on the root is only needed to find it during mapping, so it is cleared
        // here before setRootTag stores this binding on the view.
        root.setTag(null);
        tvAmount = (TextView) objects[4];
        tvFinish = (TextView) objects[5];
        tvState = (TextView) objects[2];
        tvStateDec = (CenterCharTextView) objects[3];
        setRootTag(view);
        // Comes last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @NonNull
    public static PopPaySuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPaySuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout's root params from the XML are not applied. This overload
        // uses the layout from the carloan.com.carloan R class, while the ids come from
        // com.tornefen.im.R.
        return bind(layoutInflater.inflate(carloan.com.carloan.R.layout.im_pop_pay_successful, null, false), bindingComponent);
    }

    @NonNull
    public static PopPaySuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPaySuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (PopPaySuccessfulBinding) DataBindingUtil.inflate(layoutInflater, carloan.com.carloan.R.layout.im_pop_pay_successful, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PopPaySuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPaySuccessfulBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals on the literal returns false for
        // null; the exception message then ends in "null".
        if ("layout/im_pop_pay_successful_0".equals(view.getTag())) {
            return new PopPaySuccessfulBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id while storing nothing, so no caller that sets a
        // variable ever sees it rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings return false after this
            // pass; nothing else is bound.
            this.dirtyFlags = 0;
        }
    }
}
