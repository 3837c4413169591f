/*
 * Gives typed access to the product layout: a root linear layout, a swipe-to-refresh container, a
 * recycler list and one included title layout. The constructor fills these fields from the slot
 * array that mapBindings builds with the static include and ID tables, then invalidates so that a
 * rebind is queued. Apart from clearing its own dirty flags, executeBindings only runs the
 * included title binding's pending work. bind accepts only a view tagged for this layout.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.app.R;

public class ActivityProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the include on slot 0 and places the app_view_title binding at slot 1.
        sIncludes.setIncludes(0, new String[] {"app_view_title"}, new int[] {1}, new int[] {R.layout.app_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_root, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    /**
     * Every bit is set at first. Bit 0 means the title reported a change and bit 1 means a full
     * invalidation, as the flag mapping at the end of the class lists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    public final ViewTitleBinding appViewTitle;

    public ActivityProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange routes to onChangeAppViewTitle.
        super(bindingComponent, root, 1);
        // The array length 4 must cover the highest slot number used in the tables, which is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentList = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.appViewTitle = (ViewTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this binding.
        setContainedBinding(this.appViewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone and replaces any bits that were still pending.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the title so it rebinds in the same pass. No null check is made, so the
        // include must be present.
        appViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title makes the whole layout count as pending.
        if (appViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
            // Every variable id is reported as handled and its value is dropped.
            return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewTitle(ViewTitleBinding AppViewTitle, int fieldId) {
        // Reacts only to field id 0. Returning true tells the base class that a rebind is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass; the views of this layout receive
        // no values here.
        executeBindingsOn(appViewTitle);

    }

    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from carloan.com.carloan.R, not from the imported R class.
        return DataBindingUtil.<ActivityProductBinding>inflate(inflater, carloan.com.carloan.R.layout.activity_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_product, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag in the message when the view's tag is not
        // layout/activity_product_0.
        if (!"layout/activity_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
