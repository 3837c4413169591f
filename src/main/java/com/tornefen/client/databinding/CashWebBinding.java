/*
 * Binds the cash web screen's layout to typed view fields: the static tables assign each wanted
 * view a slot, the constructor pulls the root, an included title bar, a share text view and an
 * X5WebView out of the inflated tree, and the static inflate and bind helpers build instances.
 * dirtyFlags records pending work; invalidateAll and title-bar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the title bar's own
 * bindings. The constructor must finish its mapping before it calls invalidateAll, which
 * dereferences titleBar.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.core.view.x5web.X5WebView;

public class CashWebBinding extends android.databinding.ViewDataBinding  {
	
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	private static final SparseIntArray viewIds;
	static {
		// Four slots: 0 is the root, 1 is the included title bar, and 2 and 3 are the views found
		// by id below. The size must match the count passed to mapBindings.
		includes = new android.databinding.ViewDataBinding.IncludedLayouts(	4 );
	
		// The include hangs off slot 0, the root, and puts a binding for the title layout into
		// slot 1.
		includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
		viewIds = new SparseIntArray();
		viewIds.put( com.tornefen.client.R.id.tv_share, 2);
		viewIds.put( com.tornefen.client.R.id.x5_content, 3);
	}
	@NonNull
	public final LinearLayout rootLayout;

	@Nullable
	public final ViewTitleBinding titleBar;
	@NonNull
	public final TextView tvShare;
	@NonNull
	public final X5WebView x5Content;

	// 变化标记：0x1 标题栏变化，0x2 全部重新绑定
	private long dirtyFlags = -1l;

	public CashWebBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// mapBindings walks the view tree and returns an array indexed by slot, so every cast
		// below depends on the slot numbers in the static tables.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);

		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout tag that mapping read, before setRootTag stores this binding on the
		// root view.
		this.rootLayout.setTag(null);

		this.titleBar = (ViewTitleBinding) bindings[ 1 ];
		// Makes this binding the parent of the title binding.
		setContainedBinding( titleBar );

		this.tvShare = (TextView) bindings[2];

		this.x5Content = (X5WebView) bindings[3];
		setRootTag(root);
		// Replaces the starting all-bits value of dirtyFlags with the full-rebind bit and
		// schedules the first binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment rather than OR, because a full rebind already covers any
				// pending title bit.
				dirtyFlags = 0x2L;
		}
		this.titleBar.invalidateAll();
		// Schedules executeBindings instead of running it now.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

			// Pending work in the included title bar also counts, so a caller waiting for this
			// binding to settle waits for both.
			if (titleBar.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		// Reports every variable id as accepted without storing anything.
		return true;
	}

	@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the single slot registered by super(..., 1).
				return onTitleChanged((ViewTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onTitleChanged(ViewTitleBinding titleBar, int fieldId) {
		switch (fieldId) {
			// 0 表示所有字段
			case 0: {
				synchronized(this) {
						// OR keeps a pending full rebind, so 0x2 becomes 0x3 rather than 0x1.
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
			// The snapshot and reset share the writers' lock, so a bit set after the reset stays
			// pending for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 批量绑定更新
		executeBindingsOn(this.titleBar);
	}

	@NonNull
	public static CashWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CashWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (CashWebBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_cash_web, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static CashWebBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static CashWebBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The view is inflated without a parent, so the tag check in bind runs on a detached view.
		return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_cash_web, null, false), bindingComponent);
	}

	@NonNull
	public static CashWebBinding bind(@NonNull View view) {
		return bind( view, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static CashWebBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// An untagged view fails too, because equals(null) is false, and the message then shows
		// null.
		if (!"layout/client_activity_cash_web_0".equals( view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new CashWebBinding(bindingComponent, view);
	}
}
