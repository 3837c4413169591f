/*
 * Declares the activity-scoped Dagger component. It combines ActivityModule with the objects
 * exported by AppComponent and, under the PerActivity scope, lets fourteen screens receive their
 * injected members. DaggerActivityComponent implements it, and a caller must supply both the
 * module and the AppComponent to its Builder before building.
 */
package com.tornefen.im.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.im.ui.activity.conversation.ConversationActivity;
import com.tornefen.im.ui.activity.conversationlist.ConversationListActivity;
import com.tornefen.im.ui.activity.foucs.FoucsActivity;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsActivity;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsActivity;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendActivity;
import com.tornefen.im.ui.activity.searchhistory.SearchHistoryActivity;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesActivity;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListActivity;
import com.tornefen.im.ui.activity.systemmessage.SystemMessageActivity;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountActivity;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsActivity;
import com.tornefen.im.ui.activity.userdetails.UserDetailsActivity;
import com.tornefen.im.ui.activity.userremark.UserRemarkActivity;

import dagger.Component;

/**
 * 简介：activity 注入器
 *
 */
@PerActivity
@Component(modules = ActivityModule.class,dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * Returns the AppCompatActivity provided by ActivityModule. The implementation wraps that
     * provider in DoubleCheck, so one component always hands back the same instance.
     */
    AppCompatActivity activity();

    /**
     * Each inject method fills the injected members of an activity instance the caller already
     * holds. In the implementation, it delegates to a members-injector prepared once when the
     * component was built.
     */
    void injectConversationList(ConversationListActivity activity);

    void injectConversation(ConversationActivity activity);

    void injectSubConversationList(SubConversationListActivity activity);

    void injectSearchFriend(SearchFriendActivity activity);

    void injectFoucs(FoucsActivity activity);

    void injectUserDetails(UserDetailsActivity activity);

    void injectSystemMessage(SystemMessageActivity activity);

    void injectSearchHistory(SearchHistoryActivity activity);

    void injectSearchFoucs(SearchFoucsActivity activity);

    void injectUserRemark(UserRemarkActivity activity);

    void injectSendSingleEnvelopes(SendSingleEnvelopesActivity activity);

    void injectRedPacketDetails(RedPacketDetailsActivity activity);

    void injectTransferAccount(TransferAccountActivity activity);

    void injectTransferAccountDetails(TransferAccountDetailsActivity activity);
}
