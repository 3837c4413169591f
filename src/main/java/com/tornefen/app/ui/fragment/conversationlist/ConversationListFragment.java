/*
 * Shows a screen with a title bar whose menu opens two routed pages, and hosts an embedded
 * conversation list fragment in its body. createView inflates the layout, initData fills the title
 * bar and mounts the embedded fragment, and initListeners maps the menu item ids to route
 * navigations. The presenter is injected through initInjector and is not called from this class.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.ConversationListBinding;
import com.tornefen.core.component.im.IConversationListFragment;

public class ConversationListFragment extends BaseFragment<ConversationListPresenter>
        implements ConversationListContract.View2 {

    private ConversationListBinding binding;

    /**
     * The arguments bundle is set even though it is empty, so getArguments() returns a bundle
     * rather than null.
     */
    public static ConversationListFragment newInstance() {
        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the fragment's context instead of the passed inflater, with no parent, and
        // keeps the binding because initData and initListeners read its title views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_fragment_conversation_list, null, false);
        return binding.getRoot();
    }

    @Override protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Needs the binding from createView, so createView must have run before this.
        binding.titleBinding.tvTitle.setText(R.string.app_conversation_list_title);
        binding.titleBinding.toolbar.inflateMenu(com.tornefen.core.R.menu.core_im_conversation_list);
        // Mounts the fragment returned by IConversationListFragment.create() into the
        // conversationlist container of this layout.
        initConversationList();
    }

    private void initConversationList() {
        loadRootFragment(R.id.conversationlist, IConversationListFragment.create());
    }

    @Override protected void initViews() {
        super.initViews();
    }

    @Override protected void initListeners() {
        super.initListeners();
        // The menu ids come from the core module's menu resource inflated in initData, so they are
        // compared against com.tornefen.core.R ids.
        binding.titleBinding.toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == com.tornefen.core.R.id.focus) {
                openFocus();
            } else if (item.getItemId() == com.tornefen.core.R.id.add) {
                openSearchFriend();
            }
            // Returns true for every item, including ids that match neither branch, so all clicks
            // are reported as handled.
            return true;
        });
    }

    private void openSearchFriend() {
        // Opens the page registered under this ARouter path; nothing is passed along with the
        // navigation.
        ARouter.getInstance().build("/im/SearchFriend").navigation();
    }

    private void openFocus() {
        ARouter.getInstance().build("/im/foucs").navigation();
    }
}
