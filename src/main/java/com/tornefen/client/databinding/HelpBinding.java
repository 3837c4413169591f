/*
 * Binds the help screen's layout to typed fields: a root LinearLayout, an included title bar, a
 * RecyclerView for the help list and a "more" text view. The static tables assign these to four
 * slots that the constructor reads from mapBindings. dirtyFlags carries the full-rebind bit and
 * the title-change bit; invalidateAll and onTitleChanged set them, hasPendingBindings also asks
 * the title binding, and executeBindings clears them before running the title bar's bindings. The
 * static helpers either inflate the layout or bind an existing view whose root tag matches.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HelpBinding extends android.databinding.ViewDataBinding  {
	
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	private static final SparseIntArray viewIds;
	static {
		// Four slots: root, title include, list and text, matching the count passed to
		// mapBindings.
		includes = new android.databinding.ViewDataBinding.IncludedLayouts(	4 );
	
		// Slot 1 gets a binding for the title layout, included directly under the root.
		includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
		viewIds = new SparseIntArray();
		// These values are slot numbers into the bindings array, and the constructor casts by the
		// same numbers.
		viewIds.put( com.tornefen.client.R.id.rv_help_list, 2);
		viewIds.put( com.tornefen.client.R.id.tv_more, 3);
	}
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final RecyclerView rvHelpList;

	@Nullable
	public final ViewTitleBinding titleBar;
	@NonNull
	public final TextView tvMore;

	// 变化标记：0x1 标题栏变化，0x2 全部重新绑定
	private long dirtyFlags = -1l;

	public HelpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// The returned array is indexed by slot, and each cast below relies on that order.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);

		this.rootLayout = (LinearLayout) bindings[0];
		// Removes the mapping tag from the root so that setRootTag can store this binding there.
		this.rootLayout.setTag(null);
		this.rvHelpList = (RecyclerView) bindings[2];

		this.titleBar = (ViewTitleBinding) bindings[ 1 ];
		// Sets this binding as the parent of the title binding.
		setContainedBinding( titleBar );

		this.tvMore = (TextView) bindings[3];
		setRootTag(root);
		// Must come after titleBar is assigned, because invalidateAll uses it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The full-rebind bit replaces everything, including a pending title bit.
				dirtyFlags = 0x2L;
		}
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

			// Pending work in the child counts as pending work here too.
			if (titleBar.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		// Any variable id is accepted and nothing is stored.
		return true;
	}

	@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// The only local field is number 0, from super(..., 1).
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
			// The flags are read and zeroed together under the lock, so a change that lands after
			// this point is kept for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 批量绑定更新
		executeBindingsOn(this.titleBar);
	}

	@NonNull
	public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (HelpBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_help, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static HelpBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and then applies the tag check in bind.
		return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_help, null, false), bindingComponent);
	}

	@NonNull
	public static HelpBinding bind(@NonNull View view) {
		return bind( view, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static HelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// An untagged view fails here too, with null shown in the message.
		if (!"layout/client_activity_help_0".equals( view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HelpBinding(bindingComponent, view);
	}
}
