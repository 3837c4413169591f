/*
 * Wraps the evaluation dialog layout so callers can use its views as typed fields. The static
 * factories either inflate the layout or accept an inflated root, and each one ends in the
 * constructor. The constructor uses a shared id-to-slot map to pull eleven tagged views plus the
 * root into public fields, then marks one rebind pending. The layout has no variables and no
 * observed fields, so a rebind only resets the dirty flag. Binding works only on a root whose tag
 * equals this layout's key.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tornefen.im.R;

public class DialogEvaluationBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so these entries use slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etShow;
    @NonNull
    public final ImageView ivExit;
    /**
     * Starts at -1, becomes 1 once invalidateAll runs, and drops to 0 after each executeBindings.
     * It is only touched while holding the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvDec1;
    @NonNull
    public final TextView tvDec2;
    @NonNull
    public final TextView tvDec3;
    @NonNull
    public final TextView tvDec4;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // Example: the et_show entry holds 10, so the constructor finds the EditText in
        // bindings[10] and stores it as etShow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.tornefen.shop.R.id.iv_exit, 2);
        sViewsWithIds.put(com.tornefen.shop.R.id.view4, 3);
        sViewsWithIds.put(com.tornefen.shop.R.id.ratingBar, 4);
        sViewsWithIds.put(com.tornefen.shop.R.id.textView7, 5);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_dec_1, 6);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_dec_2, 7);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_dec_3, 8);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_dec_4, 9);
        sViewsWithIds.put(com.tornefen.shop.R.id.et_show, 10);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_submit, 11);
    }

    public DialogEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, so onFieldChange is never handed a slot to
        // route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array size is 12: the root in slot 0 plus the eleven mapped slots. Each of those
        // slots is read back exactly once below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etShow = (EditText) bindings[10];
        this.ivExit = (ImageView) bindings[2];
        this.ratingBar = (RatingBar) bindings[4];
        this.container = (ConstraintLayout) bindings[0];
        // The root's tag held the layout key that bind checks. Once it is cleared, calling bind a
        // second time on this same view throws.
        this.container.setTag(null);
        this.ratingLabel = (TextView) bindings[5];
        this.tvDec1 = (TextView) bindings[6];
        this.tvDec2 = (TextView) bindings[7];
        this.tvDec3 = (TextView) bindings[8];
        this.tvDec4 = (TextView) bindings[9];
        this.tvSubmit = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[1];
        this.divider = (View) bindings[3];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-bits -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 seen before invalidateAll has
            // run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is only a default branch, so every change notice returns false and triggers no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under the lock means a concurrent invalidateAll either lands
            // before the clear or leaves a fresh 1 for the next pass. No view is written here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding created for it.
        return (DialogEvaluationBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_dialog_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the view unattached and drops any layout params a
        // parent would supply. The caller has to add the view itself.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_dialog_evaluation, null, false), bindingComponent);
    }

    @NonNull
    public static DialogEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout key exactly. A null tag, or the root of another
        // layout, falls through to the exception, whose message shows the tag actually found.
        if ("layout/shop_dialog_evaluation_0".equals(view.getTag())) {
            return new DialogEvaluationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
