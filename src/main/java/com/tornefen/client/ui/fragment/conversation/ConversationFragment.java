/*
 * Fragment bound to a ConversationPresenter whose lifecycle hooks only defer to the base fragment.
 * createView returns null, and setupComponent performs no injection. newInstance attaches an empty
 * Bundle, so getArguments returns a bundle rather than null.
 */
package com.tornefen.client.ui.fragment.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.client.base.BaseFragment;

public class ConversationFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View2{

    public static ConversationFragment newInstance(){
        ConversationFragment fragment = new ConversationFragment();
        // The empty Bundle means later code can put arguments into it without a null check.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
    }
}
