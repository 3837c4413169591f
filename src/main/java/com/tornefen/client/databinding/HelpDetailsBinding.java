/*
 * Binds the help details screen's layout, with a root LinearLayout, an included title bar and a
 * RecyclerView, into fields through three slots from mapBindings. The root is held privately,
 * while the list and the title binding are public. dirtyFlags holds a full-rebind bit set by
 * invalidateAll and a title bit set by onTitleChanged. hasPendingBindings also checks the title
 * binding, and executeBindings clears the flags and then runs the title bar's bindings. The static
 * inflate and bind helpers create instances, and bind refuses views without this layout's root
 * tag.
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

public class HelpDetailsBinding extends android.databinding.ViewDataBinding  {
	
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	private static final SparseIntArray viewIds;
	static {
		// Three slots: root 0, title include 1, and the list at 2. mapBindings must be given the
		// same count.
		includes = new android.databinding.ViewDataBinding.IncludedLayouts(	3 );
	
		// The title include lives under the root and fills slot 1.
		includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
		viewIds = new SparseIntArray();
		// 2 is the slot index for the list, not a view id.
		viewIds.put( com.tornefen.client.R.id.rv_help_list, 2);
	}
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final RecyclerView rvHelpList;

	@Nullable
	public final ViewTitleBinding titleBar;

	// 变化标记：0x1 标题栏变化，0x2 全部重新绑定
	private long dirtyFlags = -1l;

	public HelpDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// The array is indexed by slot, so the casts below must follow the static tables.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);

		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the mapping tag, so that setRootTag can store this binding on the root.
		this.rootLayout.setTag(null);
		this.rvHelpList = (RecyclerView) bindings[2];

		this.titleBar = (ViewTitleBinding) bindings[ 1 ];
		// Registers this binding as the parent of the title binding.
		setContainedBinding( titleBar );

		setRootTag(root);
		// Comes after titleBar is assigned, because invalidateAll calls into it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment drops any pending title bit, since a full rebind includes it.
				dirtyFlags = 0x2l;
		}
		this.titleBar.invalidateAll();
		// Schedules executeBindings for later rather than running it now.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

			// Work still queued in the title bar also keeps this binding pending.
			if (titleBar.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		// Accepts every variable id without storing anything.
		return true;
	}

	@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the single one registered by super(..., 1).
				return onTitleChanged((ViewTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onTitleChanged(ViewTitleBinding titleBar, int fieldId) {
		switch (fieldId) {
			// 0 表示所有字段
			case 0: {
				synchronized(this) {
						// OR keeps any full-rebind bit; 0x2 with this bit becomes 0x3.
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
			// The copy and the reset share the writers' lock, so no bit set in between is lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 批量绑定更新
		executeBindingsOn(this.titleBar);
	}

	@NonNull
	public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (HelpDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_help_details, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then checks the tag through bind.
		return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_help_details, null, false), bindingComponent);
	}

	@NonNull
	public static HelpDetailsBinding bind(@NonNull View view) {
		return bind( view, android.databinding.DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	public static HelpDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// A null tag fails as well, and the message prints null.
		if (!"layout/client_activity_help_details_0".equals( view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HelpDetailsBinding(bindingComponent, view);
	}
}
