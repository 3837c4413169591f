/*
 * Binds the rank-board layout, which holds a root relative layout, an included title with its own
 * ViewTitleBinding, a swipe-refresh container and a recycler view. mapBindings fills four slots
 * from the include table and the id table, and the constructor casts them into final fields and
 * registers the title as observed field 0. A title change ORs 0x1 into this binding's flags, and
 * invalidateAll sets 0x2. The rebind methods read or clear those flags under the object's lock and
 * forward to the title.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class RankBoardBinding extends android.databinding.ViewDataBinding {
    
        /**
         * This table holds the single title include, which lives in slot 1 beneath the root.
         */
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
        @Nullable
        private static final android.util.SparseIntArray viewsWithIds;
        static {
            // The count of 4 covers the root, the include, and the two views listed in
            // viewsWithIds.
            includes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
            includes.setIncludes(0, new String[] {"app_view_title"},
                         new int[] {1}, new int[] {R.layout.app_view_title});
            // The srl_root id lands in slot 2 and rv_content in slot 3, matching the casts in the
            // constructor.
            viewsWithIds = new android.util.SparseIntArray();
            viewsWithIds.put(R.id.srl_root, 2);
            viewsWithIds.put(R.id.rv_content, 3);
        }
        // views
        @NonNull
        public final android.widget.RelativeLayout rootLayout;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerView;
        @NonNull
        public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
        /**
         * This field holds the child binding for the included title, not a view. invalidateAll,
         * hasPendingBindings and executeBindings call it directly.
         */
        @Nullable
        public final com.tornefen.app.databinding.ViewTitleBinding titleBinding;

        public RankBoardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 1 declares one observed field, the title binding, under local id 0.
            super(bindingComponent, root, 1);
            // If the layout's view classes differ from the casts below, construction fails with
            // ClassCastException.
            final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            // The root's layout tag is cleared here so that setRootTag can store this binding on
            // the root in its place.
            this.rootLayout.setTag(null);
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
            this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
            this.titleBinding = (com.tornefen.app.databinding.ViewTitleBinding) bindings[1];
            // After this call, changes in the title arrive in onFieldChange as local field 0.
            setContainedBinding(this.titleBinding);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the whole-binding bit and 0x1 is kept for title changes. The title is
                    // invalidated as well so both rebind on the same request.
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
            // This binding stays pending while the title has work, even with its own flags at
            // zero.
            if (titleBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and value without storing anything.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
            // Local field 0 is the only one declared, so other ids fall through to false.
            switch (localFieldId) {
                case 0 :
                    return onChangeTitle((com.tornefen.app.databinding.ViewTitleBinding) observable, fieldId);
            }
            return false;
        }

    /** Sets dirty flag 0x1 when the included title binding reports field 0. */
    private boolean onChangeTitle(com.tornefen.app.databinding.ViewTitleBinding Title0, int fieldId) {
        // For example, flags of 0x2 left by invalidateAll become 0x3 after a field-0 change, and
        // returning true lets the base class rebind. Other field ids return false and leave the
        // flags as they were.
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
            // The flags are taken and zeroed under one lock, so a set racing with this pass
            // survives for the next one.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // This layout's own views carry no expressions, so running the title's bindings is the
            // whole pass.
            executeBindingsOn(titleBinding);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;

        @NonNull
        public static RankBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static RankBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil.inflate creates the tree and returns this binding for its root. The
            // parent is attached only when attachToRoot is true.
            return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_rank_board,
                    root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static RankBoardBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static RankBoardBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Without a parent, the root's XML layout parameters are not applied before the tag
            // check in bind.
            return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_rank_board, null, false), bindingComponent);
        }

        @NonNull
        public static RankBoardBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static RankBoardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The view must be tagged "layout/app_activity_rank_board_0". Any other tag, or none,
            // raises a RuntimeException that names the tag it found.
            if (!"layout/app_activity_rank_board_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new RankBoardBinding(bindingComponent, view);
        }
}
