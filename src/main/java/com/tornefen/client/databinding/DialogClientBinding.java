/*
 * Gives the home advert popup typed access to its root LinearLayout, its image view and its close
 * button, which mapBindings places in a three-slot array using the id table. No variables or
 * observed fields exist, so the single dirty bit only marks that a pass is due and executeBindings
 * clears it. The popup's image and close behaviour have to be set up on the two public fields,
 * because this binding assigns nothing to them. Instances come from the inflate overloads or from
 * bind after its tag check.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.client.R;

/**
 * Binding for the dialog_client layout: the home advert popup of the client main screen, its
 * image and close button.
 */
public class DialogClientBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include, so only the id table guides mapBindings.
        sIncludes = null;
        // The image goes to slot 1 and the close button to slot 2, and the casts in the
        // constructor read the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_image, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivHomeImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which is why onFieldChange never returns true.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two id-mapped image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's locating tag is cleared here before setRootTag runs.
        this.mboundView0.setTag(null);
        this.ivHomeImage = (android.widget.ImageView) bindings[1];
        this.ivClose = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, so any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, since neither image view has a bound
            // property.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogClientBinding>inflate(inflater, R.layout.dialog_client, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached and then validated by bind.
        return bind(inflater.inflate(R.layout.dialog_client, null, false), bindingComponent);
    }
    @NonNull
    public static DialogClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check runs before the constructor casts the views, so a root of another layout fails
        // here with its tag in the message.
        if (!"layout/dialog_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogClientBinding(bindingComponent, view);
    }
}
