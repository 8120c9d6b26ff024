/*
 * Shows the savings screen: available balance and total assets in the current currency, plus a
 * list of savings product categories, or a coming-soon panel when the host activity's
 * savingsIsClose flag is 1. On the first resume, or when resumed while visible, it requests the
 * savings summary and the category list; unhiding reloads only the summary. onSuccess stores
 * separate USD and KHR figures and shows the pair for mCurrentCurrency. Tapping a category, its
 * holdings or its description checks the category state and the login as needed before opening a
 * screen, and term style "2" first fetches the server time.
 */
package com.selvovik.member.module.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SavingsProductAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.SavingsCategoryBean;
import com.selvovik.member.bean.SavingsSummaryBean;
import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.balance.BalanceActivity;
import com.selvovik.member.module.ac.savings.SavingsAssetActivity;
import com.selvovik.member.module.ac.savings.SavingsProductDescriptionActivity;
import com.selvovik.member.module.ac.savings.SavingsProductListActivity;
import com.selvovik.member.module.ac.savings.SavingsTerminalDetailActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.CommonPresenter;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavingsFragment extends NetworkFragment implements SavingsProductAdapter.OnItemAssetClickListener,
        OnItemClickListener,IHttpListCallback<SavingsSummaryBean> {


    @BindView(R.id.tv_savings_fg_available_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_savings_fg_available_balance_currency)
    TextView mTvBalanceCurrency;
    @BindView(R.id.tv_savings_fg_total_assets)
    TextView mTvTotalAssets;
    @BindView(R.id.tv_savings_fg_total_assets_currency)
    TextView mTvTotalAssetsCurrency;
    @BindView(R.id.ll_main_savings_fg)
    LinearLayout llMainSavingsFg;
    @BindView(R.id.rv_savings_fg_product_list)
    CustomRecyclerView mRvProduct;
    @BindView(R.id.tv_savings_fg_no_product)
    TextView mTvNoProduct;
    @BindView(R.id.ll_savings_coming_soon)
    LinearLayout mLlComingSoon;
    private SavingsProductAdapter categoryAdapter;

    private String TAG = "SavingsFragment";
    Unbinder unbinder;
    private String categoryTermStyle;
    /**
     * Passed to categoryAdapter and refilled in place by getCategoryList; the click handlers look
     * up entries in it by adapter position.
     */
    private ArrayList<SavingsCategoryBean> categoryList;

    /**
     * Latest total assets for each currency from the summary; each stays 0 until a summary
     * containing that currency arrives.
     */
    private double usdTotal;
    private double khrTotal;

    /**
     * Copied from MainActivity in initViews; 1 shows the coming-soon panel and skips all loading.
     */
    public int savingsIsClose;//0-isopen; 1-isclose
    /**
     * True until the first onResume, so that first resume loads data even if isVisible() is still
     * false.
     */
    private boolean isFirstCreate = true;
    public static SavingsFragment getInstance() {
        return new SavingsFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // While closed, showing the fragment only displays the panel; otherwise the panel is
            // hidden and the summary is reloaded, but the category list is not.
            if(savingsIsClose==1){
                mLlComingSoon.setVisibility(View.VISIBLE);
            }else {
                mLlComingSoon.setVisibility(View.GONE);
                getDataFromServer();
            }
        } else {
            // Hiding always clears the panel, so it is checked again the next time the fragment is
            // shown.
            mLlComingSoon.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_savings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The closed flag takes priority over all loading on resume.
        if(savingsIsClose==1){
            mLlComingSoon.setVisibility(View.VISIBLE);
        }else {
            mLlComingSoon.setVisibility(View.GONE);
            // Loads both the summary and the categories only while visible or on the very first
            // resume.
            if (isVisible() || isFirstCreate) {
                getDataFromServer();
                getCategoryList();
                isFirstCreate = false;
            }
        }
    }

    private void getDataFromServer(){
        // A new presenter for each request, with the fragment as callback, so results arrive in
        // onSuccess and onFailed below.
        SavingsPersenter persenter = new SavingsPersenter();
        persenter.getSavingsSummary(this);
    }

    /**
     * Never reassigned in this class, so it stays "USD"; it chooses which stored figures are shown
     * and passed to the screens this fragment opens.
     */
    private String mCurrentCurrency = "USD";  // 货币类型
    /**
     * Available balances per currency, updated by onSuccess; both start at 0, so a tap before the
     * summary arrives passes 0.
     */
    private double balanceUsd = 0;
    private double balanceKhr = 0;

    @Override
    protected void initViews() {
        categoryList = new ArrayList<>();
        // The host must be a MainActivity or the cast throws; the flag is copied once here.
        savingsIsClose=((MainActivity)getActivity()).savingsIsClose;
        categoryAdapter = new SavingsProductAdapter(context, categoryList,mCurrentCurrency);
        mRvProduct.setLayoutManager(new LinearLayoutManager(context));
        mRvProduct.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this);

        categoryAdapter.setOnItemAssetClickListener(this);
    }

    private void getCategoryList(){
        SavingsPersenter savingsPersenter = new SavingsPersenter();
        savingsPersenter.getSavingsCategoryList(new IHttpListCallback<SavingsCategoryBean>() {

            @Override
            public void onSuccess(List<SavingsCategoryBean> list) {
                // Old categories are dropped first, so a null or empty response leaves the list
                // empty and shows the no-product text.
                categoryList.clear();
                categoryAdapter.notifyDataSetChanged();

                if (list != null && list.size() > 0) {
                    for (SavingsCategoryBean bean : list) {

                        // Categories with code "002" are left out; calling equals on the literal
                        // means a category with a null code is kept.
                        if (!"002".equals(bean.getCategory_code())) {
                            categoryList.add(bean);
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                }

                if (categoryList.size() == 0) {
                    mTvNoProduct.setVisibility(View.VISIBLE);
                } else {
                    mTvNoProduct.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Errors go through the fragment's own onFailed; this request shows no loading
                // indicator.
                SavingsFragment.this.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onShowLoading() {
            }
            @Override
            public void onHideLoading() {
            }
        });
    }

    /**
     * view product
     * @param position item position
     */
    @Override
    public void OnItemClickListener(int position) {
        // Checks run in order. A category with state "0" only shows a toast. A logged-out user is
        // sent to login. Then the term style picks the screen: "1" or "3" open the product list
        // with the current currency's balance, "2" fetches the server time first, and any other
        // style does nothing.
        SavingsCategoryBean bean = categoryList.get(position);
        if("0".equals(bean.getState())){
            ToastUtil.messageToast(getActivity(),getString(R.string.close));
            return;
        }
        // 判断登录
        if (!GlobalModel.getInstance().isLogined()) {
            AppUtil.login(getActivity(), false);
            return;
        }

        categoryTermStyle = bean.getCategory_term_style();
        // Example: with mCurrentCurrency "USD", balanceUsd 250.0 and style "3", the product list
        // opens with 250.0 as available_balance.
        if ("1".equals(categoryTermStyle) || "3".equals(categoryTermStyle)) {
            double available_balance;

            // 获取当前币种对应的金额
            if ("USD".equalsIgnoreCase(mCurrentCurrency)) {
                available_balance = balanceUsd;
            } else {
                available_balance = balanceKhr;
            }
            SavingsProductListActivity.launch(context, bean,mCurrentCurrency,available_balance);
        } else if ("2".equals(categoryTermStyle)) {
            getServerTime(bean);
        }
    }

    @Override
    public void onItemHoldingClickListener(int position) {
        // Uses the same state check as a product tap; a logged-in user then opens the asset screen
        // for the category type, and anyone else goes to login.
        SavingsCategoryBean bean = categoryList.get(position);
        if("0".equals(bean.getState())){
            ToastUtil.messageToast(getActivity(),getString(R.string.close));
            return;
        }
        // 判断登录
        if (GlobalModel.getInstance().isLogined()) {
            SavingsAssetActivity.launch(context,mCurrentCurrency,bean.getCategoryType());
        } else {
            AppUtil.login(getActivity(), false);
        }
    }

    @Override
    public void onItemDetailClickListener(int position) {
        // No state or login check: any category's description opens.
        String category_description = categoryList.get(position).getCategory_description();
        SavingsProductDescriptionActivity.launch(getActivity(),category_description);
    }

    @OnClick({R.id.ll_savings_fg_balance,})
    public void onViewClicked(View view) {
        // Only the balance row is bound; a logged-in user opens the balance screen in the current
        // currency, and anyone else goes to login.
        switch (view.getId()) {
            // 当前可用余额
            case R.id.ll_savings_fg_balance:
                // 判断是否登录
                if (GlobalModel.getInstance().isLogined()) {
                    BalanceActivity.launch(getActivity(), mCurrentCurrency);
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(List<SavingsSummaryBean> dailyDepositSummaryBeans) {
        // An empty list returns early and leaves the labels and stored figures unchanged. Each
        // entry is matched to USD or KHR ignoring case, other currencies are skipped, and a later
        // entry in the same currency overwrites an earlier one.
        int total = dailyDepositSummaryBeans.size();
        if (total == 0)
            return ;
        for (int i = 0; i < total; i++) {
            SavingsSummaryBean bean = dailyDepositSummaryBeans.get(i);
            String currency = bean.getCurrency();
            double balance = bean.getBalance();
            // 币种为USD
            if ("USD".equalsIgnoreCase(currency)){
                usdTotal = bean.getTotal_assets();
                balanceUsd = balance;
            }
            // 币种为KHR
            else if ("KHR".equalsIgnoreCase(currency)){
                khrTotal = bean.getTotal_assets();
                balanceKhr = balance;
            }
        }

        // Only the current currency's pair is shown. Example: entries USD (total 1000, balance
        // 200) and KHR (total 40000, balance 8000) with USD current set the labels from
        // formatAmount(1000) and formatAmount(200); the KHR figures are only stored.
        if ("USD".equalsIgnoreCase(mCurrentCurrency)){
            // Each amount gets a trailing space because the currency code sits in its own view
            // next to it.
            mTvTotalAssets.setText(FormatUtil.formatAmount(usdTotal) + " ");
            mTvTotalAssetsCurrency.setText(mCurrentCurrency);
            mTvBalance.setText(FormatUtil.formatAmount(balanceUsd) + " ");
            mTvBalanceCurrency.setText(mCurrentCurrency);
        }
        else if ("KHR".equalsIgnoreCase(mCurrentCurrency)){
            mTvTotalAssets.setText(FormatUtil.formatAmount(khrTotal) + " ");
            mTvTotalAssetsCurrency.setText(mCurrentCurrency);
            mTvBalance.setText(FormatUtil.formatAmount(balanceKhr) + " ");
            mTvBalanceCurrency.setText(mCurrentCurrency);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        super.onFailed(errorCode, errorMsg);
        // Shows the error against the root layout; stored balances and the category list keep
        // their previous values.
        AppUtil.errorHint(context, errorCode, llMainSavingsFg, errorMsg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the root that is returned.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    private void getServerTime(final SavingsCategoryBean bean){
        CommonPresenter commonPresenter = new CommonPresenter();
        commonPresenter.getServerTime(new IHttpBeanCallback<ServerTimeBean>() {
            @Override
            public void onSuccess(ServerTimeBean serverTimeBean) {
                String currentTimeString = serverTimeBean.getTime();
                // If the server time cannot be parsed, nothing is launched and no message is
                // shown.
                Date currentTime = DateUtil.detailParse(currentTimeString);
                if (currentTime != null){
                    double available_balance;

                    // 获取当前币种对应的金额
                    if ("USD".equalsIgnoreCase(mCurrentCurrency)) {
                        available_balance = balanceUsd;
                    } else {
                        available_balance = balanceKhr;
                    }
                    // Opens the term detail screen with the server's current time and the
                    // available balance for the current currency.
                    SavingsTerminalDetailActivity.launch(context, bean,mCurrentCurrency,available_balance,currentTime);
                }
            }

            @Override
            public void onShowLoading() {
                // Unlike the category request, this request drives the fragment's loading
                // indicator.
                SavingsFragment.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                SavingsFragment.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                SavingsFragment.this.onFailed(errorCode, errorMsg);
            }
        });
    }
}
