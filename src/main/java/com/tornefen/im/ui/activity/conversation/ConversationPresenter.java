/*
 * Runs a single chat screen. It reads the conversation type, target id and title from the launch
 * URI, sets the screen title by type, makes sure the IM connection is up before the conversation
 * fragment is shown, and loads the friend prompt and the loan card. An outgoing message goes from
 * onMessageSent, through an upload first if it is a file image, to onMessageReceived, then a local
 * insert, then a server report, then markSentSuccess or markSentFailed; each stage reposts the
 * message on the RongContext event bus. handleIntent must run first, since most other methods read
 * the targetId and conversationType it sets. The often-used phrase flow needs onAddOftenUse before
 * handleText, because handleText writes into the query that onAddOftenUse creates.
 */
package com.tornefen.im.ui.activity.conversation;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tornefen.basic.constant.UserTypeEnum;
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
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.MessageQueryFactory;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.im.ImManager;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.im.base.mvp.RxActivityPresenter;
import com.tornefen.im.ui.activity.conversation.ConversationContract.ConversationView;
import com.tornefen.im.ui.activity.conversation.ConversationContract.Presenter;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.tornefen.im.R;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectCallback;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Message.SentStatus;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The model, getView, isViewAttached and applyIoSchedulers/applyMainThread used throughout are not
 * declared here and come from RxActivityPresenter. Most view calls check isViewAttached, because
 * IM SDK and network callbacks can arrive after the screen is gone.
 */
public class ConversationPresenter extends RxActivityPresenter<ConversationView,ConversationModel> implements Presenter{
	
	
	/**
	 * Created by onAddOftenUse and filled in by handleText; it stays null until an
	 * AddOftenUseEvent has arrived.
	 */
	private OftenUseQuery oftenUseQuery;
	/**
	 * Comes from the targetId query parameter. getUserId and loadFriendInfo parse it as a
	 * BigInteger, so "123" gives 123, while a non-numeric id throws NumberFormatException there.
	 */
	private String targetId;
	/**
	 * Comes from the title query parameter. The chatroom, group and private titles use it, and the
	 * private title treats the literal text "null" as missing.
	 */
	private String title;
	private ConversationType conversationType;
	private int pendingCount;
	/**
	 * Set to true by handleLaunchIntent for a push launch; clearUnread reads it once and resets
	 * it.
	 */
	private boolean fromPush = false;
	/**
	 * Holds the most recent QiNiu upload config. Each image send overwrites it, and uploadImage
	 * reads the token and public URL from it.
	 */
	private QiNiuDTO qiniuConfig;
	
	@Inject
	public ConversationPresenter(){}
	
	@Override
	public BigInteger getUserId() {
		return new BigInteger(targetId);
	}

	@Override
	public void refreshHistory() {
		// Uses the name from ImManager's user info as the title; an error leaves the current title
		// unchanged.
		ImManager.getInstance().loadUserInfoAsync(targetId, new CallBack() {
			
			@Override
			public void onSuccess(Object data) {
				UserInfo userInfo = (UserInfo) data;
				setTitleText(userInfo.getName());
			}
			
			@Override
			public void onError(Throwable t) {
				
			}
		});
	}

	@Override
	public void handleIntent(Intent intent) {
		// With no data URI nothing is set, so targetId and conversationType keep their earlier
		// values, which are null on a first launch.
		if (intent == null || intent.getData() == null) {
			return;
		}
		
		targetId = intent.getData().getQueryParameter("targetId");
		// The last path segment names the type; for example, a path ending in /private upper-cases
		// to PRIVATE. A segment that is not a ConversationType name throws
		// IllegalArgumentException.
		conversationType = ConversationType.valueOf(
				intent.getData().getLastPathSegment().toUpperCase(Locale.US));
		title = intent.getData().getQueryParameter("title");
		// The title is set before handleLaunchIntent, which may show loading, reconnect or open
		// the fragment.
		setTitleByType(conversationType,targetId);
		handleLaunchIntent(intent);
		ConversationManager.getInstance().loadUserInfo(targetId);
		ConversationManager.getInstance().syncCurrentUser();
		// Picks the options menu by the current user's type: TYPE_C users get im_conversation_c
		// and all others get im_conversation_b. No menu is inflated when targetId is "10000", and
		// the subscription is bound to the view's lifecycle.
		model.getCurrentUser().compose(getView().bindToLifecycle()).filter(user->!targetId.equals("10000")).map(User::getUserType).subscribe(new EmptyDefaultObserver<String>() {
			@Override
			public void onNext(String value) {
				handleUserType(value);
			}
			
			private void handleUserType(String userType) {
				if(UserTypeEnum.TYPE_C.getDesc().equals(userType)){
					getView().inflateMenu(R.menu.im_conversation_c);
				}else{
					getView().inflateMenu(R.menu.im_conversation_b);
				}
			}
		});
		
		// Both requests start at once and report back on the main thread on their own, in no fixed
		// order.
		loadFriendInfo();
		loadLoanNotify();
	}
	
