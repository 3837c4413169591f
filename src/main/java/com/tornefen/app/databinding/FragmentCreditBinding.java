/*
 * Wraps an inflated credit layout: a filter row of three labels, a swipe-refresh list, and the
 * included title layout as a nested binding. The static block places the include and each view ID
 * in an 8-entry slot array. The constructor casts that array, filled by mapBindings, into final
 * fields. dirtyFlags is read and written under the object lock by the invalidation, change and
 * execution methods. executeBindings runs the title binding's pass after clearing the flags. The
 * inflate and bind factories create instances, and bind checks the root's layout tag first.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class FragmentCreditBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots: 0 root, 1 the view_title binding, 2 to 7 the views listed below.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        VIEW_IDS = new SparseIntArray();
        // The slot numbers here must agree with the indexes the constructor casts; a mismatch
        // hands a field the wrong view.
        VIEW_IDS.put(R.id.ll_filter, 2);
        VIEW_IDS.put(R.id.tv_all_bank, 3);
        VIEW_IDS.put(R.id.tv_card_theme, 4);
        VIEW_IDS.put(R.id.tv_annuity, 5);
        VIEW_IDS.put(R.id.srlRoot, 6);
        VIEW_IDS.put(R.id.rv_content, 7);
    }

    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    // views;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 records a title change, 0x2 a full invalidation, and zero a clean state.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView tvAllBank;
    @NonNull
    public final TextView tvAnnuity;
    @NonNull
    public final TextView tvCardTheme;

    public FragmentCreditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Tracks one local field, the included title binding at local field ID 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS);
        this.llFilter = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[7];
        this.srlRoot = (SwipeRefreshLayout) bindings[6];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registers the title binding as a child that this binding rebinds.
        setContainedBinding(this.viewTitle);
        this.tvAllBank = (TextView) bindings[3];
        this.tvAnnuity = (TextView) bindings[5];
        this.tvCardTheme = (TextView) bindings[4];
        setRootTag(root);
        // Marks the whole binding dirty so it is bound once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears a pending 0x1 in favour of 0x2.
            dirtyFlags = 2;
        }
        // Passes the invalidation down so the title binding also rebinds.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Field ID 0 sets bit 0x1 and returns true to ask for a rebind; other field IDs return false.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCreditBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_credit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_credit, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_credit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditBinding(bindingComponent, view);
    }
}
