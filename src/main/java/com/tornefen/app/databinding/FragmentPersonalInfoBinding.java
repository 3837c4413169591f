/*
 * Exposes an inflated fragment_personal_info tree by field: name and remark inputs, mobile,
 * company and number labels, an inner container and an included title binding. The constructor
 * fills eight slots, adopts the title binding as a child and invalidates both. Flag bit 0x1
 * records a change that the title binding reports, and bit 0x2 records a full invalidation. Each
 * pass resets both bits and then runs the title binding's own pass.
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
 * Binding for the fragment_personal_info layout. It holds no variables, so a pass only clears the flags and runs its included bindings.
 */
public class FragmentPersonalInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include sits on the root (slot 0): the view_title child, inflated from
        // R.layout.view_title, lands in slot 1 as a binding object rather than a view. 8 is the
        // full slot count that is also given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Slots 2 to 7 take the views with these ids, in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_mobile, 4);
        sViewsWithIds.put(R.id.tv_company, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvNum;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes this binding the container of the title binding, so a rebind the child requests is
        // scheduled through this parent.
        setContainedBinding(this.viewTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[2];
        this.etName = (android.widget.EditText) bindings[3];
        this.tvMobile = (android.widget.TextView) bindings[4];
        this.tvCompany = (android.widget.TextView) bindings[5];
        this.tvNum = (android.widget.TextView) bindings[6];
        this.etRemark = (android.widget.EditText) bindings[7];
        setRootTag(root);
        // viewTitle must already be assigned before this call, because invalidateAll reaches into
        // it.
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
        // Checks its own flags first and then the title binding's; if either is pending the answer
        // is true, so a clean parent with a dirty include still reports work.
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
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Worked case: with the flags at 0x2L, a change with field id 0 gives 0x2L | 0x1L = 0x3L and a
     * true return. Any other field id returns false and leaves the flags alone.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are reset before the include's pass, and that pass runs outside the lock, so a
        // change the child reports during it sets a fresh bit.
        executeBindingsOn(viewTitle);
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPersonalInfoBinding>inflate(inflater, R.layout.fragment_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_personal_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the fragment_personal_info marker is accepted; any other view
        // throws before a binding is built.
        if (!"layout/fragment_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalInfoBinding(bindingComponent, view);
    }
}
