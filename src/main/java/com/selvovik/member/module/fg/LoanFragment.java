/*
 * Shows the loan home screen: a four-column grid of loan product categories, a button to start a
 * new request, and either the latest credit requests or a placeholder when there are none. When
 * the fragment is resumed while visible, resumed for the first time, or unhidden, it asks a new
 * CreditPresenter for the loan home data and passes itself as the callback.
 * onCreditLoanHomeSuccess then refills the product list, enables or disables the button and swaps
 * the request views. Tapping a product opens one of four screens, chosen by category code and
 * active flag, and switchTypeWindow shows a drop-down menu that leads to four more screens. Views
 * are bound through ButterKnife in onCreateView and released in onDestroyView.
 */
package com.selvovik.member.module.fg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.adapter.CreditRequestInfoAdapter;
import com.selvovik.member.adapter.LoanProduct1Adapter;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.account.LoanSummaryActivity;
import com.selvovik.member.module.ac.home.ProductListActivity;
import com.selvovik.member.module.ac.loan.TrialActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanActivity;
import com.selvovik.member.module.ac.loan.product.GreatLoanNoCreditActivity;
import com.selvovik.member.module.ac.loan.product.LoanProductNoCreditActivity;
import com.selvovik.member.module.ac.loan.product.OtherProductLoanActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowHistoryActivity;
import com.selvovik.member.module.ac.loan.request.RequestNowOneActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.imp.ICreditLoanHomeCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the request button, the item click listener for the product grid
 * and the callback for the loan home request.
 */
