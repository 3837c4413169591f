/*
 * Wraps an inflated crm_item_create_title layout so callers reach its gray gap view and title
 * label as fields; the layout has no bindable data. Every static inflate or bind path ends in the
 * constructor, which uses mapBindings with sViewsWithIds to collect the views into an array by
 * index. mDirtyFlags is guarded by the object's lock: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings only clears it.
 */
package com.tornefen.crm.databinding;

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
import com.tornefen.crm.R;

/**
 * Binding for a create-form section title row: a gray gap above the title.
 */
public class CrmItemCreateTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps resource ID to array slot; slot 0 is kept for the root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_gray, 1);
        sViewsWithIds.put(R.id.tv_field, 2);
    }

    @NonNull
    public final View viewGray;
    @NonNull
    public final TextView fieldLabel;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public CrmItemCreateTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, view_gray at 1, tv_field at 2, matching the indices put in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it, so calling bind on this same view again
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.viewGray = (View) bindings[1];
        this.fieldLabel = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any ID and keeps nothing, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view; clearing the flags is all a pass has to do here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmItemCreateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemCreateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CrmItemCreateTitleBinding) DataBindingUtil.inflate(inflater, R.layout.crm_item_create_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmItemCreateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemCreateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.crm_item_create_title, null, false), bindingComponent);
    }

    @NonNull
    public static CrmItemCreateTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemCreateTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and throws here.
        if (!"layout/crm_item_create_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmItemCreateTitleBinding(bindingComponent, view);
    }
}
