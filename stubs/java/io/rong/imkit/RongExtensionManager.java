/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the registered extension modules. A module is initialised when
 * it is registered, and hears each message that reaches the client. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();

    private RongExtensionManager() {
        RongIMClient.getInstance().addOnReceiveMessageListener(message -> {
            for (IExtensionModule module : getExtensionModules()) module.onReceivedMessage(message);
        });
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
        modules.add(module);
        module.onInit(RongIM.APP_KEY);
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
