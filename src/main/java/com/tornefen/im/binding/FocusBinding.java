/*
 * Binds the focus screen's layout to typed fields: a root LinearLayout with an included title, a
 * TabLayout, an ImageView and a ViewPager. The constructor maps the view tree into five slots,
 * casts each into its field, and makes the title binding a child of this one; nothing else is
 * bound, so rebinding only drives the title's pending bindings.
 */
package com.tornefen.im.binding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tornefen.im.R;

public class FocusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        // Five slots; the root in slot 0 holds an im_view_title include, whose binding fills slot
        // 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        viewsIdMap = new SparseIntArray();
        // Id lookups fill slots 2 to 4, so tab_layout becomes tabLayout, civ_notify becomes
        // civNotify and vp_content becomes vpContent, matching the casts in the constructor.
        viewsIdMap.put(R.id.tab_layout, 2);
        viewsIdMap.put(R.id.civ_notify, 3);
        viewsIdMap.put(R.id.vp_content, 4);
    }

    /**
     * -1 marks all bits dirty at creation; later 0x2 means fully invalidated and 0x1 means the
     * title binding reported a change.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageView civNotify;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final ViewTitleBinding includedLayout;
    @NonNull
    public final ViewPager vpContent;

    public FocusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one local field to observe; onFieldChange maps field 0 to the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsIdMap);
        this.civNotify = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.includedLayout = (ViewTitleBinding) bindings[1];
        // Makes this binding the container of the title binding so its rebinds run through here.
        setContainedBinding(this.includedLayout);
        this.vpContent = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves just the full-invalidation bit, invalidates the title as well, then requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is kept, so setting a variable has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ViewTitleBinding Included, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock first, then executes whatever the title binding has
        // pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    @NonNull
    public static FocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FocusBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_foucs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates im_activity_foucs detached from any parent, then runs it through bind's tag
        // check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_foucs, null, false), bindingComponent);
    }
    @NonNull
    public static FocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FocusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, such as one tagged
        // layout/im_activity_conversation_0, throws here.
        if (!"layout/im_activity_foucs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FocusBinding(bindingComponent, view);
    }
}
