/*
 * Gives typed access to the views of the fragment_mission layout, a root LinearLayout that holds
 * an included title, a SwipeRefreshLayout and a RecyclerView. The static tables direct mapBindings
 * to put the root in slot 0, the title binding in 1, srl_root in 2 and rv_content in 3, and the
 * constructor casts those slots into final fields. A two-bit mDirtyFlags, guarded by this object's
 * lock, records full invalidation and title changes until executeBindings consumes it and runs the
 * title's pending bindings.
 */
package com.tornefen.app.databinding;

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

import com.tornefen.app.R;

public class FragmentMissionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Four slots in total, the same count given to mapBindings in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 holds one include of view_title, whose binding takes slot 1.
        includes.setIncludes(0, new String[]{"view_title"},
                new int[]{1}, new int[]{R.layout.view_title});
        // Id-to-slot pairs: srl_root goes to 2 and rv_content to 3, matching the
        // SwipeRefreshLayout and RecyclerView casts below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srl_root, 2);
        viewsWithIds.put(R.id.rv_content, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    /**
     * All bits start set; invalidateAll at the end of the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentMissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag has done its job once mapping is complete, so it is cleared here.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.srlRoot = (SwipeRefreshLayout) bindings[2];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Links the included title binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Must follow every field assignment, since invalidateAll calls into viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; assigning it, instead of OR-ing, discards a pending 0x1
            // that the full pass would cover anyway.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the title too, so a full rebind reaches the included layout as well.
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 0x2, so this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with own flags at zero, pending work in the title binding counts, since this
        // binding's pass is what runs it.
        if (this.viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, as the class declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 for field id 0 and reports the change as handled; example: flags at 0x0 become
     * 0x1.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // field id 0 marks a change of the whole included binding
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
            // The flags are copied and zeroed under one lock, so a bit set after this line is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's pending bindings are the only work done here; no view of this layout is set
        // directly.
        executeBindingsOn(viewTitle);
    }

    @NonNull
    public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMissionBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_mission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach gives the layout's root view itself, which
        // bind then tag-checks.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_mission, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/fragment_mission_0 passes; a null or other tag throws a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_mission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMissionBinding(bindingComponent, view);
    }
}
