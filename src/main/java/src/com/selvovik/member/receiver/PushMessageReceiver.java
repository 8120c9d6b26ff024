/*
 * Subclasses the JPush message receiver without overriding any of its callbacks.
 */
package com.selvovik.member.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {
	private static final String TAG = "PushMessageReceiver";
}
