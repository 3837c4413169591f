/*
 * Holds typed references to the views of the activity_main layout: toolbar, title texts, tab
 * container, floating action buttons and bottom bar. The static block maps 14 view ids to slots 1
 * to 14. The constructor has mapBindings fill a 15-slot array, with the root LinearLayout in slot
 * 0, and casts each slot into a field. The layout has no includes and observes no fields, so the
 * dirty flag only records that a refresh was requested, and executeBindings just clears it.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.tornefen.app.R;
import com.tornefen.core.view.BottomBar;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class MainActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FloatingActionButton actionA;
    @NonNull
    public final FloatingActionButton actionB;
    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final FloatingActionButton fabBtn;
    @NonNull
    public final FloatingActionsMenu fabMenu;
    @NonNull
    public final FrameLayout flTabContainer;
    @NonNull
    public final ImageView ivImIndex;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RelativeLayout rlIm;
    @NonNull
    public final FrameLayout rlRoot;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvUnread;
    /**
     * The value 1 means a refresh is requested; the start value of -1 lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 15 slots: slot 0 is the root and slots 1 to 14 come from sViewsWithIds. For example,
        // R.id.fab_btn maps to slot 9 and is cast to FloatingActionButton as fabBtn.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.actionA = (FloatingActionButton) bindings[11];
        this.actionB = (FloatingActionButton) bindings[12];
        this.bottomBar = (BottomBar) bindings[13];
        this.fabBtn = (FloatingActionButton) bindings[9];
        this.fabMenu = (FloatingActionsMenu) bindings[10];
        this.flTabContainer = (FrameLayout) bindings[8];
        this.ivImIndex = (ImageView) bindings[5];
        this.llAdd = (LinearLayout) bindings[14];
        this.rlIm = (RelativeLayout) bindings[4];
        this.rlRoot = (FrameLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a tag to clear; every other view is found by its id.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[3];
        this.tvUnread = (TextView) bindings[6];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no child bindings, setting the flag and requesting a rebind is all a full
            // refresh takes.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, pending work depends only on this binding's own flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; no view is updated during the pass.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the carloan.com.carloan R class.
        return (MainActivityBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the new root through bind's tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_main_0 is accepted; any other view leads to a
        // RuntimeException that names the tag it found.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new MainActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.rl_im, 4);
        sViewsWithIds.put(R.id.iv_im_index, 5);
        sViewsWithIds.put(R.id.tv_unread, 6);
        // The ids for slots 7 and 8 come from the com.tornefen.auth and carloan.com.carloan R
        // classes rather than com.tornefen.app.R.
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_root, 7);
        sViewsWithIds.put(carloan.com.carloan.R.id.fl_tab_container, 8);
        sViewsWithIds.put(R.id.fab_btn, 9);
        sViewsWithIds.put(R.id.fab_menu, 10);
        sViewsWithIds.put(R.id.action_a, 11);
        sViewsWithIds.put(R.id.action_b, 12);
        sViewsWithIds.put(R.id.bottomBar, 13);
        sViewsWithIds.put(R.id.ll_add, 14);
    }
}
