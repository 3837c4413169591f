/*
 * Binds the conversation list fragment layout. mapBindings collects the root LinearLayout, the
 * included title binding and a FrameLayout found by id into one array. The constructor copies them
 * into fields and invalidates everything, and executeBindings hands all work to the title binding,
 * since this layout binds no expressions of its own. Title changes come in through onFieldChange
 * and set dirty bits that hasPendingBindings reports. The inflate and bind factories create
 * instances, and bind checks the view's layout tag first.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ConversationListFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, title include at 1, the FrameLayout at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"client_view_title"},
                new int[] {1},
                new int[] {com.tornefen.client.R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        // The view with id conversationlist is captured into slot 2, which the constructor reads
        // as conversationList.
        sViewsWithIds.put(carloan.com.carloan.R.id.conversationlist, 2);
    }
    private long mDirtyFlags = -1;
    // views
    @NonNull
    public final FrameLayout conversationList;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleInclude;

    public ConversationListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the title include, at localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.conversationList = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used by bind, so that tag no longer sits on the root after
        // construction.
        this.rootLayout.setTag(null);
        this.titleInclude = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-invalidate bit; title changes use flag 0 (0x1) instead.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own bits or the title's pending work counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 is known; any other id returns false and schedules nothing.
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the title marks this binding dirty; other ids are ignored.
            case 0 :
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
            // Reset under the lock, so bits set by a change during this pass trigger a later one.
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings in step with this one.
        executeBindingsOn(titleInclude);
    }
    @NonNull
    public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The four-argument form hands inflation to DataBindingUtil, which can attach the view to
        // the given parent.
        return (ConversationListFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_fragment_conversation_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind; a root lacking the expected tag
        // throws.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_fragment_conversation_list, null, false), bindingComponent);
    }
    @NonNull
    public static ConversationListFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationListFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match exactly; any other value, including null, throws a RuntimeException
        // that names the tag found.
        if (!"layout/client_fragment_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationListFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
