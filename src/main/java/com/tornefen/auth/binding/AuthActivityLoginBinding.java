/*
 * Turns a layout that holds both a login form and a registration form into typed view fields, and
 * keeps one included title binding in step with this one. The static block builds two tables: one
 * puts the included title layout at slot 2 under the view at slot 1, and the other maps each view
 * id to a slot from 3 to 47. The constructor has mapBindings walk the view tree into a 48-slot
 * array, casts each slot into its field, and registers the title as a contained binding. It then
 * calls invalidateAll() to request the first pass. Change reports from the title come in through
 * onFieldChange and set a bit in dirtyFlags under the object lock, and executeBindings() clears
 * the flags and runs the title's pending bindings. The static inflate and bind methods create
 * instances, and bind() accepts only a root view that carries this layout's tag.
 */
package com.tornefen.auth.binding;

import android.support.annotation.Nullable;
import android.view.View;

public class AuthActivityLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * Records which layout is included under which slot; its size must equal the 48 passed to
     * mapBindings in the constructor, or the slot indices would not line up.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the constructor reads
     * the views listed here by these indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 48 slots are laid out as follows: slot 0 is the root, slot 1 is the view that holds
        // the include, slot 2 is the included title, and slots 3 to 47 are the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(48);
        // Inside the view at slot 1, the include tagged auth_view_title is bound with the
        // auth_view_title layout, and its binding is stored at slot 2. The three arrays run in
        // parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"auth_view_title"},
            new int[] {2},
            new int[] {com.tornefen.auth.R.layout.auth_view_title});
        // Each slot number here must be unique and below 48. A new view needs slot 48, and then
        // both counts of 48 must be raised together, here and in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_type, 3);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_type_b, 4);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_type_c, 5);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_phone_register, 6);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_phone_register, 7);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_phone_register, 8);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_code_register, 9);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_code_register, 10);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_send_code, 11);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_code_register, 12);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_pwd_register, 13);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_pwd_register, 14);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_pwd_register, 15);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_pwd2_register, 16);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_pwd2_register, 17);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_pwd2_register, 18);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_invitation_code, 19);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_invitation_code, 20);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_invitation_code, 21);
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_agreement, 22);
        sViewsWithIds.put(com.tornefen.auth.R.id.cb_read, 23);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_read_dec, 24);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_read, 25);
        sViewsWithIds.put(com.tornefen.auth.R.id.line5, 26);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_register, 27);
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_line, 28);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_text, 29);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_manager_register, 30);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_pwd_have, 31);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_login, 32);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_app_logo, 33);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_app_name, 34);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_phone, 35);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_phone, 36);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_phone, 37);
        sViewsWithIds.put(com.tornefen.auth.R.id.line, 38);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_password, 39);
        sViewsWithIds.put(com.tornefen.auth.R.id.iv_password, 40);
        sViewsWithIds.put(com.tornefen.auth.R.id.et_password, 41);
        sViewsWithIds.put(com.tornefen.auth.R.id.line1, 42);
        sViewsWithIds.put(com.tornefen.auth.R.id.ll_links, 43);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_rest_pwd, 44);
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_register, 45);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_login, 46);
        // Slot 47 is the highest index a 48-slot array allows, so every slot is now taken.
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_register2, 47);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnLogin;
    @android.support.annotation.NonNull
    public final android.widget.Button btnManagerRegister;
    @android.support.annotation.NonNull
    public final android.widget.Button btnRegister;
    @android.support.annotation.NonNull
    public final android.widget.Button btnSendCode;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox cbRead;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etCodeRegister;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etInvitationCode;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPassword;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPhone;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPhoneRegister;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPwd2Register;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.ClearEditText etPwdRegister;
    /**
     * Slot 0 is the root view handed to the constructor; its tag is cleared there and set again
     * through setRootTag().
     */
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    @android.support.annotation.NonNull
    public final com.tornefen.core.view.SampleCircleImageView ivAppLogo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAppName;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCodeRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivInvitationCode;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPassword;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPhone;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPhoneRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPwd2Register;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPwdRegister;
    @android.support.annotation.NonNull
    public final android.widget.ImageView line;
    @android.support.annotation.NonNull
    public final android.widget.ImageView line1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView line5;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAgreement;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLine;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLinks;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llType;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCodeRegister;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlInvitationCode;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlLogin;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPassword;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPhone;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPhoneRegister;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPwd2Register;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPwdRegister;
    /**
     * Slot 1 is the container whose include fills authViewTitle.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * This is marked Nullable, yet invalidateAll(), hasPendingBindings() and executeBindings() dereference it without a check. The included
     * title must therefore be present for this binding to work.
     */
    @Nullable
    public final com.tornefen.auth.binding.ViewTitleBinding authViewTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPwdHave;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRead;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReadDec;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRegister;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRegister2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRestPwd;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvText;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTypeB;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTypeC;
    /**
     * Starts at -1 (every bit set), so the binding counts as dirty before invalidateAll() first runs. Bit 0x1
     * records a change reported by authViewTitle, and invalidateAll() writes the value 2.
     */
    private long dirtyFlags = -1;
    /**
     * Expects a root inflated from the login layout whose tag bind() has already checked. Every
     * public view field is final and is assigned only here.
     */
    public AuthActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count 1 is the number of observed local fields. Index 0 is the title, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1);
        // Each field below is cast from the slot the static tables gave it, so changing a widget's
        // type in the layout without changing the field type fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[46];
        this.btnManagerRegister = (android.widget.Button) bindings[30];
        this.btnRegister = (android.widget.Button) bindings[27];
        this.btnSendCode = (android.widget.Button) bindings[11];
        this.cbRead = (android.widget.CheckBox) bindings[23];
        this.etCodeRegister = (com.tornefen.core.view.ClearEditText) bindings[12];
        this.etInvitationCode = (com.tornefen.core.view.ClearEditText) bindings[21];
        this.etPassword = (com.tornefen.core.view.ClearEditText) bindings[41];
        this.etPhone = (com.tornefen.core.view.ClearEditText) bindings[37];
        this.etPhoneRegister = (com.tornefen.core.view.ClearEditText) bindings[8];
        this.etPwd2Register = (com.tornefen.core.view.ClearEditText) bindings[18];
        this.etPwdRegister = (com.tornefen.core.view.ClearEditText) bindings[15];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags on slots 0 and 1 are cleared once those views are captured. The root gets a tag
        // again from setRootTag(root) at the end.
        this.rootLayout.setTag(null);
        this.ivAppLogo = (com.tornefen.core.view.SampleCircleImageView) bindings[33];
        this.ivAppName = (android.widget.ImageView) bindings[34];
        this.ivCodeRegister = (android.widget.ImageView) bindings[10];
        this.ivInvitationCode = (android.widget.ImageView) bindings[20];
        this.ivPassword = (android.widget.ImageView) bindings[40];
        this.ivPhone = (android.widget.ImageView) bindings[36];
        this.ivPhoneRegister = (android.widget.ImageView) bindings[7];
        this.ivPwd2Register = (android.widget.ImageView) bindings[17];
        this.ivPwdRegister = (android.widget.ImageView) bindings[14];
        this.line = (android.widget.ImageView) bindings[38];
        this.line1 = (android.widget.ImageView) bindings[42];
        this.line5 = (android.widget.ImageView) bindings[26];
        this.llAgreement = (android.widget.LinearLayout) bindings[22];
        this.llLine = (android.widget.LinearLayout) bindings[28];
        this.llLinks = (android.widget.LinearLayout) bindings[43];
        this.llType = (android.widget.LinearLayout) bindings[3];
        this.rlCodeRegister = (android.widget.RelativeLayout) bindings[9];
        this.rlInvitationCode = (android.widget.RelativeLayout) bindings[19];
        this.rlLogin = (android.widget.RelativeLayout) bindings[32];
        this.rlPassword = (android.widget.RelativeLayout) bindings[39];
        this.rlPhone = (android.widget.RelativeLayout) bindings[35];
        this.rlPhoneRegister = (android.widget.RelativeLayout) bindings[6];
        this.rlPwd2Register = (android.widget.RelativeLayout) bindings[16];
        this.rlPwdRegister = (android.widget.RelativeLayout) bindings[13];
        this.rlRoot = (android.widget.RelativeLayout) bindings[1];
        this.rlRoot.setTag(null);
        this.authViewTitle = (com.tornefen.auth.binding.ViewTitleBinding) bindings[2];
        // Registers the title as a contained binding of this one. executeBindings() also rebinds
        // it explicitly.
        setContainedBinding(this.authViewTitle);
        this.tvPwdHave = (android.widget.TextView) bindings[31];
        this.tvRead = (android.widget.TextView) bindings[25];
        this.tvReadDec = (android.widget.TextView) bindings[24];
        this.tvRegister = (android.widget.TextView) bindings[45];
        this.tvRegister2 = (android.widget.TextView) bindings[47];
        this.tvRestPwd = (android.widget.TextView) bindings[44];
        this.tvText = (android.widget.TextView) bindings[29];
        this.tvTypeB = (android.widget.TextView) bindings[4];
        this.tvTypeC = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last because invalidateAll() dereferences authViewTitle, which is only set a few
        // lines above. It leaves the flags at 2 and requests the first pass.
        invalidateAll();
    }

    /**
     * Sets the flags to 2, a bit that onChangeAuthViewTitle never sets, and applies invalidateAll() to the
     * nested title too. The write is locked because change callbacks modify the same word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        // The title is invalidated as well, so hasPendingBindings() stays true through either
        // check until the next pass.
        authViewTitle.invalidateAll();
        // Asks the base class to schedule a pass that ends in executeBindings().
        requestRebind();
    }

    /**
     * Returns true when this binding's flags are nonzero or the title still has work. For example,
     * a title report from flags 0 leaves 1 and gives true, while a finished pass with an idle
     * title gives false. Only the read of the flags is locked; the title is asked after the lock
     * is released.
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
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
            }

    /**
     * localFieldId 0 is the title counted by super(..., 1). Any other id returns false, which
     * tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthViewTitle((com.tornefen.auth.binding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. From flags 0 it leaves 1, and a second report still
     * leaves 1 because OR adds nothing new. Any other fieldId returns false and leaves the flags
     * unchanged.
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
     * Takes and clears the flags in one locked step, so a change that arrives during the pass is
     * kept for the next pass. The local copy is never read, and the title binding is passed to executeBindingsOn()
     * on every pass whatever the flags hold.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title's own pending bindings as part of this pass.
        executeBindingsOn(this.authViewTitle);
    }
    /**
     * Fills in the default binding component and delegates to the four-argument form.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil.inflate with the login layout. The result is cast, so it must
     * be a binding of this class.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.tornefen.auth.binding.AuthActivityLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.auth_activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then goes through bind(), so the root tag
     * check applies here too.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.auth_activity_login, null, false), bindingComponent);
    }
    /**
     * Fills in the default component.
     */
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.tornefen.auth.binding.AuthActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag. A view with no tag also fails, and the
        // message then ends in null.
        if (!"layout/auth_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag check passes.
        return new com.tornefen.auth.binding.AuthActivityLoginBinding(bindingComponent, view);
    }
}
