/*
 * Supplies the conversation screen's data from three sources. The stored user is looked up by a
 * token cached in ACache. The RongIM client stores outgoing messages and updates their sent
 * status. The HTTP API is reached by building a client for the configured API URL, creating an
 * ImApi or MainApi service and converting the query with RequestUtils. The two injected fields
 * must be set before any user lookup, since loadCurrentUser reads both. Network methods return the
 * service's Observable unchanged, leaving subscription and threading to the caller.
 */
package com.tornefen.im.ui.activity.conversation;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.im.dto.OftenUseDTO;
import com.tornefen.basic.im.dto.SentMessageDTO;
import com.tornefen.basic.im.dto.TopInfoDTO;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.im.query.OftenUseQuery;
import com.tornefen.basic.im.query.SentMessageQuery;
import com.tornefen.basic.im.query.TopInfoQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import javax.inject.Inject;

public class ConversationModel implements ConversationContract.ConversationModel {

    /**
     * Both fields are filled by ConversationModelMembersInjector after construction. On a bare new
     * instance they are null, and any user lookup fails.
     */
    @Inject
    protected UserDaoImpl userDao;

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public ConversationModel() {
    }
    /**
     * Reads the IM token (rtoken) that connects the chat from the current user record; throws if no user is stored for the cached
     * token.
     */
    @Override
    public String getImToken() {
        return loadCurrentUser().getRtoken();
    }

    @Override
    public Observable<User> getCurrentUser(){
        // Observable.just evaluates loadCurrentUser at call time, not at subscription. The lookup
        // therefore runs on the calling thread, and a failure throws here instead of reaching
        // onError. RxJava 2 also rejects a null user with an exception.
        return Observable.just(loadCurrentUser());
    }

    private User loadCurrentUser() {
        // The user record is found by the string cached under the key token, so the current user
        // follows whatever value is cached there.
        String token =  ACache.get(application).getAsString("token");
        return userDao.loadUserByToken(token);
    }

    @Override
    public Observable<CommonResponse<TopInfoDTO>> fetchTopInfo(TopInfoQuery query){
        // A client is obtained on every call rather than kept in a field, so each request uses
        // whatever API URL is configured at that moment.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .getFriendLoanInfo(RequestUtils.toRequest(query));
    }
    @Override
    public Observable<CommonResponse<SentMessageDTO>> sendMessage(SentMessageQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .sendMessage(RequestUtils.toRequest(query));
    }

    @Override
    public void insertOutgoingMessage(Message message,RongIMClient.ResultCallback<Message> callback){
        // Only the type, target id and content of the given message are used. The stored copy
        // starts as SENDING, and its id comes back through the callback.
        RongIMClient.getInstance().insertOutgoingMessage(
                message.getConversationType(),message.getTargetId(), Message.SentStatus.SENDING,message.getContent(),callback);
    }

    @Override
    public void markSent(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        setSentStatus(message, Message.SentStatus.SENT, callback);
    }

    @Override
    public void markFailed(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        setSentStatus(message, Message.SentStatus.FAILED, callback);
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> fetchQiNiuToken(){
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getQiniuToken();
    }

    private void setSentStatus(Message message, Message.SentStatus sentStatus, RongIMClient.ResultCallback<Boolean> callback) {
        // Only the message id is passed to the chat client, so the message must be one already
        // stored locally.
        RongIMClient.getInstance().setMessageSentStatus(message.getMessageId(), sentStatus, callback);
    }

    @Override
    public Observable<CommonResponse<OftenUseDTO>> addOftenUse(OftenUseQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .addOftenUse(RequestUtils.toRequest(query));
    }

    @Override
    public Observable<CommonResponse<OftenUseDTO>> editOftenUse(OftenUseQuery query){
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .editOftenUse(RequestUtils.toRequest(query));
    }

    @Override
    public Observable<CommonResponse<UserInfoDTO>> fetchUserInfo(UserInfoQuery query){
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .getUserInfo(RequestUtils.toRequest(query));
    }

}
