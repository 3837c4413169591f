package com.tornefen.core.databinding;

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

import com.tornefen.core.R;

/**
 * Binding for the image popup layout: one image inside a root RelativeLayout. It has no variables.
 */
public class ImageShowPopupBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * A single mapped id in slot 1. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout root;

    private long mDirtyFlags = -1L;

    /**
     * Requires a view inflated from core_pop_img_show.
     */
    public ImageShowPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,  root, 0);
        // Two slots: root and image. Adding an id needs a larger count here.
        final Object[] bindings = mapBindings(bindingComponent,  root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Removes the checked layout tag from the root.
        this.root.setTag(null);
        // Stores the binding on the root so later lookups from the view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all views dirty with the one flag bit and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending until the next executeBindings resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so the value is ignored and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so nothing is ever reported as changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock. No views are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view(s) in the layout along with any necessary data bindings. This
     * <code>LayoutInflater</code> is used to inflate the layout resource into the
     * <code>root</code> ViewGroup. The <code>attachToParent</code> flag can
     * be used to specify whether the layout should be immediately added to root as
     * well.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param root The root into which the views will be inflated.
     * @param attachToParent Whether the inflated hierarchy should be attached to the root parameter?
     *
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static ImageShowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings. This
     * <code>LayoutInflater</code> is used to inflate the layout resource into the
     * <code>root</code> ViewGroup. The <code>attachToParent</code> flag can
     * be used to specify whether the layout should be immediately added to root as
     * well.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param root The root into which the views will be inflated.
     * @param attachToParent Whether the inflated hierarchy should be attached to the root parameter?
     * @param bindingComponent The DataBinding Component
     *
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static ImageShowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImageShowPopupBinding>inflate(inflater, R.layout.core_pop_img_show, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @return The ViewDataBinding containing references to the views in the layout
      * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static ImageShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param bindingComponent The DataBinding Component
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static ImageShowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         return bind(inflater.inflate(R.layout.core_pop_img_show,  null, false), bindingComponent);
    }
    @NonNull
    public static ImageShowPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged for core_pop_img_show is accepted. A missing or other tag throws and
     * names the tag seen.
     */
    @NonNull
    public static ImageShowPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/core_pop_img_show_0".equals(view.getTag())) {
            return new ImageShowPopupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
