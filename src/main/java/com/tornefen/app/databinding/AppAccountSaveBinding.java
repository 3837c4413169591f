/*
 * Holds typed references to the nine slots of the app_activity_account_save layout and passes
 * refreshes on to one included title binding. The constructor maps the view tree into slots,
 * stores them in final fields, and marks everything dirty. invalidateAll, onFieldChange and
 * executeBindings then share the mDirtyFlags bit set, always under a lock on this object. A
 * binding pass binds no values of its own: it clears the flags and runs the included title.
 * Instances come from inflate or bind, and bind rejects any view whose tag does not name this
 * layout.
 */
package com.tornefen.app.databinding;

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

import com.tornefen.app.R;

public class AppAccountSaveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included title, and 2 to 8 the views with ids. The
        // count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 holds one include, stored in slot 1 and built from view_title.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Maps each view resource id to the slot that mapBindings fills for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting, 2);
        sViewsWithIds.put(R.id.rl_reset_pwd, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_reset_pwd, 5);
        sViewsWithIds.put(R.id.rl_set_pay_pwd, 6);
        sViewsWithIds.put(R.id.iv_pay_info, 7);
        sViewsWithIds.put(R.id.tv__set_pay_pwd, 8);
    }
    /**
     * All bits start set, so the binding reads as dirty until invalidateAll narrows them. Bit 0x1
     * tracks viewTitle and bit 0x2 a full refresh, as listed at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivPayInfo;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final RelativeLayout rlResetPwd;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlSetPayPwd;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvResetPwd;
    @NonNull
    public final TextView tvSetPayPwd;

    public AppAccountSaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed field, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Returns an array indexed by slot, so each cast below depends on the slot numbers set in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivInfo = (ImageView) bindings[4];
        this.ivPayInfo = (ImageView) bindings[7];
        this.llSetting = (LinearLayout) bindings[2];
        this.rlResetPwd = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlSetPayPwd = (RelativeLayout) bindings[6];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes this binding the container of viewTitle, so the title's changes are routed through
        // here.
        setContainedBinding(this.viewTitle);
        this.tvResetPwd = (TextView) bindings[5];
        this.tvSetPayPwd = (TextView) bindings[8];
        setRootTag(root);
        // Runs last, after every field and the root tag are set, because it requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2. A pending 0x1 is dropped because a
                // full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or, failing that, if the title has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; every id is reported as accepted and the value is not
        // kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId falls through to false, which asks for no rebind.
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // After construction the flags are 0x2; a title change makes them 0x3, and
                    // returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
        // batch finished
    }
    @NonNull
    public static AppAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil builds this class for that layout.
        return (AppAccountSaveBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_account_save, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppAccountSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppAccountSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks and wraps the result through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_account_save, null, false), bindingComponent);
    }
    @NonNull
    public static AppAccountSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppAccountSaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here, and its tag is printed in
        // the message.
        if (!"layout/app_activity_account_save_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppAccountSaveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
