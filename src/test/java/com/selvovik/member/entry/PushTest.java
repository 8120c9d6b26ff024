/*
 * Tests push handling by building the extras bundle and passing it to JPushInterface.deliver. A
 * force_logout notice sends a logged-in member to Login1Activity and clears the session in memory
 * and in preferences. An opened notification starts the screen that its notice_type or type names.
 * Received notices are posted to EventBus subscribers. A registration id is saved to preferences.
 */
package com.selvovik.member.entry;

import android.content.Intent;
import android.os.Bundle;

import com.selvovik.member.bean.DeviceBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawRequestConfirmActivity;
import com.selvovik.member.module.ac.message.MessageSummaryActivity;
import com.selvovik.member.utils.PreferenceUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pushes delivered by the JPush stand-in, handled by JPushBroadcastReceiver. */
public class PushTest extends EntryTestBase {

    /**
     * The extras go in as a JSON string under EXTRA_EXTRA, and the alert is added only when it is
     * not null.
     */
    private void push(String action, String extraJson, String alert) {
        Bundle b = new Bundle();
        b.putString(JPushInterface.EXTRA_EXTRA, extraJson);
        if (alert != null) b.putString(JPushInterface.EXTRA_ALERT, alert);
        JPushInterface.deliver(app, action, b);
        // Lets the receiver and whatever it starts run before the assertions.
        settle(100);
    }

    @Test
    public void forceLogoutPushSendsTheMemberToLogin() {
        login();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"notice_type\":\"force_logout\"}", "Logged in elsewhere");
        follow(Login1Activity.class);
        assertFalse(GlobalModel.getInstance().isLogined());
        assertFalse(PreferenceUtil.getInstance().getMemberIsLogin());
    }

    @Test
    public void openedNotificationOpensTheScreenItNames() {
        login();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"notice_type\":\"member_confirm_withdraw_counter\",\"biz_id\":\"9001\"}", null);
        // The started intent itself is checked: its target class and the bizId extra taken from
        // biz_id.
        Intent withdraw = nextStarted();
        assertEquals(WithdrawRequestConfirmActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("9001", withdraw.getStringExtra("bizId"));
        // type 1 opens the message summary and type 2 the main screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":1}", null);
        follow(MessageSummaryActivity.class);
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":2}", null);
        follow(MainActivity.class);
    }

    /** EventBus subscriber standing in for the screens that listen. */
    public static class Listener {
        /**
         * Events in arrival order; the test reads index 0 and 1 as the order of the two pushes.
         */
        final List<Object> events = new ArrayList<>();

        /**
         * This EventBus finds subscriber methods by the onEvent name and calls the overload whose
         * parameter type matches the posted object.
         */
        public void onEvent(DeviceBean bean) {
            events.add(bean);
        }

        /**
         * Receives String posts, such as an alert text.
         */
        public void onEvent(String alert) {
            events.add(alert);
        }
    }

    @Test
    public void receivedNoticesReachTheScreensAndTheRegistrationIdIsKept() {
        Listener listener = new Listener();
        // Registered before the pushes so no post is missed, and unregistered in finally so the
        // default bus keeps no subscriber for other tests.
        EventBus.getDefault().register(listener);
        try {
            push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"notice_type\":\"scan_auth_device_success\"}", null);
            push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"notice_type\":\"scan_pay_receive_success\"}", "Received USD 5.00");
            // scan_auth_device_success yields a DeviceBean, and scan_pay_receive_success yields
            // its alert text.
            assertTrue(listener.events.get(0) instanceof DeviceBean);
            assertEquals("Received USD 5.00", listener.events.get(1));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        Bundle b = new Bundle();
        b.putString(JPushInterface.EXTRA_REGISTRATION_ID, "reg-42");
        // The registration action carries EXTRA_REGISTRATION_ID and no EXTRA_EXTRA, so it is
        // delivered directly instead of through push.
        JPushInterface.deliver(app, JPushInterface.ACTION_REGISTRATION_ID, b);
        settle(100);
        assertEquals("reg-42", PreferenceUtil.getInstance().getRegistrationID());
    }
}
