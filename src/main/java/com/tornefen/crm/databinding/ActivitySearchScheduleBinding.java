/*
 * Binds the search-schedule screen's layout: a root LinearLayout, an included title layout with
 * its own binding, a SwipeRefreshLayout and a RecyclerView. Construction maps four slots, makes
 * the title binding a child of this one and queues a first rebind through invalidateAll.
 * mDirtyFlags, guarded by synchronized(this), records a full invalidation (0x2) or a title field
 * change (0x1). Executing bindings clears those flags and runs only the title binding, since none
 * of the other views get values here. Instances come from the static inflate or bind methods, and
 * bind checks the root view's layout tag.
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

public class ActivitySearchScheduleBinding extends ViewDataBinding {

    /**
     * Four slots: root 0, the crm_search_title_real include 1, the refresh layout 2 and the list
     * 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits directly under the root (index 0), and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"crm_search_title_real"}, new int[]{1}, new int[]{R.layout.crm_search_title_real});
        sViewsWithIds = new SparseIntArray();
        // srlRoot must be slot 2 and rv_content slot 3, matching the casts in the constructor.
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    @Nullable
    public final SearchTitleRealBinding includedTitle;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as dirty until it first executes.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;

    public ActivitySearchScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View pRoot) {
        super(bindingComponent, pRoot, 1);
        // The slot count passed here must cover the largest slot index, 3.
        final Object[] bindings = mapBindings(bindingComponent, pRoot, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // After this tag is cleared, bind called again on this root fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        this.rvContent = ((RecyclerView) bindings[3]);
        this.srlRoot = ((SwipeRefreshLayout) bindings[2]);
        this.includedTitle = ((SearchTitleRealBinding) bindings[1]);
        setContainedBinding(this.includedTitle);
        setRootTag(pRoot);
        // Leaves only the 0x2 bit set and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTitle((SearchTitleRealBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTitle(SearchTitleRealBinding IncludedTitle, int fieldId) {
        // Only field id 0 sets the 0x1 bit and returns true.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchScheduleBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_search_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the inflated view goes straight to bind, which
        // validates its tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_search_schedule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // The expected tag is "layout/crm_activity_search_schedule_0". A mismatch or a null tag
        // throws a RuntimeException showing the tag found.
        if (!"layout/crm_activity_search_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchScheduleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
