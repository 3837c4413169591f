/*
 * Adds a red-packet entry to the chat input's plugin panel, with its icon and title taken from app
 * resources. A tap opens the send screen through the router and passes the current conversation's
 * target id. No activity result is handled.
 */
package com.tornefen.core.im.plugins.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class RedPacketPluginModule implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(com.tornefen.core.R.drawable.core_selector_hongbao);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(com.tornefen.core.R.string.core_red_packect);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Passes only the target id; the route path selects the send screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/SendSingleEnvelopes").withString("target_id",extension.getTargetId()).navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
