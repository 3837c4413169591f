/*
 * A Rong conversation fragment that is also an RxLifecycle provider: each fragment callback pushes
 * its FragmentEvent into one BehaviorSubject, and streams use it to end at a chosen event. When
 * the view is created it finds the extension bar and the input field and subscribes to two bus
 * events: one appends text to the input and the other collapses the extension. Both subscriptions
 * end at DESTROY_VIEW. Resending a message marks it SENDING locally and then posts it over HTTP.
 * The response moves the stored status to SENT or FAILED, and each change is posted on the Rong
 * event bus once the local store accepts it.
 */
package com.tornefen.core.component.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.im.dto.SentMessageDTO;
import com.tornefen.basic.im.event.AddOftenUseEvent;
import com.tornefen.basic.im.event.TextMessageEvent;
import com.tornefen.basic.im.query.SentMessageQuery;
import com.tornefen.core.R;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.MessageQueryFactory;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ResultException;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class IConversationFragment extends ConversationFragment
        implements LifecycleProvider<FragmentEvent> {

    private RongExtension mRongExtension;
    private EditText mEditText;
    private View root;
    /**
     * Built in onAttach from the host context, which the cast requires to be an Activity.
     */
    protected RxPermissions mRxPermissions;
    /**
     * Assigned in onCreate, which runs before onCreateView, so it is set by the time initEvents
     * uses it.
     */
    protected Consumer<Throwable> onError;
    protected Action onCompleted;

    public static IConversationFragment create() {
        IConversationFragment fragment = new IConversationFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void initEvents() {

        // Appends instead of replacing: with "Hi" already typed, an event carrying " there" leaves
        // "Hi there". Ending at DESTROY_VIEW keeps the lambda from touching mEditText after the
        // view is gone.
        RxBus.getDefault().toObserverable(TextMessageEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    String textMessage = event.getContent();
                    String oldMessage = mEditText.getText().toString();
                    mEditText.setText(oldMessage + textMessage);
                }, onError);

        RxBus.getDefault().toObserverable(AddOftenUseEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    mRongExtension.collapseExtension();
                }, onError);
    }

    /**
     * Marks the message as sending, then resends it over HTTP; returns true in every case.
     */
    @Override
    public boolean onResendItemClick(Message message) {
        sentMessageSending(message);
        sentMessageByHttps(message);

        return true;
    }

    private void sentMessageByHttps(final Message message) {
        // doOnDispose sits above the lifecycle binding, so if DESTROY_VIEW disposes the request
        // before a response arrives, the message is marked FAILED instead of staying SENDING.
        sendMsg(MessageQueryFactory.toSentMessageQuery(message))
                .compose(ResponseTransformer.defaultTransformer())
                .map(CommonResponse::getData)
                .doOnDispose(() -> sentMessageFailed(message))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new EmptyDefaultObserver<SentMessageDTO>() {
                    @Override
                    public void onNext(SentMessageDTO value) {
                        sentMessageSuccessful(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sentMessageFailed(message);
                        // Only a ResultException with code 523 shows its message as a toast; every
                        // error still marks the message FAILED.
                        if (e instanceof ResultException
                                && ((ResultException) e).getErrCode() == 523) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                });
    }

    private void sentMessageSending(final Message message) {
        // The in-memory message is changed and posted only after the local store accepts the new
        // status; if the store reports an error, nothing is updated or posted.
        sentMessageSending(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                message.setSentStatus(Message.SentStatus.SENDING);
                RongContext.getInstance().getEventBus().post(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Same wrapper shape as the FAILED and SENT variants below, each fixing one status value.
     */
    private void sentMessageSending(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        setMessageSentStatus(message, Message.SentStatus.SENDING, callback);
    }

    private void sentMessageFailed(final Message message) {
        // Same flow as the SENDING case, but it sets FAILED.
        sentMessageFailed(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                message.setSentStatus(Message.SentStatus.FAILED);
                RongContext.getInstance().getEventBus().post(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    private void sentMessageFailed(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        setMessageSentStatus(message, Message.SentStatus.FAILED, callback);
    }

    private void sentMessageSuccessful(final Message message) {
        // Same flow as the SENDING case, but it sets SENT once the server has returned data.
        sentMessageSuccessful(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                message.setSentStatus(Message.SentStatus.SENT);
                RongContext.getInstance().getEventBus().post(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    private void sentMessageSuccessful(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        setMessageSentStatus(message, Message.SentStatus.SENT, callback);
    }

    /**
     * The stored status is looked up by message id, so the message must already have a local id.
     */
    private void setMessageSentStatus(Message message, Message.SentStatus sentStatus, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message.getMessageId(), sentStatus, callback);
    }

    private Observable<CommonResponse<SentMessageDTO>> sendMsg(SentMessageQuery query) {
        // Creates the ImApi client for the configured API URL on every call and sends the query
        // flattened into a request map.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).sendMessage(RequestUtils.toRequestMap(query));
    }

    /**
     * BehaviorSubject gives each new subscriber the latest event, so a binding made mid-lifecycle
     * still knows the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide stops callers from casting back to the subject and pushing their own events.
        return lifecycleSubject.hide();
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends a stream at the event paired with the current one, e.g. subscribed
        // after START it ends at STOP.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRxPermissions = new RxPermissions((Activity) context);
        mRxPermissions.setLogging(true);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors are only printed, and completion is only logged with the class name.
        onError = Throwable::printStackTrace;
        onCompleted = () -> Logger.i(getClass().getName() + "-onCompleted");
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        root = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Both views are looked up before initEvents, because its bus handlers use them.
        mRongExtension = (RongExtension) root.findViewById(R.id.rc_extension);
        mEditText = (EditText) root.findViewById(R.id.rc_edit_text);

        initEvents();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // On the way down the event is emitted before super, so bound streams end while the
        // fragment is still in its earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
