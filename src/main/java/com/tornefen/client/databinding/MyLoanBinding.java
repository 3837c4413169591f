/*
 * Binds the my-loans screen layout to typed fields: a root LinearLayout, the included title
 * layout, a TabLayout and a ViewPager. The static inflate and bind methods check the root's layout
 * tag and construct the binding. The constructor fills the fields from the mapped slots and calls
 * invalidateAll, which sets a dirty bit, invalidates the title binding and requests a rebind. When
 * the rebind runs, executeBindings clears the flags and forwards to the title binding, while title
 * changes come back through onFieldChange as bit 0x1. mDirtyFlags is read and written only while
 * holding the instance lock.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.client.R;

public class MyLoanBinding extends ViewDataBinding {

    /**
     * Notes that the root, slot 0, includes client_view_title and that its binding lives in slot
     * 1; the size 4 matches the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slot 2 to the tab strip and slot 3 to the pager, since neither has binding
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private, so outside code reaches the root through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Registered as a contained binding in the constructor, so its refresh runs through this
     * binding.
     */
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_title_selector, 2);
        sViewsWithIds.put(R.id.vp_loan_list, 3);
    }

    /**
     * The 1 passed to the parent reserves one observed local field for the title binding, which
     * onFieldChange sees as id 0; mapBindings fills the 4 slots in a single walk.
     */
    public MyLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag checked by bind; setRootTag below ties this binding to the
        // root instead.
        this.rootLayout.setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(viewTitle);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Kept as the last step because it uses viewTitle and requests a rebind.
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
     * With fieldId 0 the flags gain bit 0x1 and true is returned, so a rebind follows; other ids
     * return false.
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
    public static MyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyLoanBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_my_loan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_my_loan, null, false), bindingComponent);
    }
    @NonNull
    public static MyLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/client_activity_my_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyLoanBinding(bindingComponent, view);
    }
}
