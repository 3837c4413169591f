/*
 * Adds a transfer entry to the chat input's plugin panel, with its icon and title taken from app
 * resources. A tap opens the transfer screen through the router and passes the current
 * conversation's target id. Activity results are not handled.
 */
package com.tornefen.core.im.plugins.transferaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class TransferAccountPluginModule  implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(com.tornefen.core.R.drawable.core_selector_zhuanzhang);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(com.tornefen.core.R.string.core_transfer_account);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Only the target id is passed; the route path selects the screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/TransferAccount").withString("target_id",extension.getTargetId()).navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
