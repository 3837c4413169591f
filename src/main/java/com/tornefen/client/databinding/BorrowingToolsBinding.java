/*
 * Wraps the client_activity_borrowing_tools layout for data binding. The inflate methods build the
 * view tree and the binding together, while bind checks the root's layout tag before it wraps a
 * view that already exists. The constructor picks the root, the included title binding and the
 * tool text views out of one mapped array by fixed index. mDirtyFlags records pending work under
 * this object's lock; executeBindings clears it and then runs the title's bindings, the only work
 * done here.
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
 * Binding for the client_activity_borrowing_tools layout: the title and the five tool entries.
 */
public class BorrowingToolsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included title at 1 and the five text views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, holds one client_view_title include, which is bound into slot 1.
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        // Maps each view id to its slot, so mapBindings can place every text view it finds in the
        // tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_calculator, 2);
        sViewsWithIds.put(R.id.tv_car_evaluation, 3);
        sViewsWithIds.put(R.id.tv_house_calculator, 4);
        sViewsWithIds.put(R.id.tv_house_evaluation, 5);
        sViewsWithIds.put(R.id.tv_rate_calculator, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView tvCarCalculator;
    @NonNull
    public final android.widget.TextView tvCarEvaluation;
    @NonNull
    public final android.widget.TextView tvHouseCalculator;
    @NonNull
    public final android.widget.TextView tvHouseEvaluation;
    @NonNull
    public final android.widget.TextView tvRateCalculator;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BorrowingToolsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the title binding, as
        // onFieldChange shows.
        super(bindingComponent, root, 1);
        // Walks the tree from root and fills the 7-slot array by the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag off the root LinearLayout once the views are mapped.
        this.mboundView0.setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding, so it is tied to this binding's lifecycle.
        setContainedBinding(this.viewTitle);
        this.tvCarCalculator = (android.widget.TextView) bindings[2];
        this.tvCarEvaluation = (android.widget.TextView) bindings[3];
        this.tvHouseCalculator = (android.widget.TextView) bindings[4];
        this.tvHouseEvaluation = (android.widget.TextView) bindings[5];
        this.tvRateCalculator = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view, so a lookup by that view returns it.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; bit 0x1 is kept for changes in the title.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, since executeBindings hands work on to it.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id and value is ignored, and the call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding viewTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the title runs, so a change that comes meanwhile sets
            // them again and stays pending.
            mDirtyFlags = 0;
        }
        // Only the title binding has work to do here.
        executeBindingsOn(viewTitle);
    }

    @NonNull
    public static BorrowingToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BorrowingToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root's tag.
        return DataBindingUtil.<BorrowingToolsBinding>inflate(inflater, R.layout.client_activity_borrowing_tools, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BorrowingToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BorrowingToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and attaches nothing, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.client_activity_borrowing_tools, null, false), bindingComponent);
    }
    @NonNull
    public static BorrowingToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BorrowingToolsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag at all, fails here, and the message carries
        // the tag found.
        if (!"layout/client_activity_borrowing_tools_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BorrowingToolsBinding(bindingComponent, view);
    }
}
