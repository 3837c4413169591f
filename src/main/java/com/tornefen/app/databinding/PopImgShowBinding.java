/*
 * Holds typed references to a popup layout made of a RelativeLayout root and one ImageView. The
 * static inflate and bind methods create the view tree and hand it to the constructor. The
 * constructor maps the views into a two-slot array and marks the binding dirty. There are no
 * variables and no observed fields, so dirtyFlags only records whether invalidateAll has run since
 * the last executeBindings.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tornefen.app.R;

public class PopImgShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps iv_image to slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout root;
    /**
     * Starts at -1, so hasPendingBindings reports true even before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_image, 1);
    }

    public PopImgShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The array has two slots: the root at 0 and iv_image at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root after mapping has used it.
        this.root.setTag(null);
        setRootTag(root);

        // Sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether -1 or 1, means a pass is still pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; with nothing bound, the pass only resets the
        // pending state.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static PopImgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopImgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding it creates for pop_img_show.
        return (PopImgShowBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.pop_img_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopImgShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopImgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.pop_img_show, null, false), bindingComponent);
    }

    @NonNull
    public static PopImgShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopImgShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root whose tag is null fails here, and the message ends in "view:null".
        if (!"layout/pop_img_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopImgShowBinding(bindingComponent, view);
    }

}
