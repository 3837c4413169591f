/*
 * Binds the red packet details screen layout to typed view fields and declares no data variables
 * of its own. Static tables tell mapBindings which slot each view fills: slot 0 is the root, slot
 * 1 is the included title bar binding, and slots 2 to 11 are the views that carry ids. The
 * constructor maps, stores and tags the views, then calls invalidateAll, which marks this binding
 * dirty and schedules a rebind. executeBindings later clears the flags and forwards the work to
 * the title binding. mDirtyFlags is shared by these methods and is only read or written under the
 * object lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.view.BesselView;
import com.tornefen.core.view.CircleImageView;
import com.tornefen.im.R;

public class ImActivityRedPacketDetailsBinding extends ViewDataBinding {

    /**
     * There are twelve slots in all; the root at slot 0 holds one include, the title layout, and
     * its binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps each view id to its slot in the array that mapBindings returns; for example, the amount
     * text view goes to slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BesselView bessel;
    @NonNull
    public final CircleImageView ivUserIcon;
    @Nullable
    public final ViewTitleBinding titleBar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoneyDec;
    @NonNull
    public final TextView tvNotifyDec;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStateDec;
    @NonNull
    public final View view1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llNumber;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * Bit 0 marks a change in the title binding and bit 1 marks a full invalidation; every bit is
     * set until the constructor's invalidateAll overwrites them.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.view_1, 3);
        sViewsWithIds.put(R.id.bessel, 4);
        sViewsWithIds.put(R.id.iv_user_icon, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.ll_number, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_state_dec, 9);
        sViewsWithIds.put(R.id.tv_money_dec, 10);
        sViewsWithIds.put(R.id.tv_notify_dec, 11);
    }

    public ImActivityRedPacketDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields: one, the title binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 12 objects, indexed by the slot numbers from the
        // static tables; each cast below must match the view class at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        bessel = (BesselView) bindings[4];
        ivUserIcon = (CircleImageView) bindings[5];
        llNumber = (LinearLayout) bindings[7];
        rlTop = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag so the root is not matched again as an unbound layout.
        this.rootLayout.setTag(null);
        this.titleBar = (ViewTitleBinding) bindings[1];
        // Ties the title binding to this one, so a rebind the title asks for is routed through
        // this binding.
        setContainedBinding(this.titleBar);
        tvAmount = (TextView) bindings[8];
        tvMoneyDec = (TextView) bindings[10];
        tvNotifyDec = (TextView) bindings[11];
        tvRemark = (TextView) bindings[6];
        tvStateDec = (TextView) bindings[9];
        view1 = (View) bindings[3];
        // Stores this binding on the root view so that a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1 (2L), which drops any pending title bit, then invalidates the title binding
     * too before scheduling a single rebind.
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
     * Returns true if this binding has any bit set or the title binding has pending work; once
     * executeBindings has run, both are clear.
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
     * The layout declares no variables, so nothing is stored and every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * localFieldId 0 is the title binding; any other id is ignored and reports no change.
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
        // Field id 0 means the whole child changed, so this ORs in bit 0; after invalidateAll the
        // flags go from 2 to 3.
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
        // Reads and zeroes the flags in one locked step, so a change flagged after the clear is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes a bound value, so the only work is running the title binding's
        // pending bindings.
        executeBindingsOn(titleBar);
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ImActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the platform utility inflates the layout, attaches it if asked, and returns
     * the binding it builds.
     */
    @NonNull
    public static ImActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImActivityRedPacketDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_red_packet_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout detached from any parent, then checks the tag and builds the binding
     * through bind.
     */
    @NonNull
    public static ImActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_red_packet_details, null, false), bindingComponent);
    }

    @NonNull
    public static ImActivityRedPacketDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root of this layout carries the tag "layout/im_activity_red_packet_details_0". Any other
     * view, including one whose tag is null, throws before a binding is built.
     */
    @NonNull
    public static ImActivityRedPacketDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_red_packet_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImActivityRedPacketDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end
    */
}
