/*
 * Binds a "more" pop-up layout: a relative layout root holding a linear layout with three text
 * views and a bottom frame, exposed as typed fields. The root field is private and reached through
 * getRoot(). An instance comes from inflate or bind, and bind rejects any view without this
 * layout's marker tag. The constructor maps the tree into 6 slots and requests a first rebind. A
 * single lock-guarded flag then tracks pending work until executeBindings clears it.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.client.R;

public class MorePopBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {

        // Maps five ids to slots 1 to 5 in the order shown, leaving slot 0 for the root.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.ll_pop, 1);

        viewsWithIds.put(R.id.tv_choose_loan_type, 2);

        viewsWithIds.put(R.id.tv_mass_texting_history, 3);

        viewsWithIds.put(R.id.tv_cancel, 4);

        viewsWithIds.put(R.id.fl_bottom, 5);

    }


    // views
    @NonNull

    public final FrameLayout flBottom;
    @NonNull

    public final LinearLayout llPop;
    /**
     * Kept private, so the root is available to callers only through getRoot().
     */
    @NonNull

    private final RelativeLayout rootLayout;
    @NonNull

    public final TextView tvCancel;
    @NonNull

    public final TextView tvChooseLoanType;
    @NonNull

    public final TextView tvMassTextingHistory;


    /**
     * Every bit is set at first, and the constructor's invalidateAll() narrows this to 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Relies on bind for the tag check. The 0 passed to super means no observable fields are
     * watched.
     */
    public MorePopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // Asks for 6 slots: five mapped ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);

        this.flBottom = (FrameLayout) bindings[5];

        this.llPop = (LinearLayout) bindings[1];

        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the layout marker tag from the root after mapping is complete.
        this.rootLayout.setTag(null);

        this.tvCancel = (TextView) bindings[4];

        this.tvChooseLoanType = (TextView) bindings[2];

        this.tvMassTextingHistory = (TextView) bindings[3];


        // Stores this binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Requests a refresh with flag 1 under the lock. requestRebind() runs after the lock is released.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * True while any flag bit is set. The lock keeps this read consistent with invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Every variable id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * No observable fields are registered, so this returns false for every call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Takes the flags into a local and zeroes the field under the lock. No view update follows, so
     * a call only clears the pending state.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static MorePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static MorePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Takes the layout id from carloan.com.carloan.R; DataBindingUtil creates the binding
        // registered for that layout.
        return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_more_pop, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static MorePopBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static MorePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates detached with a null parent, then goes through bind and its tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_more_pop, null, false), bindingComponent);

    }

    @NonNull

    public static MorePopBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static MorePopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Any other tag, including null, throws a RuntimeException that reports the tag found.
        if (!"layout/client_more_pop_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new MorePopBinding(bindingComponent, view);

    }

}
