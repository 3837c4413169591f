/*
 * Binds a layout whose root is a single ImageView and exposes that view as headerImage. Instances
 * come from inflate or bind; bind checks the layout marker tag before the constructor runs. The
 * constructor maps the one-view tree, clears the tag and requests a first rebind. A lock-guarded
 * flag, set by invalidateAll and cleared by executeBindings, answers hasPendingBindings.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornefen.client.R;

public class LoanOrderCreateHeaderBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no child ids are mapped; only the root is captured.
     */
    @Nullable

    private static final SparseIntArray viewsWithIds = null;


    // views
    @NonNull

    public final ImageView headerImage;


    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() runs. The constructor's invalidateAll() then sets the flags to 1.
     */
    private long dirtyFlags = -1L;

    /**
     * bind performs the tag check, and this constructor does not repeat it. The 0 passed to super
     * means no observed fields.
     */
    public LoanOrderCreateHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // Asks for 1 slot, which holds the root alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);

        // The root view itself is the ImageView, so headerImage and getRoot() refer to the same
        // view.
        this.headerImage = (ImageView) bindings[0];

        // Clears the marker tag on the image view, which is also the root.
        this.headerImage.setTag(null);


        // Records this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Sets dirty flag 1 under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * True until executeBindings zeroes the flag, and true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Reports true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * With no tracked fields, this returns false for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Consumes the dirty bits under the lock, so hasPendingBindings() is false afterwards.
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

    public static LoanOrderCreateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanOrderCreateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Unlike the other inflate paths shown, this one takes the layout id from
        // com.tornefen.client.R; DataBindingUtil picks the binding class for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.client_loan_order_create_header, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static LoanOrderCreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanOrderCreateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.client_loan_order_create_header, null, false), bindingComponent);

    }

    @NonNull

    public static LoanOrderCreateHeaderBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static LoanOrderCreateHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Throws when the tag is absent or differs. A null tag reads as a mismatch, and the
        // message shows "null".
        if (!"layout/client_loan_order_create_header_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new LoanOrderCreateHeaderBinding(bindingComponent, view);

    }

}
