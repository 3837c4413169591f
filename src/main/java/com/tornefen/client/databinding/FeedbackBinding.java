/*
 * Binds the feedback screen's layout to typed fields: an included title bar, an input panel with
 * an EditText, a length label and a submit button, and a success panel with an icon and a message.
 * The static tables give each of these a slot, and the constructor casts the array from
 * mapBindings into the fields. invalidateAll and title-bar changes mark dirtyFlags,
 * hasPendingBindings checks both this binding and the title bar, and executeBindings clears the
 * flags and then runs the title binding. Instances come only from the static inflate and bind
 * helpers, or from the constructor with an already-tagged root.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FeedbackBinding extends android.databinding.ViewDataBinding  {
	
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	private static final SparseIntArray viewIds;
	static {
		// Nine slots: root 0, title 1, and the seven id-mapped views in slots 2 to 8. mapBindings
		// must get the same count.
		includes = new android.databinding.ViewDataBinding.IncludedLayouts(	9 );
	
		// The include sits under the root at slot 0 and fills slot 1 with the title layout's
		// binding.
		includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
		viewIds = new SparseIntArray();
		// The numbers here are slot indices into the mapBindings result, not view ids. Changing
		// one means changing the matching cast in the constructor.
		viewIds.put( com.tornefen.client.R.id.rl_input, 2);
		viewIds.put( com.tornefen.client.R.id.tv_question_length, 3);
		viewIds.put( com.tornefen.client.R.id.et_input, 4);
		viewIds.put( com.tornefen.client.R.id.btn_submit, 5);
		viewIds.put( com.tornefen.client.R.id.rl_submit_success, 6);
		viewIds.put( com.tornefen.client.R.id.iv_error_icon, 7);
		viewIds.put( com.tornefen.client.R.id.tv_successful, 8);
	}
	@NonNull
	public final Button btnSubmit;
	@NonNull
	public final EditText etInput;
	@NonNull
	public final ImageView ivErrorIcon;
	@NonNull
	public final RelativeLayout rlInput;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final RelativeLayout rlSubmitSuccess;

	@Nullable
	public final ViewTitleBinding titleBar;
	@NonNull
	public final TextView tvQuestionLength;
	@NonNull
	public final TextView tvSuccessful;

	// 变化标记：0x1 标题栏变化，0x2 全部重新绑定
	private long dirtyFlags = -1l;

	public FeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// Each cast below must agree with the slot assigned in the static block, or it throws
		// ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIds);

		this.btnSubmit = (Button) bindings[5];
		this.etInput = (EditText) bindings[4];
		this.ivErrorIcon = (ImageView) bindings[7];
		this.rlInput = (RelativeLayout) bindings[2];
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the mapping tag on the root, which setRootTag then reuses to store this binding.
		this.rootLayout.setTag(null);
		this.rlSubmitSuccess = (RelativeLayout) bindings[6];

		this.titleBar = (ViewTitleBinding) bindings[ 1 ];
		// Links the title binding to this one as its parent.
		setContainedBinding( titleBar );

		this.tvQuestionLength = (TextView) bindings[3];
		this.tvSuccessful = (TextView) bindings[8];
		setRootTag(root);
		// Runs last, because invalidateAll calls titleBar.invalidateAll and needs the field to be
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment wipes any earlier title bit, because a full rebind covers it.
				dirtyFlags = 0x2L;
		}
		// Invalidates the child too, so both bindings are redrawn together.
		this.titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

			// Work waiting in the title bar counts as pending for this binding too.
			if (titleBar.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		// Every variable id is reported as handled, and nothing is kept.
		return true;
	}

	@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is the only local field, as declared by super(..., 1).
				return onTitleChanged((ViewTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onTitleChanged(ViewTitleBinding titleBar, int fieldId) {
		switch (fieldId) {
			// 0 表示所有字段
			case 0: {
				synchronized(this) {
						// OR keeps other bits; with a full rebind pending, 0x2 turns into 0x3.
						dirtyFlags |= 0x1l;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears the flags while holding the lock used by invalidateAll and
			// onTitleChanged, so no update is dropped between the two steps.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 批量绑定更新
		executeBindingsOn(this.titleBar);
	}

	@NonNull
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (FeedbackBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_feedback, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, then validates the tag through bind.
		return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_feedback, null, false), bindingComponent);
	}

	@NonNull
	public static FeedbackBinding bind(@NonNull View view) {
		return bind( view, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static FeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// A missing tag also fails here, because equals(null) is false, and the message then
		// prints null.
		if (!"layout/client_activity_feedback_0".equals( view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FeedbackBinding(bindingComponent, view);
	}
}
