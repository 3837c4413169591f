/*
 * Gives typed references to the views of the personal-info layout and to one included title
 * layout. The static tables tell mapBindings which child views to capture and where the included
 * layout sits. The constructor casts each captured slot into a field, then marks everything dirty
 * so that a rebind is queued. Dirty state lives in mDirtyFlags, guarded by synchronizing on this,
 * and executeBindings clears it and passes the work on to the title binding. Callers get an
 * instance through inflate or bind, and bind rejects any view whose tag does not name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class ActivityPersonalInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers view_title as included under slot 0 and stores its binding at slot 1, so
        // mapBindings yields a binding object in that slot rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        // Maps each view ID to the array slot that mapBindings fills with that view. The casts in
        // the constructor depend on these slot numbers matching, for example et_name at slot 5
        // becomes nameInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(com.lorritor.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.ll_company, 6);
        sViewsWithIds.put(R.id.tv_company_dec, 7);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_company, 8);
        sViewsWithIds.put(R.id.ll_work_area, 9);
        sViewsWithIds.put(R.id.tv_word_area_dec, 10);
        sViewsWithIds.put(R.id.tv_work_area, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0 marks a change reported by the title binding, and bit 1
     * marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView companyDescText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView workAreaDescText;
    @NonNull
    public final TextView workAreaText;
    @NonNull
    public final LinearLayout workAreaLayout;

    public ActivityPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of locally observed fields. There is one, id 0, and it
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns an array indexed by the slot numbers from the
        // two static tables; slots with no match stay null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.nameInput = (EditText) bindings[5];
        this.companyLayout = (LinearLayout) bindings[6];
        this.nameLayout = (LinearLayout) bindings[3];
        this.workAreaLayout = (LinearLayout) bindings[9];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The root's plain tag is cleared only after bind has checked it and mapBindings has read
        // it.
        this.root.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes this binding the container of the title binding, so a rebind the title requests is
        // routed through this one.
        setContainedBinding(this.viewTitle);
        this.companyText = (TextView) bindings[8];
        this.companyDescText = (TextView) bindings[7];
        this.nameText = (TextView) bindings[4];
        this.workAreaDescText = (TextView) bindings[10];
        this.workAreaText = (TextView) bindings[11];
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1, the full-invalidation flag, remains set.
                mDirtyFlags = 0x2L;
        }
        // The title binding is dereferenced without a null check, so this relies on mapBindings
        // having found the included layout.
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
        // Checked only after this binding's own flags, and reached only when they are clear; the
        // first pending source returns true.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
            // Returns true for every id and ignores the value, because this class has no variable
            // fields to store it in.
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
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only field id 0 of the title binding marks this binding dirty, with bit 0x1. Other ids
        // return false and request no rebind.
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
            // The snapshot and the reset happen under one lock, so a flag that onFieldChange sets
            // after the reset stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this layout are assigned values here. The pass only runs the title binding's
        // pending work.
        executeBindingsOn(viewTitle);

    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching the result to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, carloan.com.carloan.R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind for the
        // tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_personal_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with a null tag also fails the check instead
        // of throwing a NullPointerException.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
