/*
 * Gives typed access to a layout holding two included title bindings, a text view, a
 * swipe-to-refresh container and a recycler view, with no data variables. mapBindings returns six
 * slots: the root at 0, the title bar at 1 and the search title at 2, then the text view, the
 * refresh container and the list at 3 to 5. Each included binding is an observed local field with
 * its own dirty bit, and bit 2 marks a full invalidation. executeBindings clears all the bits and
 * runs both child bindings in turn.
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
import android.widget.TextView;

import com.tornefen.im.R;

public class ImActivitySearchFriendBinding extends ViewDataBinding {

    /**
     * There are six slots; the root at slot 0 includes two layouts, placed in slots 1 and 2 in the
     * order given by the arrays below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final SearchTitleRealBinding searchRealTitle;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding titleBar;
    @NonNull
    public final TextView tvRecommend;
    /**
     * Bit 0 tracks the title bar, bit 1 the search title, and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // The three arrays run in parallel: each include name, its slot and its layout resource
        // must stay at matching positions.
        sIncludes.setIncludes(0, new String[]{"im_view_title", "im_search_title_real"}, new int[]{1, 2},
                new int[]{R.layout.im_view_title, R.layout.im_search_title_real});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend, 3);
        sViewsWithIds.put(R.id.srlRoot, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }

    public ImActivitySearchFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed local fields: 0 is the title bar and 1 is the search title,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        rvContent = (RecyclerView) bindings[5];
        searchRealTitle = (SearchTitleRealBinding) bindings[2];
        // Both children are tied to this binding, so rebind requests from either one are routed
        // here.
        setContainedBinding(searchRealTitle);
        srlRoot = (SwipeRefreshLayout) bindings[4];
        titleBar = (ViewTitleBinding) bindings[1];
        setContainedBinding(titleBar);
        tvRecommend = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2 (4L), then invalidates both children before making one rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        searchRealTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits first, then the title bar, then the search title; any pending one makes
     * the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searchRealTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables; every id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 goes to the title bar handler and 1 to the search title handler; other ids
     * report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((ViewTitleBinding) object, fieldId);
            }
            case 1: {
                return onChangeSearchRealTitle((SearchTitleRealBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitle(ViewTitleBinding TitleBinding, int fieldId) {
        // A whole-child change ORs in bit 0; with bit 2 already set by invalidateAll, the flags
        // become 4 | 1 = 5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchRealTitle(SearchTitleRealBinding SearchRealTitleBinding, int fieldId) {
        // Sets bit 1, so changes in both children together give 1 | 2 = 3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a flag set afterwards is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar first, then the search title; each one runs only its own pending
        // bindings.
        executeBindingsOn(titleBar);
        executeBindingsOn(searchRealTitle);
    }

    @NonNull
    public static ImActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent, attaching if asked, and returns the binding the platform
     * utility builds.
     */
    @NonNull
    public static ImActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImActivitySearchFriendBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_search_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the view to bind for the tag check.
     */
    @NonNull
    public static ImActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_search_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ImActivitySearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged "layout/im_activity_search_friend_0" is accepted; any other tag, or no
     * tag, throws.
     */
    @NonNull
    public static ImActivitySearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImActivitySearchFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): searchRealTitle
        flag mapping end
    */
}
