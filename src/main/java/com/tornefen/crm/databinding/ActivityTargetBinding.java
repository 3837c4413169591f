/*
 * Binds the target screen's layout: a root LinearLayout, an included title layout with its own
 * binding, a SwipeRefreshLayout and a RecyclerView. Construction maps four slots, makes the title
 * binding a child of this one and queues a first rebind through invalidateAll. State is a single
 * flags field, mDirtyFlags, guarded by synchronized(this), in which 0x2 means a full invalidation
 * and 0x1 a title field change. A rebind only forwards to the title binding. The static inflate
 * methods route into bind, whose tag check guards construction.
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

public class ActivityTargetBinding extends ViewDataBinding {

    /**
     * Four slots: root 0, title include 1, refresh layout 2 and list 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title layout included under the root gets slot 1 as a ViewTitleBinding.
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        // The order here (srlRoot 2, rv_content 3) must match the casts in the constructor.
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starting at -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;

    public ActivityTargetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View pRoot) {
        super(bindingComponent, pRoot, 1);
        // The count 4 is one past the largest slot index, 3.
        final Object[] bindings = mapBindings(bindingComponent, pRoot, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Once the tag is cleared, bind cannot be applied to this root again without throwing.
        this.rootLayout.setTag(null);
        this.rvContent = ((RecyclerView) bindings[3]);
        this.srlRoot = ((SwipeRefreshLayout) bindings[2]);
        this.includedTitle = ((ViewTitleBinding) bindings[1]);
        // Registers the title binding as this binding's child.
        setContainedBinding(this.includedTitle);
        setRootTag(pRoot);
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
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Field id 0 sets 0x1 and returns true; anything else returns false.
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
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTargetBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_target, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets bind verify the tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_target, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Expects "layout/crm_activity_target_0"; a different or null tag throws a
        // RuntimeException naming it.
        if (!"layout/crm_activity_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTargetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
