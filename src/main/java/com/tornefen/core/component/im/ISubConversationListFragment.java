package com.tornefen.core.component.im;

import android.os.Bundle;

import io.rong.imkit.fragment.SubConversationListFragment;

/**
 * The conversations of one type gathered under one row of the list; the screen gives its adapter.
 */
public class ISubConversationListFragment extends SubConversationListFragment {

    public static ISubConversationListFragment create() {
        ISubConversationListFragment fragment = new ISubConversationListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
