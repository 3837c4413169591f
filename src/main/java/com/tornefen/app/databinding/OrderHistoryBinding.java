/*
 * Binds the order-history layout, which holds a root linear layout, an included title with its own
 * ViewTitleBinding, a swipe-refresh container and a recycler view. The static tables give these
 * four views slots 0 to 3, and the constructor casts the slots that mapBindings fills into the
 * final fields. The title binding is registered as observed field 0, so its changes set this
 * binding's 0x1 flag. Invalidation, pending checks and binding passes all include the title
 * alongside this binding's lock-guarded flag.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class OrderHistoryBinding extends android.databinding.ViewDataBinding {
    
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
        @Nullable
        private static final android.util.SparseIntArray viewsWithIds;
        static {
            // Four slots in total. setIncludes(0, ...) puts the app_view_title include under the
            // root in slot 0 and gives it slot 1.
            includes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
            includes.setIncludes(0, new String[] {"app_view_title"},
                         new int[] {1}, new int[] {R.layout.app_view_title});
            // The swipe-refresh container takes slot 2 and the recycler view takes slot 3,
            // matching the indexes read in the constructor.
            viewsWithIds = new android.util.SparseIntArray();
            viewsWithIds.put(R.id.srlRoot, 2);
            viewsWithIds.put(R.id.rv_content, 3);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerView;
        @NonNull
        public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
        /**
         * This field holds the child binding for the included title, not a view, and
         * invalidateAll, hasPendingBindings and executeBindings all dereference it.
         */
        @Nullable
        public final com.tornefen.app.databinding.ViewTitleBinding titleBinding;

        public OrderHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 1 reserves one observed field id, 0, for the title binding registered below.
            super(bindingComponent, root, 1);
            // Any view class in the layout that differs from the casts below throws
            // ClassCastException here at construction.
            final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clearing the layout tag on the root makes room for setRootTag, which stores this
            // binding on the root view.
            this.rootLayout.setTag(null);
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
            this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
            this.titleBinding = (com.tornefen.app.databinding.ViewTitleBinding) bindings[1];
            // Registration makes the title observed field 0, so its change callbacks reach
            // onFieldChange.
            setContainedBinding(this.titleBinding);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // The constructor's call replaces the all-ones initial flags with 0x2, and the
                    // title is then invalidated so both sides rebind together.
                    mDirtyFlags = 0x2L;
            }
            titleBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the title keeps this binding pending even when its own flags are
            // zero.
            if (titleBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and value, keeps neither, and reports success.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
            // Only the title, local field 0, is observed here; any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeTitle((com.tornefen.app.databinding.ViewTitleBinding) observable, fieldId);
            }
            return false;
        }

    /** Sets dirty flag 0x1 when the included title binding reports field 0. */
    private boolean onChangeTitle(com.tornefen.app.databinding.ViewTitleBinding Title0, int fieldId) {
        // For example, flags of 0x2 become 0x3 after a field-0 change, and true tells the base
        // class to rebind. Other field ids change nothing and return false.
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
            // Reading and zeroing the flags under one lock keeps a concurrent flag set for the
            // next pass instead of losing it.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // No expressions sit on this layout's own views, so the pass consists of running the
            // title binding.
            executeBindingsOn(titleBinding);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;

        @NonNull
        public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil.inflate creates the tree and its binding, attaching it to the parent
            // only when attachToRoot is true.
            return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_order_history,
                    root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // A null parent means the root's XML layout parameters are not applied. The inflated
            // root then goes through the tag check in bind.
            return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_order_history, null, false), bindingComponent);
        }

        @NonNull
        public static OrderHistoryBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static OrderHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Only a root tagged "layout/app_activity_order_history_0" passes. An untagged or
            // foreign view raises a RuntimeException carrying the tag it found.
            if (!"layout/app_activity_order_history_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new OrderHistoryBinding(bindingComponent, view);
        }
}
