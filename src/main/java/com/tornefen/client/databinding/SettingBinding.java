/*
 * Gives typed access to the views of the client_activity_setting layout: a RelativeLayout root, a
 * LinearLayout, four RelativeLayout rows, five TextViews and the binding of an included title
 * layout. mapBindings fills a 12-slot array, putting the include in slot 1 and id-matched views in
 * slots 2 to 11, and the constructor casts each slot into its field, links the title binding, tags
 * the root and schedules a bind. Without declared variables, a rebind only clears the dirty bits
 * and forwards to the title binding. The static inflate and bind methods construct instances after
 * checking the root view's tag.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.client.R;

public class SettingBinding extends ViewDataBinding {

    /**
     * The root, slot 0, holds one include tagged client_view_title that goes into slot 1; 12 is
     * the total slot count used by mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 11, and each slot must match its cast in the constructor, for example
     * tv_login_out_btn goes to slot 11, which becomes tvLoginOutBtn as a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlClearCache;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlResetPwd;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ViewTitleBinding clientViewTitle;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvLoginOutBtn;
    @NonNull
    public final TextView tvResetPwd;
    /**
     * Value 1 marks a title-binding change and value 2 a full invalidate; -1 sets every bit until
     * the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting, 2);
        sViewsWithIds.put(R.id.rl_reset_pwd, 3);
        sViewsWithIds.put(R.id.tv_reset_pwd, 4);
        sViewsWithIds.put(R.id.rl_clear_cache, 5);
        sViewsWithIds.put(R.id.tv_clear_cache, 6);
        sViewsWithIds.put(R.id.rl_feedback, 7);
        sViewsWithIds.put(R.id.tv_feedback, 8);
        sViewsWithIds.put(R.id.rl_about, 9);
        sViewsWithIds.put(R.id.tv_about, 10);
        sViewsWithIds.put(R.id.tv_login_out_btn, 11);
    }

    public SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, local id 0, is reserved for the title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // An id in sViewsWithIds that the inflated tree lacks leaves its slot null, so the
        // matching field would be null.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llSetting = (LinearLayout) bindings[2];
        this.rlAbout = (RelativeLayout) bindings[9];
        this.rlClearCache = (RelativeLayout) bindings[5];
        this.rlFeedback = (RelativeLayout) bindings[7];
        this.rlResetPwd = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind matched; a second bind through this class on the same
        // view then sees null and throws.
        this.rootLayout.setTag(null);
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.clientViewTitle);
        this.tvAbout = (TextView) bindings[10];
        this.tvClearCache = (TextView) bindings[6];
        this.tvFeedback = (TextView) bindings[8];
        this.tvLoginOutBtn = (TextView) bindings[11];
        this.tvResetPwd = (TextView) bindings[4];
        setRootTag(root);
        // The first invalidateAll dereferences clientViewTitle, so construction needs the include
        // to be in the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so this write cannot interleave with executeBindings' snapshot and reset.
            this.mDirtyFlags = 2;
        }
        this.clientViewTitle.invalidateAll();
        // The child is invalidated before the rebind request, so both checks in hasPendingBindings
        // stay true until the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work queued only in the title binding, such as a title change that arrived after
        // this binding's flags were cleared.
        if (this.clientViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only watched object; other ids fall to the default and return
                // false.
                return onClientViewTitleChanged((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onClientViewTitleChanged(ViewTitleBinding ClientViewTitle, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind; other field ids return
        // false and leave the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under one lock means a change made during the pass sets bits for
            // the following pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work within this pass.
        executeBindingsOn(this.clientViewTitle);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class by layout id, so this cast only holds for this
        // layout resource.
        return (SettingBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the view through bind for its tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the exact tag string for this layout; a foreign layout, or a view whose tag
        // an earlier bind cleared, reaches the exception.
        if ("layout/client_activity_setting_0".equals(view.getTag())) {
            return new SettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
