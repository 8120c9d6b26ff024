/*
 * Shows one loan product category. The launcher passes a ProductCategory extra, and initViews sets
 * up an empty screen. Each onResume then either requests the member's product details through
 * CreditPresenter or, when the category has no positive member credit id, renders the category's
 * HTML feature text in a WebView. The request answers through onSuccess or onFailed; onSuccess
 * fills the credit figures, the recent list and loanProductBean. The click handlers read that
 * state to choose between login, a contract prompt, withdrawal, repayment or history screens, and
 * a lazily built popup menu offers further pages.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.adapter.RecentLoanAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.loan.getcredit.withdraw.WithdrawNowActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.PercentView;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 贷款产品首页
 */

public class LoanProductActivity extends NetworkActivity implements OnItemClickListener, IHttpBeanCallback<LoanProductBean>, PromptDialog.PromptDialogButtonListener {

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_loan)
    SimpleButton mBtnLoan;
    @BindView(R.id.btn_product_detail)
    SimpleButton mBtnProductDetail;
    @BindView(R.id.tv_loan_repayment)
    TextView mTvRepayment;
    @BindView(R.id.tv_loan_summary)
    TextView mTvSummary;
    @BindView(R.id.pv_loan_credit_progress)
    PercentView mPvProgress;
    @BindView(R.id.tv_loan_credit_balance)
    TextView mTvCreditBalance;
    @BindView(R.id.tv_loan_credit_total)
    TextView mTvCreditTotal;
    @BindView(R.id.tv_loan_credit_khr_available)
    TextView mTvCreditKhrBalance;
    @BindView(R.id.tv_loan_credit_usd_available)
    TextView mTvCreditUsdBalance;
    @BindView(R.id.btn_loan_repayment)
    SimpleButton mBtnRepayment;
    @BindView(R.id.rv_recent_loan)
    CustomRecyclerView rvRecentLoan;
    @BindView(R.id.rl_loan_interest)
    RelativeLayout mRlLoanInterest;
    @BindView(R.id.tv_no_recent_loan)
    TextView mTvNoRecentLoan;
    @BindView(R.id.tv_loan_interest)
    TextView mTvInterest;
    @BindView(R.id.tv_recent)
    TextView mTvRecent;
    @BindView(R.id.tv_category_feature)
    WebView mWebViewFeature;
    @BindView(R.id.tv_quick_loan_payment_schedule)
    TextView mTvQuickLoanPaymentSchedule;

    /**
     * Same list instance is handed to loanAdapter in initViews, so onSuccess edits it in place and
     * only needs notifyDataSetChanged; OnItemClickListener indexes into it with the adapter's
     * positions.
     */
    private List<RecentLoanRepayment> mRecentLoanList;
    private RecentLoanAdapter loanAdapter;
    private CreditLoanHome.ProductCategory productCategory;
    /**
     * Built on the first switchTypeWindow call and reused afterwards, together with
     * mChooseListView.
     */
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;
    /**
     * Set only by onSuccess while logged in, so it stays null before the first response or for a
     * logged-out member; the repayment branch checks for null before reading it.
     */
    private LoanProductBean loanProductBean;
    /**
     * Kept so onResult can dismiss whichever contract prompt is currently showing.
     */
    private PromptDialog mPromptDialog;
    private String mCategoryId;
    @BindView(R.id.ll_loan_product_layout)
    LinearLayout llLoanProductLayout;
    @BindView(R.id.ll_loan_or_repayment)
    LinearLayout mLlLoanRepayment;


    /**
     * The category travels as a Serializable extra under "productCategory", the key initViews
     * reads back. SINGLE_TOP reuses an instance already at the top of the stack instead of
     * stacking a second copy.
     */
    public static void launch(Context context, CreditLoanHome.ProductCategory productCategory) {
        Intent intent = new Intent(context, LoanProductActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productCategory", productCategory);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        mRecentLoanList = new ArrayList<>();
        mPvProgress.setFocusable(false);
        rvRecentLoan.setFocusable(false);
        // The loan button stays disabled until onSuccess finds both a non-zero credit and a
        // non-zero balance.
        mBtnLoan.setEnabled(false);
        // The extra is required: the title, every click handler and onResume all dereference
        // productCategory.
        productCategory = (CreditLoanHome.ProductCategory) getIntent().getSerializableExtra("productCategory");
        mBtnRight.setImageResource(R.drawable.loan_home_bar_more);
        mTvTitle.setText(productCategory.getCategory_name());
        // Placeholder arc angle and zero credit text shown until onSuccess supplies real figures.
        mPvProgress.setAngel(0.2);
        mTvCreditTotal.setText(getString(R.string.credit) + ":  0");
        loanAdapter = new RecentLoanAdapter(mRecentLoanList, this);
        rvRecentLoan.setLayoutManager(new LinearLayoutManager(this));
        rvRecentLoan.setAdapter(loanAdapter);
        rvRecentLoan.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        loanAdapter.setOnItemClickListener(this);
    }

    /**
     * Runs on every return to the screen, so coming back from withdrawal or repayment fetches
     * fresh figures.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A positive member credit category id fetches the member's details. Otherwise the screen
        // is switched to a descriptive mode: loan and repayment controls, interest row and recent
        // header are hidden, and the feature HTML plus a detail button are shown.
        if (productCategory.getMember_credit_category_id() > 0) {
            CreditPresenter creditPresenter = new CreditPresenter();
            creditPresenter.getLoanProductDetail("" + productCategory.getMember_credit_category_id(), this);
            mBtnProductDetail.setVisibility(View.GONE);
        } else {
            mLlLoanRepayment.setVisibility(View.GONE);
            mWebViewFeature.setVisibility(View.VISIBLE);
            mBtnProductDetail.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.GONE);
            mRlLoanInterest.setVisibility(View.GONE);
            mTvNoRecentLoan.setText(getString(R.string.no_loan_or_repayment));
            mTvNoRecentLoan.setGravity(Gravity.CENTER);
            mTvRecent.setVisibility(View.GONE);
            try {
                // The feature text arrives URL-encoded and is decoded as UTF-8. UTF-8 is always a
                // supported charset, so the catch below is not reached in practice.
                String productFeature = URLDecoder.decode(productCategory.getProduct_feature(), "UTF-8");
                WebSettings settings = mWebViewFeature.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setDefaultTextEncodingName("UTF-8");
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                mWebViewFeature.setBackgroundColor(getResources().getColor(R.color.colorBg));
                // A null base URL loads the decoded HTML as inline data, with no origin of its
                // own.
                mWebViewFeature.loadDataWithBaseURL(null, productFeature, "text/html", "UTF-8", null);
                mWebViewFeature.setVerticalScrollbarOverlay(true);
                mWebViewFeature.setHorizontalScrollbarOverlay(true);
                mWebViewFeature.requestFocus();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Every action except back and the detail page first sends a logged-out member to login.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_loan_repayment, R.id.btn_product_detail, R.id.btn_topbar_right, R.id.btn_loan, R.id.tv_quick_loan_payment_schedule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_product_detail:
                WebViewActivity.launch(LoanProductActivity.this, "https://members.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app&cate_id=" + productCategory.getUid(), productCategory.getCategory_name(), true, false);
                break;
            case R.id.btn_loan:
                if (!GlobalModel
                        .getInstance()
                        .isLogined()) {
                    AppUtil.login(LoanProductActivity.this, false);
                } else if ("credit_loan".equals(loanProductBean.getCategory())) {
                    if (loanProductBean != null) {
                        String balance = loanProductBean.getBalance();
                        // Blocks withdrawal when the balance is empty or its formatted text
                        // reduces to "0" after ".00" is stripped.
                        if (TextUtils.isEmpty(balance) || "0".equals(FormatUtil.formatAmountString(balance).replace(".00", ""))) {
                            ToastUtil.messageToastLong(this, getResources().getString(R.string.credit_zero));
                            return;
                        }
                        // An is_active value of 0 means a contract must be signed first, so a
                        // prompt is shown instead of the withdrawal screen.
                        if (loanProductBean.getIs_active() == 0) {
                            mPromptDialog = new PromptDialog(LoanProductActivity.this, getString(R.string.hint_sign_contract), true, this);
                            mPromptDialog.show();
                        } else {
                            WithdrawNowActivity.launch(this, loanProductBean, productCategory);
                        }
                    }
                } else {
                    ToastUtil.messageToastLong(this, getString(R.string.loan_not_supported));
                }
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                switchTypeWindow(mBtnRight);
                break;
            case R.id.btn_loan_repayment:
                if (!GlobalModel
                        .getInstance()
                        .isLogined()) {
                    AppUtil.login(LoanProductActivity.this, false);
                } else if (loanProductBean != null && loanProductBean.getIs_active() == 0) {
                    mPromptDialog = new PromptDialog(LoanProductActivity.this, getString(R.string.hint_sign_contract), true, this);
                    mPromptDialog.show();
                } else {
                    Repayment1Activity.launch(this, productCategory.getMember_credit_category_id());
                }
                break;
            case R.id.tv_quick_loan_payment_schedule:
                if (!GlobalModel.getInstance().isLogined()) {
                    AppUtil.login(LoanProductActivity.this, false);
                } else {
                    QuickLoanHistoryActivity.launch(this, productCategory.getMember_credit_category_id() + "");
                }
                break;
        }
    }

    /**
     * The prompt's result value is not inspected; any button simply closes the dialog.
     */
    @Override
    public void onResult(int result) {
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
    }

    /**
     * Builds the top-bar menu. The list order here must match the position cases in the item
     * listener below: 0 loan history, 1 repayment plan, 2 repayment history, 3 product detail.
     */
    private void switchTypeWindow(View view) {
        final List<PopupWindowBean> list = new ArrayList<>();
        PopupWindowBean bean1 = new PopupWindowBean();
        bean1.setDrawableImage(R.drawable.loan_history);
        bean1.setDrawableName(R.string.loan_history);
        list.add(bean1);

        PopupWindowBean bean2 = new PopupWindowBean();
        bean2.setDrawableImage(R.drawable.repay_plan);
        bean2.setDrawableName(R.string.repayment_plan);
        list.add(bean2);

        PopupWindowBean bean6 = new PopupWindowBean();
        bean6.setDrawableImage(R.drawable.repay_history);
        bean6.setDrawableName(R.string.repayment_history);
        list.add(bean6);

        PopupWindowBean bean = new PopupWindowBean();
        bean.setDrawableImage(R.drawable.category_detail);
        bean.setDrawableName(R.string.product_detail);
        list.add(bean);

        // The list is rebuilt on each call but only reaches an adapter when the popup is first
        // created; later calls reuse the first adapter.
        if (mPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.layout_popup_window_list, null, false);
            mChooseListView = (ListView) layout.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter drawableAdapter = new PopupWindowAdapter(this, list, true);
            mChooseListView.setAdapter(drawableAdapter);
            // The popup is 190dp wide with wrap-content height.
            mPopupWindow = new PopupWindow(layout, (int) MeasureUtils.dp2px(this, 190), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set because older platform versions need one for outside
        // touches to dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Horizontal offset is half the screen width minus half the popup width. For example, on a
        // 1080px screen with a 570px popup the offset is 540 - 285 = 255px. The negative y offset
        // raises the popup 8dp over its anchor.
        int xPopOffset = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - mPopupWindow.getWidth() / 2;
        mPopupWindow.showAsDropDown(view, xPopOffset, -(int) MeasureUtils.dp2px(this, 8));
        // The listener is replaced on every opening, so it always refers to the current
        // productCategory.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        if (!GlobalModel
                                .getInstance()
                                .isLogined()) {
                            AppUtil.login(LoanProductActivity.this, false);
                            // The popup is dismissed here and again after the switch; a second
                            // dismiss of a closed popup has no effect.
                            mPopupWindow.dismiss();
                        } else {
                            LoanHistoryActivity.launch(LoanProductActivity.this, productCategory.getMember_credit_category_id() + "");
                        }
                        break;
                    case 1:
                        if (!GlobalModel
                                .getInstance()
                                .isLogined()) {
                            AppUtil.login(LoanProductActivity.this, false);
                            mPopupWindow.dismiss();
                        } else {
                            RepaymentPlanActivity.launch(LoanProductActivity.this, productCategory.getMember_credit_category_id() + "");
                        }
                        break;

                    case 2:
                        if (!GlobalModel
                                .getInstance()
                                .isLogined()) {
                            AppUtil.login(LoanProductActivity.this, false);
                            mPopupWindow.dismiss();
                        } else {
                            RepaymentHistoryActivity.launch(LoanProductActivity.this, "", productCategory.getMember_credit_category_id() + "");
                        }
                        break;

                    // The detail page needs no login, unlike the three history entries.
                    case 3:
                        String s = "https://members.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app&cate_id=" + productCategory.getUid();
                        WebViewActivity.launch(LoanProductActivity.this, s, productCategory.getCategory_name(), true, false);
                        break;
                }
                // Closes the menu after any item choice, including after a screen is launched.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }


    @Override
    public void onSuccess(LoanProductBean beans) {
        // The loan button is hidden for closed or one-time products, and the repayment text
        // appears only for one-time products. These fields are set whether or not the member is
        // logged in.
        mBtnLoan.setVisibility(beans.getIs_close() == 1 || beans.getIs_one_time() == 1 ? View.GONE : View.VISIBLE);
        mTvInterest.setText(beans.getMonthly_min_rate());
        mTvRepayment.setVisibility(beans.getIs_one_time() == 1 ? View.VISIBLE : View.GONE);
        mTvSummary.setText(beans.getSub_summary());
        mCategoryId = beans.getCategory_id();
        // Credit figures, list contents and loanProductBean are filled only for a logged-in
        // member; otherwise the placeholders from initViews remain.
        if (GlobalModel.getInstance().isLogined()) {  //登录后数据
            loanProductBean = beans;
            // The KHR line appears only when the KHR credit is positive, while the USD line is
            // always shown.
            if (FormatUtil.formatDouble(beans.getCredit_khr()) > 0) {
                mTvCreditKhrBalance.setVisibility(View.VISIBLE);
                mTvCreditKhrBalance.setText(getString(R.string.currency_khr) + " " + FormatUtil.formatAmountString(beans.getCredit_khr_balance()).replace(".00", ""));
            } else {
                mTvCreditKhrBalance.setVisibility(View.GONE);
            }

            mTvCreditUsdBalance.setText(getString(R.string.currency_usd) + " " + FormatUtil.formatAmountString(beans.getCredit_usd_balance()).replace(".00", ""));
            // Balance and credit are parsed with Double.valueOf, which throws on an empty or
            // non-numeric string.
            final double percent_balance = Double.valueOf(beans.getBalance());
            final double credit = Double.valueOf(beans.getCredit());
            mTvCreditTotal.setText(getString(R.string.credit) + ": " + FormatUtil.formatAmount(credit).replace(".00", ""));
            mTvCreditBalance.setText("(" + getString(beans.getIs_active() == 0 ? R.string.unavailable : R.string.available) + ")");
            // The arc angle is scaled so a full balance gives 112. For example, balance 500
            // against credit 1000 gives 112 * 0.5 = 56. A zero credit falls back to 0.1 to avoid
            // dividing by zero.
            double percent = credit == 0 ? 0.1 : 112.0 * percent_balance / credit;
            mPvProgress.setAngel(percent);
            if ("quick_loan".equals(beans.getSpecial_key())) {
                mTvQuickLoanPaymentSchedule.setVisibility(View.VISIBLE);
            } else {
                mTvQuickLoanPaymentSchedule.setVisibility(View.GONE);
            }
            // Clearing and notifying before the refill drops old rows even when the response
            // carries no list.
            mRecentLoanList.clear();
            loanAdapter.notifyDataSetChanged();
            if (beans.getRecentLoanRepayList() != null) {
                mRecentLoanList.addAll(beans.getRecentLoanRepayList());
                loanAdapter.notifyDataSetChanged();
            }
            // The "no recent loan" text shows exactly when the refilled list is empty.
            mTvNoRecentLoan.setVisibility(mRecentLoanList.size() > 0 ? View.GONE : View.VISIBLE);
            // The loan button is enabled only when neither the credit nor the balance formats to
            // "0" after stripping ".00". For example, credit 1000 with balance 0 leaves it
            // disabled.
            if ("0".equals(FormatUtil.formatAmount(credit).replace(".00", ""))) {
                mBtnLoan.setEnabled(false);
            } else {
                mBtnLoan.setEnabled(true);
                if ("0".equals(FormatUtil.formatAmount(percent_balance).replace(".00", ""))) {
                    mBtnLoan.setEnabled(false);
                } else {
                    mBtnLoan.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onFailed(int errorTye, String error) {
        // After the base handling, the error hint is shown inside the product layout.
        super.onFailed(errorTye, error);
        AppUtil.errorHint(this, errorTye, llLoanProductLayout, error);
    }

    /**
     * Entries whose data_type is "repayment", compared case-insensitively, open the repayment
     * detail by uid. Every other entry opens the loan contract by contract id.
     */
    @Override
    public void OnItemClickListener(int position) {
        RecentLoanRepayment recentLoanRepayment = mRecentLoanList.get(position);
        if ("repayment".equalsIgnoreCase(recentLoanRepayment.getData_type())) {
            RepaymentHistoryDetailActivity.launch(this, recentLoanRepayment.getUid());
        } else {
            LoanContractDetailActivity.launch(this, recentLoanRepayment.getContract_id());
        }
    }
}