	private void loadFriendInfo(){
		// For targetId "10000" no user info is requested, so the friend prompt never appears.
		if(!targetId.equals("10000")){
			UserInfoQuery query = new UserInfoQuery();
			query.setFriendId(new BigInteger(targetId));
			model.fetchUserInfo(query)
			.compose(applyIoSchedulers())
			.map(CommonResponse::getData)
			.compose(applyMainThread())
			.subscribe(new EmptyDefaultObserver<UserInfoDTO>() {

				@Override
				public void onNext(UserInfoDTO value) {
					handleUserInfoDto(value);
				}

				private void handleUserInfoDto(UserInfoDTO value) {
					if(isViewAttached()){
						// Shows the add-friend prompt only in private chats when followStatus
						// differs from STATUS_FRIEND. A status equal to STATUS_FRIEND makes the
						// difference 0, so no prompt is shown.
						if(conversationType == ConversationType.PRIVATE && (value.getFollowStatus() - UserInfoDTO.STATUS_FRIEND)!=0){
							getView().showFriendNotify();
						}
					}
				}
			});
		}
	}
	
	private void loadLoanNotify(){
		// Runs for every conversation type and every target id.
		TopInfoQuery query = new TopInfoQuery();
		query.setFriendId(targetId);
		model.fetchTopInfo(query)
		.compose(applyIoSchedulers())
		.map(CommonResponse::getData)
		.compose(applyMainThread())
		.subscribe(new EmptyDefaultObserver<TopInfoDTO>() {
			@Override
			public void onNext(TopInfoDTO value) {
				handleTopInfo(value);
			}

			private void handleTopInfo(TopInfoDTO value) {
				StringBuilder contentBuilder = new StringBuilder();
				// Builds two lines: the loan type name, then the amount from
				// NumberFormatUtils.formatMoney with the 万元 (ten-thousand yuan) unit added. For
				// example, an amount the formatter renders as 5 shows as 贷款金额：5万元.
				contentBuilder.append("贷款类型：").append(value.getLoanTypeName()).append(WebConstants.LINE_SEPARATOR)
							  .append("贷款金额：").append(NumberFormatUtils.formatMoney(value.getLoanAmount())).append("万元");
				
				getView().showLoanNotify(value.getOrderId(), value.getLoanTypeIconUrl(), contentBuilder.toString());
			}
		});
	}

	@Override
	public void loadData() {
		// Runs the title logic again with the fields stored by handleIntent.
		setTitleByType(conversationType,targetId);
	}

