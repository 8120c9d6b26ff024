/*
 * Keeps process-wide static state for fingerprint settings retries: the time of the last recorded
 * error and a running failure counter.
 */
package com.selvovik.member.fingerprint;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintData {

	private static int failTimes = 0;
	private static long errorTime;
	
	public static void recordErrorTime() {
		errorTime = System.currentTimeMillis();
	}
	
	public static boolean canSettingRetry() {
		// Before recordErrorTime is ever called errorTime is 0, so the difference is huge and
		// retry is allowed at once.
		if ((System.currentTimeMillis() - errorTime) > 60000) {
			return true;
		}
		
		return false;
	}
	
	public static String addAuthSettingTime() {
		// Post-increment returns the count before adding one, so the first call yields "0", the
		// next "1".
		return String.valueOf(failTimes++);
	}
}
