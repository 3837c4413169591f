/*
 * Holds typed references to the views of the activity_login layout and ties its included title-bar
 * binding into the data-binding refresh cycle. The static block builds two tables: one maps view
 * ids to array slots, and the other places the included title layout in a slot. The constructor
 * has mapBindings fill a 40-slot array from the view tree using those tables, then casts each slot
 * into a field. Every inflate and bind factory ends in the constructor after a root-tag check. One
 * dirty-flag word, guarded by this object's lock, records whether the title binding changed or a
 * full refresh is due; executeBindings clears it and hands the work to the title binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.tornefen.app.R;
import com.tornefen.core.view.ClearEditText;
import com.tornefen.core.view.SampleCircleImageView;

public class LoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final CheckBox cbRead;
    @NonNull
    public final ClearEditText etCodeRegister;
    @NonNull
    public final ClearEditText etInvitationCode;
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ClearEditText etPhoneRegister;
    @NonNull
    public final ClearEditText etPwd2Register;
    @NonNull
    public final ClearEditText etPwdRegister;
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final SampleCircleImageView ivAppLogo;
    @NonNull
    public final ImageView ivAppName;
    @NonNull
    public final ImageView ivCodeRegister;
    @NonNull
    public final ImageView ivInvitationCode;
    @NonNull
    public final ImageView ivPassword;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivPhoneRegister;
    @NonNull
    public final ImageView ivPwd2Register;
    @NonNull
    public final ImageView ivPwdRegister;
    @NonNull
    public final ImageView line;
    @NonNull
    public final ImageView line1;
    @NonNull
    public final ImageView line5;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final RelativeLayout rlCodeRegister;
    @NonNull
    public final RelativeLayout rlInvitationCode;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlPhoneRegister;
    @NonNull
    public final RelativeLayout rlPwd2Register;
    @NonNull
    public final RelativeLayout rlPwdRegister;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Binding of the included title layout, taken from slot 2 and registered as a child so that
     * its changes reach onFieldChange.
     */
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvPwdHave;
    @NonNull
    public final TextView tvRead;
    @NonNull
    public final TextView tvReadDec;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvRestPwd;
    /**
     * Bit 0 (value 1) marks a change reported by the title binding, and bit 1 (value 2) marks a
     * full refresh. The start value of -1 sets every bit until the constructor's invalidateAll
     * replaces it with 2. It is only read or written inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields; the one field is the title
        // binding, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once, putting each view at the slot given by its tag or by
        // sViewsWithIds and the included binding at slot 2. The size 40 covers the highest slot,
        // 39.
        Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[37];
        this.btnRegister = (Button) bindings[24];
        this.btnSendCode = (Button) bindings[8];
        this.cbRead = (CheckBox) bindings[20];
        this.etCodeRegister = (ClearEditText) bindings[9];
        this.etInvitationCode = (ClearEditText) bindings[18];
        this.etPassword = (ClearEditText) bindings[35];
        this.etPhone = (ClearEditText) bindings[31];
        this.etPhoneRegister = (ClearEditText) bindings[5];
        this.etPwd2Register = (ClearEditText) bindings[15];
        this.etPwdRegister = (ClearEditText) bindings[12];
        this.frameRoot = (FrameLayout) bindings[0];
        // Slot 0 is the root view; clearing its plain tag removes the layout marker that bind
        // checked, so bind on this same view would now throw.
        this.frameRoot.setTag(null);
        this.ivAppLogo = (SampleCircleImageView) bindings[27];
        this.ivAppName = (ImageView) bindings[28];
        this.ivCodeRegister = (ImageView) bindings[7];
        this.ivInvitationCode = (ImageView) bindings[17];
        this.ivPassword = (ImageView) bindings[34];
        this.ivPhone = (ImageView) bindings[30];
        this.ivPhoneRegister = (ImageView) bindings[4];
        this.ivPwd2Register = (ImageView) bindings[14];
        this.ivPwdRegister = (ImageView) bindings[11];
        this.line = (ImageView) bindings[32];
        this.line1 = (ImageView) bindings[36];
        this.line5 = (ImageView) bindings[23];
        this.llAgreement = (LinearLayout) bindings[19];
        this.rlCodeRegister = (RelativeLayout) bindings[6];
        this.rlInvitationCode = (RelativeLayout) bindings[16];
        this.rlLogin = (RelativeLayout) bindings[26];
        this.rlPassword = (RelativeLayout) bindings[33];
        this.rlPhone = (RelativeLayout) bindings[29];
        this.rlPhoneRegister = (RelativeLayout) bindings[3];
        this.rlPwd2Register = (RelativeLayout) bindings[13];
        this.rlPwdRegister = (RelativeLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[2];
        // Makes this binding the container of the title binding, so the title's changes are routed
        // to onFieldChange here.
        setContainedBinding(this.viewTitle);
        this.tvPwdHave = (TextView) bindings[25];
        this.tvRead = (TextView) bindings[22];
        this.tvReadDec = (TextView) bindings[21];
        this.tvRegister = (TextView) bindings[38];
        this.tvRestPwd = (TextView) bindings[39];
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops a pending title change (value 1), since a full
            // refresh covers it.
            this.mDirtyFlags = 2;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated separately.
        this.viewTitle.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations in a
        // row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released; pending work in the child alone is enough
        // to report true.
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
                // Slot 0 is the only observed field, the title binding; any other id is ignored
                // and reported as unhandled.
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only fieldId 0, which denotes a change to the whole object, marks this binding dirty; a
        // change to one named property of the title binding returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, flags of 0 become 1, and hasPendingBindings then returns true until the
            // next executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change flagged while the
            // pass runs is kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the title binding's
        // pending bindings.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login and builds the binding through its mapper; root
        // may be null when attachToRoot is false.
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then relies on
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_login carries the tag layout/activity_login_0. Any other view fails
        // here, and so does a root this class has already bound, because the constructor clears
        // that tag.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new LoginBinding(bindingComponent, view);
        }
        // The message shows the actual tag, which prints as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include sits inside slot 1 (rootLayout); its binding goes to slot 2 and is inflated
        // from R.layout.view_title.
        sIncludes.setIncludes(1, new String[]{"view_title"}, new int[]{2}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with the slot the constructor reads. For example, btn_send_code
        // maps to slot 8, which becomes btnSendCode; slots 3 to 39 each appear once.
        sViewsWithIds.put(R.id.rl_phone_register, 3);
        sViewsWithIds.put(R.id.iv_phone_register, 4);
        sViewsWithIds.put(R.id.et_phone_register, 5);
        sViewsWithIds.put(R.id.rl_code_register, 6);
        sViewsWithIds.put(R.id.iv_code_register, 7);
        sViewsWithIds.put(R.id.btn_send_code, 8);
        sViewsWithIds.put(R.id.et_code_register, 9);
        sViewsWithIds.put(R.id.rl_pwd_register, 10);
        sViewsWithIds.put(R.id.iv_pwd_register, 11);
        sViewsWithIds.put(R.id.et_pwd_register, 12);
        sViewsWithIds.put(R.id.rl_pwd2_register, 13);
        sViewsWithIds.put(R.id.iv_pwd2_register, 14);
        sViewsWithIds.put(R.id.et_pwd2_register, 15);
        sViewsWithIds.put(R.id.rl_invitation_code, 16);
        sViewsWithIds.put(R.id.iv_invitation_code, 17);
        sViewsWithIds.put(R.id.et_invitation_code, 18);
        sViewsWithIds.put(R.id.ll_agreement, 19);
        sViewsWithIds.put(R.id.cb_read, 20);
        sViewsWithIds.put(R.id.tv_read_dec, 21);
        sViewsWithIds.put(R.id.tv_read, 22);
        sViewsWithIds.put(R.id.line5, 23);
        sViewsWithIds.put(R.id.btn_register, 24);
        sViewsWithIds.put(R.id.tv_pwd_have, 25);
        sViewsWithIds.put(R.id.rl_login, 26);
        sViewsWithIds.put(R.id.iv_app_logo, 27);
        sViewsWithIds.put(R.id.iv_app_name, 28);
        sViewsWithIds.put(R.id.rl_phone, 29);
        sViewsWithIds.put(R.id.iv_phone, 30);
        sViewsWithIds.put(R.id.et_phone, 31);
        sViewsWithIds.put(R.id.line, 32);
        sViewsWithIds.put(R.id.rl_password, 33);
        sViewsWithIds.put(R.id.iv_password, 34);
        sViewsWithIds.put(R.id.et_password, 35);
        sViewsWithIds.put(R.id.line1, 36);
        // This id is taken from com.tornefen.auth.R rather than com.tornefen.app.R.
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_login, 37);
        sViewsWithIds.put(R.id.tv_register, 38);
        sViewsWithIds.put(R.id.tv_rest_pwd, 39);
    }
}
