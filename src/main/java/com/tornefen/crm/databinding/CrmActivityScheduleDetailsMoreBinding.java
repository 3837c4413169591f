/*
 * Binds the schedule-details screen, whose ScrollView root wraps a LinearLayout holding an
 * included title bar, a theme, a start time, a content text, a list and a notify time. Unlike the
 * other screens, the title is included inside the inner layout rather than in the root, so slot
 * numbers shift by one. The constructor maps the tree once, clears the container tags, attaches
 * the title as a child and queues a first pass. Rebinding only refreshes that include, since the
 * layout declares no variables.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.crm.R;

public class CrmActivityScheduleDetailsMoreBinding extends ViewDataBinding {

    /**
     * Eight slots: 0 is the ScrollView root and 1 the inner LinearLayout, which contains the title
     * include at slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * The five plain views occupy slots 3 through 7 in the order listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvScheduleContent;
    @NonNull
    public final TextView tvScheduleNotifyTime;
    @NonNull
    public final TextView tvScheduleStartTime;
    @NonNull
    public final TextView tvScheduleTheme;
    /**
     * The only view field kept private; it holds slot 0, the root of the layout.
     */
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    /**
     * 0x1 means the title include changed and 0x2 means everything is invalid. The constructor
     * overwrites the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"crm_view_title"}, new int[]{2}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_theme, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_start_time, 4);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_content, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.tv_schedule_notigy_time, 7);
    }

    public CrmActivityScheduleDetailsMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Builds one array of eight entries by slot. Here llRoot is slot 1, not 0, matching the
        // setIncludes(1, ...) above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        // Both containers have their layout tags cleared. Slot 0's tag is the one bind checked, so
        // rebinding this view afterwards is refused.
        this.scrollView.setTag(null);
        this.rvContent = (RecyclerView) bindings[6];
        this.crmViewTitle = (ViewTitleBinding) bindings[2];
        // Attaches the title as a child binding, so executeBindingsOn can run its pending work.
        setContainedBinding(crmViewTitle);
        this.tvScheduleContent = (TextView) bindings[5];
        this.tvScheduleNotifyTime = (TextView) bindings[7];
        this.tvScheduleStartTime = (TextView) bindings[4];
        this.tvScheduleTheme = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the include is refreshed together with this layout.
        crmViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the answer falls through to the include.
        if (crmViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id returns true and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title include reserved by the super call with count 1.
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrmViewTitle(ViewTitleBinding crmViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in 0x1 for include field 0, leaving any pending 0x2 in place.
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
            // The copy-and-clear under the lock keeps any change made during the pass for the next
            // one.
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute dependents' bindings if any
        executeBindingsOn(crmViewTitle);
    }

    @NonNull
    public static CrmActivityScheduleDetailsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleDetailsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaching to root is left to the inflater when attachToRoot is true.
        return (CrmActivityScheduleDetailsMoreBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_schedule_details_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmActivityScheduleDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleDetailsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_schedule_details_more, null, false), bindingComponent);
    }

    @NonNull
    public static CrmActivityScheduleDetailsMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleDetailsMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but the exact tag layout/crm_activity_schedule_details_more_0 makes this throw,
        // and the message includes the tag found.
        if (!"layout/crm_activity_schedule_details_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityScheduleDetailsMoreBinding(bindingComponent, view);
    }
}
