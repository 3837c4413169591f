/*
 * Binds the nearby-manager layout, which holds a root linear layout, an included title layout with
 * its own child binding, and a view pager. mapBindings fills a 3-slot array in which slot 1 holds
 * the child binding made for the include. The constructor registers that child so its changes
 * reach this binding. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * the child as well as handling this binding's own lock-guarded dirty flag.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class NearbyManagerBinding extends android.databinding.ViewDataBinding {
    
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
        @Nullable
        private static final android.util.SparseIntArray viewsWithIds;
        static {
            // The 3 is the total slot count: the root in slot 0, the include in slot 1 and the
            // pager in slot 2. setIncludes(0, ...) places the include directly under the view in
            // slot 0, gives it slot 1, and inflates it from R.layout.app_manager_view_title.
            includes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
            includes.setIncludes(0, new String[] {"app_manager_view_title"},
                         new int[] {1}, new int[] {R.layout.app_manager_view_title});
            viewsWithIds = new android.util.SparseIntArray();
            viewsWithIds.put(R.id.viewpager, 2);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;
        @Nullable
        public final com.tornefen.app.databinding.AppManagerViewTitleBinding managerTitle;
        @NonNull
        public final android.support.v4.view.ViewPager viewPager;

        public NearbyManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 1 declares one observed field, local id 0, which is the contained title binding.
            super(bindingComponent, root, 1);
            final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.managerTitle = (com.tornefen.app.databinding.AppManagerViewTitleBinding) bindings[1];
            // Registering the child makes it observed field 0, so its changes reach onFieldChange
            // with localFieldId 0.
            setContainedBinding(this.managerTitle);
            this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x2 is the whole-binding flag, kept apart from 0x1, which only the title
                    // callback sets. The child is invalidated next so that both rebind in the same
                    // pass.
                    mDirtyFlags = 0x2L;
            }
            managerTitle.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The parent reports pending work while the child still has some, even when its own
            // flags are zero.
            if (managerTitle.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
            // Only local field 0 exists, so any other id falls through to false.
            switch (localFieldId) {
                case 0 :
                    return onChangeManagerTitle((com.tornefen.app.databinding.AppManagerViewTitleBinding) observable, fieldId);
            }
            return false;
        }

    /** Sets dirty flag 0x1 when the included title binding reports field 0. */
    private boolean onChangeManagerTitle(com.tornefen.app.databinding.AppManagerViewTitleBinding AppManagerViewTitle0, int fieldId) {
        // Returning true lets the base class schedule a rebind. For example, the flags start at
        // 0x2 after construction, and a field-0 change makes them 0x3. Any other field id leaves
        // them alone and returns false.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;

                }
                return true;
            }
        }
        return false;
    }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // The snapshot and the reset happen together under the lock, so a flag that is set
            // concurrently lands after the reset and is kept for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // This layout's own views carry no expressions, so the pass consists of running the
            // child's pending bindings.
            executeBindingsOn(managerTitle);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;

        @NonNull
        public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil.inflate builds the tree under the optional parent and returns this
            // binding for its root. With attachToRoot false, the parent only lends layout
            // parameters.
            return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_nearby_manager,
                    root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // With no parent, the root's XML layout parameters are dropped, and the new tree is
            // then checked by bind.
            return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_nearby_manager, null, false), bindingComponent);
        }

        @NonNull
        public static NearbyManagerBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static NearbyManagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Only a root tagged "layout/app_activity_nearby_manager_0" is accepted. A view with
            // any other tag, or with none, raises a RuntimeException that shows the tag it found.
            if (!"layout/app_activity_nearby_manager_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NearbyManagerBinding(bindingComponent, view);
        }
}
