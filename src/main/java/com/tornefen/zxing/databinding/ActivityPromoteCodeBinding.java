/*
 * Binds the promote-code layout's views to typed fields and nests a ViewTitleBinding for the
 * included title layout. The constructor maps the root and its tagged views into a 9-slot array,
 * stores them, registers the title binding as a contained binding and marks everything dirty. The
 * dirty bits live in mDirtyFlags: 0x1 marks a change reported by the title binding, and 0x2 marks
 * a full invalidation. No layout variables are used, so executeBindings only clears the flags and
 * rebinds the title.
 */
package com.tornefen.zxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.view.CircleImageView;
import com.tornefen.zxing.R;

public class ActivityPromoteCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes zxing_view_title, whose binding goes into slot 1 of the
        // mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"zxing_view_title"}, new int[]{1}, new int[]{R.layout.zxing_view_title});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to the array slot its view will occupy; slot 0 is the root and slot 1
        // is the include, so the ids start at 2.
        sViewsWithIds.put(R.id.tv_remark, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.iv_promote_code_people, 6);
        sViewsWithIds.put(R.id.iv_promote_code, 7);
        sViewsWithIds.put(R.id.iv_user_icon, 8);
    }
    // views
    @NonNull
    public final ImageView ivPromoteCode;
    @NonNull
    public final ImageView ivPromoteCodePeople;
    @NonNull
    public final CircleImageView ivUserIcon;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleBinding;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvUserName;

    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityPromoteCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed local fields; that field is index 0, the
        // title binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivPromoteCode = (ImageView) bindings[7];
        this.ivPromoteCodePeople = (ImageView) bindings[6];
        this.ivUserIcon = (CircleImageView) bindings[8];
        this.rlContent = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (ViewTitleBinding) bindings[1];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.titleBinding);
        this.tvCode = (TextView) bindings[5];
        this.tvRemark = (TextView) bindings[2];
        this.tvUserName = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also redraws the title.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the title binding counts; the child is
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            // index 0 is the included title layout
            case 0:
                return onChangeTitleBinding((ViewTitleBinding) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(ViewTitleBinding titleBinding, int fieldId) {
        // Field id 0 means the title binding as a whole changed. The method sets bit 0x1 and
        // returns true so a rebind is scheduled; for example, flags of 0x0 become 0x1.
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
        synchronized (this) {
            // The flags are read and reset under the lock, so an invalidation that comes after the
            // reset sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates to the title binding, which clears its own flags.
        executeBindingsOn(titleBinding);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout. This must not be null.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityPromoteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout. This must not be null.
     * @param bindingComponent Registry class that holds DataBinding adapters, if needed.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityPromoteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPromoteCodeBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.zxing_activity_promote_code, parent, attachToParent, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout. This must not be null.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityPromoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout. This must not be null.
     * @param bindingComponent Registry class that holds DataBinding adapters, if needed.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityPromoteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.zxing_activity_promote_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPromoteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromoteCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/zxing_activity_promote_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromoteCodeBinding(bindingComponent, view);
    }
}
