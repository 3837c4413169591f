/*
 * Binds the status-switch layout, with a content block holding an icon, a description text and a
 * switch button, to public fields under an included white title binding. The static block gives
 * the four view ids slots 2 to 5, and slots 0 and 1 hold the root and the title. The constructor
 * fills the fields from those slots, attaches the title and calls invalidateAll(). mDirtyFlags is
 * changed only under the object's lock: the title's field 0 ORs in 1, invalidateAll() sets 2, and
 * executeBindings() zeroes it and rebinds the title. Each static factory ends in
 * DataBindingUtil.inflate or in the tag-checked bind(View, component).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.auth.R;

public class SwitchStatusBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    public final Button btnSwitch;
    public final ImageView ivUserTypeIcon;
    public final RelativeLayout rlContent;
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleWhiteBinding titleView;
    public final TextView tvDec;
    private long mDirtyFlags;


    static {
        // Six slots: 0 is the root, 1 is the white title included under it, and 2 to 5 come from
        // sViewsWithIds.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"auth_view_title_white"}, new int[]{1}, new int[]{R.layout.auth_view_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 2);
        // Slot numbers must match the constructor's reads. For example, iv_user_type_icon at 3 is
        // read back as ivUserTypeIcon from bindings[3].
        sViewsWithIds.put(R.id.iv_user_type_icon, 3);
        sViewsWithIds.put(R.id.tv_dec, 4);
        sViewsWithIds.put(R.id.btn_switch, 5);
    }

    public SwitchStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, and index 0 is the only one onFieldChange
        // acts on.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll() replaces them with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSwitch = (Button) bindings[5];
        this.ivUserTypeIcon = (ImageView) bindings[3];
        this.rlContent = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // After this reset, this class's bind(View) rejects the same root on a second call because
        // its tag is null.
        this.rootLayout.setTag(null);
        this.titleView = (ViewTitleWhiteBinding) bindings[1];
        // titleView must be non-null here, since invalidateAll() and hasPendingBindings() both
        // call it without checking.
        setContainedBinding(this.titleView);
        this.tvDec = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        switch (i) {
            case 0:
                return onChangeTitleView((ViewTitleWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(ViewTitleWhiteBinding TitleView, int fieldId) {
        // fieldId 0 ORs in bit 1 and returns true, so 0 becomes 1 and 2 becomes 3. Any other id
        // returns false with no change.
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
        // Assigning 2 clears bit 1. The title's invalidateAll() is called before requestRebind().
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag returns true immediately. With flags at 0, the result is whatever the
            // title reports.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // The read and the reset share the lock used by every writer, so a concurrent mark is
        // either cleared here or stays pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static SwitchStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SwitchStatusBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.auth_activity_switch_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SwitchStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind(), so the tag check applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.auth_activity_switch_status, null, false), bindingComponent);
    }

    @NonNull
    public static SwitchStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag string passes. Otherwise a RuntimeException names the tag that was
        // found.
        if ("layout/auth_activity_switch_status_0".equals(view.getTag())) {
            return new SwitchStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
