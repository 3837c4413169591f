/*
 * Binds the schedule details screen to typed view fields: a ScrollView root, an inner LinearLayout
 * holding an included title, and six text views the screen fills in itself. bind accepts a view
 * only if its root tag names this layout. The constructor maps nine slots, adopts the title as a
 * contained binding and schedules a rebind. Dirty flags track pending work, and executing bindings
 * only refreshes the title, as setVariable stores nothing.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.crm.R;

public class ActivityScheduleDetailsBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Nine slots. The include sits inside slot 1, the LinearLayout, rather than the root, and
        // its binding lands at index 2 using the crm_view_title layout.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[] {"crm_view_title"}, new int[] {2}, new int[] {R.layout.crm_view_title});
        // Text views found by id fill slots 3 to 8. This binding writes no text to them, so
        // callers set their contents through the public fields.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(carloan.com.carloan.R.id.tv_schedule_theme, 3);
        VIEWS_WITH_IDS.put(carloan.com.carloan.R.id.tv_schedule_status, 4);
        VIEWS_WITH_IDS.put(carloan.com.carloan.R.id.tv_schedule_start_time, 5);
        VIEWS_WITH_IDS.put(carloan.com.carloan.R.id.tv_schedule_content, 6);
        VIEWS_WITH_IDS.put(R.id.tv_schedule_create_time, 7);
        VIEWS_WITH_IDS.put(R.id.tv_schedule_notigy_time, 8);
    }
    // views
    @NonNull
    public final TextView tvScheduleContent;
    @NonNull
    public final TextView tvScheduleCreateTime;
    @NonNull
    public final TextView tvScheduleNotigyTime;
    @NonNull
    public final TextView tvScheduleStartTime;
    @NonNull
    public final TextView tvScheduleStatus;
    @NonNull
    public final TextView tvScheduleTheme;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final ScrollView scrollView;

    public ActivityScheduleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, the included title, seen by onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1);
        // initialize fields
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        // Slot 1 is the inner LinearLayout and slot 0 the ScrollView root; both tags are cleared
        // once matched.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.crmViewTitle = (ViewTitleBinding) bindings[2];
        // Marks the title binding as contained in this one, so it is driven from this binding.
        setContainedBinding(this.crmViewTitle);
        this.tvScheduleContent = (TextView) bindings[6];
        this.tvScheduleCreateTime = (TextView) bindings[7];
        this.tvScheduleNotigyTime = (TextView) bindings[8];
        this.tvScheduleStartTime = (TextView) bindings[5];
        this.tvScheduleStatus = (TextView) bindings[4];
        this.tvScheduleTheme = (TextView) bindings[3];

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) has no field behind it and marks a full rebind; the title is
            // invalidated on its own next.
            mDirtyFlags = 2L;
        }
        this.crmViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With nothing of its own pending, the answer comes from the included title.
        return crmViewTitle.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No cases, so any variable id is reported as set while nothing is stored.
        switch (variableId) {
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmViewTitle(ViewTitleBinding CrmViewTitle, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            // Sets flag 0 (0x1) for the title; returning true asks for a rebind pass.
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
        synchronized(this) {
            // Flags are swapped out under the lock, so a change flagged during binding survives to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's own pending bindings; the six text views are left untouched.
        executeBindingsOn(this.crmViewTitle);
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for crm_activity_schedule_details, which is
        // cast to this type.
        return (ActivityScheduleDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_schedule_details,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_schedule_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScheduleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; any other tag, null included,
        // throws before any field is mapped.
        if (!"layout/crm_activity_schedule_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScheduleDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crmViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
