/*
 * Gives typed access to the views of the im_pop_add_often_use layout: an EditText, a LinearLayout
 * and four TextViews inside a CardView. mapBindings walks the inflated tree once using a static
 * id-to-slot table, and the constructor casts each slot into a field. Instances come from inflate,
 * which inflates and then binds, or from bind, which checks the root's layout tag first. No
 * variables are bound, so the one dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.tornefen.im.binding;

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

import com.tornefen.im.R;

public class AddOftenUseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each referenced view id to its slot in the array mapBindings returns; slot 0 is kept
     * for the root, which mapBindings finds by its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvOftenLength;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSent;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id root lands in slot 1 as contentLayout, not in slot 0, which holds the
        // CardView that is the binding's actual root.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.tv_often_length, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.tv_sent, 6);
    }

    public AddOftenUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set, so the binding counts as pending even before invalidateAll below
        // replaces this with 1.
        this.dirtyFlags = -1L;
        // 7 slots: the root at 0 plus the six ids registered above at 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etInput = (EditText) bindings[3];
        this.cardView = (CardView) bindings[0];
        // Drops the layout tag that bind checked, so a later bind on this same view fails the tag
        // test.
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.tvOftenLength = (TextView) bindings[4];
        this.tvSave = (TextView) bindings[5];
        this.tvSent = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, as no view here depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AddOftenUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddOftenUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddOftenUseBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_pop_add_often_use, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddOftenUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddOftenUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes have no container to be
        // resolved against.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_pop_add_often_use, null, false), bindingComponent);
    }

    @NonNull
    public static AddOftenUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddOftenUseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view inflated from another layout, or one
        // already bound, ends here with the tag it had.
        if (!"layout/im_pop_add_often_use_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddOftenUseBinding(bindingComponent, view);
    }
}
