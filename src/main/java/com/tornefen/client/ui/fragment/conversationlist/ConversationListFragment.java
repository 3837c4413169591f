/*
 * Shows the conversation list screen: a toolbar with a title and menu, and a child fragment from
 * the IM component placed in the conversationlist container. The presenter arrives by injection in
 * setupComponent. The layout binding is created in createView and then used by initViews and
 * bindListeners, so createView must run before either of them. Menu clicks leave this screen
 * through ARouter paths rather than through the presenter.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.client.R;
import com.tornefen.client.databinding.ConversationListFragmentBinding;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListContract.ConversationListContractView;
import com.tornefen.core.component.im.IConversationListFragment;

public class ConversationListFragment extends BaseFragment<ConversationListPresenter> implements ConversationListContractView {

    /**
     * Null until createView assigns it; initViews and bindListeners dereference it without a
     * check.
     */
    private ConversationListFragmentBinding binding;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads any argument back.
     */
    public static ConversationListFragment newInstance() {
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        createComponent()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the view is only attached by the
        // caller that receives the returned root.
        binding=  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_fragment_conversation_list,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.titleInclude.titleText.setText(R.string.client_conversation_list_title);


        // The menu resource comes from the core module, so bindListeners matches its item ids
        // against com.tornefen.core.R rather than the client R class.
        binding.titleInclude.toolbar.inflateMenu(com.tornefen.core.R.menu.core_im_conversation_list);

        showConversationList();
    }

    private void showConversationList() {
        // Whatever IConversationListFragment.create() returns fills the conversationlist container
        // view.
        loadRootFragment(R.id.conversationlist, IConversationListFragment.create());
    }

    @Override
    protected void loadData() {
        super.loadData();

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        // Returns true for every item, including ids matching neither branch, so each click counts
        // as handled even when nothing opens.
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == com.tornefen.core.R.id.focus) {
                openFocus();
            }else if (item.getItemId() == com.tornefen.core.R.id.add) {
                openSearchFriend();
            }
            return true;
        });
    }

    private void openSearchFriend() {
        ARouter.getInstance().build("/im/SearchFriend").navigation();
    }

    private void openFocus() {
        ARouter.getInstance().build("/im/foucs").navigation();
    }
}
