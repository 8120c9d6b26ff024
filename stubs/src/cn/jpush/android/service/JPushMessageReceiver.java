/*
 * Stand-in for the JPush SDK, which no registry serves: the base of the app's
 * receiver/PushMessageReceiver. The stand-in sends its messages to JPushBroadcastReceiver (see
 * JPushInterface.deliver), so nothing arrives here but what is addressed to this receiver, which
 * is logged.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(getClass().getSimpleName(), "onReceive " + intent.getAction());
    }
}
