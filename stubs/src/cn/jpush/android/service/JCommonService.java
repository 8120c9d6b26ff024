/*
 * Stand-in for the JPush SDK, which no registry serves: the base of the app's
 * service/PushService, the service the push SDK keeps alive. The stand-in has no connection to
 * keep, so the service binds nothing and stops once started.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
