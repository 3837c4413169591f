/*
 * Binds the schedule-editing screen: a theme, a status row, a start time, a content box with a
 * length counter, a notify line and an included title bar. The constructor casts every view out of
 * one mapped array by slot number and attaches the title as a child binding. Rebinding only keeps
 * the title include fresh, because the layout has no data variables. The static inflate and bind
 * factories are the ways in, and each one ends in the constructor.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class CrmActivityScheduleDetailsEditBinding extends ViewDataBinding {

    /**
     * Ten slots: 0 is the root, 1 is the crm_view_title include, and 2 through 9 hold the eight
     * views listed in the map below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Three keys come from carloan.com.carloan.R and the rest from this module's R. Every key must
     * equal the ID used in the inflated layout, or its slot stays empty.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etScheduleContent;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llScheduleStatus;
    @NonNull
    public final RelativeLayout rlScheduleContent;
    @NonNull
    public final TextView tvContentLength;
    @NonNull
    public final TextView tvScheduleNotify;
    @NonNull
    public final TextView tvScheduleStartTime;
    @NonNull
    public final TextView tvScheduleStatus;
    @NonNull
    public final TextView tvScheduleTheme;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    /**
     * 0x1 records a title change and 0x2 a full invalidation. The constructor replaces the initial
     * -1 with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_theme, 2);
        sViewsWithIds.put(R.id.ll_schedule_status, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_status, 4);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_start_time, 5);
        sViewsWithIds.put(R.id.rl_schedule_content, 6);
        sViewsWithIds.put(R.id.tv_content_length, 7);
        sViewsWithIds.put(R.id.et_schedule_content, 8);
        sViewsWithIds.put(R.id.tv_schedule_notify, 9);
    }

    public CrmActivityScheduleDetailsEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, stands for the title include that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        // The array length of 10 matches the IncludedLayouts size. Each later cast depends on the
        // view type at its slot, for example an EditText at slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etScheduleContent = (EditText) bindings[8];
        this.llRoot = (LinearLayout) bindings[0];
        // Removes the root's layout tag once it is mapped, so the same view cannot pass bind's tag
        // check again.
        this.llRoot.setTag(null);
        this.llScheduleStatus = (LinearLayout) bindings[3];
        this.rlScheduleContent = (RelativeLayout) bindings[6];
        this.crmViewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding, which executeBindingsOn later drives.
        setContainedBinding(crmViewTitle);
        this.tvContentLength = (TextView) bindings[7];
        this.tvScheduleNotify = (TextView) bindings[9];
        this.tvScheduleStartTime = (TextView) bindings[5];
        this.tvScheduleStatus = (TextView) bindings[4];
        this.tvScheduleTheme = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first binding pass for this layout and its include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the include is rebound along with this layout.
        crmViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means work is queued here; otherwise the include's own state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crmViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is answered true without storing anything.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title include, is observed; other ids report no change.
            case 0:
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrmViewTitle(ViewTitleBinding crmViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 0 of the include ORs in 0x1, so 0x2 becomes 0x3 and 0 becomes 0x1.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock that writers use, so an update
            // made mid-pass stays set for the following pass.
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute dependents' bindings if any
        executeBindingsOn(crmViewTitle);
    }

    @NonNull
    public static CrmActivityScheduleDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (CrmActivityScheduleDetailsEditBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_schedule_details_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmActivityScheduleDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, which performs the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_schedule_details_edit, null, false), bindingComponent);
    }

    @NonNull
    public static CrmActivityScheduleDetailsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleDetailsEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written into the layout must read exactly
        // layout/crm_activity_schedule_details_edit_0; any other value, null included, throws with
        // the tag in the message.
        if (!"layout/crm_activity_schedule_details_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityScheduleDetailsEditBinding(bindingComponent, view);
    }
}
