/*
 * Gives typed access to the views of the activity_reset_pwd layout and to its nested title
 * binding, all found in one walk over the inflated view tree. Every static inflate and bind path
 * ends in bind, which checks the root's marker tag and then runs the constructor. The constructor
 * fills a slot array through mapBindings, copies each slot into a final field and marks everything
 * dirty. After that the only mutable state is mDirtyFlags, guarded by this object's monitor:
 * invalidateAll and title changes set bits, hasPendingBindings reads them, and executeBindings
 * clears them and then runs the title's bindings.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class ActivityResetPwdBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table holds 20 entries: slot 0 is the root, slot 1 is the included title, and
        // slots 2 to 19 are the views listed in sViewsWithIds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 0 contains one include tagged "view_title", whose binding goes into
        // slot 1 and whose layout is R.layout.view_title; mapBindings uses this to build a nested
        // binding instead of storing a plain view.
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        // Maps a view id to its slot. For example, R.id.btn_send_code maps to 8, so the
        // constructor reads btnSendCode from bindings[8].
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final android.widget.Button btnSendCode;
    @NonNull
    public final android.widget.CheckBox cbRead;
    @NonNull
    public final com.tornefen.core.view.ClearEditText etCodeRegister;
    @NonNull
    public final com.tornefen.core.view.ClearEditText etPhoneRegister;
    @NonNull
    public final com.tornefen.core.view.ClearEditText etPwd2Register;
    @NonNull
    public final com.tornefen.core.view.ClearEditText etPwdRegister;
    @NonNull
    public final android.widget.ImageView ivCodeRegister;
    @NonNull
    public final android.widget.ImageView ivPhoneRegister;
    @NonNull
    public final android.widget.ImageView line2;
    @NonNull
    public final android.widget.ImageView line3;
    @NonNull
    public final android.widget.ImageView line4;
    @NonNull
    public final android.widget.ImageView line5;
    @NonNull
    public final android.widget.LinearLayout llAgreement;
    @NonNull
    public final android.widget.RelativeLayout rlCodeRegister;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneRegister;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * This is the nested binding for the included title. Because it is registered as a contained
     * binding, invalidateAll, hasPendingBindings and executeBindings all pass through to it.
     */
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final android.widget.TextView tvPwdHave;
    @NonNull
    public final android.widget.TextView tvRead;
    /**
     * Bit 0x1 records a change reported by viewTitle and bit 0x2 records a full invalidation. All
     * bits start set, so the object reads as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields this binding tracks. Field 0 is the title
        // binding, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        // Walks the tree under root once and returns 20 slots, filled by id through sViewsWithIds
        // and by include through sIncludes, with root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnRegister = (android.widget.Button) bindings[15];
        this.btnSendCode = (android.widget.Button) bindings[8];
        this.cbRead = (android.widget.CheckBox) bindings[18];
        this.etCodeRegister = (com.tornefen.core.view.ClearEditText) bindings[9];
        this.etPhoneRegister = (com.tornefen.core.view.ClearEditText) bindings[4];
        this.etPwd2Register = (com.tornefen.core.view.ClearEditText) bindings[13];
        this.etPwdRegister = (com.tornefen.core.view.ClearEditText) bindings[11];
        this.ivCodeRegister = (android.widget.ImageView) bindings[7];
        this.ivPhoneRegister = (android.widget.ImageView) bindings[3];
        this.line2 = (android.widget.ImageView) bindings[5];
        this.line3 = (android.widget.ImageView) bindings[10];
        this.line4 = (android.widget.ImageView) bindings[12];
        this.line5 = (android.widget.ImageView) bindings[14];
        this.llAgreement = (android.widget.LinearLayout) bindings[17];
        this.rlCodeRegister = (android.widget.RelativeLayout) bindings[6];
        this.rlPhoneRegister = (android.widget.RelativeLayout) bindings[2];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that held the marker string checked in bind. After this, calling
        // bind on the same root sees a null tag and throws.
        this.rlRoot.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        setContainedBinding(this.viewTitle);
        this.tvPwdHave = (android.widget.TextView) bindings[16];
        this.tvRead = (android.widget.TextView) bindings[19];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is set, because invalidateAll dereferences viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so a pending 0x1
                // is dropped; 0x2 alone still makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Schedules executeBindings through the base class instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The lock pairs with the writes in invalidateAll,
            // onChangeViewTitle and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock. Pending work inside the title alone is enough to make this
        // binding report pending.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variableId is answered
        // with true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single tracked field from the constructor. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only fieldId 0 marks this binding dirty, for example taking the flags from 0 to 0x1, or
        // from 0x2 to 0x3 when an invalidation is also pending. Returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen in one locked step, so a bit set after this point survives
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the title's pending bindings is the only work done in a pass.
        executeBindingsOn(viewTitle);
        // batch finished
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_reset_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast relies on
        // that choice being this class.
        return (ActivityResetPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag yields false rather than a
        // NullPointerException; any tag other than "layout/activity_reset_pwd_0" throws before the
        // constructor runs.
        if (!"layout/activity_reset_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
