/*
 * Wraps the views of the pop_confirm_dialog layout: a LinearLayout root with title and channel-fee
 * TextViews and an ll_ok row holding tv_ok. The root field is private, so other classes reach the
 * root through getRoot() from ViewDataBinding. The factories converge on the constructor, which
 * collects the four id-bearing views via sViewsWithIds, and bind checks the layout tag first. No
 * variables or observed fields exist, so mDirtyFlags only records a requested pass. The tv_title
 * key is read from the imported com.tornefen.im.R, while the other three keys use
 * com.tornefen.app.R.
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
import android.widget.TextView;

import com.tornefen.im.R;

public class PopConfirmDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llOk;
    /**
     * Private, unlike the other view fields, so outside code uses getRoot() to reach the root.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvChannelFee;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    static {
        // A key fills its slot only if it equals the id the inflated view actually carries. This
        // holds for tv_title whichever R class supplies its value.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_channel_fee, 2);
        sViewsWithIds.put(com.tornefen.app.R.id.ll_ok, 3);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_ok, 4);
    }

    public PopConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // The array has 5 slots: the root at 0 plus the four ids from the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llOk = (LinearLayout) bindings[3];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.root.setTag(null);
        this.tvChannelFee = (TextView) bindings[2];
        this.tvOk = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and requests a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is the only pending state; there are no child bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag under the lock is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id here is from com.tornefen.app.R, the same class that supplies most of the
        // view ids above.
        return (PopConfirmDialogBinding) DataBindingUtil.inflate(inflater, com.tornefen.app.R.layout.pop_confirm_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.tornefen.app.R.layout.pop_confirm_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static PopConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConfirmDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reads the tag directly. A null tag or another layout's tag fails the test and falls
        // through to the exception.
        if ("layout/pop_confirm_dialog_0".equals(view.getTag())) {
            return new PopConfirmDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
