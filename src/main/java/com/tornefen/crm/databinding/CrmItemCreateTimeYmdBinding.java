/*
 * Binds the views of layout crm_item_create_time_ymd to typed fields: mapBindings fills an array
 * with the root in slot 0 and the five id-bearing views in slots 1 to 5, as set in sViewsWithIds.
 * The layout has no variables, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings has nothing to write. bind rejects any view whose tag does not name this
 * layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tornefen.crm.R;

/**
 * Binding for a create-form row that picks a year-month-day date: label, required mark, the picked date, unit and arrow.
 */
public class CrmItemCreateTimeYmdBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slot numbers must
     * match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field, 1);
        sViewsWithIds.put(R.id.tv_must, 2);
        sViewsWithIds.put(R.id.tv_input, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.iv_go_right, 5);
    }

    @NonNull
    public final TextView fieldLabel;
    @NonNull
    public final TextView mustMark;
    @NonNull
    public final TextView inputText;
    @NonNull
    public final TextView unitLabel;
    @NonNull
    public final ImageView goRightIcon;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public CrmItemCreateTimeYmdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five mapped views; the layout has no includes, so sIncludes
        // is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag also clears the layout tag that bind checks, so this class's
        // bind would reject the same view a second time.
        this.mboundView0.setTag(null);
        this.fieldLabel = (TextView) bindings[1];
        this.mustMark = (TextView) bindings[2];
        this.inputText = (TextView) bindings[3];
        this.unitLabel = (TextView) bindings[4];
        this.goRightIcon = (ImageView) bindings[5];
        // Records this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every change to mDirtyFlags is made under this object's lock, as the reads in
        // hasPendingBindings are.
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
        // No variables exist, so any id is reported as accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the dirty flags are reset; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmItemCreateTimeYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemCreateTimeYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CrmItemCreateTimeYmdBinding) DataBindingUtil.inflate(inflater, R.layout.crm_item_create_time_ymd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmItemCreateTimeYmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemCreateTimeYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, so it gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.crm_item_create_time_ymd, null, false), bindingComponent);
    }

    @NonNull
    public static CrmItemCreateTimeYmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemCreateTimeYmdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, meaning it was inflated from
        // crm_item_create_time_ymd; any other tag, or none, throws RuntimeException.
        if (!"layout/crm_item_create_time_ymd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmItemCreateTimeYmdBinding(bindingComponent, view);
    }
}
