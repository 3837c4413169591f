/*
 * Gives typed access to a layout with an included search title above a list view, with no data
 * variables. mapBindings returns three slots: the root at 0, the title binding at 1 and the list
 * at 2. The title binding is the one observed local field. Its changes, and full invalidations,
 * are kept as bits in mDirtyFlags under the object lock. executeBindings clears those bits and
 * runs only the title's own bindings.
 */
package com.tornefen.im.binding;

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
import android.widget.ListView;

import com.tornefen.im.R;

public class ImActivitySearchHistoryBinding extends ViewDataBinding {

    /**
     * There are three slots; slot 0, the root, includes the title layout into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final SearchTitleHistoryBinding historyTitle;
    @NonNull
    public final ListView rcList;
    @NonNull
    public final LinearLayout root;
    /**
     * Bit 0 means the title changed and bit 1 means a full invalidation; the field starts with all
     * bits set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"im_search_title_history"}, new int[]{1}, new int[]{R.layout.im_search_title_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_list, 2);
    }

    public ImActivitySearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, the title binding, numbered 0.
        super(bindingComponent, root, 1);
        // Returns three objects placed by the static tables; the list is found by its id and
        // stored at slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rcList = (ListView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // Clearing the tag keeps the root from being bound again as an unbound layout.
        this.root.setTag(null);
        historyTitle = (SearchTitleHistoryBinding) bindings[1];
        // Rebind requests from the title now go through this binding.
        setContainedBinding(historyTitle);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();

    }

    /**
     * Replaces the flags with 2L, then invalidates the title and asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        historyTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or the title has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared; any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHistoryTitle((SearchTitleHistoryBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHistoryTitle(SearchTitleHistoryBinding HistoryTitleBinding, int fieldId) {
        // Only field id 0, a change of the whole child, sets bit 0; for example, flags of 2 become
        // 3.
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
        // Reads and zeroes the flags in one locked block, so a change made after the clear
        // survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list has no bound values; only the title's bindings run.
        executeBindingsOn(historyTitle);
    }

    @NonNull
    public static ImActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent through the platform utility, which also builds the binding.
     */
    @NonNull
    public static ImActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImActivitySearchHistoryBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then builds the binding through bind.
     */
    @NonNull
    public static ImActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_search_history, null, false), bindingComponent);
    }

    @NonNull
    public static ImActivitySearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws, naming the tag it found, unless the tag equals
     * "layout/im_activity_search_history_0"; this also rejects a null tag.
     */
    @NonNull
    public static ImActivitySearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImActivitySearchHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): historyTitle
        flag 1 (0x2L): null
        flag mapping end
    */
}
