/*
 * Binds a pop-up layout that shows one ImageView inside a relative layout root, and exposes both
 * as final fields. inflate or bind produce the instance; bind refuses any view lacking this
 * layout's marker tag. Construction maps the tree once, stores the binding on the root and calls
 * invalidateAll. After that, one lock-guarded flag tracks pending work until executeBindings
 * clears it.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tornefen.client.R;

public class ImgShowPopBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {

        // iv_image goes to slot 1, next to the root in slot 0, so mapBindings is asked for 2
        // slots.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.iv_image, 1);

    }


    // views
    @NonNull

    public final ImageView ivImage;
    @NonNull

    public final RelativeLayout rootLayout;


    /**
     * All bits set until the constructor's invalidateAll() writes 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Does not check the root tag itself; bind does that before calling here. The 0 given to super
     * means there are no observed fields.
     */
    public ImgShowPopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // Index 0 of the result is the root and index 1 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);

        this.ivImage = (ImageView) bindings[1];

        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the marker tag checked in bind once mapping no longer needs it.
        this.rootLayout.setTag(null);


        // Links the root view to this binding so DataBindingUtil can find it from the view.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Marks dirty flag 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * Returns true while the flag is non-zero. The constructor's invalidateAll makes it true, and
     * executeBindings resets it.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Every call reports success; the value passed in is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * Returns false in every case, since no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Consumes the dirty bits under the lock, so hasPendingBindings() reads false afterwards.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static ImgShowPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ImgShowPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The layout id comes from carloan.com.carloan.R, and DataBindingUtil decides which
        // binding class to build for it.
        return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_pop_img_show, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ImgShowPopBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ImgShowPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_pop_img_show, null, false), bindingComponent);

    }

    @NonNull

    public static ImgShowPopBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ImgShowPopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The literal's equals handles a null tag as a mismatch, so an untagged view throws and
        // the message shows "null".
        if (!"layout/client_pop_img_show_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ImgShowPopBinding(bindingComponent, view);

    }

}
