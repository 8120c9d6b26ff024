/*
 * Stand-in for the JPush SDK, which no registry serves. It is not a push service: it keeps the
 * registration id and the alias on this device (SharedPreferences "jpush_stand_in"), and
 * deliver(...) broadcasts a message to the app's own package the way the push service would,
 * so the app's registered JPushBroadcastReceiver handles it. A test or the start calls deliver.
 *
 * init creates the registration id once (a random 16-digit hex string) and announces it with an
 * ACTION_REGISTRATION_ID broadcast on every start, as the receiver expects.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    // The actions and extras JPushBroadcastReceiver reads.
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    /** JSON text of the message's own key/value pairs (notice_type, type, biz_id, ...). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static boolean sDebugMode;
    private static int sNextNotificationId = 1;

    /**
     * With debug mode on, every delivery and alias change is logged.
     */
    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /**
     * Creates the registration id on first use and broadcasts it to the app.
     */
    public static void init(Context context) {
        String registrationId = getRegistrationID(context);
        if (registrationId.isEmpty()) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            registrationId = sb.toString();
            prefs(context).edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        Bundle extras = new Bundle();
        extras.putString(EXTRA_REGISTRATION_ID, registrationId);
        deliver(context, ACTION_REGISTRATION_ID, extras);
    }

    /**
     * The registration id init created, or "" before init.
     */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Keeps alias as this device's alias; sequence only tags the call.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        if (sDebugMode) {
            Log.d(TAG, "setAlias #" + sequence + ": " + alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        if (sDebugMode) {
            Log.d(TAG, "deleteAlias #" + sequence);
        }
    }

    /**
     * The alias last set, or null when none is set (for a test or the start to read).
     */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    /**
     * Delivers a message as the push service would: broadcasts an Intent with action and extras
     * to the app's own package, where the manifest's JPushBroadcastReceiver takes it. A
     * notification without EXTRA_NOTIFICATION_ID gets the next number.
     */
    public static void deliver(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        Bundle bundle = extras != null ? new Bundle(extras) : new Bundle();
        if ((ACTION_NOTIFICATION_RECEIVED.equals(action) || ACTION_NOTIFICATION_OPENED.equals(action))
                && !bundle.containsKey(EXTRA_NOTIFICATION_ID)) {
            bundle.putInt(EXTRA_NOTIFICATION_ID, sNextNotificationId++);
        }
        intent.putExtras(bundle);
        if (sDebugMode) {
            Log.d(TAG, "deliver " + action + " " + bundle);
        }
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