	@Override
	public void showTyping(Handler mHandler, ConversationType conversationType, String targetId, Collection<TypingStatus> collection) {
		// Drops typing events for other conversations. Otherwise it posts a code to the handler: 1
		// when the first status is for text, 2 for voice, and 0 when the collection is empty. Any
		// other content type posts nothing.
		if (!conversationType.equals(this.conversationType) || !targetId.equals(this.targetId))
        {
            return;
        }

        if (collection.size() > 0)
        {
            Iterator it = collection.iterator();
            // Only the first status is read. Its content type is compared with the MessageTag
            // values declared on TextMessage and VoiceMessage.
            String typingContentType = ((TypingStatus) it.next()).getTypingContentType();

            MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
            MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);

            if (typingContentType.equals(textTag.value()))
            {
                mHandler.sendEmptyMessage(1);
            }
            else if (typingContentType.equals(voiceTag.value()))
            {
                mHandler.sendEmptyMessage(2);
            }
        }
        else
        {
            mHandler.sendEmptyMessage(0);
        }
	}

	@Override
	public void clearUnread() {
		// The first call after a push launch opens the main screen that matches the user type
		// instead of closing. Clearing the flag means later calls take the normal path.
		if (fromPush)
        {
            fromPush = false;
            navigateToMainByType();
        }
        else if(!isViewAttached() || !getView().isLocationSharing())
        {
            if (conversationType.equals(ConversationType.CHATROOM) || conversationType.equals(ConversationType.CUSTOMER_SERVICE))
            {
            	if(isViewAttached())
            		getView().exitme();
            }
            else 
            {
            	if(isViewAttached())
            		getView().exitme();
            }
        }
	}
	
	
	//设置页面标题
	private void setTitleByType(ConversationType conversationType,String targetId) {
		// A null type sets no title. Chatroom uses the URI title as is. System, customer service
		// and unknown types use fixed string resources. The other types look up names, some of
		// them asynchronously through the IM SDK.
		if (conversationType != null)
        {
            if (conversationType.equals(ConversationType.PRIVATE))
            {
                setPrivateTitle(targetId);
            }
            else if (conversationType.equals(ConversationType.GROUP))
            {
                setGroupTitle(targetId);
            }
            else if (conversationType.equals(ConversationType.DISCUSSION))
            {
                setDiscussionTitle(targetId);
            }
            else if (conversationType.equals(ConversationType.CHATROOM))
            {
                setTitleText(title);
            }
            else if (conversationType.equals(ConversationType.SYSTEM))
            {
                setTitleRes(R.string.im_de_actionbar_system);
            }
            else if (conversationType.equals(ConversationType.APP_PUBLIC_SERVICE))
            {
                setAppPublicServiceTitle(targetId);
            }
            else if (conversationType.equals(ConversationType.PUBLIC_SERVICE))
            {
                setPublicServiceTitle(targetId);
            }
            else if(conversationType.equals(ConversationType.CUSTOMER_SERVICE))
            {
                setTitleRes(R.string.im_main_customer);
            }
            else
            {
                setTitleRes(R.string.im_de_actionbar_sub_defult);
            }
        }
		
	}
	
    private void setGroupTitle(String targetId) {
        // An empty title falls back to the raw target id.
        if (!TextUtils.isEmpty(title))
        {
            setTitleText(title);
        }
        else
        {
            setTitleText(targetId);
        }

    }
    
    
    private void setAppPublicServiceTitle(String targetId) {
        if (targetId != null)
        {
            // The profile lookup is asynchronous; an error keeps the current title, and
            // setTitleText skips the view if it has detached.
            RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.APP_PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback()
            {
                @Override
                public void onSuccess(Object o)
                {
                    PublicServiceProfile profile = (PublicServiceProfile) o;
                    setTitleText(profile.getName());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode)
                {

                }
            });
        }
    }

    private void setPublicServiceTitle(String targetId) {
        if (targetId != null)
        {
            // Same as the app public service lookup, but it asks for the PUBLIC_SERVICE profile
            // type.
            RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback()
            {

                @Override
                public void onSuccess(Object o)
                {
                    PublicServiceProfile profile = (PublicServiceProfile) o;
                    setTitleText(profile.getName());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode)
                {

                }
            });
        }
    }

    private void setDiscussionTitle(String targetId) {
        if (targetId != null)
        {
            RongIM.getInstance().getDiscussion(targetId, new RongIMClient.ResultCallback<Discussion>()
            {
                @Override
                public void onSuccess(Discussion discussion)
                {
                    setTitleText(discussion.getName());
                }

                @Override
                public void onError(RongIMClient.ErrorCode e)
                {
                    // Only NOT_IN_DISCUSSION changes the title, to a "not in this discussion"
                    // label; any other error keeps the current title.
                    if (e.equals(RongIMClient.ErrorCode.NOT_IN_DISCUSSION))
                    {
                        setTitleText("不在讨论组中");
                    }
                }
            });
        }
        else
        {
            // A null target id gets the generic "discussion group" label.
            setTitleText("讨论组");
        }
    }
    
    
    private void setPrivateTitle(String targetId) {
        if (!TextUtils.isEmpty(title))
        {
            // A title of the literal text "null" is treated as missing, and the name comes from
            // the IM SDK's cached user info. If no user info is cached, no title is set at all. An
            // empty title instead falls back to the target id.
            if (title.equals("null"))
            {
                if (!TextUtils.isEmpty(targetId))
                {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null)
                    {
                        setTitleText(userInfo.getName());
                    }
                }
            }
            else
            {
                setTitleText(title);
            }
        }
        else
        {
            setTitleText(targetId);
        }
    }
    
    private void setTitleRes(int str){
    	// The string is read through the application context from Utils.getApp, so no activity
    	// reference is needed.
    	if(isViewAttached())
    		getView().setTitle(Utils.getApp().getResources().getString(str));
    }
    
    private void setTitleText(String title){
    	if(isViewAttached())
    		getView().setTitle(title);
    }
    
    /**
     * Decides how to open the chat. A rong-scheme URI with isFromPush=true is a push launch and
     * always reconnects. Other rong URIs with isFromPush reconnect only when disconnected. System
     * conversations go to the main screen instead of the fragment. Every other launch reconnects
     * when disconnected and otherwise shows the fragment at once.
     */
    private void handleLaunchIntent(Intent intent) {
    	if(intent == null || intent.getData() == null) return;
        if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null)
        {
            // Setting fromPush makes the next clearUnread open the main screen rather than just
            // exit.
            if (intent.getData().getQueryParameter("isFromPush").equals("true"))
            {
            	if(isViewAttached())
            		getView().showLoading();
                fromPush = true;
                connectIm();
            }
            else
            {
                if (RongIM.getInstance().getCurrentConnectionStatus().equals(ConnectionStatus.DISCONNECTED))
                {
                	if(isViewAttached())
                		getView().showLoading();
                	
                    // This is a substring match, so any path that contains conversation/system
                    // counts as a system conversation.
                    if (intent.getData().getPath().contains("conversation/system")) 
                    {
                        navigateToMainByType();
                    }
                    else
                    {
                        connectIm();
                    }
                }
                else if (intent.getData().getPath().contains("conversation/system"))
                {
                    navigateToMainByType();
                }
                else {
                	if(isViewAttached())
                		getView().enterFragment(conversationType, targetId);
                }
            }
        }
        else if(RongIM.getInstance().getCurrentConnectionStatus().equals(ConnectionStatus.DISCONNECTED))
        {
        	if(isViewAttached())
        		getView().showLoading();
        	
        	// Launches that are not rong push URIs reconnect after a 300 ms delay, posted on the
        	// current thread's looper.
        	new Handler().postDelayed(()->{
        		connectIm();
        	}, 300);
        	
        }
        else {
        	if(isViewAttached())
        		getView().enterFragment(conversationType, targetId);
        }
        
    }
    
    /**
     * TYPE_C users go to the C main screen and all other users go to the B main screen.
     */
    private void navigateToMainByType() {
    	model.getCurrentUser()
    	.map(User::getUserType)
    	.subscribe(new EmptyDefaultObserver<String>() {
    		@Override
    		public void onNext(String value) {
    			handleUserType(value);
    		}

    		private void handleUserType(String userType) {
    			if(UserTypeEnum.TYPE_C.getDesc().equals(userType)){
    				getView().action2Cmain();
    			}else{
    				getView().action2Bmain();
    			}
    		}
    	});
    }
    
    private void connectIm(){
    	// An empty stored token means no IM session can be opened, so the user is sent to login.
    	String imToken = model.getImToken();
    	if(TextUtils.isEmpty(imToken)){
    		if(isViewAttached())
    			getView().action2login();
    	}
    	else 
    		connectWithToken(imToken);
    }
    
    
    private void connectWithToken(String imToken) {
        
    	// Both success and error hide loading and open the fragment, so the chat opens even when
    	// the connection fails. onTokenIncorrect makes no view change.
    	RongIM.connect(imToken,new ConnectCallback(){
            @Override
            public void onSuccess(String userid)
            {
            	Logger.e("onSuccess IM userId = "+userid);
            	if(isViewAttached()){
            		getView().hideLoading();
            		getView().enterFragment(conversationType, targetId);
            	}
            }

            @Override
            public void onError(ErrorCode errorCode)
            {
            	if(isViewAttached()){
            		getView().hideLoading();
            		getView().enterFragment(conversationType, targetId);
            	}
            }
            
            @Override
            public void onTokenIncorrect()
            {
            }
            
        });
    }

	@Override
	public void onMessageReceived(Message message) {
		// Every outgoing message but an image that fails to upload passes through here. It is stored
		// locally, posted on the event bus so the chat list shows it, and then reported to the
		// server. Its final sent status is set only after that report.
		model.insertOutgoingMessage(message, new ResultCallback<Message>() {

			@Override
			public void onSuccess(Message messsage) {
				handleSentMessage(messsage);
			}
			private void handleSentMessage(Message messsage) {
				RongContext.getInstance().getEventBus().post(messsage);
				// recordSentMessage gets the copy returned by insertOutgoingMessage, and the later
				// status updates act on that copy.
				recordSentMessage(messsage);
            }
			
			// If the local insert fails, the message is neither posted nor reported.
			@Override
			public void onError(ErrorCode e) {
				
			}
		});
	}

	@Override
	public void onMessageSent(final Message message) {
		// Only image messages whose local URI has the file scheme are uploaded. An image with
		// another scheme or no scheme is not stored, uploaded or reported here.
		if(message.getContent() instanceof ImageMessage){
			Uri originalUri = ((ImageMessage) message.getContent()).getLocalUri();
			if (originalUri != null && originalUri.getScheme() != null)
			{
				if (originalUri.getScheme().equals("file"))
				{
					File file = new File(originalUri.toString().substring(7));
					// A fresh upload token is fetched for each image. If the fetch fails, the
					// message is stored locally as failed.
					model.fetchQiNiuToken()
					.compose(applyIoSchedulers())
					.map(CommonResponse::getData)
					.compose(applyMainThread())
					.subscribe(new EmptyDefaultObserver<QiNiuDTO>() {
						@Override
						public void onNext(QiNiuDTO value) {
							handleQiNiuToken(value);
						}

						private void handleQiNiuToken(QiNiuDTO value) {
							// This must be set before uploadImage, which reads both the token and
							// the public URL from the field.
							qiniuConfig = value;
							uploadImage(message,file);
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							recordFailedImage(message);
						}
					});
					
					
				}
			}
		}else{
			onMessageReceived(message);
		}
	}
	
	private void uploadImage(final Message message, File file){
		// The remote URI is the configured public URL plus the key returned by the upload. The
		// message is recorded only when the upload succeeds; else it is stored locally as failed.
		QNUploadManager.getInstance().put(file, qiniuConfig.getPublicToken(), (key, info, res) -> {
			if(info.isOK()){
				((ImageMessage) message.getContent()).setRemoteUri(Uri.parse(qiniuConfig.getPublicUrl()+res.optString("key")));
				Logger.e("uploadWorkImg imgUrl = "+Uri.parse(qiniuConfig.getPublicUrl()+res.optString("key")));
				onMessageReceived(message);
			}else{
				recordFailedImage(message);
			}
		});
	}

	private void recordFailedImage(final Message message){
		// Stores the image locally and then marks the stored copy as failed; the image is never
		// reported to the server.
		model.insertOutgoingMessage(message, new ResultCallback<Message>() {
			@Override
			public void onSuccess(Message stored) {
				markSentFailed(stored);
			}

			@Override
			public void onError(ErrorCode e) {
			}
		});
	}

	@Override
	public void onAddOftenUse(AddOftenUseEvent event) {
		// Each event replaces the draft. The groupId from the event later decides whether
		// handleText creates a phrase or edits one.
		oftenUseQuery = new OftenUseQuery();
		oftenUseQuery.setGroupContent(event.getGroupContent());
		oftenUseQuery.setGroupId(event.getGroupId());
		if(isViewAttached())
			getView().showPopupWindow(oftenUseQuery.getGroupContent());
	}

	@Override
	public void handleText(String groupContent) {
		// With the view attached, content must be non-empty and at most 120 characters. For
		// example, 121 characters shows the too-long toast and saves nothing.
		if(TextUtils.isEmpty(groupContent) && isViewAttached()){
			getView().toast(R.string.im_empty_often_user);
		}else if(groupContent.length() > 120 && isViewAttached()){
			getView().toast(R.string.im_more_often_user);
		}else{
			oftenUseQuery.setGroupContent(groupContent);
			// A null or 0 group id means a new phrase, which is created; any other id edits the
			// existing phrase.
			if(oftenUseQuery.getGroupId() == null || oftenUseQuery.getGroupId() == 0){
				createOftenUse();
			}else{
				updateOftenUse();
			}
		}
	}
	
	private void updateOftenUse(){
		// On success the popup closes with the saved text. Errors go to EmptyDefaultObserver's
		// default handling.
		model.editOftenUse(oftenUseQuery)
		.compose(applyIoSchedulers())
		.map(CommonResponse::getData)
		.compose(applyMainThread())
		.subscribe(new EmptyDefaultObserver<OftenUseDTO>() {
			@Override
			public void onNext(OftenUseDTO value) {
				handleOftenUse(value);
			}

			private void handleOftenUse(OftenUseDTO value) {
				 if(isViewAttached()){
					 getView().popDismiss(oftenUseQuery.getGroupContent());
				 }
			}
		});
	}
	
	private void createOftenUse(){
		// Works like updateOftenUse, but calls addOftenUse to create the phrase.
		model.addOftenUse(oftenUseQuery)
		.compose(applyIoSchedulers())
		.map(CommonResponse::getData)
		.compose(applyMainThread())
		.subscribe(new EmptyDefaultObserver<OftenUseDTO>() {
			@Override
			public void onNext(OftenUseDTO value) {
				handleOftenUse(value);
			}

			private void handleOftenUse(OftenUseDTO value) {
				 if(isViewAttached()){
					 getView().popDismiss(oftenUseQuery.getGroupContent());
				 }
			}
		});
	}
	
	
	private void recordSentMessage(final Message message){
		// MessageQueryFactory turns the message into the sent-message record posted to the server.
		SentMessageQuery query = MessageQueryFactory.toSentMessageQuery(message);
		model.sendMessage(query)
		.compose(applyIoSchedulers())
		.map(CommonResponse::getData)
		.compose(applyMainThread())
		.subscribe(new EmptyDefaultObserver<SentMessageDTO>() {
			@Override
			public void onNext(SentMessageDTO value) {
				handleSentMessageDto(value);
			}

			private void handleSentMessageDto(SentMessageDTO value) {
				// The response body is not read. Any successful emission marks the message sent,
				// and an error marks it failed.
				markSentSuccess(message);
			}
			
			@Override
			public void onError(Throwable t) {
				super.onError(t);
				markSentFailed(message);
			}
		});
	}
	
	private void markSentSuccess(final Message message){
		// The status is saved first. Only after the store's success callback, whatever Boolean it
		// returns, is the message set to SENT and reposted so the list redraws it. A store error
		// leaves the message as it was.
		model.markSent(message, new ResultCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean saved) {
				handleSaved(saved);
			}

			private void handleSaved(Boolean saved) {
				message.setSentStatus(SentStatus.SENT);
				RongContext.getInstance().getEventBus().post(message);
			}
			
			@Override
			public void onError(ErrorCode e) {
				
			}
		});
	}
	
	private void markSentFailed(final Message message){
		// Works like markSentSuccess, but saves and posts SentStatus.FAILED so the list shows the
		// message as unsent.
		model.markFailed(message, new ResultCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean saved) {
				handleSaved(saved);
			}

			private void handleSaved(Boolean saved) {
				message.setSentStatus(SentStatus.FAILED);
				RongContext.getInstance().getEventBus().post(message);
			}
			@Override
			public void onError(ErrorCode e) {
				
			}
		});
	}
	
}