public class LoanFragment extends NetworkFragment implements View.OnClickListener, OnItemClickListener,
        ICreditLoanHomeCallback {

    /**
     * Each call makes a fresh fragment with no arguments; all content is loaded from the server
     * after it is resumed or shown.
     */
    public static LoanFragment getInstance() {
        return new LoanFragment();
    }

    @BindView(R.id.ll_loan_fg)
    LinearLayout llLoanFg;
    @BindView(R.id.rv_loan_product)
    RecyclerView mRvLoanProduct;
    @BindView(R.id.tv_no_loan_product)
    TextView tvNoLoanProduct;
    @BindView(R.id.rl_loan_no_request_now)
    RelativeLayout rlNoRequest;
    @BindView(R.id.rv_loan_credit_request_info)
    CustomRecyclerView mRvLoanCreditRequestInfo;
    @BindView(R.id.sb_loan_request_now)
    SimpleButton sbRequestNow;

    /**
     * Passed to productAdapter in initViews and afterwards only cleared and refilled in place,
     * never reassigned, with notifyDataSetChanged after each change so the grid follows it.
     */
    private List<CreditLoanHome.ProductCategory> loanProductList;
    /**
     * Latest credit requests from the last response; setProgressView shows the placeholder only
     * when this is null.
     */
    private List<CreditLoanHome.LastCreditRequestInfoBean> lastRequestBeans;
    private CreditLoanHome.LastCreditRequestInfoBean lastRequestBean;

    private LoanProduct1Adapter productAdapter;
    private CreditRequestInfoAdapter creditRequestInfoAdapter;

    /**
     * True until the first onResume, so that first resume loads data even if isVisible() is still
     * false at that moment.
     */
    private boolean isFirstCreate = true;


    /**
     * Set by ButterKnife.bind; unbinding it nulls the bound view fields and removes the button's
     * click listener.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout for the base class; it must contain every id bound by the fields above, or
        // binding throws.
        return R.layout.fragment_layout_loan;
    }

    @Override
    protected void initViews() {
        loanProductList = new ArrayList<>();

        // Stays disabled until a response allows a new request (see setView).
        sbRequestNow.setEnabled(false);
        productAdapter = new LoanProduct1Adapter(loanProductList, getActivity());
        // Four product categories per row.
        mRvLoanProduct.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mRvLoanProduct.setAdapter(productAdapter);
        mRvLoanProduct.addItemDecoration(new RvItemDecoration(getActivity(), 1));
        productAdapter.setOnItemClickListener(this);

        creditRequestInfoAdapter = new CreditRequestInfoAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvLoanCreditRequestInfo.setLayoutManager(linearLayoutManager);
        mRvLoanCreditRequestInfo.setAdapter(creditRequestInfoAdapter);
        // Turns off nested scrolling for the request list, so it does not take part in nested
        // scroll dispatch with a scrolling parent.
        mRvLoanCreditRequestInfo.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while visible or on the very first resume; a hidden fragment is
        // refreshed later by onHiddenChanged when it is shown.
        if (isVisible() || isFirstCreate) {
            getLoanHomeData();
            isFirstCreate = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again; hiding it does nothing.
        if (!hidden) {
            getLoanHomeData();
        }
    }

    private void getLoanHomeData() {
        // A new presenter for each request; the fragment is the callback, so the result arrives in
        // onCreditLoanHomeSuccess or onFailed.
        CreditPresenter payslipPresenter = new CreditPresenter();
        payslipPresenter.getCreditLoanHome(this);
    }

    @Override
    public void onCreditLoanHomeSuccess(CreditLoanHome creditLoanHome) {
        setView(creditLoanHome);
    }

    private void setView(CreditLoanHome creditLoanHome) {
        // set recycler view data
        loanProductList.clear();
        // Old products are dropped on every response, so a null product list leaves the grid empty
        // and the no-products text is shown below.
        productAdapter.notifyDataSetChanged();
        if (creditLoanHome.getSubProductList() != null) {
            loanProductList.addAll(creditLoanHome.getSubProductList());
        }
        productAdapter.notifyDataSetChanged();
        // Example: a response whose getSubProductList is null or empty leaves size 0, so the
        // no-products text becomes visible.
        if (loanProductList.size() == 0) {
            tvNoLoanProduct.setVisibility(View.VISIBLE);
            tvNoLoanProduct.setText(getString(R.string.no_products));
        } else {
            tvNoLoanProduct.setVisibility(View.GONE);
        }

        //set request and progressBar view data
        if (creditLoanHome.getIs_can_add_new_request() == 1) {
            // Enabled only when the flag is exactly 1; any other value, such as 0, takes the else
            // branch and disables the button.
            sbRequestNow.setEnabled(true);
        } else {
            sbRequestNow.setEnabled(false);
        }

        lastRequestBean = creditLoanHome.getLastCreditRequestInfoBean();

        // setProgressView checks this only for null: an empty but non-null list still hides the
        // placeholder and shows the empty request list.
        lastRequestBeans = creditLoanHome.getLastCreditRequestInfoBeans();

        setProgressView();
    }

    private void setProgressView() {
        if (lastRequestBeans == null) {
            rlNoRequest.setVisibility(View.VISIBLE);
            mRvLoanCreditRequestInfo.setVisibility(View.GONE);
        } else {
            rlNoRequest.setVisibility(View.GONE);
            mRvLoanCreditRequestInfo.setVisibility(View.VISIBLE);
            // The adapter gets the whole list on every response.
            creditRequestInfoAdapter.setData(lastRequestBeans);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        super.onFailed(errorCode, errorMsg);
        // Shows the error against the root layout and shows the no-products text, but leaves
        // loanProductList, the button state and the request views as the last success set them.
        AppUtil.errorHint(context, errorCode, llLoanFg, errorMsg);
        tvNoLoanProduct.setVisibility(View.VISIBLE);
        tvNoLoanProduct.setText(getString(R.string.no_products));
    }

    @Override
    public void OnItemClickListener(int position) {
        // Routes by category code and active flag: "single" (any case) with active 1 opens
        // GreatLoanActivity, otherwise GreatLoanNoCreditActivity; other codes with active 1 open
        // OtherProductLoanActivity, otherwise LoanProductNoCreditActivity. Example: code "SINGLE"
        // with active 0 opens GreatLoanNoCreditActivity. position must index loanProductList.
        if (loanProductList != null){
            CreditLoanHome.ProductCategory productCategory = loanProductList.get(position);

            // Calling equalsIgnoreCase on the literal means a null category code simply fails the
            // match and goes to the else branch.
            if ("single".equalsIgnoreCase(productCategory.getCategory_code())){
                if (productCategory.getCategory_is_active() == 1){
                    GreatLoanActivity.launch(getActivity(), productCategory);
                } else {
                    GreatLoanNoCreditActivity.launch(getActivity(), productCategory);
                }
            } else {

                if (productCategory.getCategory_is_active() == 1) {
                    OtherProductLoanActivity.launch(getActivity(),productCategory);
                } else {
                    LoanProductNoCreditActivity.launch(getActivity(), productCategory);
                }

            }
        }
    }

    @OnClick({R.id.sb_loan_request_now})
    @Override
    public void onClick(View v) {
        // Reached through the @OnClick binding on the request button; only that id is handled.
        switch (v.getId()) {
            case R.id.sb_loan_request_now:
                RequestNowOneActivity.launch(getActivity());
                break;
        }
    }

    /**
     * Built on the first switchTypeWindow call and reused afterwards, together with
     * mChooseListView.
     */
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;

    public void switchTypeWindow(View view) {
        // Entry order must match the position switch below: 0 opens LoanSummaryActivity, 1
        // TrialActivity, 2 ProductListActivity and 3 RequestNowHistoryActivity. The list is
        // rebuilt on every call, but an adapter receives it only when the popup is first created.
        final List<PopupWindowBean> iDataList = new ArrayList<>();

        PopupWindowBean creditIcon = new PopupWindowBean();
        creditIcon.setDrawableImage(R.drawable.loan_report);
        creditIcon.setDrawableName(R.string.loan_report);
        iDataList.add(creditIcon);

        PopupWindowBean scanIcon = new PopupWindowBean();
        scanIcon.setDrawableImage(R.drawable.loan_trial);
        scanIcon.setDrawableName(R.string.trial);
        iDataList.add(scanIcon);

        PopupWindowBean wirelessIcon = new PopupWindowBean();
        wirelessIcon.setDrawableImage(R.drawable.loan_product_list);
        wirelessIcon.setDrawableName(R.string.product_list);
        iDataList.add(wirelessIcon);

        PopupWindowBean nfcIcon = new PopupWindowBean();
        nfcIcon.setDrawableImage(R.drawable.loan_request_history);
        nfcIcon.setDrawableName(R.string.credit_report);
        iDataList.add(nfcIcon);

        if (mPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the popup window, not a view group, hosts the view.
            @SuppressLint("InflateParams") View view1 = inflater.inflate(R.layout.layout_popup_window_list,null);
            mChooseListView = (ListView)view1.findViewById(R.id.lv_popup_window);

            PopupWindowAdapter mAdapter = new PopupWindowAdapter(getActivity(), iDataList,true);
            mChooseListView.setAdapter(mAdapter);

            // Width is fixed at 180 dp converted to pixels; height wraps the list.
            mPopupWindow = new PopupWindow(view1,(int) MeasureUtils.dp2px(getActivity(),180),ListPopupWindow.WRAP_CONTENT);
        }

        mPopupWindow.setFocusable(true);//设置进入弹出窗体中的组件获取焦点
        mPopupWindow.setOutsideTouchable(true);//设置点击屏幕其他区域关闭弹出窗体
        // Paired with setOutsideTouchable: on older Android releases PopupWindow only handles
        // outside touches when it has a background drawable.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        int windowWidth = wm.getDefaultDisplay().getWidth();
        int popupWindowWidth = mPopupWindow.getWidth();

        // The x offset counts from the anchor's left edge, so the popup is centred on the screen
        // when the anchor starts at the left edge. Example: a 1080 px display and a 540 px popup
        // give x = 540 - 270 = 270. The negative y raises the popup 8 dp to overlap the bottom of
        // the anchor.
        int x = windowWidth/2 - popupWindowWidth/2;
        int y = (int) MeasureUtils.dp2px(getActivity(),8);
        mPopupWindow.showAsDropDown(view,x,-y);

        // Set on every call, replacing the previous listener on the same ListView; each tap
        // launches the matching screen and then dismisses the popup.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        LoanSummaryActivity.launch(getActivity());
                        break;
                    case 1:
                        TrialActivity.launch(getActivity());
                        break;
                    case 2:
                        ProductListActivity.launch(getActivity());
                        break;
                    case 3:
                        RequestNowHistoryActivity.launch(getActivity());
                        break;
                    default:
                        break;
                }

                if (mPopupWindow != null){
                    mPopupWindow.dismiss();
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields stay null until the next
        // onCreateView.
        unbinder.unbind();
    }
}
