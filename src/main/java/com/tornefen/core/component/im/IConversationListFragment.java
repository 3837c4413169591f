package com.tornefen.core.component.im;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.im.dto.UnReadMessageDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * The list of conversations: private chats, groups and system messages, each row drawn by
 * ConversationListAdapterEx, under the fixed rows that ConversationManager builds: search on top,
 * then the system messages (unread count by the user's type) and, for the staff, the notifications.
 */
public class IConversationListFragment extends ConversationListFragment {

    private ConversationListAdapterEx adapter;
    private UIConversation systemMessageRow;
    private UIConversation notifyRow;
    private final RongContext.EventBus.Subscriber fixedRowsSubscriber = event -> showFixedRows();

    public static IConversationListFragment create() {
        IConversationListFragment fragment = new IConversationListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        adapter = new ConversationListAdapterEx(context);
        setAdapter(adapter);
        setUri(Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build());
    }

    @Override
    public void onResume() {
        // The kit lists the conversations first; this subscriber comes after its own, so the fixed
        // rows are put back each time the kit lists them again.
        super.onResume();
        RongContext.getInstance().getEventBus().register(fixedRowsSubscriber);
        showFixedRows();
        loadUnreadCounts();
    }

    @Override
    public void onPause() {
        RongContext.getInstance().getEventBus().unregister(fixedRowsSubscriber);
        super.onPause();
    }

    private void loadUnreadCounts() {
        User user = new UserDaoImpl(CoreApplication.getAppComponent().daoSession())
                .loadUserByToken(ACache.get(getContext()).getAsString("token"));
        boolean staff = user != null && UserTypeEnum.TYPE_B.getDesc().equals(user.getUserType());
        ImApi api = ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class);
        loadCount(staff ? api.getUnreadCountB() : api.getUnreadCountC(), false);
        if (staff) {
            loadCount(api.getRemindCount(), true);
        }
    }

    private void loadCount(Observable<CommonResponse<UnReadMessageDTO>> request, boolean notify) {
        request.compose(ResponseTransformer.defaultTransformer())
                .map(CommonResponse::getData)
                .subscribe(new EmptyDefaultObserver<UnReadMessageDTO>() {
                    @Override
                    public void onNext(UnReadMessageDTO dto) {
                        ConversationManager manager = ConversationManager.getInstance();
                        if (notify) {
                            notifyRow = manager.buildNotifyConversation("", dto.getCount(), System.currentTimeMillis());
                        } else {
                            systemMessageRow = manager.buildSystemMessageConversation("", dto.getCount(), System.currentTimeMillis());
                        }
                        showFixedRows();
                    }
                });
    }

    private void showFixedRows() {
        if (adapter == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        rows.add(ConversationManager.getInstance().getSearchConversation());
        if (systemMessageRow != null) rows.add(systemMessageRow);
        if (notifyRow != null) rows.add(notifyRow);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getConversationType() != Conversation.ConversationType.NONE) {
                rows.add(adapter.getItem(i));
            }
        }
        adapter.clear();
        adapter.addCollection(rows);
        adapter.notifyDataSetChanged();
    }
}
