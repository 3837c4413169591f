/*
 * Wraps the crm_pager_top_three layout so callers reach its label text, time text, pie chart and
 * empty text as typed fields instead of looking each view up. Every static inflate and bind method
 * ends in the constructor. The constructor walks the view tree once, fills the fields from the
 * slots sViewsWithIds assigns, and then marks the binding dirty. The base class later invokes
 * executeBindings to finish that pending pass, and onFieldChange never asks for another.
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

import com.tornefen.app.R;

/**
 * Binding for the crm_pager_top_three layout. It holds no variables, so a pass only clears the flags.
 */
public class CrmPagerTopThreeBinding extends ViewDataBinding {

    /**
     * Null because no included layouts need slots in the array mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
     * R.id.pie_chart, for example, lands in bindings[3].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.pie_chart, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CrmPagerTopThreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids put above. The count must be at least one
        // more than the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag stores this binding on the
        // root, so a later bind on this same view throws.
        this.mboundView0.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.timeText = (android.widget.TextView) bindings[2];
        this.pieChart = (com.github.mikephil.charting.charts.PieChart) bindings[3];
        this.emptyText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the single flag bit and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so a set
        // here and a reset there never interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it here, so the flag stays set until the base
        // class calls executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and stores nothing, so a caller's value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CrmPagerTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPagerTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind in one step; a non-null root supplies layout
        // params even when attachToRoot is false.
        return DataBindingUtil.<CrmPagerTopThreeBinding>inflate(inflater, R.layout.crm_pager_top_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmPagerTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPagerTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
        // the caller adds it to a container.
        return bind(inflater.inflate(R.layout.crm_pager_top_three, null, false), bindingComponent);
    }

    @NonNull
    public static CrmPagerTopThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmPagerTopThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout. A view from another layout, or one
        // already bound, fails here, because the constructor nulls the tag.
        if (!"layout/crm_pager_top_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmPagerTopThreeBinding(bindingComponent, view);
    }
}
