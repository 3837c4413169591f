/*
 * Gives typed access to a layout made of a root linear layout, an included search title, a
 * swipe-to-refresh container and a recycler view, with no data variables. mapBindings fills four
 * slots: the root at 0, the search title binding at 1, the refresh container at 2 and the list at
 * 3. Dirty bits in mDirtyFlags, guarded by the object lock, record either a full invalidation or a
 * change in the search title. executeBindings clears these bits and does nothing more than forward
 * to that child binding.
 */
package com.tornefen.im.binding;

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

import com.tornefen.im.R;

public class ImActivitySearchFoucsBinding extends ViewDataBinding {

    /**
     * There are four slots; the root at slot 0 includes one layout, the search title, which is
     * bound into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final SearchTitleFocusBinding searchTitle;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    /**
     * Bit 0 records a search title change and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"im_search_title_focus"}, new int[]{1}, new int[]{R.layout.im_search_title_focus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public ImActivitySearchFoucsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, the search title binding, known as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // The layout tag is cleared after mapping so the root is not bound again as a fresh
        // layout.
        this.root.setTag(null);
        rvContent = (RecyclerView) bindings[3];
        srlRoot = (SwipeRefreshLayout) bindings[2];
        searchTitle = (SearchTitleFocusBinding) bindings[1];
        // Makes rebind requests from the search title go through this binding.
        setContainedBinding(searchTitle);
        setRootTag(root);
        // Schedules the first pass, so the included title gets bound even though no variable is
        // ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2L, which discards bit 0, then invalidates the title and requests
     * one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        searchTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the search title has any pending bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so any id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSearchTitle((SearchTitleFocusBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSearchTitle(SearchTitleFocusBinding SearchTitleBinding, int fieldId) {
        // Only field id 0, a change of the whole child, sets bit 0; other field ids return false
        // and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a flag set after the clear
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list and the refresh container get no bound values; only the search title's bindings
        // run.
        executeBindingsOn(searchTitle);
    }

    @NonNull
    public static ImActivitySearchFoucsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given parent and attach choice through the platform utility, which builds
     * the binding.
     */
    @NonNull
    public static ImActivitySearchFoucsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImActivitySearchFoucsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_search_foucs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImActivitySearchFoucsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then validates the view through bind.
     */
    @NonNull
    public static ImActivitySearchFoucsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_search_foucs, null, false), bindingComponent);
    }

    @NonNull
    public static ImActivitySearchFoucsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag it found, unless the view's tag is
     * "layout/im_activity_search_foucs_0"; a null tag fails too.
     */
    @NonNull
    public static ImActivitySearchFoucsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_search_foucs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImActivitySearchFoucsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): null
        flag mapping end
    */
}
