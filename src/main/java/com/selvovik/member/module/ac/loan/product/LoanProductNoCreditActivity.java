/*
 * Shows a loan product category to a member who has no credit for it. launch passes the category
 * in the Intent, and initViews reads it back to fill the title, term and amount texts and to pick
 * a header image by category code. initViews also builds a four-column grid of advantages from
 * resource arrays and renders the category's URL-encoded feature HTML in a WebView. Top-bar and
 * button taps route through onClick, which closes the screen, shows a placeholder toast, or opens
 * a web detail page for the category.
 */
package com.selvovik.member.module.ac.loan.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanProductAdvantageAdapter;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The layout comes from getLayoutId2, and the annotated views must be bound before initViews runs,
 * because initViews writes to them straight away.
 */
public class LoanProductNoCreditActivity extends NetworkActivity {
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_product_no_credit_top_bg)
    ImageView ivTopBg;

    @BindView(R.id.tv_product_no_credit_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_product_no_credit_max_term)
    TextView tvMaxTerm;
    @BindView(R.id.tv_product_no_credit_max_amount)
    TextView tvMaxAmount;
    @BindView(R.id.tv_product_no_credit_product_feature)
    WebView mWebViewFeature;

    @BindView(R.id.rv_loan_product_advantage)
    RecyclerView rvProductAdvantage;

    /**
     * Read from the Intent in initViews and used again in onClick, so it must be set before any
     * detail tap.
     */
    private CreditLoanHome.ProductCategory productCategory;
    private String[] mTitles;
    /**
     * Has four slots filled by initArray. Any slot the typed array does not reach keeps the value
     * 0.
     */
    private int[] mDrawables = new int[4];
    private LoanProductAdvantageAdapter advantageAdapter;

    /**
     * The extra key "productCategory" must match the key that initViews reads.
     */
    public static void launch(Context context, CreditLoanHome.ProductCategory productCategory) {
        Intent intent = new Intent(context, LoanProductNoCreditActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP stops a second copy of this screen from being stacked when it
        // is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productCategory", productCategory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // initArray must run before setAdapter, which passes mTitles and mDrawables to the
        // adapter.
        initArray();
        // The cast requires the extra to be a serialized ProductCategory. A missing extra gives
        // null, which the next line dereferences.
        productCategory = (CreditLoanHome.ProductCategory) getIntent().getSerializableExtra("productCategory");
        mTvTitle.setText(productCategory.getCategory_name());
        tvProductTitle.setText(productCategory.getCategory_name());
        // The number is joined to the localized unit with a space. For example, a maximum of 12
        // months with a months string of "months" displays "12 months".
        tvMaxTerm.setText(productCategory.getLoan_max_month() + " " + getResources().getString(R.string.months));
        tvMaxAmount.setText(productCategory.getLoan_max_amount() + " " + getResources().getString(R.string.currency_usd));
        // The header image depends only on the category code. See setTopBg for how each code maps
        // to an image.
        setTopBg(productCategory.getCategory_code());

        setAdapter();

        try {
            // The feature text arrives URL-encoded. decode turns %XX sequences into UTF-8
            // characters and '+' into spaces before the text is used as HTML.
            String data = URLDecoder.decode(productCategory.getProduct_feature(), "UTF-8");

            WebSettings webSettings = mWebViewFeature.getSettings();
            // JavaScript is turned on so scripts inside the feature HTML can run.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            // A wide viewport together with overview mode fits the page width to the WebView
            // instead of showing it at full desktop width.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webSettings.setDefaultTextEncodingName("UTF-8");
            // LOAD_CACHE_ELSE_NETWORK uses cached resources even if they have expired, and goes to
            // the network only when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            // The white background is set before loading, so the page does not show the WebView's
            // default background behind its content.
            mWebViewFeature.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            // The charset is passed as the encoding so non-ASCII text in the decoded HTML
            // renders correctly.
            mWebViewFeature.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            mWebViewFeature.setVerticalScrollbarOverlay(true);
            mWebViewFeature.setHorizontalScrollbarOverlay(true);
            mWebViewFeature.requestFocus();
        } catch (UnsupportedEncodingException e) {
            // Java platforms always support UTF-8, so this handler only runs if decode rejects the
            // charset name, and then it just logs. The WebView stays empty in that case.
            e.printStackTrace();
        }
    }

    /**
     * Maps a category code to its header image. For example, "car" selects loan_car_no_bg, and a
     * code not listed, such as "house", falls to the business image.
     */
    private void setTopBg(String productCategoryCode) {
        switch (productCategoryCode) {
            case "consumption":
                ivTopBg.setImageResource(R.drawable.loan_consumption_no_bg);
                break;
            case "business":
                ivTopBg.setImageResource(R.drawable.loan_business_no_bg);
                break;
            case "land":
                ivTopBg.setImageResource(R.drawable.loan_land_no_bg);
                break;
            case "car":
                ivTopBg.setImageResource(R.drawable.loan_car_no_bg);
                break;
            case "motor":
                ivTopBg.setImageResource(R.drawable.loan_motor_no_bg);
                break;
            case "personal":
                ivTopBg.setImageResource(R.drawable.loan_personal_no_bg);
                break;
            case "special_business":
                ivTopBg.setImageResource(R.drawable.loan_special_business_no_bg);
                break;
            // The default repeats the "business" image, so every unknown code still shows a
            // header.
            default:
                ivTopBg.setImageResource(R.drawable.loan_business_no_bg);
                break;
        }
    }

    /**
     * Loads the advantage titles and icon ids from resources. The two arrays are used side by side
     * by the adapter.
     */
    private void initArray() {
        mTitles = getResources().getStringArray(R.array.loan_product_advantage_title);
        TypedArray ta = getResources().obtainTypedArray(R.array.loan_great_advantage_icon);
        for (int i = 0; i < ta.length(); i++) {
            // getResourceId returns loan_business_no_simple when entry i is not a resource
            // reference, so a bad entry still yields a drawable.
            mDrawables[i] = ta.getResourceId(i, R.drawable.loan_business_no_simple);
        }
        // The TypedArray must be recycled after use. It is a shared, pooled object and is not
        // reused by this class.
        ta.recycle();
    }

    private void setAdapter() {
        advantageAdapter = new LoanProductAdvantageAdapter(this, mTitles, mDrawables);
        // The grid has four columns to match the four-slot icon array.
        rvProductAdvantage.setLayoutManager(new GridLayoutManager(this, 4));
        rvProductAdvantage.setAdapter(advantageAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_not_credit;
    }

    /**
     * Handles all three tapped views, told apart by id. An id not listed here is ignored by the
     * default branch.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_product_no_credit_apply_now, R.id.btn_product_no_credit_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_product_no_credit_apply_now:
                // Applying is not wired up yet: this tap only shows a toast.
                ToastUtil.messageToast(this, "developing");
                break;
            case R.id.btn_product_no_credit_detail:
                // The detail URL ends with the category's uid as cate_id. The title shown is the
                // category name, and the two flags go unchanged to WebViewActivity.
                WebViewActivity.launch(
                        LoanProductNoCreditActivity.this,
                        "http://loans.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app"
                                + "&cate_id="
                                + productCategory.getUid(),
                        productCategory.getCategory_name(),
                        true,
                        false
                );
                break;
            default:
                break;
        }
    }
}
