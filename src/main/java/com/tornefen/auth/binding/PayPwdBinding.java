/*
 * Binds the pay-password screen's layout to typed view fields and manages one included title
 * binding. The static block assigns each view id a slot in the array that mapBindings fills. The
 * constructor casts those slots into the public fields, registers the title as a contained binding
 * and ends with invalidateAll(). Dirty state lives in mDirtyFlags and is changed only under the
 * object's lock: onChangeTitleView ORs in 1, invalidateAll() sets 2, and executeBindings() clears
 * it before rebinding the title. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or in bind(View, component), which checks the root tag before
 * constructing.
 */
package com.tornefen.auth.binding;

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

import com.tornefen.auth.R;
import com.tornefen.core.view.ClearEditText;

public class PayPwdBinding extends ViewDataBinding {

    /**
     * Seven slots: 0 is the root, 1 is the included title layout, and 2 to 6 are the views listed
     * in sViewsWithIds. The include is declared under slot 0, so the title sits directly inside
     * the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText etPwdPay1;
    public final ClearEditText etPwdPay2;
    public final RelativeLayout rootLayout;
    public final TextView tvConfirm;
    public final TextView tvPwdComfirmTitle;
    public final TextView tvPwdPayTitle;
    @Nullable
    public final ViewTitleBinding titleView;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"auth_view_title"}, new int[]{1}, new int[]{R.layout.auth_view_title});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with a slot index that the constructor reads back, so
        // tv_confirm at 2 becomes tvConfirm through bindings[2]. If one side changes without the
        // other, the cast picks up the wrong view or fails.
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.tv_pwd_pay_title, 3);
        sViewsWithIds.put(R.id.et_pwd_pay_1, 4);
        sViewsWithIds.put(R.id.tv_pwd_comfirm_title, 5);
        sViewsWithIds.put(R.id.et_pwd_pay_2, 6);
    }

    public PayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed here is the number of observed local fields, and onFieldChange handles only
        // index 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll() runs at the end of the constructor and replaces them with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etPwdPay1 = (ClearEditText) bindings[4];
        this.etPwdPay2 = (ClearEditText) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a later call to this class's bind(View) on the same view
        // fails the tag test and throws.
        this.rootLayout.setTag(null);
        this.titleView = (ViewTitleBinding) bindings[1];
        // Registering the title as contained ties its rebinding to this binding. invalidateAll()
        // and hasPendingBindings() both dereference titleView, so slot 1 has to be filled by now.
        setContainedBinding(this.titleView);
        this.tvConfirm = (TextView) bindings[2];
        this.tvPwdComfirmTitle = (TextView) bindings[5];
        this.tvPwdPayTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        switch (i) {
            case 0:
                return onChangeTitleView((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks a change: it ORs in bit 1 and returns true, so flags 0 become 1 and
     * flags 2 become 3. Every other field id leaves the flags alone and returns false.
     */
    private boolean onChangeTitleView(ViewTitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to exactly 2, which drops any bit 1 set earlier, then cascades to the
        // title binding before requestRebind().
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set local bit is enough to return true. With flags at 0, the answer comes from the
        // title, so a change pending only inside the title still counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock that onChangeTitleView and invalidateAll() use, so no
        // concurrent mark is half-applied.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title is rebound after the flags are cleared. A change that arrives while it binds
        // sets bit 1 again and shows up in hasPendingBindings().
        executeBindingsOn(this.titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; it returns true for every id and value.
        return true;
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overload without a component uses the default component and passes root and
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing a PayPwdBinding for this layout.
        return (PayPwdBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.auth_activity_pay_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent or attachment and then passed to bind(), so the
        // tag check below applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.auth_activity_pay_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static PayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this exact string. A null tag or another layout's tag falls through
        // to the exception, whose message shows the tag actually found.
        if ("layout/auth_activity_pay_pwd_0".equals(view.getTag())) {
            return new PayPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
