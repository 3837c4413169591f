/*
 * Binds the transfer screen: a root LinearLayout with an included title bar, a warning text, a
 * user icon and name, the money EditText with rmbIcon, a remark EditText and a putInButton.
 * mapBindings fills nine slots from the static tables, and the constructor casts each slot into a
 * final public field. Callers then drive the views directly through those fields. The included
 * title is the only watched source: its changes set bit 0 via onFieldChange, requestRebind
 * schedules executeBindings, and that pass just forwards to the title binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.core.view.CircleImageView;

public class TransferAccountActivityBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots: the root at 0, the included title at 1, and seven id views at 2 through 8.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"im_view_title"}, new int[] {1}, new int[] {com.tornefen.im.R.layout.im_view_title});
        // Slot order follows these puts. For example, et_money maps to 6 and et_remark to 7, which
        // is why the constructor casts bindings[6] and bindings[7] to the two EditText fields.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tornefen.im.R.id.tv_warrning, 2);
        viewsWithIds.put(com.tornefen.im.R.id.civ_user_icon, 3);
        viewsWithIds.put(com.tornefen.app.R.id.tv_user_name, 4);
        viewsWithIds.put(com.tornefen.im.R.id.iv_rmb, 5);
        viewsWithIds.put(com.tornefen.im.R.id.et_money, 6);
        viewsWithIds.put(com.tornefen.im.R.id.et_remark, 7);
        viewsWithIds.put(com.tornefen.im.R.id.btn_putin, 8);
    }

    // bit 0: included title changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    @NonNull
    public final EditText moneyInput;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final ImageView rmbIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final Button putInButton;
    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView warningText;

    public TransferAccountActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is kept for the contained title binding.
        super(bindingComponent, root, 1);
        // Returns an array of nine objects indexed exactly as in the static tables, built from one
        // walk over root.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.putInButton = (Button) bindings[8];
        this.userIcon = (CircleImageView) bindings[3];
        this.moneyInput = (EditText) bindings[6];
        this.remarkInput = (EditText) bindings[7];
        this.rmbIcon = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once mapping is done, leaving the tag to app
        // code.
        this.rootLayout.setTag(null);
        this.includedTitle = (ViewTitleBinding) bindings[1];
        // Registers the title as local field 0 so its change notices arrive in onFieldChange.
        setContainedBinding(this.includedTitle);
        this.userNameText = (TextView) bindings[4];
        this.warningText = (TextView) bindings[2];
        // Ties this binding to the root view so it can be found later from that view.
        setRootTag(root);
        // Starts the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a full invalidate replaces whatever bits were pending
                // with 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title keeps separate flags; invalidating it here makes its views refresh in the same
        // pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after the constructor the flags are 0x2, so this returns true. After
            // executeBindings they are 0, and the answer then depends on the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; the method keeps nothing and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title registered in the constructor.
            case 0 :
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Field id 0 sets bit 0 and returns true, asking for a rebind. Any other id leaves the
        // flags alone and returns false.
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
        // The snapshot and reset happen together under the lock, so a title change racing with the
        // pass leaves a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings; no other view gets a value here.
        executeBindingsOn(includedTitle);
    }
    @NonNull
    public static TransferAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransferAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout and, when attachToRoot is true,
        // adds the view to root.
        return (TransferAccountActivityBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_transfer_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TransferAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransferAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind so the tag check
        // applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_transfer_account, null, false), bindingComponent);
    }
    @NonNull
    public static TransferAccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransferAccountActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots inflated from this resource carry "layout/im_activity_transfer_account_0". A view
        // with any other tag, including null, throws with that tag in the message.
        if (!"layout/im_activity_transfer_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferAccountActivityBinding(bindingComponent, view);
    }

}
