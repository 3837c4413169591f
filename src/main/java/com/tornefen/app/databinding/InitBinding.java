/*
 * Holds direct references to the views of the init layout, which is a LinearLayout root containing
 * one included view_title layout kept as a nested ViewTitleBinding2. Each inflate and bind factory
 * ends in the constructor. The constructor maps the view tree into a two-slot array using
 * sIncludes, registers the included binding as a child and marks everything dirty. Dirty state
 * lives in mDirtyFlags under the instance lock. invalidateAll, hasPendingBindings and
 * executeBindings each also forward to viewTitle, so the child is refreshed together with this
 * binding.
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
import android.widget.LinearLayout;

import com.tornefen.app.R;

public class InitBinding extends ViewDataBinding {

    /**
     * Describes the one include. Size 2 matches the two binding slots, the root at 0 and
     * view_title at 1, which the static block fills in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so the binding begins fully dirty. Later, bit 1 marks a
     * change reported by viewTitle and bit 2 is what invalidateAll writes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final ViewTitleBinding2 viewTitle;

    public InitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed local field, index 0, which onFieldChange routes to
        // the included title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it to locate the views.
        this.root.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registers viewTitle as a child binding, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, so a pending bit 1 is replaced by the
            // full-invalidate bit.
            this.mDirtyFlags = 2;
        }
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means this binding needs a pass. With no bits set, the answer depends
            // only on whether the included title binding still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.viewTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewTitle, is observed. Any other id reports no change, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only field id 0 from the title binding counts as a change. For example, fieldId 3
        // returns false and leaves mDirtyFlags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass consists of running the
        // included title binding's pending work.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static InitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InitBinding) DataBindingUtil.inflate(inflater, R.layout.init, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the new root to bind, where its tag is checked.
        return bind(inflater.inflate(R.layout.init, null, false), bindingComponent);
    }

    @NonNull
    public static InitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The tag identifies which layout produced the view. A view from another layout, or one
        // with no tag (null), fails the equals test and reaches the exception.
        if ("layout/init_0".equals(tag)) {
            return new InitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    static {
        // Slot 0, the root, contains the view_title include, and its binding is stored at index 1.
        // No other views need ids, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = null;
    }
}
