/*
 * Hooks the red packet into Rong's extension system. On init it registers the message type and its
 * display provider, and every conversation type gets the red packet plugin. Incoming messages
 * whose content carries an extra have it copied onto the message itself.
 */
package com.tornefen.core.im.plugins.redpacket;

import com.tornefen.core.im.ExtraCarrier;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class RedPacketExtensionModule implements IExtensionModule {

    @Override
    public void onInit(String appKey) {
        // Registering here, in onInit, makes the type and its template known before any message is
        // decoded.
        RongIM.registerMessageType(RedPacketMessage.class);
        RongIM.registerMessageTemplate(new RedPacketMessageProvider());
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
        // Copies the content's extra onto the Message, so readers of Message.getExtra see the
        // value that arrived with the content.
        if(message.getContent() instanceof ExtraCarrier){
            message.setExtra(((ExtraCarrier) message.getContent()).getExtra());
        }
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list is built on each call; the conversation type is not checked.
        List<IPluginModule> list = new ArrayList<>();
        list.add(new RedPacketPluginModule());
        return list;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // No emoticon tabs are contributed.
        return null;
    }

    @Override
    public void onDisconnect() {

    }
}
