/*
 * Declares the three roles of the conversation screen. The view is driven for navigation, title,
 * menu, friend and loan notifications and a money popup. The model supplies the current user and
 * IM token, records outgoing messages and their sent status with the chat client, and wraps server
 * calls as Observables of CommonResponse. The presenter reacts to intents, received and sent
 * messages, typing status and often-use events. The interfaces hold no state; implementations
 * carry it.
 */
package com.tornefen.im.ui.activity.conversation;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.MenuRes;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.im.dto.OftenUseDTO;
import com.tornefen.basic.im.dto.SentMessageDTO;
import com.tornefen.basic.im.dto.TopInfoDTO;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.im.event.AddOftenUseEvent;
import com.tornefen.basic.im.query.OftenUseQuery;
import com.tornefen.basic.im.query.SentMessageQuery;
import com.tornefen.basic.im.query.TopInfoQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;
import com.tornefen.im.base.mvp.Model;

import io.reactivex.Observable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.math.BigInteger;
import java.util.Collection;

public interface ConversationContract {
    interface ConversationView extends ActivityView {

        void action2Bmain();

        void action2Cmain();

        void action2login();

        void enterFragment(Conversation.ConversationType type, String targetId);

        void setTitle(String title);

        void exitme();

        void inflateMenu(@MenuRes int menuRes);

        void showFriendNotify();

        void showLoanNotify(BigInteger loanId, String userName, String headImg);

        void showPopupWindow(String money);

        void popDismiss(String money);

        boolean isLocationSharing();
    }


    interface ConversationModel extends Model {
         /**
          * In ConversationModel this comes from the current user record, so it needs a stored
          * user.
          */
         String getImToken();

        Observable<User> getCurrentUser();

        /**
         * The callback receives the locally stored copy of the message, marked SENDING. That
         * copy's id is what markSent and markFailed later act on.
         */
        void insertOutgoingMessage(io.rong.imlib.model.Message message, RongIMClient.ResultCallback<io.rong.imlib.model.Message> callback);

        Observable<CommonResponse<SentMessageDTO>> sendMessage(SentMessageQuery query);

        Observable<CommonResponse<OftenUseDTO>> addOftenUse(OftenUseQuery query);

        Observable<CommonResponse<OftenUseDTO>> editOftenUse(OftenUseQuery query);

        Observable<CommonResponse<UserInfoDTO>> fetchUserInfo(UserInfoQuery query);

        Observable<CommonResponse<TopInfoDTO>> fetchTopInfo(TopInfoQuery query);

        /**
         * The status is set by message id, so the message passed here must already be stored
         * locally, such as the one returned by insertOutgoingMessage.
         */
        void markSent(Message message, RongIMClient.ResultCallback<Boolean> callback);

        void markFailed(Message message, RongIMClient.ResultCallback<Boolean> callback);

        Observable<CommonResponse<QiNiuDTO>> fetchQiNiuToken();
    }


    interface Presenter {
        void refreshHistory();

        void loadData();

        BigInteger getUserId();

        void handleIntent(Intent intent);

        void onAddOftenUse(AddOftenUseEvent event);

        void onMessageReceived(io.rong.imlib.model.Message message);

        void onMessageSent(Message message);

        void handleText(String s);

        void showTyping(Handler handler, Conversation.ConversationType type, String targetId, Collection<TypingStatus> values);

        void clearUnread();
    }

}
