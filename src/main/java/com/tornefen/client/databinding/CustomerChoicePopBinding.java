/*
 * Binds a pop-up layout whose root is a relative layout holding one CustomRecyclerView, and gives
 * typed access to both. An instance comes from inflate, which goes through DataBindingUtil or
 * inflates and calls bind, or from bind directly; bind rejects a view whose tag is not this
 * layout's marker. The constructor maps the tree once, and one lock-guarded dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tornefen.client.R;
import com.tornefen.core.view.CustomRecyclerView;

public class CustomerChoicePopBinding extends android.databinding.ViewDataBinding {

    @Nullable

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {

        // Only crv_content is mapped, to slot 1; the root takes slot 0, which gives the array size
        // of 2.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.crv_content, 1);

    }


    // views
    @NonNull

    public final CustomRecyclerView crvContent;
    @NonNull

    public final RelativeLayout rootLayout;


    /**
     * Every bit is set until the constructor's invalidateAll() sets it to 1.
     */
    private long dirtyFlags = -1L;

    /**
     * The tag check lives in bind, not here. Passing 0 to super registers no observable fields.
     */
    public CustomerChoicePopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {

        super(bindingComponent, root, 0);

        // Returns 2 slots: the root at index 0 and crv_content at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);

        this.crvContent = (CustomRecyclerView) bindings[1];

        this.rootLayout = (RelativeLayout) bindings[0];

        // Removes the layout marker from the root after mapping, so bind's check would fail if run
        // on this root again.
        this.rootLayout.setTag(null);


        // Attaches this binding to the root so DataBindingUtil can look it up from the view.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Flags a refresh with bit 1 under the lock. requestRebind() is called after the lock is released.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * Shares the lock with invalidateAll and executeBindings, so it never sees a half-finished
     * update of the flag.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /**
     * Accepts any variable id by returning true, without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;

    }

    /**
     * No field listeners exist because super got 0 tracked fields, so this returns false for every
     * call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Copies the flags into a local and zeroes the field in one locked step. Nothing else follows,
     * so a call only ends the pending state.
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

    public static CustomerChoicePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static CustomerChoicePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Resolves the layout from carloan.com.carloan.R and lets DataBindingUtil create the
        // matching binding.
        return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_pop_customer_choice, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static CustomerChoicePopBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static CustomerChoicePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflates detached with a null parent, then runs the same tag check through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_pop_customer_choice, null, false), bindingComponent);

    }

    @NonNull

    public static CustomerChoicePopBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static CustomerChoicePopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // A view that is missing this exact tag, including one with a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/client_pop_customer_choice_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new CustomerChoicePopBinding(bindingComponent, view);

    }

}
