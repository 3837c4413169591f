/*
 * Holds typed references to the input rows, buttons, separator images and agreement checkbox of
 * the activity_pay_pwd layout, together with its included title-bar binding. The static block
 * places the title include in slot 1 and maps 18 view ids to slots 2 to 19. The constructor has
 * mapBindings fill a 20-slot array and casts each slot into a field. A dirty-flag word, locked on
 * this object, tracks a requested full refresh and changes reported by the title binding. The
 * binding pass only forwards to the title binding.
 */
package com.tornefen.app.databinding;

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

import com.tornefen.app.R;
import com.tornefen.core.view.ClearEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class PayPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final CheckBox cbRead;
    @NonNull
    public final ClearEditText etCodeRegister;
    @NonNull
    public final ClearEditText etPhoneRegister;
    @NonNull
    public final ClearEditText etPwd2Register;
    @NonNull
    public final ClearEditText etPwdRegister;
    @NonNull
    public final ImageView ivCodeRegister;
    @NonNull
    public final ImageView ivPhoneRegister;
    @NonNull
    public final ImageView line2;
    @NonNull
    public final ImageView line3;
    @NonNull
    public final ImageView line4;
    @NonNull
    public final ImageView line5;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final RelativeLayout rlCodeRegister;
    @NonNull
    public final RelativeLayout rlPhoneRegister;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvPwdHave;
    @NonNull
    public final TextView tvRead;
    /**
     * Bit 0 (value 1) is set when the title binding reports a change, and bit 1 (value 2) when a
     * full refresh is requested. -1 sets every bit until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title binding, reported as localFieldId 0.
        super(bindingComponent, root, 1);
        // 20 slots: 0 is the root, 1 the title binding, and 2 to 19 come from sViewsWithIds. For
        // example, R.id.et_code_register maps to slot 9, which becomes etCodeRegister.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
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
        // Clears the layout marker on the root once the views have been mapped, so a second bind
        // on this view fails its tag check.
        this.rootLayout.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registers this binding as the title binding's container, so the title's changes come
        // back through onFieldChange.
        setContainedBinding(this.viewTitle);
        this.tvPwdHave = (TextView) bindings[16];
        this.tvRead = (TextView) bindings[19];
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: a full refresh makes a pending title change (1)
            // redundant.
            this.mDirtyFlags = 2;
        }
        // The child's dirty state is separate and must be invalidated too.
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Evaluated after this binding's lock is released; the title having pending work is enough
        // to return true.
        if (this.viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the title binding; every other id is ignored.
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // fieldId 0 denotes a change to the whole object; changes to single properties return
        // false and leave the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, flags of 2 become 3, keeping both the full refresh and the title change
            // pending.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Read and clear happen in one locked step, so a flag set during the pass survives
            // until the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions are bound at this level; the pass runs only the title binding's pending
        // bindings.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is taken from the carloan.com.carloan R class.
        return (PayPwdBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_pay_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind's tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_pay_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static PayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_pay_pwd_0; anything else throws a
        // RuntimeException showing the tag that was found.
        if ("layout/activity_pay_pwd_0".equals(view.getTag())) {
            return new PayPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits directly under the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the constructor reads; for example, btn_register goes to slot 15
        // and becomes the Button btnRegister.
        sViewsWithIds.put(R.id.rl_phone_register, 2);
        sViewsWithIds.put(R.id.iv_phone_register, 3);
        sViewsWithIds.put(R.id.et_phone_register, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.rl_code_register, 6);
        sViewsWithIds.put(R.id.iv_code_register, 7);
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
}
