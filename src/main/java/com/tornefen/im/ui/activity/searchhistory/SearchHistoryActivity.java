/*
 * Shows the conversations that match a keyword typed into the toolbar, and opens one when it is
 * tapped. The toolbar's search menu item sends the trimmed text to the injected SearchPresenter,
 * which calls back notifyAdpater with the matches, and that call replaces the whole adapter
 * content. The binding and adapter fields are set in the content-view and view-setup hooks, and
 * the listeners read both, so they rely on those hooks having run first.
 */
package com.tornefen.im.ui.activity.searchhistory;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.ImActivitySearchHistoryBinding;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.List;

@Route(path = "/im/searchHistory")
public class SearchHistoryActivity extends BaseActivity<SearchPresenter> implements SearchHistoryContract.View2 {

    private ImActivitySearchHistoryBinding binding;

    private ConversationListAdapter adapter;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectSearchHistory(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_search_history, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        binding.historyTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.historyTitle.toolbar.inflateMenu(R.menu.im_menu_search);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty and is refilled by notifyAdpater after each search.
        adapter = new ConversationListAdapter(activity);
        binding.rcList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.historyTitle.toolbar.setNavigationOnClickListener(v->{
            onBackPressedSupport();
        });
        binding.historyTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.search) {
                // Trimming turns a keyword made only of spaces into an empty string, and nothing
                // here or in the presenter filters it out.
                presenter.search(binding.historyTitle.etSearch.getText().toString().trim());
            }
            // Returning true reports every menu click as handled, including clicks on items other
            // than search.
            return true;
        });

        binding.rcList.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation uiConversation = adapter.getItem(position);
            Conversation.ConversationType conversationType = uiConversation.getConversationType();
            // There are three outcomes. A gathered entry opens the sub-list for its type.
            // Otherwise, a registered behavior listener that returns true takes over the click and
            // nothing else happens. Otherwise, the unread count is zeroed on the in-memory item
            // and the conversation opens with its target id and title.
            if (uiConversation.getConversationGatherState()) {
                RongIM.getInstance().startSubConversationList(activity, conversationType);
            } else if (RongContext.getInstance().getConversationListBehaviorListener() != null && RongContext.getInstance().getConversationListBehaviorListener().onConversationClick(activity, view, uiConversation)) {

            } else {
                //设置未读数为0
                uiConversation.setUnReadMessageCount(0);
                RongIM.getInstance().startConversation(activity, conversationType, uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle());
            }
        });
    }

    @Override
    public void notifyAdpater(List<UIConversation> result) {
        // The adapter is cleared before the new items are added, so each search replaces the
        // previous results and an empty result empties the list.
        adapter.clear();
        adapter.addCollection(result);
        adapter.notifyDataSetChanged();
    }
}
