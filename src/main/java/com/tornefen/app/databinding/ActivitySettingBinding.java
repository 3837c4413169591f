/*
 * Exposes the views of the activity_setting layout and the included title binding as final fields,
 * which are filled once from a 29-slot array. Any inflate overload reaches bind, which accepts
 * only a root carrying the layout's marker tag and then runs the constructor. The constructor maps
 * the slots, clears that tag, attaches itself to the root and invalidates. From then on,
 * mDirtyFlags, guarded by this object's lock, records a full invalidation (0x2) or a title change
 * (0x1). hasPendingBindings reads these bits, and executeBindings clears them and runs the title's
 * bindings, since no variables of this layout are bound to the views.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class ActivitySettingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 for the root, 1 for the title include, and 2 through 28 for the ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include tagged "view_title" inside the slot-0 view fills slot 1 with a binding for
        // R.layout.view_title.
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        // Each entry pairs a view id with its slot index in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting, 2);
        sViewsWithIds.put(R.id.rl_reset_pwd, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_reset_pwd, 5);
        sViewsWithIds.put(R.id.rl_set_pay_pwd, 6);
        sViewsWithIds.put(R.id.iv_pay_info, 7);
        // The id has a doubled underscore, but its slot 8 is read into the field tvSetPayPwd.
        sViewsWithIds.put(R.id.tv__set_pay_pwd, 8);
        sViewsWithIds.put(R.id.rl_version, 9);
        sViewsWithIds.put(R.id.tv_version_dec, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.rl_login_out, 12);
        // Slot 13 lands in ivCertification, between rl_login_out in 12 and tv_login_out in 14.
        sViewsWithIds.put(R.id.iv_certification, 13);
        sViewsWithIds.put(R.id.tv_login_out, 14);
        sViewsWithIds.put(R.id.rl_account, 15);
        sViewsWithIds.put(R.id.iv_account, 16);
        sViewsWithIds.put(R.id.tv_account, 17);
        sViewsWithIds.put(R.id.rl_feedback, 18);
        sViewsWithIds.put(R.id.iv_feedback, 19);
        sViewsWithIds.put(R.id.tv_feedback, 20);
        sViewsWithIds.put(R.id.rl_about, 21);
        sViewsWithIds.put(R.id.iv_about, 22);
        sViewsWithIds.put(R.id.tv_about, 23);
        sViewsWithIds.put(R.id.rl_switch, 24);
        sViewsWithIds.put(R.id.iv_switch, 25);
        sViewsWithIds.put(R.id.tv_switch, 26);
        sViewsWithIds.put(R.id.ic_go_switch, 27);
        // Slot 28 is the last index, which is why the slot table and mapBindings both use 29.
        sViewsWithIds.put(R.id.tv_login_out_btn, 28);
    }
    // views
    @NonNull
    public final android.widget.ImageView icGoSwitch;
    @NonNull
    public final android.widget.ImageView ivAbout;
    @NonNull
    public final android.widget.ImageView ivAccount;
    @NonNull
    public final android.widget.ImageView ivCertification;
    @NonNull
    public final android.widget.ImageView ivFeedback;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    public final android.widget.ImageView ivPayInfo;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final android.widget.LinearLayout llSetting;
    @NonNull
    public final android.widget.RelativeLayout rlAbout;
    @NonNull
    public final android.widget.RelativeLayout rlAccount;
    @NonNull
    public final android.widget.RelativeLayout rlFeedback;
    @NonNull
    public final android.widget.RelativeLayout rlLoginOut;
    @NonNull
    public final android.widget.RelativeLayout rlResetPwd;
    /**
     * Filled from slot 0, the root passed to the constructor; its marker tag is cleared there.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlSetPayPwd;
    @NonNull
    public final android.widget.RelativeLayout rlSwitch;
    @NonNull
    public final android.widget.RelativeLayout rlVersion;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final android.widget.TextView tvAbout;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvLoginOut;
    @NonNull
    public final android.widget.TextView tvLoginOutBtn;
    @NonNull
    public final android.widget.TextView tvResetPwd;
    /**
     * Read from bindings[8], the slot assigned to the view with id tv__set_pay_pwd.
     */
    @NonNull
    public final android.widget.TextView tvSetPayPwd;
    @NonNull
    public final android.widget.TextView tvSwitch;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvVersionDec;
    /**
     * Bit 0x1 marks a title change and bit 0x2 marks a full invalidation, as the flag mapping
     * below lists; all bits start set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one observable local field, the title binding at
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Returns the view or nested binding for each of the 29 slots after one walk of the tree
        // under root.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.icGoSwitch = (android.widget.ImageView) bindings[27];
        this.ivAbout = (android.widget.ImageView) bindings[22];
        this.ivAccount = (android.widget.ImageView) bindings[16];
        this.ivCertification = (android.widget.ImageView) bindings[13];
        this.ivFeedback = (android.widget.ImageView) bindings[19];
        this.ivInfo = (android.widget.ImageView) bindings[4];
        this.ivPayInfo = (android.widget.ImageView) bindings[7];
        this.ivSwitch = (android.widget.ImageView) bindings[25];
        this.llSetting = (android.widget.LinearLayout) bindings[2];
        this.rlAbout = (android.widget.RelativeLayout) bindings[21];
        this.rlAccount = (android.widget.RelativeLayout) bindings[15];
        this.rlFeedback = (android.widget.RelativeLayout) bindings[18];
        this.rlLoginOut = (android.widget.RelativeLayout) bindings[12];
        this.rlResetPwd = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that bind checked, so a later bind on this root throws.
        this.rootLayout.setTag(null);
        this.rlSetPayPwd = (android.widget.RelativeLayout) bindings[6];
        this.rlSwitch = (android.widget.RelativeLayout) bindings[24];
        this.rlVersion = (android.widget.RelativeLayout) bindings[9];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes the title a child binding, so it is invalidated and executed along with this one.
        setContainedBinding(this.viewTitle);
        this.tvAbout = (android.widget.TextView) bindings[23];
        this.tvAccount = (android.widget.TextView) bindings[17];
        this.tvFeedback = (android.widget.TextView) bindings[20];
        this.tvLoginOut = (android.widget.TextView) bindings[14];
        this.tvLoginOutBtn = (android.widget.TextView) bindings[28];
        this.tvResetPwd = (android.widget.TextView) bindings[5];
        this.tvSetPayPwd = (android.widget.TextView) bindings[8];
        this.tvSwitch = (android.widget.TextView) bindings[26];
        this.tvVersion = (android.widget.TextView) bindings[11];
        this.tvVersionDec = (android.widget.TextView) bindings[10];
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Placed after all assignments because it reaches into viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, so the result is always exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Only schedules a pass; executeBindings runs later through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone also makes this binding report pending.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout declares no variables, and true is returned for
        // every id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is tracked; any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // For example, with 0x2 pending, a fieldId 0 change makes the flags 0x3 and returns true.
        // Any other fieldId returns false and changes nothing.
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
        // Reading and clearing in one synchronized block keeps a bit set by a concurrent change
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates the whole pass to the title's bindings.
        executeBindingsOn(viewTitle);
        // batch finished
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so bind receives a standalone root.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout id to this class.
        return (ActivitySettingBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Both a null tag and a wrong tag fail this equals check and throw before any fields are
        // mapped.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
