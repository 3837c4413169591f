/*
 * Registers with the IM kit as an extension module whose only contribution is the often-used
 * phrases plugin; the connection and lifecycle callbacks keep no state and do nothing.
 */
package com.tornefen.core.im.plugins.oftenuse;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the often-used phrases plugin to every conversation type.
 */
public class OftenUseExtensionModule implements IExtensionModule {

    @Override
    public void onInit(String appKey) {

    }

    @Override
    public void onConnect(String token) {

    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list with a fresh plugin on each call, whatever the conversation type.
        List<IPluginModule> list = new ArrayList<>();
        list.add(new OftenUsePluginModule());
        return list;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Adds no emoticon tabs.
        return null;
    }

    @Override
    public void onDisconnect() {

    }
}
