/*
 * Binds the score-display layout, which holds a root relative layout, an included title with its
 * own ViewTitleBinding, a bottom text, a scroll view, a cut layout and frame, a progress-style
 * score view and a recycler view. The static tables give these eight entries slots 0 to 7. The
 * constructor casts the slots that mapBindings fills into final fields and registers the title as
 * observed field 0. This binding's lock-guarded dirty flag takes 0x2 from invalidateAll and 0x1
 * from title changes, and each rebind method also forwards to the title.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class ScoreDisplayBinding extends android.databinding.ViewDataBinding {
    
        /**
         * Holds the one title include, placed under the root in slot 1.
         */
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
        @Nullable
        private static final android.util.SparseIntArray viewsWithIds;
        static {
            // Eight slots: the root in 0, the include in 1, and the six views listed below in 2
            // through 7.
            includes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
            includes.setIncludes(0, new String[] {"app_view_title"},
                         new int[] {1}, new int[] {R.layout.app_view_title});
            // For example, tpv_socre maps to slot 6, so bindings[6] is the score view cast in the
            // constructor. The id names are used exactly as the layout spells them.
            viewsWithIds = new android.util.SparseIntArray();
            viewsWithIds.put(R.id.tv_bottom, 2);
            viewsWithIds.put(R.id.scrollView, 3);
            viewsWithIds.put(R.id.rl_cut, 4);
            viewsWithIds.put(R.id.fl_cut, 5);
            viewsWithIds.put(R.id.tpv_socre, 6);
            viewsWithIds.put(R.id.recyclerView, 7);
        }
        // views
        @NonNull
        public final android.widget.FrameLayout cutFrame;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerView;
        @NonNull
        public final android.widget.RelativeLayout cutLayout;
        @NonNull
        public final android.widget.RelativeLayout rootLayout;
        @NonNull
        public final android.widget.ScrollView scrollView;
        /**
         * This field holds the child binding for the included title, not a view, and the rebind
         * methods dereference it.
         */
        @Nullable
        public final com.tornefen.app.databinding.ViewTitleBinding titleBinding;
        @NonNull
        public final com.tornefen.core.view.TrustProgressView scoreView;
        @NonNull
        public final android.widget.TextView bottomText;

        public ScoreDisplayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 1 reserves observed field id 0 for the title binding.
            super(bindingComponent, root, 1);
            // Each slot is cast to a fixed view class below, so a class mismatch in the layout
            // throws ClassCastException during construction.
            final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
            this.cutFrame = (android.widget.FrameLayout) bindings[5];
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
            this.cutLayout = (android.widget.RelativeLayout) bindings[4];
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            // Clearing the root's layout tag lets setRootTag store this binding on the root
            // instead.
            this.rootLayout.setTag(null);
            this.scrollView = (android.widget.ScrollView) bindings[3];
            this.titleBinding = (com.tornefen.app.databinding.ViewTitleBinding) bindings[1];
            // Once registered, the title's change callbacks reach onFieldChange as local field 0.
            setContainedBinding(this.titleBinding);
            this.scoreView = (com.tornefen.core.view.TrustProgressView) bindings[6];
            this.bottomText = (android.widget.TextView) bindings[2];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets the whole-binding bit 0x2 in place of the all-ones initial value, then
                    // invalidates the title so both rebind together.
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
            // Pending work in the title keeps this binding pending, even when its own flags are
            // zero.
            if (titleBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id and value are accepted and reported as set, and none is kept.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
            // Only local field 0, the title, is observed, so other ids return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeTitle((com.tornefen.app.databinding.ViewTitleBinding) observable, fieldId);
            }
            return false;
        }

    /** Sets dirty flag 0x1 when the included title binding reports field 0. */
    private boolean onChangeTitle(com.tornefen.app.databinding.ViewTitleBinding Title0, int fieldId) {
        // For example, flags of 0x2 from invalidateAll become 0x3 after a field-0 change, and true
        // asks the base class to rebind. Other field ids leave the flags unchanged and return
        // false.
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
            // Taking and zeroing the flags in one locked block means a flag set concurrently is
            // kept for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // None of this layout's own views carry expressions, so the pass just runs the title's
            // pending bindings.
            executeBindingsOn(titleBinding);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;

        @NonNull
        public static ScoreDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ScoreDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil.inflate builds the tree and returns this binding for its root,
            // attaching it to the parent only when attachToRoot is true.
            return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_score_display,
                    root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static ScoreDisplayBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ScoreDisplayBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflating with a null parent drops the root's XML layout parameters, and the root is
            // then checked by bind.
            return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_score_display, null, false), bindingComponent);
        }

        @NonNull
        public static ScoreDisplayBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ScoreDisplayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Only a root tagged "layout/app_activity_score_display_0" is accepted. A view with
            // another tag, or with none, raises a RuntimeException that shows what it found.
            if (!"layout/app_activity_score_display_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ScoreDisplayBinding(bindingComponent, view);
        }
}
