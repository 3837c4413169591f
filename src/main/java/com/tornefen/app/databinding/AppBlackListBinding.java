/*
 * Holds typed references to the twelve slots of the app_activity_black_list layout, which nests
 * two included bindings: a title and a search title. The constructor maps the view tree, stores
 * the fields, attaches both includes as contained bindings, and marks everything dirty.
 * mDirtyFlags keeps one bit per include plus a full-refresh bit, always changed under a lock on
 * this object. invalidateAll, hasPendingBindings and executeBindings each visit the title first
 * and then the search title. Instances come from inflate or bind, and bind accepts only a root
 * tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.CenterCharTextView;

public class AppBlackListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 llRoot, 2 and 3 the includes, and 4 to 11 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title is included directly under the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"app_view_title"}, new int[]{2}, new int[]{R.layout.app_view_title});
        // The search title is included inside the view at slot 1, llRoot, and lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"app_search_title_real"}, new int[]{3}, new int[]{R.layout.app_search_title_real});
        // llRoot has no entry here, so mapBindings finds it by means other than its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_root, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.ll_notify, 6);
        sViewsWithIds.put(R.id.iv_top, 7);
        sViewsWithIds.put(R.id.tv_look, 8);
        sViewsWithIds.put(R.id.ll_black_dec, 9);
        sViewsWithIds.put(R.id.tv_black_dec, 10);
        sViewsWithIds.put(R.id.iv_black_list_notify, 11);
    }
    /**
     * Bit 0x1 tracks viewTitle, 0x2 viewTitleSearch and 0x4 a full refresh. Starting at -1 keeps
     * the binding dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ivBlackListNotify;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llBlackDec;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout llNotify;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final AppSearchTitleRealBinding viewTitleSearch;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final CenterCharTextView tvBlackDec;
    @NonNull
    public final TextView tvLook;

    public AppBlackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: localFieldId 0 for the title and 1 for the search title.
        super(bindingComponent, root, 2);
        // Each cast below reads the slot that the static tables assigned, such as srlRoot from
        // slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBlackListNotify = (ImageView) bindings[11];
        this.ivTop = (ImageView) bindings[7];
        this.llBlackDec = (LinearLayout) bindings[9];
        this.llRoot = (LinearLayout) bindings[1];
        // Like the root, llRoot has its tag cleared once mapping is done.
        this.llRoot.setTag(null);
        this.llNotify = (RelativeLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[5];
        // The search binding is attached before the title binding. Each one is tied to its own
        // field, so the order has no effect.
        this.viewTitleSearch = (AppSearchTitleRealBinding) bindings[3];
        setContainedBinding(this.viewTitleSearch);
        this.srlRoot = (SwipeRefreshLayout) bindings[4];
        this.viewTitle = (ViewTitleBinding) bindings[2];
        setContainedBinding(this.viewTitle);
        this.tvBlackDec = (CenterCharTextView) bindings[10];
        this.tvLook = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone drops any include bits, since a full refresh supersedes them.
                mDirtyFlags = 0x4L;
        }
        viewTitle.invalidateAll();
        // Both includes are invalidated, so the next pass refreshes all three bindings.
        viewTitleSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        // Checked only when the binding's own flags and the title are both idle.
        if (viewTitleSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and no value is stored, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed field: 0 goes to the title handler, 1 to the search handler, and
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeSearchTitle((AppSearchTitleRealBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTitle(AppSearchTitleRealBinding SearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // If both includes report changes, the flags go from 0 to 0x1 and then to 0x3.
                    // Each handler returns true to request a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock used by the setters keeps later changes for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
        // Executes the search title after the title, in the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(viewTitleSearch);
        // batch finished
    }
    @NonNull
    public static AppBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppBlackListBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_black_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so bind checks the detached root's tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_black_list, null, false), bindingComponent);
    }
    @NonNull
    public static AppBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBlackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; otherwise the RuntimeException reports whatever tag was
        // found, including null.
        if (!"layout/app_activity_black_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBlackListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): viewTitleSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
