/*
 * Binds the feedback layout to typed fields: the content input, the word-count text, the submit
 * button and an error view. The constructor maps six slots, keeps the title include as a contained
 * binding, stores the binding on the root and marks it dirty. With no variables, a binding pass
 * only resets the flag and runs the title bar's bindings.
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
import android.widget.TextView;

import com.tornefen.auth.R;

/**
 * Binding for the auth_activity_feedback layout, the feedback form. Slot 0 is the root, slot 1
 * the auth_view_title include, then the views with ids.
 */
public class AuthActivityFeedbackBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText contentEdit;
    public final View errorView;
    public final Button submitButton;
    @Nullable
    public final ViewTitleBinding toolbarLayout;
    public final TextView wordCountText;
    /**
     * -1 means all dirty before the first pass. invalidateAll sets it to 1 and executeBindings
     * clears it, each under this object's lock.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots: the root is 0, the include under the root is 1, and the id views are 2 to 5.
        // The size matches the count given to mapBindings.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"auth_view_title"}, new int[]{1}, new int[]{R.layout.auth_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_edit, 2);
        sViewsWithIds.put(R.id.word_count_text, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.error_view, 5);
    }

    public AuthActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.contentEdit = (EditText) bindings[2];
        this.wordCountText = (TextView) bindings[3];
        this.submitButton = (Button) bindings[4];
        // Kept as a plain View, so the cast holds whatever widget type carries error_view.
        this.errorView = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The included title bar has its own dirty state and is invalidated along with this one.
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
        // Pending if this flag is set or the include still has bindings to run.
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
        executeBindingsOn(this.toolbarLayout);
    }

    @NonNull
    public static AuthActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout. Otherwise it throws and names the tag it
        // found.
        if ("layout/auth_activity_feedback_0".equals(view.getTag())) {
            return new AuthActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
