/*
 * Registers the transfer and tip message types with their renderers at init and offers the
 * transfer plugin in every conversation. It also reacts to incoming messages by writing a status
 * into the local extra of a stored message. Each write follows the same chain: set the extra,
 * re-read the message, then post it on the kit's event bus so bound views redraw with the new
 * status. A carrier message updates itself, while a tip message names another message and the
 * status to apply to it.
 */
package com.tornefen.core.im.plugins.transferaccount;

import com.google.gson.Gson;
import com.tornefen.core.im.ExtraCarrier;
import com.tornefen.core.im.plugins.TipIdenitityMessage;
import com.tornefen.core.im.plugins.TipMessageItemProvider;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class TransferAccountExtensionModule  implements IExtensionModule {
    @Override
    public void onInit(String s) {
        RongIM.registerMessageType(TransferAccountMessage.class);
        RongIM.registerMessageTemplate(new TransferAccountMessageProvider());
        RongIM.registerMessageType(TipIdenitityMessage.class);
        RongIM.registerMessageTemplate(new TipMessageItemProvider());
    }

    @Override
    public void onConnect(String s) {

    }

    @Override
    public void onAttachedToExtension(RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(final Message message) {
        // Copies the status carried in the content into the message's local extra, which the
        // providers read when binding.
        if (message.getContent() instanceof ExtraCarrier){
            message.setExtra(((ExtraCarrier) message.getContent()).getExtra());
            // The extra is persisted before the re-read, so the posted message already holds the
            // new value.
            RongIM.getInstance().setMessageExtra(message.getMessageId(), message.getExtra(), new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    RongIMClient.getInstance().getMessage(message.getMessageId(), new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            // Posting the fresh message lets listeners on the bus refresh its
                            // bubble.
                            RongContext.getInstance().getEventBus().post(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }

                // On failure nothing is retried or posted, and the stored extra stays as it was.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
        // This is a separate check, not an else, so it runs whatever the first check found.
        if (message.getContent() instanceof TipIdenitityMessage){
            handleTipMessage((TipIdenitityMessage) message.getContent(),message);
        }
    }

    /**
     * Applies a status from a tip to another message. The tip's extra is JSON: its icon URL field
     * holds the target message id and its subtitle holds the new extra. For example, icon URL "42"
     * and subtitle "1" set message 42's extra to "1", which the providers draw as claimed or
     * received.
     */
    private void handleTipMessage(TipIdenitityMessage messageContent,Message message) {
        try {
            TipIdenitityMessage.ExtraInfo extraInfo = new Gson().fromJson(messageContent.getExtra(), TipIdenitityMessage.ExtraInfo.class);
            // A non-numeric id throws NumberFormatException and a null parse result throws
            // NullPointerException; both end in the catch below.
            final int messageId=Integer.parseInt(extraInfo.getIconUrl());
            final String status=extraInfo.getSubtitle();
            final Conversation.ConversationType conversationType=message.getConversationType();
            final String targetId=message.getTargetId();
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message target) {
                    // Applies the status only when the target exists and is in the same
                    // conversation as the tip, meaning the same type and the same target id.
                    if (target == null || target.getConversationType() != conversationType
                            || targetId == null || !targetId.equals(target.getTargetId())) {
                        return;
                    }
                    // Runs the same set, re-read and post chain as for carrier messages, keyed by
                    // the id taken from the tip.
                    RongIM.getInstance().setMessageExtra(messageId, status, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message message) {
                                    RongContext.getInstance().getEventBus().post(message);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Builds a new list holding one new plugin on each call, whatever the conversation type.
        List<IPluginModule> pluginModules=new ArrayList<>();
        pluginModules.add(new TransferAccountPluginModule());
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Contributes no emoticon tabs.
        return null;
    }

    @Override
    public void onDisconnect() {

    }
}
