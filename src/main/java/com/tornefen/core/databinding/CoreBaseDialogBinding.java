/*
 * Binds the base dialog layout as typed fields: a title, an image, a message, and a negative and a
 * positive button separated by a column line. Static factories inflate the layout, or check an
 * existing view's tag before wrapping it. The constructor casts each mapped slot to its field.
 * There are no variables or observed fields, so the dirty flag is only set by invalidateAll and
 * cleared by executeBindings.
 */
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

import com.tornefen.core.R;

public class CoreBaseDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
        // This id resolves through com.tornefen.im.R rather than this module's R.
        sViewsWithIds.put(com.tornefen.im.R.id.message, 3);
        // The negtive id feeds the negative button field at slot 4.
        sViewsWithIds.put(R.id.negtive, 4);
        sViewsWithIds.put(R.id.column_line, 5);
        sViewsWithIds.put(R.id.positive, 6);
    }
    // views
    @NonNull
    public final android.view.View columnLine;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Private, unlike the other views, so callers reach the root through getRoot instead.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.Button negative;
    @NonNull
    public final android.widget.Button positive;
    @NonNull
    public final android.widget.TextView title;

    private long mDirtyFlags = -1L;

    public CoreBaseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 7 slots: the root plus six ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.columnLine = (android.view.View) bindings[5];
        this.image = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message = (android.widget.TextView) bindings[3];
        this.negative = (android.widget.Button) bindings[4];
        this.positive = (android.widget.Button) bindings[6];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CoreBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CoreBaseDialogBinding)DataBindingUtil
            .inflate(inflater, com.tornefen.im.R.layout.core_base_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoreBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tornefen.im.R.layout.core_base_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static CoreBaseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreBaseDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/core_base_dialog_0, including untagged views.
        if (!"layout/core_base_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoreBaseDialogBinding(bindingComponent, view);
    }
}
