/*
 * Gives typed access to the app_rank_board_foot layout, a LinearLayout root with three TextViews.
 * The inflate overloads either go through DataBindingUtil or inflate directly and call bind. bind
 * only builds the object when the root still carries this layout's marker tag. The constructor
 * maps ids to array slots, stores the views and requests a first rebind; later rebinds reset the
 * dirty flag and change no view.
 */
package com.tornefen.app.databinding;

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
import android.widget.TextView;

import com.tornefen.app.R;

public class AppRankBoardFootBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; invalidateAll later uses 1, and either nonzero value means
     * pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvRankCon;

    @NonNull
    public final TextView tvRankDec;

    @NonNull
    public final TextView tvRankMe;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_rank_me takes slot 1, tv_rank_con 2 and tv_rank_dec 3, while slot 0 stays for the
        // root.
        sViewsWithIds.put(R.id.tv_rank_me, 1);
        sViewsWithIds.put(R.id.tv_rank_con, 2);
        sViewsWithIds.put(R.id.tv_rank_dec, 3);
    }

    public AppRankBoardFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 4: bindings[1] is tvRankMe, bindings[2] is tvRankCon and bindings[3] is
        // tvRankDec, matching the table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // The root held the marker tag; it is cleared here and replaced with the binding by
        // setRootTag.
        this.root.setTag(null);
        this.tvRankCon = (TextView) bindings[2];
        this.tvRankDec = (TextView) bindings[3];
        this.tvRankMe = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the requested rebind runs.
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
            if (this.mDirtyFlags != 0) {
                // Both this check and the reset in executeBindings take the lock on this binding.
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Zero observable fields were declared to the super constructor, so this can only return
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // This reset is all a rebind does.
            this.mDirtyFlags = 0;

        }
    }

    @NonNull
    public static AppRankBoardFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppRankBoardFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppRankBoardFootBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_rank_board_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppRankBoardFootBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component; the two-argument overload then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppRankBoardFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_rank_board_foot, null, false), bindingComponent);
    }

    @NonNull
    public static AppRankBoardFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppRankBoardFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Both inflate paths without a parent end here, so a view from another layout is refused
        // with a RuntimeException.
        if ("layout/app_rank_board_foot_0".equals(view.getTag())) {
            return new AppRankBoardFootBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
