/*
 * Holds typed references to the trust details layout, which has three text views and an included
 * title, and keeps the title's binding in step. mapBindings fills five slots, and the constructor
 * copies them into fields and marks everything dirty. invalidateAll, onFieldChange and
 * executeBindings share mDirtyFlags under a lock, and each rebind re-runs the title binding. The
 * inflate and bind factories check the root's layout tag before building an instance.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class ActivityTrustDetailsBinding extends android.databinding.ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, included title 1, and text views 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"app_view_title"},
            new int[] {1},
            new int[] {R.layout.app_view_title});
        // These ids come from com.tornefen.im.R and com.tornefen.shop.R rather than from
        // com.tornefen.app.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tornefen.im.R.id.tv_title, 2);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_rate, 3);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_limit, 4);
    }
    // views
    @NonNull
    public final LinearLayout root;
    /**
     * Included title binding from slot 1.
     */
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTitle;
    // fields
    private long mDirtyFlags = -1L;

    public ActivityTrustDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, id 0, which is the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.root.setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Makes the title binding a child of this one.
        setContainedBinding(this.viewTitle);;
        this.tvLimit = (TextView) bindings[4];
        this.tvRate = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout bit 0x2 from the flag mapping below, replacing the
                // all-bits -1L.
                mDirtyFlags = 2;
        }
        // The title is invalidated too before a rebind is scheduled.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title binding with pending work keeps this one pending.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Marks bit 0x1 for the title; returning true reports that the change was taken.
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
        // Takes and clears the flags in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the title.
        executeBindingsOn(viewTitle);
    }
    @NonNull
    public static ActivityTrustDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTrustDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_trust_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrustDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_trust_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrustDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrustDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Needs the tag "layout/app_activity_trust_details_0"; a null tag also fails here.
        if (!"layout/app_activity_trust_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrustDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
