/*
 * Runs a conversation search through the model and converts each hit into a UIConversation for the
 * view. Results are delivered only while a view is attached, and onError does nothing, so after an
 * error the displayed list stays as it was.
 */
package com.tornefen.im.ui.activity.searchhistory;

import com.tornefen.im.base.mvp.RxActivityPresenter;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends RxActivityPresenter<SearchHistoryContract.View2, SearchModel> implements SearchHistoryContract.Presenter {

    @Inject
    public SearchPresenter() {

    }

    @Override
    public void search(String keyword) {
        model.searchConversations(keyword, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> resultList) {
                handleResult(resultList);
            }

            public void handleResult(List<SearchConversationResult> resultList) {
                List<UIConversation> result = new ArrayList<>();
                for (SearchConversationResult searchConversationResult : resultList) {
                    // Each result's conversation is wrapped with false as the second argument of
                    // UIConversation.obtain. The loop assumes a non-null list, and an empty list
                    // yields an empty result that clears the screen.
                    result.add(UIConversation.obtain(searchConversationResult.getConversation(), false));
                }
                // The callback arrives asynchronously, possibly after the view is gone, so
                // attachment is checked before the view is used.
                if (isViewAttached()) {
                    getView().notifyAdpater(result);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
