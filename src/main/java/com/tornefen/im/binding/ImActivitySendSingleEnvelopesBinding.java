/*
 * Gives typed access to a form layout with an included title bar, text views, two edit texts and a
 * button, and declares no data variables. mapBindings returns nine slots: the root at 0, the title
 * binding at 1 and the views that carry ids at 2 to 8. Text entry and clicks are not bound here.
 * The only bound work is the title's, tracked by dirty bits in mDirtyFlags and run through
 * executeBindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.im.R;

public class ImActivitySendSingleEnvelopesBinding extends ViewDataBinding {

    /**
     * There are nine slots; the root at slot 0 includes the title layout into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnPutin;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final ViewTitleBinding titleBar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDec;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvWarning;
    /**
     * Bit 0 means the title changed and bit 1 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, which the constructor reads into tvWarning, is filled from the view with this
        // id.
        sViewsWithIds.put(R.id.tv_warrning, 2);
        sViewsWithIds.put(R.id.tv_dec, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.et_remark, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.btn_putin, 8);
    }

    public ImActivitySendSingleEnvelopesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, the title binding, as local field 0.
        super(bindingComponent, root, 1);
        // Each cast below must match the view class at its slot; for example, slot 5 must be an
        // EditText for etMoney.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        btnPutin = (Button) bindings[8];
        etMoney = (EditText) bindings[5];
        etRemark = (EditText) bindings[6];
        this.root = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so the root is not taken for an unbound layout again.
        this.root.setTag(null);
        this.titleBar = (ViewTitleBinding) bindings[1];
        // Rebind requests from the title are routed through this binding.
        setContainedBinding(this.titleBar);
        tvAmount = (TextView) bindings[7];
        tvDec = (TextView) bindings[3];
        tvUnit = (TextView) bindings[4];
        tvWarning = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (2L), invalidates the title and asks for a rebind once.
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
     * Returns true if this binding has a bit set or the title has pending work.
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
     * Nothing is stored; the layout has no variables and any id reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0, the title, is the only one handled; other ids report no change.
     */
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
        // Field id 0 is a change of the whole child and ORs in bit 0; for example, 2 becomes 3.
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
        // The flags are taken and cleared together under the lock, so a later change waits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the title binding's work runs; the form views get no bound values.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ImActivitySendSingleEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation and creation of the binding both go through the platform utility.
     */
    @NonNull
    public static ImActivitySendSingleEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImActivitySendSingleEnvelopesBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_send_single_envelopes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImActivitySendSingleEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout detached and checks its tag in bind.
     */
    @NonNull
    public static ImActivitySendSingleEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_send_single_envelopes, null, false), bindingComponent);
    }

    @NonNull
    public static ImActivitySendSingleEnvelopesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Anything other than the tag "layout/im_activity_send_single_envelopes_0", including no tag
     * at all, throws a RuntimeException.
     */
    @NonNull
    public static ImActivitySendSingleEnvelopesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_send_single_envelopes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImActivitySendSingleEnvelopesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end
    */
}
