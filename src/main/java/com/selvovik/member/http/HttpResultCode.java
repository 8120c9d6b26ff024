/*
 * Holds integer result codes for requests and API responses, and turns network exceptions into
 * user-facing messages. handleException tests the exception type in a fixed order and returns a
 * set message for no connection, timeouts and socket errors, or the exception's own message
 * otherwise.
 */
package com.selvovik.member.http;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class HttpResultCode {

	public static final int REQUEST_OK = 200;
	public static final int REQUEST_FAIL = 101;
	public static final int RESPONSE_DATA_ERROR = 102;
	public static final int RESPONSE_PARSE_ERROR = 103;
	public static final int NET_UNCONNECTED = 104;
	public static final int DATA_LACK = 1002;
	public static final int INVALID_PARAM = 1003;
	public static final int INVALID_TOKEN = 1004;
	public static final int USER_EXIST = 1005;
	public static final int PHONE_USER = 1006;
	public static final int PHONE_VERIFIED = 1007;
	public static final int DATA_EXPIRED = 1008;
	public static final int MEMEBR_NOT_EXIST = 1009;

	/** 会话过期 */
	public final static int SESSION_EXPIRED = 10001;
	/** 数据库错误 */
	public final static int DB_ERROR = 10002;
	/** 接口返回的数据是异常的 */
	public final static int UNEXPECTED_DATA = 10003;
	/** 签名错误 */
	public final static int SIGN_ERROR = 1001;

	/**
	 * 统一处理错误信息
	 *
	 * @param e
	 *            返回的异常信息
	 */
	public static String handleException(Throwable e) {
		String msg;
		if (e instanceof UnknownHostException
				|| e instanceof ConnectException) {
			msg = "当前网络未连接,请检查网络";
		} else if (e instanceof SocketTimeoutException) {
			msg = "服务器响应超时";
		} else if (e instanceof ConnectTimeoutException) {
			msg = "连接服务器超时";
		} else if (e instanceof SocketException) {
			msg = "连接异常";
		} else {
			// Any other throwable returns getMessage(), which can be null.
			msg = e.getMessage();
		}

		return msg;
	}

}
