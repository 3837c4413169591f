/*
 * Wraps an inflated loan-creation screen in a binding object that exposes its title include, guide
 * text and two recycler views as fields. The static tables tell mapBindings which array slot each
 * view goes into. The constructor casts those slots into fields, links the title's own binding and
 * marks everything dirty. invalidateAll, onChangeViewTitle and executeBindings share one flag word
 * and always touch it under the object's lock, and each binding pass also drives the title
 * binding.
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
 * Binding for the activity_loan_create layout. It holds no variables, so a pass only clears the flags and runs its included bindings.
 */
public class ActivityLoanCreateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root LinearLayout, 1 the title include, and 2 to 4 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a child of slot 0, is tagged view_title and has its binding stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot; for example rv_spec ends up in bindings[4], which the
        // constructor casts to rvSpec.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.rv_spec, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSpec;
    @NonNull
    public final android.widget.TextView tvGuide;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. After construction, bit 0x2 marks a full invalidate and bit 0x1 a
     * change reported by the title binding.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoanCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field slot, which onFieldChange routes to the title binding as slot
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping has already read the root's layout tag, so the plain tag is cleared here.
        this.mboundView0.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        setContainedBinding(this.viewTitle);
        this.tvGuide = (android.widget.TextView) bindings[2];
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvSpec = (android.support.v7.widget.RecyclerView) bindings[4];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and invalidates the title binding as well, so both rebind on the pass
     * requested next.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while this object's flags are non-zero or while the title binding still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is ignored for every id, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0 is handled; any other id returns false without touching the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * A change with field id 0 sets bit 0x1 and returns true; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the title binding runs, so a change flagged
     * during that run stays set for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }

    /**
     * Uses the default binding component; root may be null, and attachToRoot decides whether the
     * new view is added to it.
     */
    @NonNull
    public static ActivityLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoanCreateBinding>inflate(inflater, R.layout.activity_loan_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoanCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the result, so it goes through the
     * tag check in bind.
     */
    @NonNull
    public static ActivityLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_loan_create, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoanCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_loan_create_0. A missing tag compares as
        // unequal, and the exception message then shows null.
        if (!"layout/activity_loan_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanCreateBinding(bindingComponent, view);
    }
}
