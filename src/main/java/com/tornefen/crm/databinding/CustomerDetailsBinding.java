/*
 * Wraps the crm_fragment_customer_details layout: a root LinearLayout, a RecyclerView, and an
 * included title layout bound through ViewTitleBinding. bind() checks the root's layout tag, and
 * the constructor takes the three slots from mapBindings and calls invalidateAll to schedule the
 * first rebind. A dirty-flag word guarded by this records either a full invalidation (0x2) or a
 * change reported by the title (0x1). executeBindings clears that word and, because no variables
 * exist, only rebinds the included title.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class CustomerDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        // Slot 0 is the root and slot 1 the include, so the RecyclerView takes slot 2.
        sViewsWithIds.put(R.id.rv_content, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final ViewTitleBinding viewTitle;

    public CustomerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed field id 0, which onFieldChange sends to the title binding.
        super(bindingComponent, root, 1);
        // A slot missing from the inflated view stays null, and so does the matching field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[2];
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title binding as contained in this one.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Last step, because invalidateAll dereferences viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; 0x1 stays free for title changes.
                mDirtyFlags = 2l;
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
        // A pending title rebind also counts; it is checked outside the lock.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewTitleChanged((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewTitleChanged(ViewTitleBinding object, int fieldId) {
        // Field 0 of the title sets 0x1 and returns true; other ids return false.
        switch (fieldId) {
            case 0:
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
        // Reading and clearing under the lock lets a concurrent change set a fresh bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only rebind work: run the included title's pending bindings.
        executeBindingsOn(viewTitle);
    }
    @NonNull
    public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind(), which throws if the root lacks the
        // customer-details layout tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_fragment_customer_details, null, false), bindingComponent);
    }
    @NonNull
    public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomerDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_fragment_customer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomerDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string is the marker tag the data binding compiler puts on this layout's root.
        if (!"layout/crm_fragment_customer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerDetailsBinding(bindingComponent, view);
    }

}
