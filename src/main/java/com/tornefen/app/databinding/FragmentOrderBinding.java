/*
 * Binds the fragment_order layout, which holds a radio group with three radio buttons and a frame
 * container, with no included layouts and no observed fields. mapBindings fills six slots from
 * viewsWithIds alone, because includes is null, and the constructor casts each slot into its typed
 * field. One dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, which has no
 * other views or bindings to update.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tornefen.app.R;

public class FragmentOrderBinding extends ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // With no included layouts there is no include table, so mapBindings relies on
        // viewsWithIds alone.
        includes = null;
        // Five id-to-slot pairs, 1 to 5, with slot 0 left for the root; example: fl_container goes
        // to 5 and is cast to FrameLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rg_order, 1);
        viewsWithIds.put(carloan.com.carloan.R.id.rb_order1, 2);
        viewsWithIds.put(carloan.com.carloan.R.id.rb_order2, 3);
        viewsWithIds.put(carloan.com.carloan.R.id.rb_order3, 4);
        viewsWithIds.put(carloan.com.carloan.R.id.fl_container, 5);
    }

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RadioButton rbOrder1;
    @NonNull
    public final RadioButton rbOrder2;
    @NonNull
    public final RadioButton rbOrder3;
    @NonNull
    public final RadioGroup rgOrder;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts fully set until the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Six slots cover the root at 0 and the five ids at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.flContainer = (FrameLayout) bindings[5];
        this.rbOrder1 = (RadioButton) bindings[2];
        this.rbOrder2 = (RadioButton) bindings[3];
        this.rbOrder3 = (RadioButton) bindings[4];
        this.rgOrder = (RadioGroup) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

@Override
public void invalidateAll() {
    synchronized (this) {
        // The only flag this class uses; set here and cleared in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    // With no included binding, pending work depends on this flag alone.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing; the class holds no variables.
    return true;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so every change notice is reported as not handled.
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // Only clears the flag under the lock; with no includes or bound expressions, a pass changes
    // no views.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
}
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
@NonNull
public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOrderBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_order, root, attachToRoot, bindingComponent);
}
@NonNull
public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the layout's root view comes back and goes through bind's tag
    // check.
    return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_order, null, false), bindingComponent);
}
@NonNull
public static FragmentOrderBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag other than layout/fragment_order_0, including null, throws instead of building a
    // binding over the wrong views.
    if (!"layout/fragment_order_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentOrderBinding(bindingComponent, view);
}
}
