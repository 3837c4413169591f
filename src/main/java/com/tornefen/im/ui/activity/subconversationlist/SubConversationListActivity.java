/*
 * Shows a sub-conversation list screen. It reads a type from the launching intent's URI to choose
 * a title, sets up the toolbar, and places an ISubConversationListFragment using a
 * DiscussionConversationAdapter into the content container. title is set only in handleIntent and
 * read only in handleSavedState, so handleIntent has to run first or the title bar gets null.
 * binding is created in createContentView and must exist before handleSavedState and initListener
 * use it.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tornefen.core.component.im.ISubConversationListFragment;
import com.tornefen.im.R;
import com.tornefen.im.adapter.DiscussionConversationAdapter;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.ImActivitySubConversationListBinding;

import io.rong.imkit.RongContext;

public class SubConversationListActivity extends BaseActivity<SubConversationListPresenter> implements SubConversationListContract.View2 {


    /**
     * Stays null when the URI has no "type" parameter.
     */
    private String title;

    private ImActivitySubConversationListBinding binding;

    @Override
    protected void injectComponent() {
        // Lets the activity component inject this activity, which fills the presenter.
        createActivityComponent().injectSubConversationList(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and without attaching; the root view is returned for the base
        // class to install.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_sub_conversation_list, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Requires the intent to carry a data URI. getData() is dereferenced directly, and
        // getQueryParameter only works on hierarchical URIs.
        String type = intent.getData().getQueryParameter("type");
        if (type != null) {
            // Matching is exact and case-sensitive. For example, "discussion" picks the discussion
            // title, while "Discussion" or "customer" both fall to the default title.
            if (type.equals("group")) {
                title = getString(R.string.im_de_actionbar_sub_group);
            } else if (type.equals("private")) {
                title = getString(R.string.im_de_actionbar_sub_private);
            } else if (type.equals("discussion")) {
                title = getString(R.string.im_de_actionbar_sub_discussion);
            } else if (type.equals("system")) {
                title = getString(R.string.im_de_actionbar_sub_system);
            } else {
                title = getString(R.string.im_de_actionbar_sub_defult);
            }
        }
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        // Depends on handleIntent having set title and on binding already being inflated.
        binding.titleBar.title.setText(title);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        initRootLayout();
    }

    private void initRootLayout() {
        // A new fragment is created each time handleSavedState runs. The adapter is set before
        // loading so the list renders through DiscussionConversationAdapter from the start.
        ISubConversationListFragment fragment = ISubConversationListFragment.create();
        fragment.setAdapter(new DiscussionConversationAdapter(RongContext.getInstance()));

        // Places the fragment into the R.id.content container of the inflated layout.
        loadRootFragment(R.id.content, fragment);
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar's back arrow, set in handleSavedState, simply closes this activity.
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> finish());
    }
}
