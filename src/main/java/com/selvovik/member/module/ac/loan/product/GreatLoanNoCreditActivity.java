/*
 * Shows one loan product category that was handed over through launch. initViews reads the
 * category back from the intent and fills the top bar, the product title, the maximum term and the
 * maximum amount. It then URL-decodes the category's feature text and renders it as HTML in a
 * WebView. onClick handles three buttons: back closes the page, apply shows a toast, and detail
 * opens WebViewActivity on a page chosen by the category uid. productCategory is stored in
 * initViews and read again in onClick, so initViews has to run before any click.
 */
package com.selvovik.member.module.ac.loan.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class GreatLoanNoCreditActivity extends NetworkActivity {

    /**
     * Set once in initViews from the launch extra; onClick reads its uid and name to build the
     * detail page.
     */
    private CreditLoanHome.ProductCategory productCategory;

    /**
     * The category goes in as a serializable extra under "productCategory", which is the key
     * initViews reads. FLAG_ACTIVITY_SINGLE_TOP reuses the existing instance if it is already on
     * top, instead of stacking a second one.
     */
    public static void launch(Context context, CreditLoanHome.ProductCategory productCategory){
        Intent intent = new Intent(context, GreatLoanNoCreditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productCategory", productCategory);
        context.startActivity(intent);
    }

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_great_product_feature)
    WebView mWebViewFeature;

    @BindView(R.id.tv_great_no_credit_title)
    TextView tvProductTitle;

    @BindView(R.id.tv_great_no_credit_max_term)
    TextView tvMaxTerm;

    @BindView(R.id.tv_great_no_credit_max_amount)
    TextView tvMaxAmount;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_loan_not_credit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The cast assumes the extra was stored by launch. If the extra is absent, the value is
        // null and the next line throws.
        productCategory = (CreditLoanHome.ProductCategory) intent.getSerializableExtra("productCategory");
        mTvTitle.setText(productCategory.getCategory_name());
        tvProductTitle.setText(productCategory.getCategory_name());

        // The term is the raw value plus the localized months word, so 12 becomes "12 " followed
        // by the months string. The amount below gets a fixed " USD" suffix.
        tvMaxTerm.setText(productCategory.getLoan_max_month() + " " + getResources().getString(R.string.months));
        tvMaxAmount.setText(productCategory.getLoan_max_amount() + " USD");

        try {
            // The feature text arrives URL-encoded; decoding turns %xx sequences and '+' back into
            // characters. If decoding throws, the rest of this block is skipped and the WebView
            // stays empty.
            String desc = URLDecoder.decode(productCategory.getProduct_feature(), "UTF-8");
            WebSettings webSettings = mWebViewFeature.getSettings();
            //设置缩放比例
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            //支持缓存
            //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
            //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
            //LOAD_CACHE_ELSE_NETWORK：只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
            //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            webSettings.setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
            webSettings.setLoadWithOverviewMode(true);
            mWebViewFeature.setBackgroundColor(getResources().getColor(R.color.colorWhite));//设置背景色

            // A null base URL and the text/html UTF-8 type render the decoded string as a page.
            // The UTF-8 here matches the default encoding set above.
            mWebViewFeature.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
            mWebViewFeature.setVerticalScrollbarOverlay(true);
            mWebViewFeature.setHorizontalScrollbarOverlay(true);
            mWebViewFeature.requestFocus();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A single handler serves all three buttons; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_great_no_credit_apply_now, R.id.btn_great_no_credit_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_great_no_credit_apply_now:
                ToastUtil.messageToast(this, "developing");
                break;
            // The detail address ends in cate_id equal to the category uid. The category name is
            // passed as the page title.
            case R.id.btn_great_no_credit_detail:
                //跳转到详情页面
                WebViewActivity.launch(GreatLoanNoCreditActivity.this, "http://api.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app&cate_id=" + productCategory.getUid()
                        , productCategory.getCategory_name(), true, false);
                break;
        }
    }
}
