/*
 * Holds typed references to the views of the fragment_events layout and drives its one included
 * title binding. The constructor has mapBindings walk the inflated tree into a four-slot array,
 * using the static includes and viewsWithIds tables, and then casts each slot into a final field.
 * Rebinding is tracked in mDirtyFlags under this object's lock. invalidateAll sets the full-rebind
 * bit, a reported change of the included binding sets the low bit, and executeBindings takes and
 * clears the flags before running the title binding's pending work. The inflate and bind factories
 * all end in the constructor.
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

public class FragmentEventsBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, carries one include: the view_title layout, whose binding goes into slot 1
     * of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills, so srlRoot lands
     * in 2 and rv_content in 3, matching the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, so a
     * first pass is pending once construction ends.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding2 viewTitle;

    static {
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srlRoot, 2);
        viewsWithIds.put(R.id.rv_content, 3);
    }

    public FragmentEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields, here one, which matches the
        // single localFieldId case handled in onFieldChange.
        super(bindingComponent, root, 1);
        // The size 4 has to cover the highest slot used (3), or the indexing into bindings below
        // would run past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; bind reads that tag only before the
        // constructor runs.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.srlRoot = (SwipeRefreshLayout) bindings[2];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Ties the title binding to this one so that its rebinds are run from this binding's pass.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Comes last because invalidateAll dereferences viewTitle, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 0x2 stands for a full rebind, which already
            // covers the 0x1 title-change bit.
            mDirtyFlags = 0x2L;
        }
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings is
        // what runs it.
        if (this.viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; the class keeps no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Example: flags at 0x2 after invalidateAll become 0x3 when the title reports field 0; any
     * other field id leaves the flags alone and returns false.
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
            // Read and zeroed in one locked step, so a change that arrives after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEventsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_events, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root view, which bind
        // then checks.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_events, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, as with a view inflated from
        // another layout.
        if (!"layout/fragment_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventsBinding(bindingComponent, view);
    }
}
