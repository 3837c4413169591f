/*
 * Turns a two-part registration layout into typed view fields, and keeps two included title
 * bindings in step with this one. In the static block, each of the containers at slots 1 and 2
 * gets its own copy of the title layout, at slots 3 and 4, and the view ids map to slots 5 to 47.
 * The constructor has mapBindings fill a 48-slot array, casts each slot into its final field,
 * registers both titles as contained bindings, and calls invalidateAll(). Each title reports
 * changes through onFieldChange under its own local index and sets its own bit in dirtyFlags.
 * executeBindings() clears the flags and then rebinds both titles. The static inflate and bind
 * methods create instances, and bind() refuses any root without this layout's tag.
 */
package com.tornefen.auth.binding;

import android.support.annotation.Nullable;
import android.view.View;

public class AuthActivityManagerRegisterBinding extends android.databinding.ViewDataBinding {

    /**
     * Lists two includes, each under its own container; its size of 48 has to match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 48 slots: 0 is the root, 1 and 2 are the two containers, 3 and 4 are the two
        // included titles, and 5 to 47 are the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(48);
        // The container at slot 1 gets the auth_view_title include, bound into slot 3.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"auth_view_title"},
            new int[] {3},
            new int[] {com.tornefen.auth.R.layout.auth_view_title});
        // The container at slot 2 gets a second copy of the same layout, bound into slot 4. Both
        // includes share the tag name and differ only in their parent slot.
        sIncludes.setIncludes(2, 
            new java.lang.String[] {"auth_view_title"},
            new int[] {4},
            new int[] {com.tornefen.auth.R.layout.auth_view_title});
        // Ids map to slots 5 through 47, each used once. Slot 47 is the last index of the 48-slot
        // array, so any added view needs both counts raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_type, 5);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_type_b, 6);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_type_c, 7);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_phone_register, 8);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_phone_register, 9);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_phone_register, 10);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_code_register, 11);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_code_register, 12);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_send_code, 13);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_code_register, 14);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_pwd_register, 15);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_pwd_register, 16);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_pwd_register, 17);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_pwd2_register, 18);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_pwd2_register, 19);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_pwd2_register, 20);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_invitation_code, 21);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_invitation_code, 22);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_invitation_code, 23);
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_agreement, 24);
        sViewsWithIds.put(com.tornefen.auth.R.id.cb_read, 25);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_read_dec, 26);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_read, 27);
        sViewsWithIds.put(com.tornefen.auth.R.id.line5, 28);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_next, 29);
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_line, 30);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_text, 31);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_manager_register, 32);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_pwd_have, 33);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_name_register, 34);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_name_register, 35);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_name_register, 36);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_company_register, 37);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_company_register, 38);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_company_register, 39);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_invitation_code_2, 40);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_invitation_code_2, 41);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_invitation_code_2, 42);
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_agreement_2, 43);
        sViewsWithIds.put(com.tornefen.auth.R.id.cb_read_2, 44);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_read_dec_2, 45);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_read_2, 46);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_manager_register_2, 47);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnManagerRegister;
    @android.support.annotation.NonNull
    public final android.widget.Button btnManagerRegister2;
    @android.support.annotation.NonNull
    public final android.widget.Button btnNext;
    @android.support.annotation.NonNull
    public final android.widget.Button btnSendCode;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox cbRead;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox cbRead2;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etCodeRegister;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etInvitationCode;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etInvitationCode2;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etNameRegister;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPhoneRegister;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPwd2Register;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPwdRegister;
    /**
     * Slot 0 has its tag cleared in the constructor, and setRootTag(root) then tags it again.
     */
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCodeRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCompanyRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivInvitationCode;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivInvitationCode2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivNameRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPhoneRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPwd2Register;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPwdRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView line5;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgreement;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgreement2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLine;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llType;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCodeRegister;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCompanyRegister;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlInvitationCode;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlInvitationCode2;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlNameRegister;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPhoneRegister;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPwd2Register;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPwdRegister;
    /**
     * Slots 1 and 2: rlRoot holds authViewTitle, and rlRoot2 holds authViewTitle2.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlRoot;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlRoot2;
    /**
     * These are marked Nullable, yet invalidateAll(), hasPendingBindings() and executeBindings() dereference both without a check, so both
     * includes must be present.
     */
    @Nullable
    public final com.tornefen.auth.binding.ViewTitleBinding authViewTitle;
    @Nullable
    public final com.tornefen.auth.binding.ViewTitleBinding authViewTitle2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCompanyRegister;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPwdHave;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRead;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRead2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReadDec;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReadDec2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvText;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTypeB;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTypeC;
    /**
     * Starts at -1 so the binding counts as dirty before the first invalidateAll(). Bit 0x1 is set by
     * authViewTitle, bit 0x2 by authViewTitle2, and invalidateAll() writes 4, which no change callback sets.
     */
    private long dirtyFlags = -1;
    /**
     * Expects a root whose tag bind() has checked. Every view field is final and is assigned here
     * exactly once.
     */
    public AuthActivityManagerRegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count 2 is the number of observed local fields: index 0 is authViewTitle and index 1
        // is authViewTitle2, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Each field below reads its slot from the array that mapBindings fills. If a slot's
        // widget does not match the cast type, the cast throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.btnManagerRegister = (android.widget.Button) bindings[32];
        this.btnManagerRegister2 = (android.widget.Button) bindings[47];
        this.btnNext = (android.widget.Button) bindings[29];
        this.btnSendCode = (android.widget.Button) bindings[13];
        this.cbRead = (android.widget.CheckBox) bindings[25];
        this.cbRead2 = (android.widget.CheckBox) bindings[44];
        this.etCodeRegister = (com.tornefen.core.view.ClearEditText) bindings[14];
        this.etInvitationCode = (com.tornefen.core.view.ClearEditText) bindings[23];
        this.etInvitationCode2 = (com.tornefen.core.view.ClearEditText) bindings[42];
        this.etNameRegister = (com.tornefen.core.view.ClearEditText) bindings[36];
        this.etPhoneRegister = (com.tornefen.core.view.ClearEditText) bindings[10];
        this.etPwd2Register = (com.tornefen.core.view.ClearEditText) bindings[20];
        this.etPwdRegister = (com.tornefen.core.view.ClearEditText) bindings[17];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Slots 0, 1 and 2 have their tags cleared after they are captured. Only the root gets a
        // tag again, through setRootTag(root).
        this.rootLayout.setTag(null);
        this.ivCodeRegister = (android.widget.ImageView) bindings[12];
        this.ivCompanyRegister = (android.widget.ImageView) bindings[38];
        this.ivInvitationCode = (android.widget.ImageView) bindings[22];
        this.ivInvitationCode2 = (android.widget.ImageView) bindings[41];
        this.ivNameRegister = (android.widget.ImageView) bindings[35];
        this.ivPhoneRegister = (android.widget.ImageView) bindings[9];
        this.ivPwd2Register = (android.widget.ImageView) bindings[19];
        this.ivPwdRegister = (android.widget.ImageView) bindings[16];
        this.line5 = (android.widget.ImageView) bindings[28];
        this.llAgreement = (android.widget.LinearLayout) bindings[24];
        this.llAgreement2 = (android.widget.LinearLayout) bindings[43];
        this.llLine = (android.widget.LinearLayout) bindings[30];
        this.llType = (android.widget.LinearLayout) bindings[5];
        this.rlCodeRegister = (android.widget.RelativeLayout) bindings[11];
        this.rlCompanyRegister = (android.widget.RelativeLayout) bindings[37];
        this.rlInvitationCode = (android.widget.RelativeLayout) bindings[21];
        this.rlInvitationCode2 = (android.widget.RelativeLayout) bindings[40];
        this.rlNameRegister = (android.widget.RelativeLayout) bindings[34];
        this.rlPhoneRegister = (android.widget.RelativeLayout) bindings[8];
        this.rlPwd2Register = (android.widget.RelativeLayout) bindings[18];
        this.rlPwdRegister = (android.widget.RelativeLayout) bindings[15];
        this.rlRoot = (android.widget.RelativeLayout) bindings[1];
        this.rlRoot.setTag(null);
        this.rlRoot2 = (android.widget.RelativeLayout) bindings[2];
        this.rlRoot2.setTag(null);
        this.authViewTitle = (com.tornefen.auth.binding.ViewTitleBinding) bindings[3];
        // Each title is registered as a contained binding as soon as it is read from its slot.
        setContainedBinding(this.authViewTitle);
        this.authViewTitle2 = (com.tornefen.auth.binding.ViewTitleBinding) bindings[4];
        setContainedBinding(this.authViewTitle2);
        this.tvCompanyRegister = (android.widget.TextView) bindings[39];
        this.tvPwdHave = (android.widget.TextView) bindings[33];
        this.tvRead = (android.widget.TextView) bindings[27];
        this.tvRead2 = (android.widget.TextView) bindings[46];
        this.tvReadDec = (android.widget.TextView) bindings[26];
        this.tvReadDec2 = (android.widget.TextView) bindings[45];
        this.tvText = (android.widget.TextView) bindings[31];
        this.tvTypeB = (android.widget.TextView) bindings[6];
        this.tvTypeC = (android.widget.TextView) bindings[7];
        // Ties this binding to the root view.
        setRootTag(root);
        // This must come after every field is assigned, because invalidateAll() dereferences both title
        // bindings.
        invalidateAll();
    }

    /**
     * Sets the flags to 4 and applies invalidateAll() to both titles. The flag write is locked because the
     * change callbacks modify the same word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        // Both titles are invalidated after the flags are set, so hasPendingBindings() stays true
        // until a pass has cleared the flags and both titles have rebound.
        authViewTitle.invalidateAll();
        authViewTitle2.invalidateAll();
        // Schedules the pass that ends in executeBindings().
        requestRebind();
    }

    /**
     * Checks its own flags first, under the lock, then each title in order outside it. For
     * example, flags of 0x2 after a change in authViewTitle2 return true at the first check,
     * without asking either title.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (authViewTitle.hasPendingBindings()) {
            return true;
        }
        if (authViewTitle2.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
            }

    /**
     * The case numbers follow the count in super(..., 2): 0 is authViewTitle and 1 is
     * authViewTitle2. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthViewTitle((com.tornefen.auth.binding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeAuthViewTitle2((com.tornefen.auth.binding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 records a fieldId 0 change from the first title. Other fieldIds are ignored and
     * return false.
     */
    private boolean onChangeAuthViewTitle(com.tornefen.auth.binding.ViewTitleBinding AuthViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the second title with bit 0x2. After both titles report, the flags
     * hold 0x3, and invalidateAll() would overwrite that with 4.
     */
    private boolean onChangeAuthViewTitle2(com.tornefen.auth.binding.ViewTitleBinding AuthViewTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives during the pass is kept
     * for the next pass. The copied flags are not read, and both titles are passed to executeBindingsOn() in order
     * on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The titles run in field order, authViewTitle before authViewTitle2.
        executeBindingsOn(this.authViewTitle);
        executeBindingsOn(this.authViewTitle2);
    }
    /**
     * Fills in the default component and delegates to the four-argument form.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityManagerRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the manager registration layout through DataBindingUtil and casts the result to
     * this class.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityManagerRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.tornefen.auth.binding.AuthActivityManagerRegisterBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.auth_activity_manager_register, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityManagerRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without attaching and routes through bind(), so the tag check runs.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityManagerRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.auth_activity_manager_register, null, false), bindingComponent);
    }
    /**
     * Fills in the default component for bind.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityManagerRegisterBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityManagerRegisterBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires this layout's exact tag. A view from another layout, or one with no tag, throws
        // with the tag it actually had.
        if (!"layout/auth_activity_manager_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.tornefen.auth.binding.AuthActivityManagerRegisterBinding(bindingComponent, view);
    }
}
