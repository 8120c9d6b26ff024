/*
 * Shows short or long toast messages through one shared Toast, and maps server result codes to
 * localized hint strings. Both show methods reuse the same static Toast, created from the
 * application context on first use. A new message therefore replaces the text and duration of the
 * current Toast instead of queuing another.
 */
package com.selvovik.member.utils;

import android.content.Context;
import android.widget.Toast;

import com.selvovik.member.R;

public class ToastUtil {

    /**
     * Created lazily by whichever show method runs first. Later calls only change its text and
     * duration, so their ctx argument goes unused.
     */
    private static Toast mToast;

    /**
     * 消息提示
     *
     * @param ctx
     * @param msg
     */
    public static void messageToast(Context ctx, String msg) {
        if (mToast == null) {
            // The application context is stored in the cached Toast, so it does not hold on to the
            // caller's own context.
            mToast = Toast.makeText(ctx.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 消息提示
     *
     * @param ctx
     * @param msg
     */
    public static void messageToastLong(Context ctx, String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(ctx.getApplicationContext(), msg, Toast.LENGTH_LONG);
        } else {
            // The duration is reset on every call because the shared Toast may last have been
            // shown by messageToast with the short length.
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }


    /**
     * 提示异常码
     *
     * @param context
     * @param result
     * @return 异常码对应的提示文字
     */
    public static String returnCodeHint(Context context, int result) {
        String msg = "";
        // Any code without its own case falls through to the default, the generic loading_failed
        // string.
        switch (result) {
            case 1001:
                msg = context.getString(R.string.sign_error);
                break;
            case 1002:
                msg = context.getString(R.string.data_lack);
                break;
            case 1003:
                msg = context.getString(R.string.invalid_param);
                break;
            case 1004:
                msg = context.getString(R.string.invalid_token);
                break;
            case 1005:
                msg = context.getString(R.string.error_1005);
                break;
            case 1006:
                msg = context.getString(R.string.phone_used);
                break;
            case 1007:
                msg = context.getString(R.string.phone_verified);
                break;
            case 1008:
                msg = context.getString(R.string.data_expired);
                break;
            case 1009:
                msg = context.getString(R.string.member_not_exist);
                break;
            case 10001:
                msg = context.getString(R.string.session_expired);
                break;
            case 10002:
                msg = context.getString(R.string.db_error);
                break;
            case 10010:
                msg = context.getString(R.string.data_duplicated);
                break;
            case 10012:
                msg = context.getString(R.string.config_error);
                break;
            default:
                msg = context.getString(R.string.loading_failed);
                break;
        }
        return msg;
    }
}
