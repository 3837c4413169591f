/*
 * Binds the crm_activity_schedule_add layout: an included title, text views for customer names,
 * theme, start time and notification, and a content box with a length label inside a relative
 * layout. The constructor maps nine slots, keeps a final field for each, registers the title as a
 * child binding and calls invalidateAll, which cascades to the title. Later title changes set bit
 * 0x1 and schedule a pass. executeBindings clears the flags under the lock and runs the title's
 * pending bindings.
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

public class ScheduleAddBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include hangs off the root (slot 0), and its binding takes slot 1.
        includes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        viewIdMap = new SparseIntArray();
        // The slot numbers here must match the indexes the constructor reads; customer names at 2
        // lands in customerNames.
        viewIdMap.put(R.id.tv_customer_names, 2);
        viewIdMap.put(carloan.com.carloan.R.id.tv_schedule_theme, 3);
        viewIdMap.put(carloan.com.carloan.R.id.tv_schedule_start_time, 4);
        viewIdMap.put(R.id.rl_schedule_content, 5);
        viewIdMap.put(R.id.tv_content_length, 6);
        viewIdMap.put(R.id.et_schedule_content, 7);
        viewIdMap.put(R.id.tv_schedule_notify, 8);
    }

    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final TextView contentLength;
    @NonNull
    public final TextView customerNames;
    @NonNull
    public final TextView notify;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView theme;
    private long dirtyFlags = -1;

    public ScheduleAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdMap);
        this.contentEdit = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after the walk; the id-mapped children had none to clear.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[5];
        this.includedTitle = (ViewTitleBinding) bindings[1];
        // Without this registration, title changes would not reach onFieldChange and would never
        // set bit 0x1.
        setContainedBinding(this.includedTitle);
        this.contentLength = (TextView) bindings[6];
        this.customerNames = (TextView) bindings[2];
        this.notify = (TextView) bindings[8];
        this.startTime = (TextView) bindings[4];
        this.theme = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScheduleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScheduleAddBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_schedule_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_schedule_add, null, false), bindingComponent);
    }

    @NonNull
    public static ScheduleAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/crm_activity_schedule_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleAddBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so any pending 0x1 is replaced by the full-rebind bit.
            dirtyFlags = 0x2;
        }
        // Invalidates the title too, so both layouts rebind on the next pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending when only the title has work queued.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id counts as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The title binding is the only observed field, at id 0.
                return onChangeIncluded((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ViewTitleBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field id 0 ORs in 0x1, so flags of 0 become 0x1 and 0x2 becomes 0x3; other ids
                // return false.
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are reset before the title runs, so a title change raised during this pass
            // schedules another.
            this.dirtyFlags = 0;
        }
        // Executes the included title's pending bindings within this pass.
        executeBindingsOn(includedTitle);
    }
}
