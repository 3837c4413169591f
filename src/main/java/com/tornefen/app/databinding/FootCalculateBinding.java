/*
 * Gives typed access to the views of the foot_calculate layout: a LinearLayout root and four
 * TextViews. Any static inflate or bind overload builds the instance. The constructor maps views
 * by id into fixed slots, marks the binding dirty and asks for a rebind. There are no variables or
 * observed fields, so executeBindings only takes and zeroes the dirty flags that
 * hasPendingBindings reports.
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

public class FootCalculateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. The constructor reads
        // slot 0 as the root, so these ids start at 1 and the slot count passed to mapBindings is
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_benjin_dec, 1);
        sViewsWithIds.put(R.id.tv_all_benjin_num, 2);
        sViewsWithIds.put(R.id.tv_all_lixi_dec, 3);
        sViewsWithIds.put(R.id.tv_all_lixi_num, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAllBenjinDec;
    @NonNull
    public final TextView tvAllBenjinNum;
    @NonNull
    public final TextView tvAllLixiDec;
    @NonNull
    public final TextView tvAllLixiNum;
    /**
     * Pending-work bits: a nonzero value means a rebind is still due. invalidateAll,
     * hasPendingBindings and executeBindings read or write it only under synchronized(this).
     */
    private long mDirtyFlags;

    public FootCalculateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set before mapping, so the binding counts as dirty from the start;
        // invalidateAll below then narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag string, so a later bind() on this root view no longer
        // matches the tag check and throws.
        this.rootLayout.setTag(null);
        this.tvAllBenjinDec = (TextView) bindings[1];
        this.tvAllBenjinNum = (TextView) bindings[2];
        this.tvAllLixiDec = (TextView) bindings[3];
        this.tvAllLixiNum = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as executeBindings, which reads and zeroes these flags, so a
        // concurrent reset cannot overwrite this mark half-way.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored here; every id returns true and the value is ignored.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the method's whole effect;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Supplies the default component and defers to the four-argument form, which inflates through
     * DataBindingUtil and can attach the view to root.
     */
    @NonNull
    public static FootCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootCalculateBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.foot_calculate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then passes the view through bind, so a root without the
     * expected tag throws instead of returning a binding.
     */
    @NonNull
    public static FootCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.foot_calculate, null, false), bindingComponent);
    }

    @NonNull
    public static FootCalculateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCalculateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string identifies the layout; any other tag, including null, fails equals and
        // falls through to the exception.
        if ("layout/foot_calculate_0".equals(view.getTag())) {
            return new FootCalculateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
