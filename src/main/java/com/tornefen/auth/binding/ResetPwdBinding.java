/*
 * Binds the password-reset form layout, with its phone, code and two password inputs, a send-code
 * button and an agreement checkbox, to public view fields under an included title binding. A
 * static table gives each view id a slot in the twenty-entry array that mapBindings returns. The
 * constructor casts every slot and then calls invalidateAll(). mDirtyFlags is guarded by the
 * object's lock and is set by invalidateAll() and onChangeTitleView, then cleared by
 * executeBindings(), which also rebinds the title. The inflate overloads route through
 * DataBindingUtil or through bind(View, component), and the latter rejects any view whose tag is
 * not this layout's.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.auth.R;
import com.tornefen.core.view.ClearEditText;

public class ResetPwdBinding extends ViewDataBinding {

    /**
     * Twenty slots: 0 is the root, 1 is the included title placed under slot 0, and 2 to 19 come
     * from sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnRegister;
    public final Button btnSendCode;
    public final CheckBox cbRead;
    public final ClearEditText etCodeRegister;
    public final ClearEditText etPhoneRegister;
    public final ClearEditText etPwd2Register;
    public final ClearEditText etPwdRegister;
    public final ImageView ivCodeRegister;
    public final ImageView ivPhoneRegister;
    public final ImageView line2;
    public final ImageView line3;
    public final ImageView line4;
    public final ImageView line5;
    public final LinearLayout llAgreement;
    public final RelativeLayout rlCodeRegister;
    public final RelativeLayout rlPhoneRegister;
    public final RelativeLayout rootLayout;
    public final TextView tvPwdHave;
    public final TextView tvRead;
    @Nullable
    public final ViewTitleBinding titleView;
    private long mDirtyFlags;

    static {
        // The 20 here has to match the count passed to mapBindings in the constructor and exceed
        // the highest slot used, 19.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"auth_view_title"}, new int[]{1}, new int[]{R.layout.auth_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_phone_register, 2);
        sViewsWithIds.put(R.id.iv_phone_register, 3);
        sViewsWithIds.put(R.id.et_phone_register, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.rl_code_register, 6);
        sViewsWithIds.put(R.id.iv_code_register, 7);
        // Slot numbers follow the order of the put calls, not the field order. For example,
        // btnSendCode reads slot 8 and etCodeRegister reads slot 9, and the constructor must use
        // these same numbers.
        sViewsWithIds.put(R.id.btn_send_code, 8);
        sViewsWithIds.put(R.id.et_code_register, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.et_pwd_register, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.et_pwd2_register, 13);
        sViewsWithIds.put(R.id.line5, 14);
        sViewsWithIds.put(R.id.btn_register, 15);
        sViewsWithIds.put(R.id.tv_pwd_have, 16);
        sViewsWithIds.put(R.id.ll_agreement, 17);
        sViewsWithIds.put(R.id.cb_read, 18);
        sViewsWithIds.put(R.id.tv_read, 19);
    }

    public ResetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, and onFieldChange accepts only index 0.
        super(bindingComponent, root, 1);
        // Every bit is set during mapping. The final invalidateAll() call narrows this to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, so the slot indexes jump around. Each one must match
        // the put for the same id in the static block.
        this.btnRegister = (Button) bindings[15];
        this.btnSendCode = (Button) bindings[8];
        this.cbRead = (CheckBox) bindings[18];
        this.etCodeRegister = (ClearEditText) bindings[9];
        this.etPhoneRegister = (ClearEditText) bindings[4];
        this.etPwd2Register = (ClearEditText) bindings[13];
        this.etPwdRegister = (ClearEditText) bindings[11];
        this.ivCodeRegister = (ImageView) bindings[7];
        this.ivPhoneRegister = (ImageView) bindings[3];
        this.line2 = (ImageView) bindings[5];
        this.line3 = (ImageView) bindings[10];
        this.line4 = (ImageView) bindings[12];
        this.line5 = (ImageView) bindings[14];
        this.llAgreement = (LinearLayout) bindings[17];
        this.rlCodeRegister = (RelativeLayout) bindings[6];
        this.rlPhoneRegister = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the tag cleared, this class's bind(View) throws if it is called on the same root
        // again.
        this.rootLayout.setTag(null);
        this.titleView = (ViewTitleBinding) bindings[1];
        // titleView has to be non-null here for invalidateAll() and hasPendingBindings() later, since both call it without a
        // null check.
        setContainedBinding(this.titleView);
        this.tvPwdHave = (TextView) bindings[16];
        this.tvRead = (TextView) bindings[19];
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

    private boolean onChangeTitleView(ViewTitleBinding TitleView, int fieldId) {
        // fieldId 0 ORs in bit 1 and returns true, so a clean binding at 0 becomes 1. Other ids
        // leave the flags untouched and return false.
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
        // Assigning 2 rather than OR-ing it clears bit 1. The title is refreshed through its own
        // invalidateAll() before requestRebind() runs.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writers that hold the same lock. If the local
        // flags are 0, the result comes from the title binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under one lock means a bit set by another thread either lands before
        // the reset and is cleared, or lands after it and stays pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing a ResetPwdBinding for this layout.
        return (ResetPwdBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.auth_activity_reset_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so an untagged or wrongly tagged
        // root raises the exception below.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.auth_activity_reset_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag string is accepted. A null tag or a different layout's tag throws a
        // RuntimeException that names the tag that was found.
        if ("layout/auth_activity_reset_pwd_0".equals(view.getTag())) {
            return new ResetPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
