/*
 * Checks MainActivity after login against the test server: the work it does on start, tab
 * switching, the double-back exit, the unread-message badge and the three entries of the top bar's
 * menu. Start-up work is arranged before login() by planting a crash log file and an avatar image
 * that the member record points to. It is then observed through the file's deletion, the server's
 * error_logs, the JPush alias and PreferenceUtil. The badge test adds an unread message on the
 * server and delivers a push, after which the count must rise. Menu tests pick entries by index 0,
 * 1 and 2 and follow the activity each one starts.
 */
package com.selvovik.member.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jauker.widget.BadgeView;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.HotLinesActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.message.MessageSummaryActivity;
import com.selvovik.member.qr.view.CaptureActivity;
import com.selvovik.member.utils.PreferenceUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its start-up duties, tabs, badge and the top bar's "+" menu. */
public class MainScreenTest extends HomeTestBase {

    @Test
    public void startUpSetsAliasDeviceAvatarUploadsCrashLogAndSwitchesTabs() throws Exception {
        // The test expects the app to find a log at exactly this path on start-up, upload it and
        // delete it; it is written before login so this start picks it up.
        File log = new File("/sdcard/crash/crash-member-app.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "java.lang.NullPointerException at Foo".getBytes(StandardCharsets.UTF_8));
        // An 8x8 PNG is stored under the path the member_icon URL names, so the avatar download
        // receives real, decodable image bytes.
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.store().files.put("avatar/sokha.png", png.toByteArray());
        server.store().member("10001").addProperty("member_icon", "http://images.example/avatar/sokha.png");

        MainActivity main = login();
        // The log's deletion marks the upload as done; exactly one error_logs entry must then
        // exist, so the file is sent once. The crash directory is removed afterwards.
        waitUntil(() -> !log.exists());
        log.getParentFile().delete();
        assertEquals(1, server.store().array("error_logs").size());
        // The push alias is set to the member id "10001".
        assertEquals("10001", JPushInterface.getAlias(app));
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        // The device name is stored as Build.BRAND, one space, then Build.MODEL.
        assertEquals(Build.BRAND + " " + Build.MODEL, prefs.getDeviceName());
        // The head-icon preference holds a local file path; a non-zero length shows the downloaded
        // bytes were written there.
        waitUntil(() -> prefs.getUserHeadIcon() != null && new File(prefs.getUserHeadIcon()).length() > 0);

        // The title follows the tab: btn_main_credit shows loan, btn_main_account shows me, and
        // btn_main_loan brings back home.
        TextView title = main.findViewById(R.id.tv_topbar_title);
        assertEquals(main.getString(R.string.home), title.getText().toString());
        click(main.findViewById(R.id.btn_main_credit));
        assertEquals(main.getString(R.string.loan), title.getText().toString());
        click(main.findViewById(R.id.btn_main_account));
        assertEquals(main.getString(R.string.me), title.getText().toString());
        click(main.findViewById(R.id.btn_main_loan));
        assertEquals(main.getString(R.string.home), title.getText().toString());

        // The first back press only toasts click_again_exit and leaves the activity open; the
        // second one finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.click_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void badgeCountsUnreadMessagesAndFollowsPushesAndBellOpensMessages() {
        MainActivity main = login();
        // badge() can be null before any count is shown; two unread messages are seeded for this
        // member.
        waitUntil(() -> badge(main) != null && "2".equals(badge(main).getText().toString()));
        // A deep copy of the first seeded message gets a new id, member 10001 and is_read 0, so it
        // counts as a third unread message.
        JsonObject msg = server.store().array("messages").get(0).getAsJsonObject().deepCopy();
        msg.addProperty("message_id", server.store().newId());
        msg.addProperty("member_id", "10001");
        msg.addProperty("is_read", 0);
        server.store().array("messages").add(msg);
        Bundle push = new Bundle();
        // The push carries extras {"type":1}; after its delivery the badge must read 3.
        push.putString(JPushInterface.EXTRA_EXTRA, "{\"type\":1}");
        JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED, push);
        waitUntil(() -> "3".equals(badge(main).getText().toString()));

        // The bell button opens MessageSummaryActivity.
        click(main.findViewById(R.id.btn_topbar_right_message));
        expectStart(MessageSummaryActivity.class);
    }

    /**
     * The badge is found as a sibling of btn_main_message_mask by scanning its parent's children
     * for the first BadgeView; null means none is attached yet.
     */
    private static BadgeView badge(MainActivity main) {
        android.view.ViewParent parent = main.findViewById(R.id.btn_main_message_mask).getParent();
        android.view.ViewGroup group = (android.view.ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof BadgeView) return (BadgeView) group.getChildAt(i);
        }
        return null;
    }

    @Test
    public void hotLinesListTheStandInsNumbersAndTapDials() {
        // One number is added; with three rows expected, two come from the seed and row 2 is the
        // added one.
        server.store().array("hotlines").add("+855 99 000 333");
        menu(login(), 0);
        HotLinesActivity lines = follow(HotLinesActivity.class);
        ListView list = lines.findViewById(R.id.lv_hot_line_list);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        item(list, 2);
        // Tapping the row starts ACTION_DIAL whose data is "tel:" plus the number exactly as
        // stored, spaces kept.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+855 99 000 333", dial.getData().toString());
    }

    @Test
    public void scanIsStartedForResult1001AndHandsBackAForeignCode() throws Exception {
        MainActivity main = login();
        // Menu entry 1 starts the scanner for a result, with request code 1001.
        menu(main, 1);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // The scanner is launched from the captured intent and shown a QR code of a foreign URL as
        // a camera frame; it must finish with RESULT_OK and the URL in EXTRA_RESULT.
        CaptureActivity capture = launch(CaptureActivity.class, started.intent);
        QrFrames.show(capture, "https://example.org/not-ours");
        assertTrue(capture.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("https://example.org/not-ours", shadowOf(capture).getResultIntent().getStringExtra(CaptureActivity.EXTRA_RESULT));
    }

    @Test
    public void aboutUsOpensTheAboutPage() {
        MainActivity main = login();
        // Entry 2 opens WebViewActivity titled about_us; only the URL's prefix is checked, so
        // further query parameters may follow.
        menu(main, 2);
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals(main.getString(R.string.about_us), ((TextView) web.findViewById(R.id.tv_topbar_title)).getText().toString());
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.credit_help_webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://microbank.example/microbank/wap/index.php?act=member&op=aboutUs"));
    }
}
