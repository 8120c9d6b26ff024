/*
 * Checks the product pages a logged-in member reaches from the Loan tab's tiles. Each test starts
 * from the tiles that loanTab loads and follows the screens each tap starts. It checks the texts
 * they show or the URL their web view loads. One test edits the stored credit line before the tab
 * loads, so the tiles open the intro screens shown when there is no credit.
 */
package com.selvovik.member.loan;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanNoCreditActivity;
import com.selvovik.member.module.ac.loan.product.LoanPolicyActivity;
import com.selvovik.member.module.ac.loan.product.LoanProductNoCreditActivity;
import com.selvovik.member.module.ac.loan.product.OtherProductLoanActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Policy and detail pages, the no-credit intro pages and another credit product. */
public class LoanProductPagesTest extends LoanTabTestBase {

    /**
     * Reads the URL the page's help web view last loaded, as the Robolectric shadow records it, so
     * a test can assert on the link without any network.
     */
    private String loadedUrl(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.credit_help_webView)).getLastLoadedUrl();
    }

    @Test
    public void policiesAndProductDetailFromTheDashboard() {
        // The first tile is the credit-line product, and with an active line it opens the
        // dashboard.
        tapRow(loanTab(), 0);
        GreatLoanActivity dashboard = follow(GreatLoanActivity.class);
        // The policy and repayment-policy rows open the same policy screen, and only its texts
        // tell the two apart.
        dashboard.findViewById(R.id.ll_great_loan_loan_policy).performClick();
        assertTrue(texts(follow(LoanPolicyActivity.class)).containsAll(Arrays.asList("Loan policy", "Loan policy one")));
        dashboard.findViewById(R.id.ll_great_loan_repayment_policy).performClick();
        assertTrue(texts(follow(LoanPolicyActivity.class)).contains("Repayment policy one"));

        dashboard.findViewById(R.id.btn_topbar_right).performClick();
        // The top-bar button shows a popup window, so its menu list is found through the
        // application's latest popup rather than in the activity's views.
        ListView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_window);
        // The fourth menu entry opens the product-detail web page, whose URL carries the first
        // tile's category id of 1.
        menu.performItemClick(null, 3, 3);
        WebViewActivity page = follow(WebViewActivity.class);
        assertTrue(texts(page).contains("Great Loan"));
        assertTrue(loadedUrl(page), loadedUrl(page).startsWith(
                "http://app.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app&cate_id=1"));
    }

    @Test
    public void productsWithoutCreditShowTheirIntroPages() {
        // The first category of member 10001's credit line, edited in the server's store before
        // the tab loads it.
        JsonObject line = server.store().data.getAsJsonObject("credit").getAsJsonObject("10001")
                .getAsJsonArray("categories").get(0).getAsJsonObject();
        // With the line inactive, the first tile opens the no-credit intro screen instead of the
        // dashboard.
        line.addProperty("is_active", 0);
        RecyclerView tiles = loanTab();
        tapRow(tiles, 0);
        GreatLoanNoCreditActivity great = follow(GreatLoanNoCreditActivity.class);
        assertTrue(texts(great).containsAll(Arrays.asList("Great Loan", "1 Months", "5000 USD")));
        WebView feature = great.findViewById(R.id.tv_great_product_feature);
        // The feature text is HTML loaded with a base URL, so its shadow's last loaded data is
        // compared rather than a TextView.
        assertEquals("<p>Borrow any time within your credit line</p>", shadowOf(feature).getLastLoadDataWithBaseURL().data);

        // The third tile has no credit either, and its intro button leads to the detail web page
        // for category 3.
        tapRow(tiles, 2);
        LoanProductNoCreditActivity business = follow(LoanProductNoCreditActivity.class);
        assertTrue(texts(business).toString(), texts(business).containsAll(Arrays.asList("Business Loan", "60 Months", "50000 USD")));
        business.findViewById(R.id.btn_product_no_credit_detail).performClick();
        WebViewActivity page = follow(WebViewActivity.class);
        assertTrue(loadedUrl(page), loadedUrl(page).contains("op=categoryDetail&source=app&cate_id=3"));
    }

    @Test
    public void otherProductListsTheMembersLoansOfIt() {
        // The second tile lists the member's loans of that product, which load in the background,
        // so the test waits for both rows.
        tapRow(loanTab(), 1);
        OtherProductLoanActivity consumer = follow(OtherProductLoanActivity.class);
        RecyclerView loans = consumer.findViewById(R.id.rv_other_loan);
        waitUntil(() -> rows(loans) == 2);
        tapRow(loans, 1);
        assertTrue(texts(consumer).toString(), texts(consumer).containsAll(Arrays.asList("LC5002", "LC5003")));
        tapRow(loans, 0);
        // Tapping the first loan starts the contract detail screen; only the started intent's
        // class is checked, without launching it.
        assertEquals(LoanContractDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
