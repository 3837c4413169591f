/*
 * Binds the guide layout to typed fields: the RelativeLayout root and the ViewPager of guide
 * pages. The layout has no includes and no variables. The constructor maps two slots, stores the
 * binding on the root and marks it dirty. A later pass only clears that flag.
 */
package com.tornefen.auth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.tornefen.auth.R;

/**
 * Binding for the auth_activity_guide layout, the guide: its root and the pager of guide pages.
 * Slot 0 is the root, then the views with ids.
 */
public class AuthActivityGuideBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutRoot;
    public final ViewPager viewPager;
    /**
     * -1 until the first pass. invalidateAll sets it to 1 and executeBindings to 0, both under the
     * lock.
     */
    private long mDirtyFlags = -1;

    static {
        // There are no included layouts, so mapBindings gets null here. The only id view is the
        // pager in slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    public AuthActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Unlike the bindings with a title include, this one keeps the root as a typed field
        // instead of only clearing its tag.
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        }
        // With no includes, only this binding's flag can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AuthActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is refused with a RuntimeException.
        if ("layout/auth_activity_guide_0".equals(view.getTag())) {
            return new AuthActivityGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
