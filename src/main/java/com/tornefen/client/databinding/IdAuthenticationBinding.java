/*
 * Binds the ID authentication screen's layout into typed fields: an included title bar, a
 * front-side panel and a back-side panel, each with its image, tip text and ID image, and a submit
 * text view. The static tables give these eleven slots, and the constructor casts the mapBindings
 * array into the fields. dirtyFlags carries a full-rebind bit and a title-change bit, set by
 * invalidateAll and onTitleChanged and cleared by executeBindings, which then runs the title bar's
 * bindings. hasPendingBindings reports pending work from either binding. The static inflate and
 * bind helpers create instances, and bind checks the root tag first.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IdAuthenticationBinding extends android.databinding.ViewDataBinding  {
	
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	private static final SparseIntArray viewIds;
	static {
		// Eleven slots: root 0, title 1, and nine id-mapped views in slots 2 to 10.
		includes = new android.databinding.ViewDataBinding.IncludedLayouts(	11 );
	
		// The title include sits under the root and becomes the binding in slot 1.
		includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
		viewIds = new SparseIntArray();
		// Front-panel views take slots 2 to 5, back-panel views slots 6 to 9, and submit slot 10.
		// The constructor's casts use these numbers.
		viewIds.put( com.tornefen.client.R.id.ll_front, 2);
		viewIds.put( com.tornefen.client.R.id.iv_front, 3);
		viewIds.put( com.tornefen.client.R.id.tv_front_tips, 4);
		viewIds.put( carloan.com.carloan.R.id.iv_id_frontage, 5);
		viewIds.put( com.tornefen.client.R.id.ll_back, 6);
		viewIds.put( com.tornefen.client.R.id.iv_backpage, 7);
		viewIds.put( com.tornefen.client.R.id.tv_back_tips, 8);
		viewIds.put( com.tornefen.client.R.id.iv_id_backpage, 9);
		viewIds.put( com.tornefen.client.R.id.tv_submit, 10);
	}
	@NonNull
	public final ImageView ivBackpage;
	@NonNull
	public final ImageView ivFront;
	@NonNull
	public final ImageView ivIdBackpage;
	@NonNull
	public final ImageView ivIdFrontage;
	@NonNull
	public final LinearLayout llBack;
	@NonNull
	public final LinearLayout llFront;
	@NonNull
	public final RelativeLayout rootLayout;

	@Nullable
	public final ViewTitleBinding titleBar;
	@NonNull
	public final TextView tvBackTips;
	@NonNull
	public final TextView tvFrontTips;
	@NonNull
	public final TextView tvSubmit;

	// 变化标记：0x1 标题栏变化，0x2 全部重新绑定
	private long dirtyFlags = -1l;

	public IdAuthenticationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// mapBindings returns views by slot, and a cast that does not match the static table
		// throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);

		this.ivBackpage = (ImageView) bindings[7];
		this.ivFront = (ImageView) bindings[3];
		this.ivIdBackpage = (ImageView) bindings[9];
		this.ivIdFrontage = (ImageView) bindings[5];
		this.llBack = (LinearLayout) bindings[6];
		this.llFront = (LinearLayout) bindings[2];
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the tag that mapping consumed, so that setRootTag can store this binding on the
		// root.
		this.rootLayout.setTag(null);

		this.titleBar = (ViewTitleBinding) bindings[ 1 ];
		// Makes this binding the parent of the title binding.
		setContainedBinding( titleBar );

		this.tvBackTips = (TextView) bindings[8];
		this.tvFrontTips = (TextView) bindings[4];
		this.tvSubmit = (TextView) bindings[10];
		setRootTag(root);
		// Runs after every field is set, because invalidateAll dereferences titleBar.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment: a full rebind replaces a pending title-only bit.
				dirtyFlags = 0x2L;
		}
		// Invalidates the title binding as well, so both bindings are rebound in the same pass.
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

			// Pending bindings in the title bar count as pending work here too.
			if (titleBar.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		// Every variable id is reported as accepted, and nothing is kept.
		return true;
	}

	@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the only one, as declared by super(..., 1).
				return onTitleChanged((ViewTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onTitleChanged(ViewTitleBinding titleBar, int fieldId) {
		switch (fieldId) {
			// 0 表示所有字段
			case 0: {
				synchronized(this) {
						// OR keeps the full-rebind bit; for example 0x2 becomes 0x3.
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
			dirtyFlags = this.dirtyFlags;
			// The flags are snapshotted and zeroed under the lock shared with the writers, so a
			// change made afterwards stays pending.
			this.dirtyFlags = 0;
		}
		// 批量绑定更新
		executeBindingsOn(this.titleBar);
	}

	@NonNull
	public static IdAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IdAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (IdAuthenticationBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_id_authentication, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static IdAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static IdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and then validates the tag through bind.
		return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_id_authentication, null, false), bindingComponent);
	}

	@NonNull
	public static IdAuthenticationBinding bind(@NonNull View view) {
		return bind( view, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static IdAuthenticationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Any other tag fails here, including a missing one, which prints as null.
		if (!"layout/client_activity_id_authentication_0".equals( view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IdAuthenticationBinding(bindingComponent, view);
	}
}
