/*
 * Holds typed references to the four slots of the app_activity_d_i_y layout: the root
 * LinearLayout, a TabLayout, a ViewPager and an included title binding. The constructor maps the
 * views, attaches the title as a contained binding, and invalidates everything. The mDirtyFlags
 * bits, guarded by this object, record title changes and full refreshes until executeBindings
 * clears them and runs the title's bindings. inflate and bind create instances, and bind first
 * checks the root's layout tag.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.app.R;

public class AppDiyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 included title, 2 tab layout, 3 view pager. This count is repeated
        // in the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The single include sits under the root and fills slot 1 from app_view_title.
        sIncludes.setIncludes(0, new String[]{"app_view_title"}, new int[]{1}, new int[]{R.layout.app_view_title});
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get entries; each value is the slot index used by the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    /**
     * -1 marks every bit dirty. 0x1 means the title changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final ViewPager viewPager;

    public AppDiyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, seen by onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has read it.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Registers viewTitle as a child of this binding, so its updates go through this binding's
        // passes.
        setContainedBinding(this.viewTitle);
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Called last so the first pass is requested only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; a title bit set earlier is discarded because the
                // full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; the method returns true for any id and ignores the
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observed field 0 is handled; any other id returns false and triggers
                // nothing.
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0 become 0x1, and the true result asks for a new pass.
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
            // Copying and clearing the flags in one locked step means a change made during the
            // pass is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's bindings run inside this binding's pass.
        executeBindingsOn(viewTitle);
        // batch finished
    }
    @NonNull
    public static AppDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which returns the binding for the layout; the cast expects
        // it to be this class.
        return (AppDiyBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_d_i_y, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then relies on bind to check the tag and construct the binding.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_d_i_y, null, false), bindingComponent);
    }
    @NonNull
    public static AppDiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppDiyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root has to carry the _0 layout tag; anything else throws, and the actual tag is
        // quoted in the message.
        if (!"layout/app_activity_d_i_y_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppDiyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
