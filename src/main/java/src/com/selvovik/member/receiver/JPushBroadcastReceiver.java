/*
 * Handles JPush broadcast intents by their action. It stores the registration ID in preferences.
 * For an arriving notification it posts EventBus events chosen by the "notice_type" field of the
 * JSON extras, and forces a logout on "force_logout". When the user opens a notification, the
 * extras choose the screen: withdraw confirmation, message summary or the main screen's home tab.
 * Any exception thrown while handling, such as from missing extras or malformed JSON, is caught
 * and dropped inside onReceive.
 */
package com.selvovik.member.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.selvovik.member.R;
import com.selvovik.member.bean.DeviceBean;
import com.selvovik.member.bean.Message;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawRequestConfirmActivity;
import com.selvovik.member.module.ac.message.MessageSummaryActivity;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.PreferenceUtil;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushBroadcastReceiver extends BroadcastReceiver {
	private static final String TAG = "JPushBroadcastReceiver";

	private static final int NOTIFICATION_TYPE_MESSAGE = 1;
	private static final int MEMBER_CONFIRM_WITHDRAW_COUNTER = 2;

	@Override
	public void onReceive(final Context context, Intent intent) {
        Logger.d(TAG, "-----onReceive-------" + intent.getAction());
		try {
			Bundle bundle = intent.getExtras();
			Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				// A null registration ID is stored as an empty string, so the saved preference is
				// never null.
				PreferenceUtil.getInstance().saveRegistrationID(regId != null ? regId : "");
				Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                Message m = new Message();
                // An empty Message is posted for every received notification before the extras are
                // parsed, so subscribers hear of it even when the extras JSON is missing or
                // malformed.
                EventBus.getDefault().post(m);
                // A null or non-JSON EXTRA string makes the JSONObject constructor throw, and the
                // catch below ends handling silently. optString returns "" for an absent key,
                // which the isEmpty check then skips.
                JSONObject extrasJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                String noticeType = extrasJson.optString("notice_type");
                if (!TextUtils.isEmpty(noticeType)) {
					switch (noticeType) {
						case "scan_auth_device_success":
							EventBus.getDefault().post(new DeviceBean());
							break;
						case "scan_pay_receive_success":
							String content = bundle.getString("cn.jpush.android.ALERT");
							Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的value: " + content);
							if (!TextUtils.isEmpty(content)) {
								// The alert text itself is posted as a plain String event, so
								// subscribers must listen for String.
								EventBus.getDefault().post(content);
							}
							break;
						case "scan_pay_payment_success":
							break;
						case "force_logout":
							forceLogout(context);
							break;
						default:
							break;
					}
                }
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
				JSONObject extrasJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
				// optInt yields 0 when "type" is absent or not numeric, which sends the user to
				// the home screen below.
				int pushType = extrasJson.optInt("type");
				String noticeType = extrasJson.optString("notice_type");

				if (!TextUtils.isEmpty(noticeType)) {
					if (noticeType.equals("member_confirm_withdraw_counter")) {
						Intent intent1 = new Intent(context, WithdrawRequestConfirmActivity.class);
						// NEW_TASK is required because a receiver's context is not an Activity.
						// CLEAR_TOP brings an existing instance forward by removing activities
						// above it.
						intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent1.putExtra("bizId", extrasJson.optString("biz_id"));
						context.startActivity(intent1);
					} else {
						// Example: notice_type "abc" with type 1 opens the message summary, while
						// type 0 opens the main screen on its home tab.
						if (pushType == NOTIFICATION_TYPE_MESSAGE) {
							Intent intentJumpToMessage = new Intent(context, MessageSummaryActivity.class);
							intentJumpToMessage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intentJumpToMessage);
						} else {
							MainActivity.launch(context, context.getResources().getString(R.string.home));
						}
					}
				} else if (pushType == NOTIFICATION_TYPE_MESSAGE) {
					Intent intentJumpToMessage = new Intent(context, MessageSummaryActivity.class);
					intentJumpToMessage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intentJumpToMessage);
				} else {
					MainActivity.launch(context, context.getResources().getString(R.string.home));
				}
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception ignored){

		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Each extra becomes a "key:..., value:..." line. The notification ID and connection flag
		// are read with their typed getters, and EXTRA JSON is expanded to one line per field.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(TAG, "This message has no Extra data");
					// An empty EXTRA is logged and left out of the output.
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// A parse failure is logged and that key adds nothing, so the rest of the
					// bundle still prints.
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * Clears the stored and in-memory current user, the gesture password and the login flag, then
	 * opens the login screen.
	 */
	private void forceLogout(Context context) {

		PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
		PreferenceUtil.getInstance().saveCurUser(null);
		GlobalModel.getInstance().saveCurUser(null);
		preferenceUtil.removeGesturePassword();
		preferenceUtil.saveMemberIsLogin(false);
		Login1Activity.launch(context, false);
	}
}
