/*
 * Checks the home tab's function grid and the buttons on the main screen, each test logging in
 * first. It uses HomeTestBase's helpers: module() taps a grid tile by its text, find() looks in
 * the newest window that holds a view with that id (dialogs and popups included), and
 * expectStart() checks an intent without starting it. The partner test rebuilds the signed URL
 * from the current user's token to compare it with what the web view loaded.
 */
package com.selvovik.member.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.AgreenActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.home.ExchangeActivity;
import com.selvovik.member.module.ac.home.ExchangeHistoryActivity;
import com.selvovik.member.module.ac.home.ExchangeTransactionActivity;
import com.selvovik.member.module.ac.home.ExchangeTrialActivity;
import com.selvovik.member.module.ac.home.ProductListActivity;
import com.selvovik.member.module.ac.home.TopUpActivity;
import com.selvovik.member.module.ac.home.TransferActivity;
import com.selvovik.stub.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's function grid and buttons that open the other services. */
public class HomeModulesTest extends HomeTestBase {

    @Test
    public void exchangePicksCurrenciesAndOpensHistoryTransferAndTrial() {
        MainActivity main = login();
        module(main, "Exchange");
        ExchangeActivity exchange = follow(ExchangeActivity.class);
        click(exchange.findViewById(R.id.ll_new_currency));
        // The currency picker opens in a separate window, so find() locates its list. Row 3 is
        // expected to be KHR.
        item((RecyclerView) find(R.id.rv_exchange_list), 3);
        assertEquals("KHR", ((TextView) exchange.findViewById(R.id.tv_new_currency)).getText().toString());
        // Listed in the order of the top bar popup's items, so item i must start screens[i].
        Class<?>[] screens = {ExchangeHistoryActivity.class, ExchangeTransactionActivity.class, ExchangeTrialActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(exchange.findViewById(R.id.tv_topbar_right));
            android.widget.AdapterView<?> menu = (android.widget.AdapterView<?>) find(R.id.lv_popup_window);
            menu.performItemClick(menu.getChildAt(i), i, i);
            expectStart(screens[i]);
        }
        // expectStart() only checks the intent, so the trial screen is launched here directly.
        ExchangeTrialActivity trial = launch(ExchangeTrialActivity.class, new Intent(exchange, ExchangeTrialActivity.class));
        click(trial.findViewById(R.id.tv_trial_currency_country));
        item((RecyclerView) find(R.id.rv_exchange_list), 2);
        assertEquals("THB", ((TextView) trial.findViewById(R.id.tv_trial_currency_country)).getText().toString());
    }

    @Test
    public void topUpShowsTheMembersPhoneAndTakesACountryAndAnAmount() {
        MainActivity main = login();
        module(main, "Top up");
        TopUpActivity topUp = follow(TopUpActivity.class);
        assertEquals("Top up", ((TextView) topUp.findViewById(R.id.tv_topbar_title)).getText().toString());
        // The country code shown starts from the member's phone, +855.
        assertEquals("+855", ((TextView) topUp.findViewById(R.id.tv_top_up_country)).getText().toString());
        click(topUp.findViewById(R.id.tv_top_up_country));
        click(find(R.id.ll_selecter_country_thailand));
        String thai = ((TextView) topUp.findViewById(R.id.tv_top_up_country)).getText().toString();
        // Picking Thailand in the country selector changes the shown code to one starting with
        // +66.
        assertTrue(thai, thai.startsWith("+66"));
        click(topUp.findViewById(R.id.btn_top_up_amount_10));
        click(topUp.findViewById(R.id.btn_top_up_amount_20));
        // The amount buttons are exclusive: after tapping 10 and then 20, only 20 stays checked.
        assertTrue(((RadioButton) topUp.findViewById(R.id.btn_top_up_amount_20)).isChecked());
        assertTrue(!((RadioButton) topUp.findViewById(R.id.btn_top_up_amount_10)).isChecked());
    }

    @Test
    public void loanProductsListTheCategoriesAndOpenOnesPage() {
        MainActivity main = login();
        click(main.findViewById(R.id.btn_main_credit));
        // The credit tab's "+" menu, item 2, opens the loan product list.
        menu(main, 2);
        ProductListActivity products = follow(ProductListActivity.class);
        RecyclerView list = products.findViewById(R.id.rv_product_list);
        // The product list fills in the background, so the test waits for its first row.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_product_item_detail));
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Each product's detail page is a WebViewActivity whose URL carries op=categoryDetail and
        // the category's cate_id.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("op=categoryDetail&source=app&cate_id="));
    }

    @Test
    public void partnerServiceOpensWithTheSignedUrl() throws Exception {
        MainActivity main = login();
        module(main, "Agreen");
        AgreenActivity agreen = follow(AgreenActivity.class);
        String token = GlobalModel.getInstance().getCurUser().getTokenKey();
        // access_param is the Base64 of a JSON object that holds only the member's token.
        String access = Base64.getEncoder().encodeToString(("{\"token\":\"" + token + "\"}").getBytes("utf-8"));
        // The signed string joins the params in alphabetical key order with "&", then appends the
        // partner key with no separator.
        String sign = Store.md5("access_param=" + access + "&device_info=SelvovikMemberApp&partner_id=4"
                + "&partner_user_id=8800010001" + "YOUR_PARTNER_KEY");
        // access is URL-encoded in the URL but signed raw. sign comes last.
        String expected = "http://app.example/microbank/wap/agreen.php?partner_id=4&partner_user_id=8800010001&access_param="
                + URLEncoder.encode(access, "utf-8") + "&device_info=SelvovikMemberApp&sign=" + sign;
        String loaded = shadowOf((WebView) agreen.findViewById(R.id.agreen_webView)).getLastLoadedUrl();
        // Uses startsWith, so parameters the app adds after sign do not fail the match.
        assertTrue(loaded, loaded.startsWith(expected));
    }

    @Test
    public void transferButtonOpensTransferAndAClosedTileOnlySaysSo() {
        // Marks the fifth entry of the home module list as closed, which the test expects to be
        // the Exchange tile.
        server.store().object("home_module").getAsJsonObject("module_home").getAsJsonArray("list")
                .get(4).getAsJsonObject().addProperty("is_close", 1);
        MainActivity main = login();
        click(main.findViewById(R.id.btn_fg_home_transfer));
        expectStart(TransferActivity.class);
        module(main, "Exchange");
        // Tapping a closed tile shows the close toast instead of opening the screen.
        assertEquals(main.getString(R.string.close), ShadowToast.getTextOfLatestToast());
    }
}
