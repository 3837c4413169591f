/*
 * Binds the schedule screen's layout to typed view fields and keeps an included search title
 * binding in step with it. bind accepts a view only if its root tag names this layout. The
 * constructor then maps four slots, adopts the title as a contained binding and schedules a
 * rebind. Dirty flags track pending work, and executing bindings only refreshes the included
 * title, since setVariable stores nothing.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class ActivityScheduleBinding extends ViewDataBinding  {

    /**
     * Slot 0, the root, holds one include named crm_search_title; its binding lands at index 1 and
     * uses the crm_search_title layout.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"crm_search_title"}, new int[] {1}, new int[] {R.layout.crm_search_title});
        // Views found by id and their slots: the refresh layout at 2, the list at 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.srlRoot, 2);
        VIEWS_WITH_IDS.put(R.id.rv_content, 3);
    }
    // views
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final SearchTitleBinding crmSearchTitle;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, the included title, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1);
        // initialize fields
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        // Index 0 is the root LinearLayout; its tag is cleared once the view has been matched and
        // mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.srlRoot = (SwipeRefreshLayout) bindings[2];
        this.crmSearchTitle = (SearchTitleBinding) bindings[1];
        // Marks the title binding as contained in this one, so it is driven from this binding.
        setContainedBinding(this.crmSearchTitle);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) has no field behind it and marks a full rebind; the title is
            // invalidated separately.
            mDirtyFlags = 2L;
        }
        this.crmSearchTitle.invalidateAll();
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
        return crmSearchTitle.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The switch has no cases, so every variable id is reported as set while nothing is
        // stored.
        switch (variableId) {
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCrmSearchTitle((SearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmSearchTitle(SearchTitleBinding CrmSearchTitle, int fieldId) {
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
            // Flags are swapped out under the lock, so a change flagged while binding runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.crmSearchTitle);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScheduleBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_schedule, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_schedule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; any other tag, null included,
        // throws.
        if (!"layout/crm_activity_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScheduleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crmSearchTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
