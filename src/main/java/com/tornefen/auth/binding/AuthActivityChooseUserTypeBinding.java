/*
 * Binds the user-type layout to typed fields. chooseTypeLayout holds the financial and user
 * buttons, and completeInfoLayout holds the company text, the invitation and name inputs and the
 * submit button. The constructor maps the tree into ten slots and keeps the title include as a
 * contained binding. It then tags the root with this binding and schedules a first pass. The
 * layout has no variables, so every pass only clears the dirty flag and runs the title bar's
 * bindings.
 */
package com.tornefen.auth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.auth.R;

/**
 * Binding for the auth_activity_choose_user_type layout, the choice of user type: the two role
 * buttons, then the form a financial user completes. Slot 0 is the root, slot 1 the
 * auth_view_title include, then the views with ids.
 */
public class AuthActivityChooseUserTypeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout chooseTypeLayout;
    public final TextView companyText;
    public final LinearLayout completeInfoLayout;
    public final Button financialButton;
    public final EditText invitationEdit;
    public final Button submitButton;
    @Nullable
    public final ViewTitleBinding toolbarLayout;
    public final Button userButton;
    public final EditText userNameEdit;
    /**
     * Dirty bits for this binding alone: -1 before the first pass, 1 after invalidateAll and 0
     * after executeBindings, always changed under the lock.
     */
    private long mDirtyFlags = -1;

    static {
        // Ten slots: the root is 0, the auth_view_title include under the root is 1, and ids 2 to
        // 9 follow in the order put below. That order decides which array index each field is read
        // from.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"auth_view_title"}, new int[]{1}, new int[]{R.layout.auth_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_type_layout, 2);
        sViewsWithIds.put(R.id.financial_button, 3);
        sViewsWithIds.put(R.id.user_button, 4);
        sViewsWithIds.put(R.id.complete_info_layout, 5);
        sViewsWithIds.put(R.id.company_text, 6);
        sViewsWithIds.put(R.id.invitation_edit, 7);
        sViewsWithIds.put(R.id.user_name_edit, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
    }

    public AuthActivityChooseUserTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings finds each id view through sViewsWithIds and builds the include's binding in
        // slot 1. The casts below fail with ClassCastException if the layout's view types differ
        // from these fields.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.chooseTypeLayout = (LinearLayout) bindings[2];
        this.financialButton = (Button) bindings[3];
        this.userButton = (Button) bindings[4];
        this.completeInfoLayout = (LinearLayout) bindings[5];
        this.companyText = (TextView) bindings[6];
        this.invitationEdit = (EditText) bindings[7];
        this.userNameEdit = (EditText) bindings[8];
        this.submitButton = (Button) bindings[9];
        setRootTag(root);
        // Starts the first pass. requestRebind schedules the work that ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Cascades to the include, which has its own flag and would otherwise never rebind.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True while either this binding's flag or the include's bindings are still pending.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the title include's pending bindings inside this pass.
        executeBindingsOn(this.toolbarLayout);
    }

    @NonNull
    public static AuthActivityChooseUserTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is bound. Any other tag throws rather than
        // casting views from a different layout.
        if ("layout/auth_activity_choose_user_type_0".equals(view.getTag())) {
            return new AuthActivityChooseUserTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
