/*
 * First step of a loan request form: the user picks a product and a loan purpose, types an amount,
 * a term and an interest rate, and then moves on to the second step. initViews disables the next
 * button, fills the purpose choices from locally loaded init data, and fetches product categories
 * from the network. Only a non-empty category list enables the button and fills the product
 * chooser. next validates the inputs and launches RequestNowTwoActivity with them as strings, and
 * onActivityResult closes this screen when the matching code comes back.
 */
package com.selvovik.member.module.ac.loan.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.Init;
import com.selvovik.member.bean.RequestNowBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

/**
 * 立即申请  第一步
 */
public class RequestNowOneActivity extends NetworkActivity {

    @BindView(R.id.ll_request_now_one_page)
    LinearLayout llRequestNowOnePage;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_now_select_product)
    DownSelectEditor tvDownSelectProduct;//产品名称
    @BindView(R.id.et_now_loan_amount)
    EditText etLoanAmount;  //贷款额度
    @BindView(R.id.et_now_loan_teams)
    EditText etLoanTeams;    //期数
    @BindView(R.id.et_now_loan_interest_rate)
    EditText etLoanInterestRate;//利率
    @BindView(R.id.tv_now_select_loan_purpose)
    DownSelectEditor tvDownSelectLoanPurpose;//贷款目的
    @BindView(R.id.sb_now_next)
    SimpleButton mSbNext;

    /**
     * onActivityResult treats this value as both the expected request code and the expected result
     * code, and the screen finishes only when both match it.
     */
    public static final int ADD_REQUEST_NOW = 13000;

    private String mStrProductUid;//产品id
    private String mStrPurpose;//贷款目的

    /**
     * Locally loaded init data. When it is null, setLoanPurpose returns at once and the purpose
     * chooser gets no items.
     */
    private Init init;

    private String mCurrentCurrency;//当前币种


    public static void launch(Context context) {
        Intent intent = new Intent(context, RequestNowOneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_request_now_one;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.request_now));
        // Starting disabled keeps the user from pressing next before any product choices exist. A
        // failed or empty category fetch leaves the button disabled.
        mSbNext.setEnabled(false);
        init = new InitAPI().jsonDataInit();
        setLoanPurpose();

        getLoanInitData();
    }

    //设置贷款目的
    private void setLoanPurpose() {
        if (null == init) return;
        List<String> strings = init.getLoanPurposeType();
        // A null or empty purpose list skips setting items, title and default on the purpose
        // chooser.
        if (strings != null && strings.size() > 0) {
            String[] purpose = strings.toArray(new String[strings.size()]);
            tvDownSelectLoanPurpose.setItems(purpose);
            tvDownSelectLoanPurpose.setTitle(getResources().getString(R.string.loan_purpose));
            tvDownSelectLoanPurpose.setDefaultValue("");
        }
    }

    //初始化
    private void getLoanInitData() {
        new LoanHomePersenter().getRequestInitData(new IHttpBeanCallback<RequestNowBean>() {
            @Override
            public void onSuccess(RequestNowBean bean) {
                List<RequestNowBean.LoanCategoryListBean> categoryList = bean.getLoan_category_list();
                // An empty or null category list shows a no-data toast and keeps next disabled.
                if (categoryList != null && categoryList.size() > 0) {
                    mSbNext.setEnabled(true);
                    setLoanProduct(categoryList);
                } else {
                    ToastUtil.messageToastLong(RequestNowOneActivity.this, getResources().getString(R.string.no_data));
                }

            }

            @Override
            public void onShowLoading() {
                RequestNowOneActivity.super.onShowLoading();

            }

            @Override
            public void onHideLoading() {
                RequestNowOneActivity.super.onHideLoading();
            }

            @Override
            public void onFailed(int code, String error) {
                RequestNowOneActivity.super.onFailed(code, error);
                // Failure goes to the base handler and then to an error hint anchored to the
                // page's root layout, and next stays disabled.
                AppUtil.errorHint(RequestNowOneActivity.this, code, llRequestNowOnePage, error);
            }
        });
    }

    private void setLoanProduct(List<RequestNowBean.LoanCategoryListBean> categoryList) {
        // The array's component type is ISelectItem, so each category bean must implement that
        // interface, or toArray throws ArrayStoreException.
        DownSelectEditor.ISelectItem[] arrayCategory = categoryList.toArray(new DownSelectEditor.ISelectItem[0]);
        tvDownSelectProduct.setItems(arrayCategory);
        tvDownSelectProduct.setTitle(getResources().getString(R.string.product));
        tvDownSelectProduct.setDefaultValue("");
    }

    @OnClick({R.id.btn_topbar_left, R.id.sb_now_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left://返回
                finish();
                break;

            case R.id.sb_now_next://下一步
                next();
                break;
        }
    }

    //下一步
    private void next() {
        mStrProductUid = tvDownSelectProduct.getSelectedValue();
        mStrPurpose = tvDownSelectLoanPurpose.getSelectedValue();
        String loanAmount = etLoanAmount.getText().toString();
        String loanTeams = etLoanTeams.getText().toString();
        String loanInterestRate = etLoanInterestRate.getText().toString();

        // Product, amount, term and purpose are required. The interest rate is not checked and is
        // passed on even when empty.
        if (!TextUtils.isEmpty(mStrProductUid)
                && !TextUtils.isEmpty(loanAmount)
                && !TextUtils.isEmpty(loanTeams)
                && !TextUtils.isEmpty(mStrPurpose)) {

            // The term must be at least 3. For example, "2" shows the term error toast and stays
            // on this page, while "3" or more proceeds.
            int teams = Integer.parseInt(loanTeams);
            if (teams < 3) {
                ToastUtil.messageToastLong(RequestNowOneActivity.this, getResources().getString(R.string.loan_term_failed));
                return;
            }

            // All inputs are forwarded as the raw strings read above, with no conversion here
            // beyond the term check.
            RequestNowTwoActivity.launch(RequestNowOneActivity.this, mStrProductUid, loanAmount, loanTeams, loanInterestRate, mStrPurpose);

        } else {
            // Shown when any one of the four required values is empty.
            ToastUtil.messageToastLong(this, getResources().getString(R.string.plese_input_content));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code is ignored and this screen stays open.
        if (requestCode == ADD_REQUEST_NOW && resultCode == ADD_REQUEST_NOW) {
            finish();
        }
    }
}
