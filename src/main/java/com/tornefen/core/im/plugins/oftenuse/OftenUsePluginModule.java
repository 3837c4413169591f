/*
 * Registers often-used phrases as a Rong chat plugin with its own icon and title. Each click
 * builds a fresh OftenUsePager on the fragment's activity, starts its load, and adds its root view
 * as the plugin panel. Activity results are ignored.
 */
package com.tornefen.core.im.plugins.oftenuse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.tornefen.core.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class OftenUsePluginModule implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.core_often_use);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.core_often_use);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        OftenUsePager pager = new OftenUsePager(currentFragment.getActivity());
        // initData starts the network load, so rows appear only when the request answers.
        pager.initData();
        extension.addPluginPager(pager.getRootView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
