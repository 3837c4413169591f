/*
 * Gives typed access to the views of the client_activity_search_manager layout: a Toolbar, a
 * RelativeLayout title row, a ClearEditText, a SwipeRefreshLayout and a RecyclerView. mapBindings
 * fills a six-slot array from the id table alone, since there are no includes, and the constructor
 * casts each slot into its field, tags the root and marks the binding dirty. There are no
 * variables and no observed objects, so a rebind only clears the dirty flag. The static inflate
 * and bind methods create instances and check the root view's tag.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tornefen.client.R;
import com.tornefen.core.view.ClearEditText;

public class SearchManagerBinding extends ViewDataBinding {

    /**
     * Null because the layout has no includes; mapBindings places views only by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root, giving the six slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final RelativeLayout llSearchTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only value 1, set by invalidateAll, is ever written besides the initial -1 and the 0 from
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_search_title, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.srlRoot, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }

    public SearchManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-object slots, since there is no include or observable to watch; onFieldChange
        // therefore never has a case to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (ClearEditText) bindings[3];
        this.llSearchTitle = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind matched, so binding this view again through this class finds null
        // and throws.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[5];
        this.srlRoot = (SwipeRefreshLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets the flag and schedules the first pass; with no includes there is no child to
        // invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, pending work is exactly a non-zero flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass does no view work; it only resets the flag under the lock so
            // hasPendingBindings reads false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SearchManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds only for
        // this layout.
        return (SearchManagerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_search_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_search_manager, null, false), bindingComponent);
    }

    @NonNull
    public static SearchManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's exact string is accepted; anything else, including
        // null, throws.
        if ("layout/client_activity_search_manager_0".equals(view.getTag())) {
            return new SearchManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
