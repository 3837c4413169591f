/*
 * Handles the alarm broadcast set by UpdateScheduler by starting a callback-less request through
 * FingerprintLoader, whose successful reply arms the following alarm. A null intent or context, or
 * a missing or different tag, is only logged.
 */
package com.brivavia.android.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivavia.android.util.Logger2;
import com.brivavia.android.session.FingerprintLoader;

/**
 * 计时器调用广播接收器，需要处理时调用，处理完毕后 ->
 * 重新设定计时器
 */

public class FingerprintUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger2.log("Received Update Broadcast");

        if (intent != null){
            String TAG = intent.getStringExtra("TAG");
            // Matches the extra that UpdateScheduler puts on its alarm intent.
            if (TAG != null && TAG.equals("BSFIT")){
                if (context != null){

                    FingerprintLoader.getInstance().requestFingerprint(context);

                } else {

                    Logger2.error("UpdateReceiver received Context is null");

                }
            } else {
                Logger2.error("Illegal Broadcast TAG");

            }

        } else {
            Logger2.error("UpdateReceiver received Intent is null");

        }

    }

}
