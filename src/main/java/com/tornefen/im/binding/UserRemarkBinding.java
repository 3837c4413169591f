/*
 * Gives typed access to the im_activity_user_remark layout: three EditTexts, four TextViews, a
 * CardView, an ImageView and an included title layout held as its own ViewTitleBinding.
 * mapBindings uses sViewsWithIds for the id'd views and sIncludes to bind the included title into
 * slot 1, and the constructor links that child with setContainedBinding. The child is observed as
 * local field 0, so invalidateAll, hasPendingBindings and executeBindings each pass through to it
 * besides handling this binding's own two flag bits.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.im.R;

public class UserRemarkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etRemarkMore;
    @NonNull
    public final EditText etRemarkName;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleBinding;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final TextView tvMobileDec;
    @NonNull
    public final TextView tvRemarkMore;
    @NonNull
    public final TextView tvRemarkName;
    /**
     * Bit value 1 marks a change reported by the title binding; bit value 2 marks a full
     * invalidation.
     */
    private long dirtyFlags;

    static {
        // 11 slots: the root, the include and the nine ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds one include, tagged im_view_title, whose binding goes into slot
        // 1 and is inflated from the im_view_title layout.
        sIncludes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_remark_name, 2);
        sViewsWithIds.put(R.id.tv_remark_name, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.tv_mobile_dec, 5);
        sViewsWithIds.put(R.id.et_remark_more, 6);
        sViewsWithIds.put(R.id.tv_remark_more, 7);
        sViewsWithIds.put(R.id.tv_length, 8);
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.iv_info, 10);
    }

    public UserRemarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed local fields; field 0 is the title binding.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[9];
        this.etMobile = (EditText) bindings[4];
        this.etRemarkMore = (EditText) bindings[6];
        this.etRemarkName = (EditText) bindings[2];
        this.ivInfo = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (ViewTitleBinding) bindings[1];
        // Links the child so that its rebinds are driven through this binding.
        setContainedBinding(this.titleBinding);
        this.tvLength = (TextView) bindings[8];
        this.tvMobileDec = (TextView) bindings[5];
        this.tvRemarkMore = (TextView) bindings[7];
        this.tvRemarkName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, then invalidates the title binding too so both
            // sides rebuild on the next pass.
            this.dirtyFlags = 2;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in the included title counts as pending for this binding.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title binding, per the field count passed to the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(ViewTitleBinding ViewTitleBinding, int fieldId) {
        // fieldId 0 is the whole-object id; for example dirtyFlags 0 becomes 1, and returning true
        // makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title binding's own pending bindings in this same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(this.titleBinding);
    }

    @NonNull
    public static UserRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout to this class; attachToRoot
        // decides whether the view joins root.
        return (UserRemarkBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_user_remark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not applied against a
        // container.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_user_remark, null, false), bindingComponent);
    }

    @NonNull
    public static UserRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRemarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout passes; since the constructor clears that tag,
        // binding the same view twice throws.
        if (!"layout/im_activity_user_remark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRemarkBinding(bindingComponent, view);
    }
}
