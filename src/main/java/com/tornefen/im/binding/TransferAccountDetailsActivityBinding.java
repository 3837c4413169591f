/*
 * Binds the transfer details screen: a root LinearLayout with an included title bar, a
 * transferStateIcon, a stateDescText, the amount, two notify texts, a putInButton and a time text.
 * Static tables place each view in one of nine slots for mapBindings. The constructor casts the
 * slots into final fields once, and screen code sets the views through them. Only the included
 * title is watched, so a change there sets a dirty bit and schedules a rebind, and executeBindings
 * hands the work to the title binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.core.view.CenterCharTextView;

public class TransferAccountDetailsActivityBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots in total: the root, the included title, then seven views with ids.
        includes = new IncludedLayouts(9);
        // The include sits in the root layout (index 0); its binding is stored at slot 1 and
        // inflated from im_view_title.
        includes.setIncludes(0, new String[] {"im_view_title"}, new int[] {1}, new int[] {com.tornefen.im.R.layout.im_view_title});
        viewsWithIds = new SparseIntArray();
        // iv_transfer_state goes to slot 2 and tv_time to slot 8, matching the casts of
        // bindings[2] and bindings[8] in the constructor.
        viewsWithIds.put(com.tornefen.im.R.id.iv_transfer_state, 2);
        viewsWithIds.put(com.tornefen.im.R.id.tv_state_dec, 3);
        viewsWithIds.put(com.tornefen.im.R.id.tv_amount, 4);
        viewsWithIds.put(com.tornefen.im.R.id.tv_notify_me, 5);
        viewsWithIds.put(com.tornefen.im.R.id.btn_putin, 6);
        viewsWithIds.put(com.tornefen.im.R.id.tv_notify_he, 7);
        viewsWithIds.put(com.tornefen.client.R.id.tv_time, 8);
    }

    // bit 0: included title changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    @NonNull
    public final ImageView transferStateIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final Button putInButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView notifyHeText;
    @NonNull
    public final TextView notifyMeText;
    @NonNull
    public final CenterCharTextView stateDescText;
    @NonNull
    public final TextView timeText;

    public TransferAccountDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields: here one, for the title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.putInButton = (Button) bindings[6];
        this.transferStateIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapping relied on, so the root can carry an app tag.
        this.rootLayout.setTag(null);
        this.includedTitle = (ViewTitleBinding) bindings[1];
        // Links the title as local field 0, so its property changes are routed to onFieldChange.
        setContainedBinding(this.includedTitle);
        this.amountText = (TextView) bindings[4];
        this.notifyHeText = (TextView) bindings[7];
        this.notifyMeText = (TextView) bindings[5];
        // The view at slot 3 must be a CenterCharTextView in the layout, or this cast throws
        // ClassCastException.
        this.stateDescText = (CenterCharTextView) bindings[3];
        this.timeText = (TextView) bindings[8];
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh; any earlier bit 0 is overwritten because the
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The title has its own flags; without this call its views would not refresh with the
        // rest.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may be queued in the title alone, even when these flags are 0.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the included title; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Trace: flags are 0, the title reports field 0, flags become 0x1, and true asks the
        // library for a rebind. A nonzero field id returns false and leaves the flags at 0.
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
        // The lock pairs the read with the reset, so bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates the pass to the title binding, the only bound part of this layout.
        executeBindingsOn(includedTitle);
    }
    @NonNull
    public static TransferAccountDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chooses the default component configured on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransferAccountDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates im_activity_transfer_account_details and, if attachToRoot is
        // true, attaches it to root.
        return (TransferAccountDetailsActivityBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_transfer_account_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TransferAccountDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransferAccountDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; bind runs the tag check before construction.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_transfer_account_details, null, false), bindingComponent);
    }
    @NonNull
    public static TransferAccountDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransferAccountDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from this layout has the root tag
        // "layout/im_activity_transfer_account_details_0". A missing or different tag throws with
        // the actual tag in the message.
        if (!"layout/im_activity_transfer_account_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferAccountDetailsActivityBinding(bindingComponent, view);
    }

}
