/*
 * Binds the loan details layout: a root RelativeLayout holding an included title layout, two rows
 * of buttons and a RecyclerView. The two static tables tell mapBindings which view goes into which
 * array slot. The constructor copies those slots into final fields, makes the title's binding a
 * child of this one and marks everything dirty. No variables are bound, so each pass
 * (invalidateAll, then requestRebind, then executeBindings) only clears the dirty bits and hands
 * the work to the title binding. Instances come from the inflate or bind factories, and bind
 * accepts only a root view whose tag names this layout.
 */
package com.tornefen.app.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tornefen.app.R;

public class LoanDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 records a change reported by the title binding, and bit value 2 records a full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnCoupleBackFailed;
    @NonNull
    public final Button btnCoupleBackSuccessful;
    @NonNull
    public final Button btnGrabSingle;
    @NonNull
    public final Button btnSeeCoupleBack;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llCoupleBack;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final ViewTitleBinding2 viewTitle;

    static {
        // Nine slots: 0 is the root, 1 is the included title, and 2 to 8 are the views with ids
        // below. setIncludes(0, ...) declares the include on slot 0's view and puts its binding in
        // slot 1.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Maps each view id to its slot. mapBindings looks ids up here while it walks the view
        // tree once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn, 2);
        sViewsWithIds.put(R.id.btn_grab_single, 3);
        sViewsWithIds.put(R.id.ll_couple_back, 4);
        sViewsWithIds.put(R.id.btn_couple_back_successful, 5);
        sViewsWithIds.put(R.id.btn_couple_back_falied, 6);
        sViewsWithIds.put(R.id.btn_see_couple_back, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }

    public LoanDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field; onFieldChange sees it as local field id 0,
        // which is viewTitle.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCoupleBackFailed = (Button) bindings[6];
        this.btnCoupleBackSuccessful = (Button) bindings[5];
        this.btnGrabSingle = (Button) bindings[3];
        this.btnSeeCoupleBack = (Button) bindings[7];
        this.llBtn = (LinearLayout) bindings[2];
        this.llCoupleBack = (LinearLayout) bindings[4];
        this.mainLayout = (RelativeLayout) bindings[0];
        // By now bind has checked the root's layout tag and mapBindings has read it, so it is
        // cleared.
        this.mainLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[8];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes this binding the title binding's parent, so the title's rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The title binding keeps its own dirty state and must be invalidated separately, or its
        // views would not be rebound.
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is clean at this point, but the title binding may still have work pending,
        // so its answer decides.
        return this.viewTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is reported as accepted even though no view here
        // reads it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // With flags at 0, a whole-object change (fieldId 0) makes them 1. hasPendingBindings then
        // returns true, and returning true here asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under the lock means a change that lands during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expression touches this layout's own views, so the pass only runs the title
        // binding's.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout and attaches the result to
        // root only when attachToRoot is true.
        return (LoanDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_loan_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not resolved
        // against any container. bind then checks the tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_loan_details, null, false), bindingComponent);
    }

    @NonNull
    public static LoanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here. For example, an untagged view throws "view tag
        // isn't correct on view:null".
        if ("layout/activity_loan_details_0".equals(view.getTag())) {
            return new LoanDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
