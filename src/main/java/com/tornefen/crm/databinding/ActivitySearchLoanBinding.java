/*
 * Binds the search-loan screen's layout: a root LinearLayout, an included title layout with its
 * own binding, and a RecyclerView. The constructor maps the views into a three-slot array, makes
 * the title binding a child of this one, and calls invalidateAll so that a first rebind is queued.
 * Dirty state lives in mDirtyFlags and is read and written while synchronized on this. A rebind
 * sets nothing on this binding's own views; it only runs the title binding. The static inflate and
 * bind methods create instances, and bind rejects any root whose tag is not this layout's tag.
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

public class ActivitySearchLoanBinding extends ViewDataBinding {

    /**
     * Slot plan for mapBindings: the root in slot 0 holds one include, the title layout, whose
     * binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Maps view ids to binding slots; rv_content lands in slot 2, after the root and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"crm_search_loan_title"}, new int[]{1}, new int[]{R.layout.crm_search_loan_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
    }

    @Nullable
    public final CrmSearchLoanTitleBinding includedTitle;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the first
     * execution. Bit 0x1 marks a title change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvContent;

    public ActivitySearchLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View pRoot) {
        super(bindingComponent, pRoot, 1);
        // The count 3 is the highest slot plus one (root 0, title 1, list 2), and the casts below
        // depend on these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, pRoot, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Once this tag is cleared, calling bind on the same root throws, because its tag no
        // longer matches.
        this.rootLayout.setTag(null);
        this.rvContent = ((RecyclerView) bindings[2]);
        this.includedTitle = ((CrmSearchLoanTitleBinding) bindings[1]);
        // Makes the title binding a child of this binding.
        setContainedBinding(this.includedTitle);
        setRootTag(pRoot);
        // Replaces the initial -1 with the single 0x2 bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTitle((CrmSearchLoanTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets the 0x1 bit and returns true; every other field id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeIncludedTitle(CrmSearchLoanTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    @NonNull
    public static ActivitySearchLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout, so this cast holds only while
        // that layout maps to this class.
        return (ActivitySearchLoanBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_search_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_search_loan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Any tag other than "layout/crm_activity_search_loan_0", null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/crm_activity_search_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchLoanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
