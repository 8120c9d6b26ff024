/*
 * Shows one credit product's loan summary and recent transactions, and routes the user to
 * borrowing, repayment, history and policy screens. initViews reads the product category from the
 * intent, sets up the transaction list and calls getData, which asks CreditPresenter for the
 * product detail with this activity as callback. onSuccess builds two currency banners from the
 * result and fills the balance fields, button states and the transaction list for the current
 * banner. onPageSelected repeats that per-banner work when the user swipes, filtering the cached
 * full transaction list by the banner's currency. The loan, repayment and menu actions check the
 * login state and the product's activation flag before launching other screens.
 */
package com.selvovik.member.module.ac.loan.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvovik.member.R;
import com.selvovik.member.adapter.GreatLoanTransactionAdapter;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.banner.ConvenientBanner;
import com.selvovik.member.banner.holder.CBViewHolderCreator;
import com.selvovik.member.banner.holder.Holder;
import com.selvovik.member.banner.listener.OnPageChangeListener;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.GreatLoanBanner;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.loan.LoanHistoryActivity;
import com.selvovik.member.module.ac.loan.RepaymentHistoryActivity;
import com.selvovik.member.module.ac.loan.RepaymentPlanActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class GreatLoanActivity extends NetworkActivity
        implements OnItemClickListener, OnPageChangeListener, IHttpBeanCallback<LoanProductBean>, PromptDialog.PromptDialogButtonListener {
    private static final String TAG = "GreatLoanActivity";
    /**
     * Request code a child screen is started with; onActivityResult reloads the data only when
     * this code comes back paired with GREAT_LOAN_RESULT_CODE.
     */
    public static final int GREAT_LOAN_REQUEST_CODE = 850;
    public static final int GREAT_LOAN_RESULT_CODE = 851;

    @BindView(R.id.ll_loan_great_layout)
    LinearLayout llLoanGreat;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.ll_great_loan_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_great_loan_no_data)
    ImageView ivNoData;

    /**
     * Created lazily on the first tap of the top-bar right button and reused on later taps,
     * together with mChooseListView.
     */
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;

    @BindView(R.id.loan_great_branch_convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.tv_great_loan_available_balance)
    TextView tvAvailableBalance; //可融资金额
    @BindView(R.id.tv_great_loan_loan_balance)
    TextView tvLoanBalance;  //贷款余额
    @BindView(R.id.tv_great_loan_repayment_time)
    TextView tvRepaymentTime; //还款日期
    @BindView(R.id.tv_great_loan_active_date)
    TextView tvActiveDate; //激活日期

    @BindView(R.id.ll_great_loan_loan)
    LinearLayout mLlLoan; //"贷款"的布局
    @BindView(R.id.ll_great_loan_repayment)
    LinearLayout mLlRepayment; //"还款"的布局

    @BindView(R.id.rv_great_loan)
    RecyclerView rvGreatLoan;
    private GreatLoanTransactionAdapter transactionAdapter;
    /**
     * Records from totalTransactionList whose currency matches the banner now shown; this is the
     * list the adapter renders and the one item click positions index into.
     */
    private List<RecentLoanRepayment> transactionList; //交易记录列表
    /**
     * Every recent record from the last successful load; kept so a banner swipe can re-filter by
     * currency without another request.
     */
    private List<RecentLoanRepayment> totalTransactionList; //交易记录总列表
    private CreditLoanHome.ProductCategory productCategory; //信贷产品类型
    private PromptDialog mPromptDialog; //自定义弹出框
    /**
     * Filled only by onSuccess for a logged-in user, with exactly two entries: USD first, then
     * KHR. Click handlers index it with the banner's current item.
     */
    private List<GreatLoanBanner> bannerList;  //轮播图
    /**
     * Stays null until a successful load while logged in, so the loan and repayment branches skip
     * their product checks before that.
     */
    private LoanProductBean loanProductBean;
    @BindView(R.id.rl_great_loan_transaction)
    RelativeLayout rlTransaction;
    private String categoryId;
    /**
     * True when the product is closed or its loan is not active. While true, the per-banner logic
     * in onSuccess and onPageSelected leaves the loan button disabled instead of re-enabling it
     * from the banner amounts.
     */
    private boolean isClose = false;


    /**
     * Starts this screen with the product category under the "productCategory" key, which
     * initViews reads back. SINGLE_TOP reuses an instance already at the top of the task instead
     * of stacking another one.
     */
    public static void launch(Context context, CreditLoanHome.ProductCategory productCategory) {
        Intent intent = new Intent(context, GreatLoanActivity.class);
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
        transactionList = new ArrayList<>();
        totalTransactionList = new ArrayList<>();
        bannerList = new ArrayList<>();
        // Requires the "productCategory" extra that launch supplies; without it, the
        // getCategory_name call on the next line throws a NullPointerException.
        productCategory = (CreditLoanHome.ProductCategory) getIntent().getSerializableExtra("productCategory");
        mTvTitle.setText(productCategory.getCategory_name());
        mBtnRight.setImageResource(R.drawable.loan_home_bar_more);
        // Appending "" turns the category id into the string form that the presenter and the child
        // screens take.
        categoryId = productCategory.getMember_credit_category_id() + "";
        transactionAdapter = new GreatLoanTransactionAdapter(this, transactionList);
        rvGreatLoan.setLayoutManager(new LinearLayoutManager(this));
        rvGreatLoan.setAdapter(transactionAdapter);
        rvGreatLoan.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        transactionAdapter.setOnItemClickListener(this);
        // Runs last so the adapter and lists exist before the asynchronous result can reach
        // onSuccess.
        getData();
    }

    /**
     * 获取贷款详情信息
     */
    private void getData() {
        // Passes this activity as the IHttpBeanCallback, so the response comes back through
        // onSuccess or onFailed.
        new CreditPresenter().getLoanProductDetail(categoryId, this);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_loan;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_great_loan_loan, R.id.ll_great_loan_repayment, R.id.btn_topbar_right, R.id.ll_great_loan_loan_policy, R.id.ll_great_loan_repayment_policy, R.id.rl_great_loan_transaction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_great_loan_loan://贷款
                // A guest is sent to login and nothing else runs; the same check guards the
                // repayment button and the first three menu items.
                if (!GlobalModel.getInstance().isLogined()) {
                    AppUtil.login(this, false);
                    return;
                }
                if (loanProductBean != null) {
                    // Only the "credit_loan" category can borrow from here; any other category
                    // just shows a not-supported toast.
                    if ("credit_loan".equals(loanProductBean.getCategory())) {
                        // Assumes bannerList has entries. That holds whenever loanProductBean is
                        // non-null, because both are set in the same logged-in pass of onSuccess.
                        GreatLoanBanner banner = bannerList.get(convenientBanner.getCurrentItem());
                        String available = banner.getAvailable();
                        // An available amount that is empty or exactly "0" after formatting stops
                        // the flow. A value such as "0.50" is not "0" and passes.
                        if (TextUtils.isEmpty(available) || "0".equals(available)) {
                            ToastUtil.messageToastLong(this, getResources().getString(R.string.credit_zero));
                            return;
                        }
                        // is_active 0 means the contract is not signed yet, so a prompt is shown
                        // instead of the loan screen; onResult only closes it.
                        if (loanProductBean.getIs_active() == 0) {
                            mPromptDialog = new PromptDialog(this, getString(R.string.hint_sign_contract), true, this);
                            mPromptDialog.show();
                            return;
                        }
                        // Passes the selected banner's currency, so borrowing follows whichever
                        // currency card is on screen.
                        GreatLoanLoanActivity.launch(this, loanProductBean, productCategory, banner.getCurrency());
                    } else {
                        ToastUtil.messageToastLong(this, getString(R.string.loan_not_supported));
                    }
                }

                break;
            case R.id.ll_great_loan_repayment://还款
                if (!GlobalModel.getInstance().isLogined()) {
                    AppUtil.login(this, false);
                    return;
                }
                // Unlike the loan branch, a null loanProductBean does not block this path; it goes
                // straight to the repayment screen.
                if (loanProductBean != null && loanProductBean.getIs_active() == 0) {
                    mPromptDialog = new PromptDialog(this, getString(R.string.hint_sign_contract), true, this);
                    mPromptDialog.show();
                    return;
                }
                // Falls back to an empty currency when no banners have been built yet, such as
                // before the first successful load.
                String currency = bannerList.isEmpty() ? "" : bannerList.get(convenientBanner.getCurrentItem()).getCurrency();
                GreatRepaymentActivity.launch(this, productCategory.getMember_credit_category_id() + "", currency);
                break;
            case R.id.ll_great_loan_loan_policy: //贷款支持
                LoanPolicyActivity.launch(this, false);
                break;
            case R.id.ll_great_loan_repayment_policy:  //还款支持
                LoanPolicyActivity.launch(this, true);
                break;
            case R.id.btn_topbar_right:
                switchTypeWindow(mBtnRight);
                break;
            case R.id.rl_great_loan_transaction://交易记录
                // The transaction panel only becomes visible once filtered records exist, which
                // needs banners, so bannerList is non-empty whenever this click can happen.
                GreatTransactionActivity.launch(this,
                        bannerList.get(convenientBanner.getCurrentItem()).getCurrency(), productCategory.getMember_credit_category_id() + "");
                break;
        }
    }

    /**
     * 自定义弹出框按钮的监听回调
     *
     * @param buttonStatus 按钮状态
     */
    @Override
    public void onResult(int buttonStatus) {
        // Any button result just closes the prompt; the button status is not examined.
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
    }

    /**
     * barright点击后弹出对应操作的PopupWindow
     *
     * @param anchor
     */
    private void switchTypeWindow(View anchor) {
        // The four entries are rebuilt on every call, but only the first call's list reaches an
        // adapter. Later calls reuse the existing window and its adapter.
        final List<PopupWindowBean> list = new ArrayList<>();
        PopupWindowBean loan_history = new PopupWindowBean();
        loan_history.setDrawableImage(R.drawable.loan_history);
        loan_history.setDrawableName(R.string.loan_history);
        list.add(loan_history);
        PopupWindowBean repay_plan = new PopupWindowBean();
        repay_plan.setDrawableImage(R.drawable.repay_plan);
        repay_plan.setDrawableName(R.string.repayment_plan);
        list.add(repay_plan);
        PopupWindowBean repay_history = new PopupWindowBean();
        repay_history.setDrawableImage(R.drawable.repay_history);
        repay_history.setDrawableName(R.string.repayment_history);
        list.add(repay_history);
        PopupWindowBean category_detail = new PopupWindowBean();
        category_detail.setDrawableImage(R.drawable.category_detail);
        category_detail.setDrawableName(R.string.product_detail);
        list.add(category_detail);

        if (mPopupWindow == null) {
            View contentView = ((LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.layout_popup_window_list, null);

            mChooseListView = (ListView) contentView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(this, list, true);
            mChooseListView.setAdapter(popupWindowAdapter);
            // -2 is Android's WRAP_CONTENT value, so the popup's height follows its content while
            // its width is fixed at 190dp.
            int height = -2;
            mPopupWindow = new PopupWindow(contentView, (int) MeasureUtils.dp2px(this, 190), height);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // focusable popup on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Offsets the popup so it is centred on the screen. For example, a 1080px-wide display and
        // a 570px popup (190dp at density 3) give x = 540 - 285 = 255.
        int x = wm.getDefaultDisplay().getWidth() / 2 - mPopupWindow.getWidth() / 2;
        mPopupWindow.showAsDropDown(anchor, x, -(int) MeasureUtils.dp2px(this, 8));
        // Re-registered on every show. The positions follow the order entries were added above: 0
        // loan history, 1 repayment plan, 2 repayment history, 3 product detail.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    //贷款历史
                    case 0:
                        if (!GlobalModel.getInstance().isLogined()) {
                            AppUtil.login(GreatLoanActivity.this, false);
                            mPopupWindow.dismiss();
                        } else {
                            LoanHistoryActivity.launch(GreatLoanActivity.this, productCategory.getMember_credit_category_id() + "");

                        }
                        break;
                    //还款计划
                    case 1:
                        if (!GlobalModel.getInstance().isLogined()) {
                            AppUtil.login(GreatLoanActivity.this, false);
                            mPopupWindow.dismiss();
                        } else {
                            RepaymentPlanActivity.launch(GreatLoanActivity.this, productCategory.getMember_credit_category_id() + "");
                        }
                        break;
                    //还款历史
                    case 2:
                        if (!GlobalModel.getInstance().isLogined()) {
                            AppUtil.login(GreatLoanActivity.this, false);
                            mPopupWindow.dismiss();
                        } else {
                            // The first argument is passed empty; only the category id identifies
                            // the records to show.
                            RepaymentHistoryActivity.launch(GreatLoanActivity.this, "", productCategory.getMember_credit_category_id() + "");
                        }
                        break;

                    //产品详情
                    case 3:
                        // Builds the product-detail web address from the category's uid, not from
                        // the member credit category id the other items use.
                        String url = "http://app.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app&cate_id=" + productCategory.getUid();
                        WebViewActivity.launch(GreatLoanActivity.this, url, productCategory.getCategory_name(), true, false);
                        break;
                }
                // Closes the menu after every choice; the login branches above have already
                // dismissed it, and a second dismiss does nothing.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }


    @Override
    public void onSuccess(LoanProductBean resultBean) {
        // The loan button state is decided before the login check, so a guest still sees it
        // enabled or greyed by the product's closed and active flags.
        if (resultBean.getIs_close() == 1 || resultBean.getLoan_is_active() != 1) {
            mLlLoan.setEnabled(false);
            mLlLoan.setBackgroundResource(R.drawable.shape_bg08_gay);
            isClose = true;
        } else {
            mLlLoan.setEnabled(true);
            mLlLoan.setBackgroundResource(R.drawable.shape_bg08_purple);
            isClose = false;
        }
        // For a guest nothing below runs: no banners, balances or transactions are shown and
        // loanProductBean stays null.
        if (!GlobalModel.getInstance().isLogined()) {
            return;
        }
        loanProductBean = resultBean;
        bannerList.clear();
        // Despite the variable name, this first banner is built from the USD fields and labelled
        // with the USD currency, so position 0 is USD.
        GreatLoanBanner khr = new GreatLoanBanner();
        // replace removes every ".00" in the formatted text, so a whole amount shown as "1,000.00"
        // becomes "1,000".
        khr.setAvailable(FormatUtil.formatAmountString(resultBean.getCredit_usd_balance()).replace(".00", "")); //可融资金额
        khr.setTotal(FormatUtil.formatAmountString(resultBean.getCredit_usd()).replace(".00", ""));
        //贷款余额
        String loan_balance = FormatUtil.formatAmount(Double.parseDouble(resultBean.getCredit_usd()) - Double.parseDouble(resultBean.getCredit_usd_balance()));
        khr.setLoanBalance(loan_balance.replace(".00", ""));
        // Reduces the server's date and time to a bare date.
        String repayDate = DateUtil.formatDate(resultBean.getNext_repayment_date_usd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        khr.setRepaymentDate(repayDate);
        khr.setCurrency(getString(R.string.currency_usd));
        bannerList.add(khr);
        // Despite the variable name, this second banner holds the KHR figures and is labelled with
        // the KHR currency.
        GreatLoanBanner usd = new GreatLoanBanner();
        usd.setAvailable(FormatUtil.formatAmountString(resultBean.getCredit_khr_balance()).replace(".00", "")); //可融资金额
        usd.setTotal(FormatUtil.formatAmountString(resultBean.getCredit_khr()).replace(".00", ""));
        //贷款余额
        String loan_balance_khr = FormatUtil.formatAmount(Double.parseDouble(resultBean.getCredit_khr()) - Double.parseDouble(resultBean.getCredit_khr_balance()));
        usd.setLoanBalance(loan_balance_khr.replace(".00", ""));
        String repayDate_khr = DateUtil.formatDate(resultBean.getNext_repayment_date_khr(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        usd.setRepaymentDate(repayDate_khr);
        usd.setCurrency(getString(R.string.currency_khr));
        bannerList.add(usd);
        // The list always holds two entries at this point, so this block always runs after a
        // logged-in load.
        if (bannerList.size() > 0) {
            setBanner();
            // The text fields are filled from entry 0 directly; the banner's current item is not
            // consulted here.
            GreatLoanBanner banner = bannerList.get(0);
            tvAvailableBalance.setText(banner.getAvailable());
            tvLoanBalance.setText(banner.getLoanBalance());
            // An empty repayment date is shown as the literal text "null".
            tvRepaymentTime.setText(TextUtils.isEmpty(banner.getRepaymentDate()) ? "null" : banner.getRepaymentDate());
            if (!isClose) {
                // The loan button is enabled only when both the total and the available amount
                // differ from "0". Because these are string checks on formatted text, "0.00"
                // becomes "0" and counts as zero.
                if (!"0".equals(banner.getTotal()) && !"0".equals(banner.getAvailable())) {
                    mLlLoan.setEnabled(true);
                    mLlLoan.setBackgroundResource(R.drawable.shape_bg08_purple);
                } else {
                    mLlLoan.setEnabled(false);
                    mLlLoan.setBackgroundResource(R.drawable.shape_bg08_gay);
                }
            }
            // The repayment button is greyed when the outstanding balance for this currency
            // formats to "0".
            if ("0".equals(banner.getLoanBalance())) {
                mLlRepayment.setEnabled(false);
                mLlRepayment.setBackgroundResource(R.drawable.shape_bg08_gay);
            } else {
                mLlRepayment.setEnabled(true);
                mLlRepayment.setBackgroundResource(R.drawable.shape_bg08_purple);
            }
        }
        String activeDate = resultBean.getLoan_active_date();
        tvActiveDate.setText(TextUtils.isEmpty(activeDate) ? "null" : activeDate);

        transactionList.clear();
        totalTransactionList.clear();
        // Clears the list and notifies the adapter before refilling, so the view never shows rows
        // from a stale list.
        transactionAdapter.notifyDataSetChanged();
        if (resultBean.getRecentLoanRepayList() != null && bannerList.size() > 0) {
            totalTransactionList.addAll(resultBean.getRecentLoanRepayList());
            for (RecentLoanRepayment loanRepayment : totalTransactionList) {
                // Reads the banner's current position, which after setPages may still be the page
                // shown before this reload, and keeps only records in that currency. The match
                // ignores case, so "usd" equals "USD".
                String currentBanner = bannerList.get(convenientBanner.getCurrentItem()).getCurrency();
                if (!TextUtils.isEmpty(currentBanner) && currentBanner.equalsIgnoreCase(loanRepayment.getCurrency())) {
                    transactionList.add(loanRepayment);
                }
            }
            transactionAdapter.notifyDataSetChanged();
        }
        if (transactionList.size() > 0) {
            rlTransaction.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            rlTransaction.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            // Loads the empty-state picture through Glide with disk caching turned off.
            Glide.with(this)
                    .load(R.drawable.no_data)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .into(ivNoData);
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {
        super.onFailed(errorCode, message);
        // Shows the error through AppUtil with llLoanGreat as the host view, after the base class
        // has handled the failure.
        AppUtil.errorHint(this, errorCode, llLoanGreat, message);
    }

    @Override
    public void OnItemClickListener(int position) {
        // Indexes the filtered transactionList, so the position matches the rows the adapter shows
        // for the current currency.
        RecentLoanRepayment myTransaction = transactionList.get(position);
        Intent intent = new Intent(this, GreatTransactionDetailActivity.class);
        intent.putExtra("recentLoanRepayment", myTransaction);
        startActivity(intent);
    }

    /**
     * 子页面返回约定的结果后重新获取数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: the request code this screen used and the result code the child
        // returns on a change. Any other result leaves the data as it is.
        if (requestCode == GREAT_LOAN_REQUEST_CODE && resultCode == GREAT_LOAN_RESULT_CODE) {
            getData();
        }
    }

    private void setBanner() {
        // Guards against the banner view being absent, so setBanner can be called safely before
        // binding.
        if (convenientBanner == null) {
            return;
        }
        // Supplies a holder factory that inflates layout_great_loan_banner into
        // LocalImageHolderView for each entry in bannerList, and registers this activity for page
        // changes that drive onPageSelected.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View view) {
                        return new LocalImageHolderView(view);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.layout_great_loan_banner;
                    }
                }, bannerList)
                .setPointViewVisible(true)
                //设置指示器的边距
                .setIndicatorMargin(null, null, null, (int) MeasureUtils.dp2px(this, 70))
                .setPageIndicator(new int[]{R.drawable.shape_banner_circle_purper, R.drawable.shape_banner_circle_white})
                //设置指示器的对齐方式
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //监听
                .setOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int index) {
        // The index comes from the banner library and indexes the same bannerList the pages were
        // built from. The field updates below repeat the onSuccess logic for the chosen currency.
        GreatLoanBanner banner = bannerList.get(index);
        tvAvailableBalance.setText(banner.getAvailable());
        tvLoanBalance.setText(banner.getLoanBalance());
        tvRepaymentTime.setText(TextUtils.isEmpty(banner.getRepaymentDate()) ? "null" : banner.getRepaymentDate());
        if (!isClose) {
            if (!"0".equals(banner.getTotal()) && !"0".equals(banner.getAvailable())) {
                mLlLoan.setEnabled(true);
                mLlLoan.setBackgroundResource(R.drawable.shape_bg08_purple);
            } else {
                mLlLoan.setEnabled(false);
                mLlLoan.setBackgroundResource(R.drawable.shape_bg08_gay);
            }
        }
        if ("0".equals(banner.getLoanBalance())) {
            mLlRepayment.setEnabled(false);
            mLlRepayment.setBackgroundResource(R.drawable.shape_bg08_gay);
        } else {
            mLlRepayment.setEnabled(true);
            mLlRepayment.setBackgroundResource(R.drawable.shape_bg08_purple);
        }
        String currentBanner = banner.getCurrency();
        // Re-filters from the cached full list, so a swipe needs no network request. An empty
        // currency leaves the list empty and shows the no-data view.
        transactionList.clear();
        transactionAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(currentBanner)) {
            for (RecentLoanRepayment loanRepayment : totalTransactionList) {
                if (currentBanner.equalsIgnoreCase(loanRepayment.getCurrency())) {
                    transactionList.add(loanRepayment);
                }
            }
            transactionAdapter.notifyDataSetChanged();
        }
        if (transactionList.size() > 0) {
            rlTransaction.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            rlTransaction.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.no_data)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .into(ivNoData);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * Page view for one currency banner in the carousel, created through the factory in setBanner.
     */
    public class LocalImageHolderView extends Holder<GreatLoanBanner> {

        private TextView tvAvailableLimit;
        private TextView tvCurrency;
        private TextView tvTotalLimit;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        /**
         * Looks up the three text views once per holder so updateUI only sets text.
         */
        @Override
        protected void initView(View itemView) {
            tvAvailableLimit = (TextView) itemView.findViewById(R.id.tv_great_loan_banner_available_limit);
            tvCurrency = (TextView) itemView.findViewById(R.id.tv_great_loan_banner_currency);
            tvTotalLimit = (TextView) itemView.findViewById(R.id.tv_great_loan_banner_total_limit);
        }

        @Override
        public void updateUI(GreatLoanBanner bean) {
            tvAvailableLimit.setText(bean.getAvailable());
            // Renders the credit-limit label as "label: total currency", for example ": 5,000 USD"
            // after the localized label.
            tvTotalLimit.setText(getResources().getString(R.string.credit_limit) + ": " + bean.getTotal() + " " + bean.getCurrency());
            tvCurrency.setText(bean.getCurrency());
        }
    }
}
