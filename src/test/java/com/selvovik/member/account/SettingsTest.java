/*
 * Drives the settings screen reached from the account tab through its rows: language, clear cache,
 * help, update check, devices, logout and about us. Each test checks what the screens show, and
 * where it matters the member record in the test server store or PreferenceUtil. Every test starts
 * with settings(), which logs the default member in through accountRow and follows the started
 * SettingActivity. confirmPrompt is used wherever a row asks for confirmation in a PromptDialog.
 * Server data such as an extra device is added to the member's JSON before the screen that loads
 * it is opened. findWebView searches the decor view tree for the help page's WebView instead of
 * looking it up by id.
 */
package com.selvovik.member.account;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.account.AboutUsActivity;
import com.selvovik.member.module.ac.account.DeviceListActivity;
import com.selvovik.member.module.ac.account.LanguageActivity;
import com.selvovik.member.module.ac.account.SettingActivity;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Language, clear cache, help, update check, devices, logout, about us. */
public class SettingsTest extends SecurityScreens {

    /**
     * Each call performs a fresh login with the default phone, so call it once at the start of a
     * test; follow then returns the SettingActivity that the settings row started.
     */
    private SettingActivity settings() {
        accountRow(R.id.tv_fg_account_setting);
        return follow(SettingActivity.class);
    }

    /**
     * Waits until the latest dialog is a showing PromptDialog, because the prompt can appear only
     * after the looper runs; settle(100) gives the confirmed action time to finish before the test
     * asserts on it.
     */
    private static void confirmPrompt() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        settle(100);
    }

    @Test
    public void changeLanguageBringsMainBackInIt() {
        SettingActivity settings = settings();
        assertEquals(settings.getString(R.string.english), ((TextView) settings.findViewById(R.id.tv_setting_language)).getText().toString());
        click(settings, R.id.ll_setting_language);
        LanguageActivity language = follow(LanguageActivity.class);
        assertEquals(View.GONE, language.findViewById(R.id.tv_topbar_right).getVisibility());
        // The Khmer button is tapped first, then the top bar's right button, which the line above
        // saw hidden; the test expects this to save the language model as 102 and to start
        // MainActivity.
        click(language, R.id.btn_language_kh);
        click(language, R.id.tv_topbar_right);
        assertEquals(102, PreferenceUtil.getInstance().getCurLanguageModel());
        MainActivity main = follow(MainActivity.class);
        assertEquals(new Locale("km", "KH"), main.getResources().getConfiguration().locale);
        // Only English text exists, so the chosen language shows the English strings.
        assertEquals("Home", ((TextView) main.findViewById(R.id.tv_topbar_title)).getText().toString());
        // A newly launched settings screen reads the saved choice, so its language label now shows
        // the Khmer string rather than English.
        SettingActivity again = launch(SettingActivity.class);
        assertEquals(again.getString(R.string.khmer), ((TextView) again.findViewById(R.id.tv_setting_language)).getText().toString());
    }

    @Test
    public void clearCache() throws Exception {
        // Writes 300 * 1024 zero bytes into the cache dir before the screen opens, so the size
        // label counts a real file and its deletion can be checked.
        File cached = new File(app.getCacheDir(), "image-cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        SettingActivity settings = settings();
        String before = ((TextView) settings.findViewById(R.id.tv_clear_cache)).getText().toString();
        click(settings, R.id.ll_clear_cache);
        confirmPrompt();
        assertFalse(cached.exists());
        String after = ((TextView) settings.findViewById(R.id.tv_clear_cache)).getText().toString();
        // Only a change in the label is checked, not a particular size text; the failure message
        // shows both values.
        assertFalse(before + " / " + after, before.equals(after));
    }

    @Test
    public void helpOpensTheHelpPage() {
        SettingActivity settings = settings();
        click(settings, R.id.tv_setting_help);
        WebViewActivity help = follow(WebViewActivity.class);
        assertEquals(help.getString(R.string.help), ((TextView) help.findViewById(R.id.tv_topbar_title)).getText().toString());
        WebView web = findWebView(help.getWindow().getDecorView());
        // The URL the activity loaded into the WebView is read from its shadow; a prefix match
        // lets any parameters appended after the fixed part still pass.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://www.lender.example/microbank/wap/index.php?act=help&op=helpList"));
    }

    /**
     * Depth-first search of the view tree: the first WebView found in child order is returned, and
     * null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void updateCheckRunsOnlyForAKhbuyPackage() {
        SettingActivity settings = settings();
        click(settings, R.id.ll_check_for_updates);
        // settle(1000) gives any update request time to start an activity before the check that
        // nothing started and the screen stayed open.
        settle(1000);
        // As coded, this package name has no "khbuy": the tap starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void seeAndRemoveAnotherDevice() {
        JsonObject other = new JsonObject();
        other.addProperty("device_id", "old-phone-77");
        other.addProperty("device_name", "Old phone");
        other.addProperty("is_trust", "1");
        SettingActivity settings = settings();
        // Added after settings() has logged in, so the login's own device record is already in the
        // array; the device list screen loads both when it opens.
        member().getAsJsonArray("devices").add(other);
        click(settings, R.id.tv_setting_device_list);
        DeviceListActivity devices = follow(DeviceListActivity.class);
        waitUntil(() -> texts(devices).contains("Old phone"));
        assertEquals(View.VISIBLE, devices.findViewById(R.id.tv_device_list_other_device).getVisibility());
        // The current device (added by the login) is not listed.
        android.support.v7.widget.RecyclerView list = devices.findViewById(R.id.rv_device_list);
        // On SDK 35 the app keeps no device id (it reads one only up to SDK 28), so the login's
        // device has an empty id: it stays listed, and the app refuses to delete it.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the login's device and row 1 the added one; row 0's delete only raises the
        // no_device_id toast, and row 1's delete goes through the prompt.
        list.getChildAt(0).findViewById(R.id.tv_device_item_delete).performClick();
        waitForToast(devices.getString(R.string.no_device_id));
        list.getChildAt(1).findViewById(R.id.tv_device_item_delete).performClick();
        confirmPrompt();
        // After confirmation the adapter shrinks to one row, and the store keeps only the device
        // with the empty id.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, member().getAsJsonArray("devices").size());
        assertEquals("", member().getAsJsonArray("devices").get(0).getAsJsonObject().get("device_id").getAsString());
    }

    @Test
    public void logout() {
        SettingActivity settings = settings();
        // The token is read first to show it was set; logout must then blank it in the store,
        // clear PreferenceUtil's login flag, start Login1Activity and finish settings.
        String token = member().get("token").getAsString();
        assertFalse(token.isEmpty());
        click(settings, R.id.btn_setting_logout);
        follow(Login1Activity.class);
        assertEquals("", member().get("token").getAsString());
        assertFalse(PreferenceUtil.getInstance().getMemberIsLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutUs() {
        accountRow(R.id.tv_fg_account_about_us);
        AboutUsActivity about = follow(AboutUsActivity.class);
        // The about text arrives after the screen opens, so the test waits for the address; the
        // description check uses texts(about).toString() so a failure shows what was on screen.
        waitUntil(() -> texts(about).contains("No. 1, Norodom Blvd"));
        assertTrue(texts(about).toString(), texts(about).toString().contains("Microbank Plc. offers savings, loans and payments to its members."));
    }
}
