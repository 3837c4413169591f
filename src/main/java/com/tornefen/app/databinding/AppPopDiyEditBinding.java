/*
 * Holds typed references to the views of the app_pop_diy_edit layout: an EditText, a LinearLayout
 * menu with two TextViews, a size TextView and a plain View, all inside a private CardView root.
 * The constructor matches each id to a slot of the array from mapBindings and casts it. The static
 * inflate and bind overloads are the ways in, and all of them reach that constructor. The flag
 * methods keep the binding lifecycle working, but executeBindings only resets the flag, so nothing
 * on screen changes on a rebind.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class AppPopDiyEditBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table, filled once in the static block; the slots run 1 to 6 and the constructor
     * casts by those numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llMenu;

    /**
     * The CardView comes from slot 0, the root of the layout.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComfire;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final View view1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_comfire, 3);
        // view_1 is held as a plain View, so any view type under that id passes the cast at its
        // slot.
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.et_input, 6);
    }

    public AppPopDiyEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: slot 0 for the root and 1 to 6 for the ids; R.id.et_input maps to 6, so
        // bindings[6] is cast to EditText.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etInput = (EditText) bindings[6];
        this.llMenu = (LinearLayout) bindings[1];
        this.root = (CardView) bindings[0];
        // Drops the layout marker that bind tested, then setRootTag puts this binding on the root
        // view.
        this.root.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvComfire = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[5];
        this.view1 = (View) bindings[4];
        setRootTag(root);
        // Sets the flag and asks for a rebind, so executeBindings runs once that request is
        // served.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock shared with hasPendingBindings and executeBindings, so reads
            // and resets stay in order across threads.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false: with zero tracked fields there is no change to respond to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists to set; returning true means every call is taken as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings return false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppPopDiyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPopDiyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppPopDiyEditBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_pop_diy_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppPopDiyEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPopDiyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which throws if the root lacks the
        // expected marker tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_pop_diy_edit, null, false), bindingComponent);
    }

    @NonNull
    public static AppPopDiyEditBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPopDiyEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/app_pop_diy_edit_0".equals(view.getTag())) {
            return new AppPopDiyEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
