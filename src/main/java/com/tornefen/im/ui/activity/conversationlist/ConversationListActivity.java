/*
 * Shows the conversation list screen, with a toolbar that has back navigation and two menu actions
 * that open other screens by route path. At start, handleIntent acts only on an intent whose data
 * URI has the scheme rong. It either connects RongIM with the token from the presenter or, when a
 * RongIM client already exists, loads the conversation fragment at once. The fragment is placed
 * only after a successful connect or when an existing client is found.
 */
package com.tornefen.im.ui.activity.conversationlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.im.IConversationListFragment;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.ConversationListBinding;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Registered with ARouter under this path, so other screens open it by path string rather than by
 * class.
 */
@Route(path = "/im/ConversationList")
public class ConversationListActivity extends BaseActivity<ConversationListPresenterImpl>
        implements ConversationListContract.ConversationListView {

    /**
     * Set in createContentView; handleSavedState and initListener dereference it, so they rely on
     * that having run first.
     */
    private ConversationListBinding binding;

    @Override
    protected void injectComponent() {
        // Fills in the presenter; handleIntent reads presenter during initView, so injection has
        // to come before it.
        createActivityComponent().injectConversationList(this);
    }

    @Override
    protected View createContentView() {

        // Inflated with no parent and not attached; the root is handed back as the screen content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_conversation_list, null, false);

        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleInclude.title.setText(R.string.im_conversation_list_title);
        // This menu resource comes from the core module's R, which matches the ids checked in
        // initListener.
        binding.titleInclude.toolbar.inflateMenu(com.tornefen.core.R.menu.core_im_conversation_list);
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after injection, so the presenter is available to supply the token.
        handleIntent();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.titleInclude.toolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            // The menu comes from the core module, so the ids are compared against
            // com.tornefen.core.R and not this module's R.
            if (item.getItemId() == com.tornefen.core.R.id.focus) {
                openFocus();
            } else if (item.getItemId() == com.tornefen.core.R.id.add) {
                openSearchFriend();
            }
            // Returns true for every item, so a click counts as handled even when its id matches
            // neither branch.
            return true;
        });
    }


    private void openSearchFriend() {
        ARouter.getInstance().build("/im/SearchFriend").navigation();
    }


    private void openFocus() {
        ARouter.getInstance().build("/im/foucs").navigation();
    }


    private void loadConversationFragment() {
        // The fragment instance comes from IConversationListFragment.create() and is placed as the
        // root fragment in the conversationlist container.
        loadRootFragment(R.id.conversationlist, IConversationListFragment.create());
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // The token is read before the intent is checked, so the presenter and model are queried
        // on every call, even when nothing is then done with it.
        String token = presenter.getToken();
        // Only a data URI with the scheme rong is handled; any other intent leaves the container
        // without a fragment.
        if (intent != null && intent.getData() != null && intent.getData().getScheme().equals("rong")) {
            // Opened from a push notification: reconnect before showing the list
            String isFromPush = intent.getData().getQueryParameter("push");
            // Example: a URI with the query push=true always reconnects, while push=false or no
            // push parameter falls through to the client check below.
            if (isFromPush != null && isFromPush.equals("true")) {
                connectRongIM(token);
            } else {
                // Both getInstance() and its client must be non-null to skip reconnecting and
                // reuse the existing connection.
                if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
                    loadConversationFragment();
                } else {
                    connectRongIM(token);
                }
            }
        }
    }

    private void connectRongIM(String token) {
        // Only connect from the main application process
        if (getApplicationInfo().packageName.equals(CoreApplication.getCurProcessName(getApplicationContext()))) {
            // When the current process name differs from the package name, this is skipped
            // entirely and the fragment is never loaded.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userId) {
                    Logger.e("RongIM onSuccess userId = " + userId);
                    // On the connect path the fragment is loaded only here; onTokenIncorrect does
                    // nothing and onError only logs, so a failed connect leaves the list empty.
                    loadConversationFragment();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // Logs the numeric error code; no retry or on-screen message follows.
                    Logger.e("onError" + errorCode.getValue());
                }
            });
        }
    }


}
