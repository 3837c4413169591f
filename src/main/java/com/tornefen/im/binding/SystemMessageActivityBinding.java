/*
 * Binds the system-message screen: a root LinearLayout holding an included title bar, a TabLayout
 * and a ViewPager, each exposed as a typed public field. The static tables tell mapBindings which
 * array slot each view lands in, and the constructor reads those slots once. From then on the only
 * tracked source of change is the included title. Its changes flow through onFieldChange into
 * mDirtyFlags, requestRebind schedules executeBindings, and that pass simply forwards to the
 * title's own bindings.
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
import android.widget.LinearLayout;

public class SystemMessageActivityBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title, and 2 and 3 the views with ids. The
        // include is declared on the root layout (index 0), and its binding goes to slot 1.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"im_view_title"}, new int[] {1}, new int[] {com.tornefen.im.R.layout.im_view_title});
        // Maps each view id to its slot. For example, tab_layout maps to 2, so mapBindings places
        // the TabLayout at bindings[2] for the constructor to cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tornefen.im.R.id.tab_layout, 2);
        viewsWithIds.put(com.tornefen.im.R.id.vp_content, 3);
    }

    // bit 0: included title changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public SystemMessageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding later fills
        // with the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root so the tag is free for app use; bind checks
        // that tag before the constructor is reached.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.includedTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.includedTitle);
        this.viewPager = (ViewPager) bindings[3];
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bit 0 is dropped and bit 1
                // alone stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        // The title keeps its own dirty state, so it must be invalidated separately for
        // hasPendingBindings and executeBindings to see it.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can live only in the included title even when this binding's flags are 0.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, the included title; any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Only field id 0 marks bit 0 and returns true, which tells the library to schedule a
        // rebind. Trace: flags are 0, the title reports field 0, flags become 0x1 and
        // hasPendingBindings turns true.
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
        // Reading and clearing under the lock means a change arriving during the pass sets fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass is running the included title's pending bindings.
        executeBindingsOn(includedTitle);
    }
    @NonNull
    public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component configured on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // builds the binding itself.
        return (SystemMessageActivityBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_system_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_system_message, null, false), bindingComponent);
    }
    @NonNull
    public static SystemMessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemMessageActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries "layout/im_activity_system_message_0". A null
        // or different tag fails equals and throws with the actual tag in the message.
        if (!"layout/im_activity_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SystemMessageActivityBinding(bindingComponent, view);
    }

}
