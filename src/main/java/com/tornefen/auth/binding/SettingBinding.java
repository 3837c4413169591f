/*
 * Binds the settings screen layout, a list of rows each made of a container, an icon and a label,
 * plus a logout button text, to public fields under an included title binding. The static block
 * assigns 27 view ids to slots 2 to 28, and slots 0 and 1 hold the root and the title. The
 * constructor casts all 29 slots, attaches the title as a contained binding and calls
 * invalidateAll(). Dirty state in mDirtyFlags changes only under the object's lock: the title's
 * field 0 ORs in 1, invalidateAll() sets 2, and executeBindings() zeroes it and rebinds the title.
 * The inflate and bind overloads all end in DataBindingUtil.inflate or in the tag-checked
 * bind(View, component).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.auth.R;

public class SettingBinding extends ViewDataBinding {

    /**
     * Declared with 29 slots. The include at slot 1 is attached under slot 0, the root layout.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView icGoSwitch;
    public final ImageView ivAbout;
    public final ImageView ivAccount;
    public final ImageView ivCertification;
    public final ImageView ivFeedback;
    public final ImageView ivInfo;
    public final ImageView ivPayInfo;
    public final ImageView ivSwitch;
    public final LinearLayout llSetting;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlAccount;
    public final RelativeLayout rlFeedback;
    public final RelativeLayout rlLoginOut;
    public final RelativeLayout rlResetPwd;
    /**
     * Fields are declared in name order, not screen order. The slot each one reads is set in the
     * static block.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlSetPayPwd;
    public final RelativeLayout rlSwitch;
    public final RelativeLayout rlVersion;
    @Nullable
    public final ViewTitleBinding titleView;
    public final TextView tvAbout;
    public final TextView tvAccount;
    public final TextView tvFeedback;
    public final TextView tvLoginOut;
    public final TextView tvLoginOutBtn;
    public final TextView tvResetPwd;
    public final TextView tvSetPayPwd;
    public final TextView tvSwitch;
    public final TextView tvVersion;
    public final TextView tvVersionDec;
    private long mDirtyFlags;

    static {
        // 29 has to equal the count passed to mapBindings and stay above the highest slot, 28.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"auth_view_title"}, new int[]{1}, new int[]{R.layout.auth_view_title});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the put order. For example, rl_reset_pwd at 3, iv_info at 4 and
        // tv_reset_pwd at 5 are read back as rlResetPwd, ivInfo and tvResetPwd.
        sViewsWithIds.put(R.id.ll_setting, 2);
        sViewsWithIds.put(R.id.rl_reset_pwd, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_reset_pwd, 5);
        sViewsWithIds.put(R.id.rl_set_pay_pwd, 6);
        sViewsWithIds.put(R.id.iv_pay_info, 7);
        // The id tv__set_pay_pwd, with its double underscore, is the one mapped to slot 8, which
        // the constructor casts into tvSetPayPwd.
        sViewsWithIds.put(R.id.tv__set_pay_pwd, 8);
        sViewsWithIds.put(R.id.rl_version, 9);
        sViewsWithIds.put(R.id.tv_version_dec, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.rl_login_out, 12);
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
        // Slot 28 is the last and highest index, which is why the array needs 29 entries.
        sViewsWithIds.put(R.id.tv_login_out_btn, 28);
    }

    public SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and index 0 is the only one onFieldChange
        // acts on.
        super(bindingComponent, root, 1);
        // This all-bits value covers construction only. invalidateAll() at the end sets the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Each cast assumes the view in that slot has the declared widget type. A mismatch between
        // layout and table throws ClassCastException here.
        this.icGoSwitch = (ImageView) bindings[27];
        this.ivAbout = (ImageView) bindings[22];
        this.ivAccount = (ImageView) bindings[16];
        this.ivCertification = (ImageView) bindings[13];
        this.ivFeedback = (ImageView) bindings[19];
        this.ivInfo = (ImageView) bindings[4];
        this.ivPayInfo = (ImageView) bindings[7];
        this.ivSwitch = (ImageView) bindings[25];
        this.llSetting = (LinearLayout) bindings[2];
        this.rlAbout = (RelativeLayout) bindings[21];
        this.rlAccount = (RelativeLayout) bindings[15];
        this.rlFeedback = (RelativeLayout) bindings[18];
        this.rlLoginOut = (RelativeLayout) bindings[12];
        this.rlResetPwd = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the root tag cleared, calling this class's bind(View) on the same view again fails
        // the tag check and throws.
        this.rootLayout.setTag(null);
        this.rlSetPayPwd = (RelativeLayout) bindings[6];
        this.rlSwitch = (RelativeLayout) bindings[24];
        this.rlVersion = (RelativeLayout) bindings[9];
        this.titleView = (ViewTitleBinding) bindings[1];
        // titleView must be set before invalidateAll() at the end, because that method calls it
        // without a null check.
        setContainedBinding(this.titleView);
        this.tvAbout = (TextView) bindings[23];
        this.tvAccount = (TextView) bindings[17];
        this.tvFeedback = (TextView) bindings[20];
        this.tvLoginOut = (TextView) bindings[14];
        this.tvLoginOutBtn = (TextView) bindings[28];
        this.tvResetPwd = (TextView) bindings[5];
        this.tvSetPayPwd = (TextView) bindings[8];
        this.tvSwitch = (TextView) bindings[26];
        this.tvVersion = (TextView) bindings[11];
        this.tvVersionDec = (TextView) bindings[10];
        // setRootTag runs after every field is assigned, and invalidateAll() comes last, so the
        // first rebind sees a fully built binding.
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
        // fieldId 0 sets bit 1 and returns true. For example, flags 2 after invalidateAll() become
        // 3. Other ids return false and change nothing.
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
        // The flags are overwritten with 2, so an earlier bit 1 does not survive. The title's invalidateAll()
        // runs before requestRebind().
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag returns true at once. Only with flags at 0 does the answer depend on
        // the title's own pending state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // The read and the zeroing happen under the lock shared with onChangeTitleView and
        // invalidateAll(), so a concurrent mark cannot fall between them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title is rebound after the local flags are cleared, on every pass.
        executeBindingsOn(this.titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing a SettingBinding for this layout.
        return (SettingBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.auth_activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation has no parent and no attachment. The result then passes through bind(), so the
        // tag test applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.auth_activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. Anything else, null included, ends in a
        // RuntimeException that names the tag found.
        if ("layout/auth_activity_setting_0".equals(view.getTag())) {
            return new SettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
