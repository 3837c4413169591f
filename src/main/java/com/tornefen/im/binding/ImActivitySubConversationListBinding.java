/*
 * Gives typed access to a layout of an included title bar above a frame layout, with no data
 * variables. mapBindings fills three slots: the root at 0, the title binding at 1 and the frame at
 * 2. The root is kept in a private field, so outside code reaches it through the binding's root
 * view. The title binding is the one observed field; its changes set bits in mDirtyFlags, which
 * executeBindings clears before running the title's bindings.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornefen.im.R;

public class ImActivitySubConversationListBinding extends ViewDataBinding {

    /**
     * There are three slots; the root at slot 0 includes the title layout into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout content;
    /**
     * This field is private, unlike the other views; outside code gets the same view from
     * getRoot().
     */
    @NonNull
    private final LinearLayout root;
    @Nullable
    public final ViewTitleBinding titleBar;
    /**
     * Bit 0 means the title changed and bit 1 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        sViewsWithIds = new SparseIntArray();
        // The frame at slot 2 is found by this id.
        sViewsWithIds.put(carloan.com.carloan.R.id.content, 2);
    }

    public ImActivitySubConversationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, the title binding, numbered 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // Clearing the layout tag stops the root from being bound again.
        this.root.setTag(null);
        this.titleBar = (ViewTitleBinding) bindings[1];
        // Rebind requests from the title go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    /**
     * Writes 2L, which drops bit 0, then invalidates the title and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any bit is set here or the title has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables; every id is accepted and dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((ViewTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitle(ViewTitleBinding TitleBinding, int fieldId) {
        // Only a whole-child change, field id 0, sets bit 0; for example, flags of 2 become 3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a change made afterwards for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the title's bindings run; the frame holds no bound values.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ImActivitySubConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the platform utility inflates the layout and builds the binding.
     */
    @NonNull
    public static ImActivitySubConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImActivitySubConversationListBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_sub_conversation_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImActivitySubConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then checks the tag in bind.
     */
    @NonNull
    public static ImActivitySubConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_sub_conversation_list, null, false), bindingComponent);
    }

    @NonNull
    public static ImActivitySubConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view's tag is "layout/im_activity_sub_conversation_list_0"; a missing tag
     * fails as well.
     */
    @NonNull
    public static ImActivitySubConversationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_sub_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImActivitySubConversationListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end
    */
}
