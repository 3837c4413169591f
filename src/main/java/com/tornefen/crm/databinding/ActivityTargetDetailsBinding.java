/*
 * Binds the crm_activity_target_details layout, a LinearLayout root holding five included layouts
 * and a RecyclerView, and exposes each of them as a field. The constructor maps the inflated tree
 * into a seven-slot array, links each included binding as a child, and calls invalidateAll so the
 * first pass is scheduled. Changes reported by the children arrive in onFieldChange, which sets
 * one bit per child in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * then runs each child's pending bindings in a fixed order. Instances come from the static inflate
 * and bind factories.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class ActivityTargetDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: slot 0 is the root, slots 1 to 5 are the includes and slot 6 is the
        // RecyclerView. The count must match the 7 passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        // Declares the includes that sit directly under slot 0. Names, slots and layout ids line
        // up by position, so crm_item_create_text_single_number appears twice and becomes two
        // separate bindings in slots 3 and 4.
        sIncludes.setIncludes(
                0,
                new String[]{"crm_view_title", "crm_item_create_time_ymd", "crm_item_create_text_single_number", "crm_item_create_text_single_number", "crm_item_create_title"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.crm_view_title, carloan.com.carloan.R.layout.crm_item_create_time_ymd, carloan.com.carloan.R.layout.crm_item_create_text_single_number, carloan.com.carloan.R.layout.crm_item_create_text_single_number, carloan.com.carloan.R.layout.crm_item_create_title});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding of its own, so it is mapped by id into slot 6.
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @Nullable
    public final CrmItemCreateTimeYmdBinding itemCreateTimeYmd;
    @Nullable
    public final CreateTextSingleNumberItemBinding itemCreateTextSingleNumber1;
    @Nullable
    public final CreateTextSingleNumberItemBinding itemCreateTextSingleNumber2;
    @Nullable
    public final CrmItemCreateTitleBinding itemCreateTitle;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds one bit per observed child (0x1 to 0x10) plus 0x20 for a full rebind. Starting at -1
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityTargetDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the tree once and fills the array by slot, using sIncludes for
        // included roots and sViewsWithIds for plain views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemCreateTimeYmd = (CrmItemCreateTimeYmdBinding) bindings[2];
        // setContainedBinding links the child to this binding, so the child's rebinds are driven
        // through this binding rather than scheduled separately.
        setContainedBinding(this.itemCreateTimeYmd);
        this.itemCreateTextSingleNumber2 = (CreateTextSingleNumberItemBinding) bindings[4];
        setContainedBinding(this.itemCreateTextSingleNumber2);
        this.itemCreateTitle = (CrmItemCreateTitleBinding) bindings[5];
        setContainedBinding(this.itemCreateTitle);
        this.recyclerView = (RecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping has read it, so a second bind call on the same root
        // fails the tag check.
        this.rootLayout.setTag(null);
        this.itemCreateTextSingleNumber1 = (CreateTextSingleNumberItemBinding) bindings[3];
        setContainedBinding(this.itemCreateTextSingleNumber1);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any single-child bits are replaced and the flags become
            // exactly 0x20.
            mDirtyFlags = 0x20L;
        }
        // Each included binding is dereferenced with no null check, so mapBindings must have
        // filled all five include slots before this runs.
        viewTitle.invalidateAll();
        itemCreateTimeYmd.invalidateAll();
        itemCreateTextSingleNumber1.invalidateAll();
        itemCreateTextSingleNumber2.invalidateAll();
        itemCreateTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The children are polled
            // only when those flags are clear, and any one pending child makes the whole binding
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        if (itemCreateTimeYmd.hasPendingBindings()) {
            return true;
        }
        if (itemCreateTextSingleNumber1.hasPendingBindings()) {
            return true;
        }
        if (itemCreateTextSingleNumber2.hasPendingBindings()) {
            return true;
        }
        if (itemCreateTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which fields were registered, not slot order: 0 is
        // itemCreateTimeYmd, 1 and 4 are the two number rows, 2 is itemCreateTitle and 3 is
        // viewTitle.
        switch (localFieldId) {
            case 0:
                return onChangeItemCreateTimeYmd((CrmItemCreateTimeYmdBinding) object, fieldId);
            case 1:
                return onChangeSingleNumber1((CreateTextSingleNumberItemBinding) object, fieldId);
            case 2:
                return onChangeItemCreateTitle((CrmItemCreateTitleBinding) object, fieldId);
            case 3:
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
            case 4:
                return onChangeSingleNumber2((CreateTextSingleNumberItemBinding) object, fieldId);
        }
        // Any id outside 0 to 4 is ignored and reports no change.
        return false;
    }

    private boolean onChangeItemCreateTimeYmd(CrmItemCreateTimeYmdBinding ItemCreateTimeYmd, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: after invalidateAll the flags are 0x20, and this change ORs in 0x1 to
                // give 0x21.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSingleNumber1(CreateTextSingleNumberItemBinding singleNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCreateTitle(CrmItemCreateTitleBinding ItemCreateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 belongs to viewTitle, even though it is local field 3 and sits in slot
                // 1.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSingleNumber2(CreateTextSingleNumberItemBinding singleNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A change that arrives while the
            // children are rebinding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in slot order 1 to 5, and each runs only the work it has pending.
        executeBindingsOn(viewTitle);
        executeBindingsOn(itemCreateTimeYmd);
        executeBindingsOn(itemCreateTextSingleNumber1);
        executeBindingsOn(itemCreateTextSingleNumber2);
        executeBindingsOn(itemCreateTitle);
    }
    @NonNull
    public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the root's layout params be resolved against parent.
        // When attachToRoot is true, the view is also added to parent.
        return (ActivityTargetDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_target_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against. The result then passes through bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_target_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTargetDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of variant 0 of this layout. Any other tag, null included,
        // throws before a binding is built.
        if (!"layout/crm_activity_target_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTargetDetailsBinding(bindingComponent, view);
    }
}
