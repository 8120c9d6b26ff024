/*
 * Opens WebViewActivity from the login screen's privacy link and through its launch helper, and
 * checks the URL loaded and the title shown. The BrowserWebView shadow makes getTitle fetch the
 * loaded URL and read its title tag, since Robolectric renders no page. shownAfterLoading then
 * tells the app's client the page has finished, and reads the top bar.
 */
package com.selvovik.member.entry;

import android.webkit.WebView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.WebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** WebViewActivity loads the pages the app names from the stand-in. */
@Config(shadows = WebPageTest.BrowserWebView.class)
public class WebPageTest extends EntryTestBase {

    /** Robolectric's WebView, whose page title is read from the page the stand-in serves. */
    @Implements(WebView.class)
    public static class BrowserWebView extends ShadowWebView {
        /**
         * Any fetch error, or HTML with no title tag, fails the test with an AssertionError
         * instead of returning null.
         */
        @Implementation
        @Override
        protected String getTitle() {
            try (InputStream in = new URL(getLastLoadedUrl()).openStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The non-greedy group takes the first title only. Without DOTALL, a title that
                // spans lines does not match.
                Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(html);
                if (!m.find()) throw new AssertionError(html);
                return m.group(1);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Calls the app's own WebViewClient.onPageFinished, because no real load ever triggers it,
     * then returns the top bar text.
     */
    private static String shownAfterLoading(WebViewActivity page) {
        WebView web = page.findViewById(R.id.credit_help_webView);
        // the browser has loaded the page: it tells the app's client
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return ((TextView) page.findViewById(R.id.tv_topbar_title)).getText().toString();
    }

    @Test
    public void privacyPolicyLinkOpensThePageUnderItsGivenTitle() {
        launch(Login1Activity.class).findViewById(R.id.tv_privacy_policy).performClick();
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = page.findViewById(R.id.credit_help_webView);
        assertEquals("http://portal.example/microbank/wap/index.php?act=announce", shadowOf(web).getLastLoadedUrl());
        // A title passed in by the caller is kept over the page's own title.
        assertEquals(page.getString(R.string.privacy_policy), shownAfterLoading(page));
    }

    @Test
    public void pageWithoutTitleShowsItsOwnWithTheLanguageSuffix() {
        // Passes a null title, so the top bar must take the page's title. The loaded URL gains
        // &lang=en.
        WebViewActivity.launch(launch(Login1Activity.class), "http://microbank.example/microbank/wap/index.php?act=member&op=aboutUs&source=app", null, true, false);
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = page.findViewById(R.id.credit_help_webView);
        assertEquals("http://microbank.example/microbank/wap/index.php?act=member&op=aboutUs&source=app&lang=en",
                shadowOf(web).getLastLoadedUrl());
        assertEquals("About us", shownAfterLoading(page));
    }
}
