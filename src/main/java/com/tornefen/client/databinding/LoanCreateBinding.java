/*
 * Binds the loan-creation screen layout to typed fields: the root LinearLayout, a FrameLayout
 * container and the included title layout. The static inflate and bind methods build an instance,
 * the constructor maps the view tree into fields, and it then calls invalidateAll, which marks
 * this binding dirty and asks for a rebind. When the rebind runs, executeBindings clears the dirty
 * bits and hands the work to the title binding. Changes reported by the title binding come back
 * through onFieldChange and set a dirty bit. The mDirtyFlags bits are only read or written while
 * holding the instance lock.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornefen.client.R;

public class LoanCreateBinding extends ViewDataBinding {

    /**
     * Tells mapBindings where included layouts sit; its size of 3 matches the number of slots in
     * the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to the array slot each view is returned
     * in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The constructor registers this binding as a contained binding, so it is refreshed through
     * this binding's rebind rather than on its own.
     */
    @Nullable
    public final ViewTitleBinding viewTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view at slot 0 (the root) includes client_view_title, and that layout's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carloan.com.carloan.R.id.fl_container, 2);
    }

    /**
     * Passing 1 to the parent reserves one observed local field, the title binding, reported to
     * onFieldChange as id 0. The mapped array has 3 slots: 0 is the root, 1 the title binding and
     * 2 the container.
     */
    public LoanCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked; the binding itself is attached to the
        // root by setRootTag below.
        this.rootLayout.setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(viewTitle);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which makes the parent class request a rebind;
     * other field ids leave the flags as they are.
     */
    private boolean onChangeViewTitle(ViewTitleBinding viewTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoanCreateBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_loan_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoanCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_loan_create, null, false), bindingComponent);
    }
    @NonNull
    public static LoanCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoanCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/client_activity_loan_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoanCreateBinding(bindingComponent, view);
    }
}
