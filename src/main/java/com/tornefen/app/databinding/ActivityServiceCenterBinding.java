/*
 * Holds final references to the views of the activity_service_center layout and to the included
 * title binding, all resolved once when the binding is built. The inflate overloads lead into
 * bind, which requires the root's marker tag before constructing. After construction the only
 * shared state is mDirtyFlags, guarded by this object's lock. invalidateAll and title field
 * changes set bits in it, hasPendingBindings tests it together with the title, and executeBindings
 * clears it and then runs the title's bindings.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class ActivityServiceCenterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in 0, the title include in 1, and rl_foot through rv_hot_questions
        // in 2 to 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        // For example, R.id.rv_question_menu maps to 7, so rvQuestionMenu is read from
        // bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_foot, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_dianhua, 4);
        sViewsWithIds.put(R.id.tv_online_chat, 5);
        sViewsWithIds.put(R.id.ll_menu, 6);
        sViewsWithIds.put(R.id.rv_question_menu, 7);
        sViewsWithIds.put(R.id.rv_hot_questions, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llMenu;
    @NonNull
    public final android.widget.RelativeLayout rlFoot;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHotQuestions;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvQuestionMenu;
    /**
     * This nested binding is linked as a child, so invalidation, pending checks and execution here
     * also reach it.
     */
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final android.widget.TextView tvDianhua;
    @NonNull
    public final android.widget.TextView tvOnlineChat;
    @NonNull
    public final android.widget.TextView tvTips;
    /**
     * Bit 0x1 means the title reported a change and bit 0x2 means a full invalidation. The initial
     * all-ones value reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers one observable local field, the title binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llMenu = (android.widget.LinearLayout) bindings[6];
        this.rlFoot = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that bind verified. A second bind on this root would see null and
        // throw.
        this.rootLayout.setTag(null);
        this.rvHotQuestions = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rvQuestionMenu = (android.support.v7.widget.RecyclerView) bindings[7];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        setContainedBinding(this.viewTitle);
        this.tvDianhua = (android.widget.TextView) bindings[4];
        this.tvOnlineChat = (android.widget.TextView) bindings[5];
        this.tvTips = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs last because it calls into viewTitle, which is assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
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
        // The title is checked after the lock is released, and its own pending work counts as
        // pending here.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set without anything
        // being stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only fieldId 0 from the title sets bit 0x1 and asks for a rebind; other field ids leave
        // the flags unchanged.
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under one lock keeps a change that arrives mid-pass marked
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
        // batch finished
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to validate the root's tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_service_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityServiceCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_service_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceCenterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails this equals test and raises a RuntimeException that
        // includes the tag found.
        if (!"layout/activity_service_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
