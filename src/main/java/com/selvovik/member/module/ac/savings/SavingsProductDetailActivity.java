/*
 * Shows one savings product and runs its purchase. launch packs the product bean, term style and
 * balance into the intent; initViews unpacks them, fills the views and builds the password keypad.
 * Buying goes in steps: validate the entered amount against the product limits and the balance,
 * request a preview to obtain a biz id, show the keypad, then send the buy request with that biz
 * id and the password. The buy result is reported on the keypad. The top-right button opens a
 * popup menu that leads to positions or transaction history.
 */
package com.selvovik.member.module.ac.savings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.SavingsBuyPreviewBean;
import com.selvovik.member.bean.SavingsProductListBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SavingsProductDetailActivity extends NetworkActivity {
    private static final String TAG = "SavingsProductDetailAct";
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_saving_product_detail_rate_range)
    TextView tvProductRateRange;
    @BindView(R.id.tv_saving_product_detail_time_range)
    TextView tvProductTimeRange;
    @BindView(R.id.ll_saving_product_detail_product)
    LinearLayout mLlProductSelect;
    @BindView(R.id.tv_saving_product_detail_product)
    TextView tvProductName;
    @BindView(R.id.tv_saving_product_detail_description)
    TextView tvDescription;
    @BindView(R.id.tv_saving_product_detail_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_saving_product_detail_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.et_saving_product_detail_purchase_amount)
    EditText etPurchaseAmount;
    @BindView(R.id.tv_saving_product_detail_product_code)
    TextView tvProductCode;
    @BindView(R.id.rl_savings_asset_list_layout)
    RelativeLayout rlSavingsAssetListLayout;
    /**
     * Created lazily on the first menu open and reused on later opens.
     */
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;
    private SavingsProductListBean productBean;
    /**
     * "1" marks a term product, shown as a number of terms and passed on as "terminal". Any other
     * value is shown as a minimum number of days and passed on as "current".
     */
    private String categoryTermStyle;
    /**
     * Defaults to 0 when the extra is missing, and then every positive purchase amount fails the
     * balance check.
     */
    private double mBalance;
    private PasswordKeypad mKeypad;
    /**
     * Set only by a successful preview and read when the password is completed, so each buy
     * request uses the biz id from the latest preview.
     */
    private String mBizId;
    private String mCurrentCurrency;

    /**
     * The bean travels as a Serializable extra. The three keys must match those read in initViews.
     */
    public static void launch(Context context, SavingsProductListBean productBean, String categoryTermStyle, double balance) {
        Intent intent = new Intent(context, SavingsProductDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productBean", productBean);
        intent.putExtra("categoryTermStyle", categoryTermStyle);
        intent.putExtra("mBalance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        productBean = (SavingsProductListBean) intent.getSerializableExtra("productBean");
        categoryTermStyle = intent.getStringExtra("categoryTermStyle");
        mBalance = intent.getDoubleExtra("mBalance", 0);

        mTvTitle.setText(productBean.getProduct_name());
        mBtnRight.setImageResource(R.drawable.loan_home_bar_more);
        tvProductRateRange.setText(productBean.getInterest_rate() + "%");
        // For example, min_terms "3" shows as "3" followed by the investment time unit when the
        // style is "1", and otherwise as ">= 3" followed by the day unit.
        if ("1".equals(categoryTermStyle)) {
            tvProductTimeRange.setText(productBean.getMin_terms() + " " + getResources().getString(R.string.investment_time_unit));
        } else {
            tvProductTimeRange.setText(">=" + " " + productBean.getMin_terms() + " " + getResources().getString(R.string.day));
        }
        tvProductName.setText(productBean.getProduct_name());
        mCurrentCurrency = productBean.getCurrency();
        tvCurrency.setText(mCurrentCurrency);
        tvAvailableBalance.setText(FormatUtil.formatAmount(mBalance));
        etPurchaseAmount.setText("");
        // The hint shows the per-deposit lowest and highest limits joined by a full-width tilde,
        // each formatted without decimals.
        etPurchaseAmount.setHint(FormatUtil.formatAmountStringNoDecimal(productBean.getLimit_deposit_lowest_per_time()) + "～" + FormatUtil.formatAmountStringNoDecimal(productBean.getLimit_deposit_highest_per_time()));
        tvProductCode.setText(productBean.getProduct_code());
        // The keypad is built here, so it exists before any buy click can reach savingsProductBuy
        // or the preview callback.
        tradingPwd();
    }

    /**
     * One handler covers all four clickable views; the binding routes each of them here.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.ll_saving_product_detail_description, R.id.simple_button_savings_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.simple_button_savings_buy://点击买入
                // A guest is sent to login and no validation runs; the amount is checked only for
                // a logged-in user.
                if (GlobalModel.getInstance().isLogined()) {
                    savingsProductBuy();
                } else {
                    AppUtil.login(this, false);
                }
                break;
            case R.id.ll_saving_product_detail_description://跳转产品介绍
                if (productBean != null) {
                    SavingsProductDescriptionActivity.launch(this,productBean.getProduct_description());
                }
                break;
            case R.id.btn_topbar_right:
                switchRecordWindow(mBtnRight);
                break;
            default:
                break;
        }
    }

    //理财产品购买
    private void savingsProductBuy() {
        // The checks run in order; the first failing check shows a toast and returns, and the
        // preview request is sent only when all of them pass.
        String savingsAmount = etPurchaseAmount.getText().toString();
        String minTerms = productBean.getMin_terms();
        String currency = tvCurrency.getText().toString();

        if (productBean == null) {
            return;
        }
        // Currency is read from the view that initViews filled from the bean.
        if (TextUtils.isEmpty(currency)) {
            ToastUtil.messageToast(this, getResources().getString(R.string.saving_currency_error));
            return;
        }
        if (TextUtils.isEmpty(savingsAmount)) {
            ToastUtil.messageToast(this, getResources().getString(R.string.saving_enter_amount));
            return;
        }
        if (TextUtils.isEmpty(minTerms)) {
            ToastUtil.messageToast(this, getResources().getString(R.string.saving_terms_error));
            return;
        }
        String lowestAmount = productBean.getLimit_deposit_lowest_per_time();
        String highestAmount = productBean.getLimit_deposit_highest_per_time();
        //1、限额判断
        boolean isLowest = FormatUtil.formatDouble(savingsAmount) < FormatUtil.formatDouble(lowestAmount);
        boolean isHighest = FormatUtil.formatDouble(savingsAmount) > FormatUtil.formatDouble(highestAmount);
        // The comparisons are strict, so amounts equal to a limit pass. With limits 100 and 5000,
        // the amounts 100 and 5000 pass, while 99.99 and 5000.01 are rejected.
        if (isLowest || isHighest) {
            ToastUtil.messageToast(this, getResources().getString(R.string.saving_enter_amount_again));
            return;
        }
        //2、对比余额
        if (FormatUtil.formatDouble(savingsAmount) > mBalance) {
            // Reached only when the amount exceeds mBalance. With a balance of 300, an amount of
            // 300 passes and 300.5 is rejected.
            ToastUtil.messageToast(this, getResources().getString(R.string.error_11100));
            return;
        }
        // 3、通过类别、钱种、产品、后台拿到bizId
        new SavingsPersenter().getSavingsProductBuyPreview(savingsAmount, currency, minTerms, productBean.getCategory_id(), productBean.getUid(), previewCallback);
    }

    /**
     * Configures a six-digit password keypad and its callbacks. It is shown only from the
     * preview's success callback.
     */
    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new com.mock.alipay.Callback() {
            @Override
            public void onInputCompleted(CharSequence password) {
                // Sends the buy request with the biz id from the last preview and the typed
                // password; the outcome goes to buyCallback.
                new SavingsPersenter().getSavingsProductBuy(mBizId, password.toString(), buyCallback);
            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
                // Opens phone verification using the stored phone code and phone number, with
                // fixed flag and type values and request code 0x2713.
                Intent intent = new Intent(SavingsProductDetailActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 0x2713);
            }

            @Override
            public void onPasswordCorrectly() {
                // Closes the keypad and then leaves this screen.
                mKeypad.dismiss();
                finish();
            }
        });
    }

    /**
     * On success it stores the biz id as a string and opens the keypad. Loading and failure are
     * passed to the activity's own handlers, so failures reach the onFailed override below.
     */
    private IHttpBeanCallback previewCallback = new IHttpBeanCallback<SavingsBuyPreviewBean>() {
        @Override
        public void onSuccess(SavingsBuyPreviewBean bean) {
            mBizId = String.valueOf(bean.getBiz_id());
            mKeypad.show(getSupportFragmentManager(), "");
        }

        @Override
        public void onShowLoading() {
            SavingsProductDetailActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            SavingsProductDetailActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int errCode, String value) {
            SavingsProductDetailActivity.this.onFailed(errCode, value);
        }
    };

    // 买入后回调
    private IHttpEmptyCallback buyCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            // Marks the keypad state as successful and shows the success text on it.
            mKeypad.setPasswordState(true, getString(R.string.success));
        }

        // The loading hooks are empty, so no loading indicator appears while the buy request runs;
        // the keypad stays on screen.
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {
        }

        @Override
        public void onFailed(int errCode, String value) {
            int resId = AppUtil.getErrorMessageResId(SavingsProductDetailActivity.this, errCode);
            // Error 11030 keeps the keypad open and shows the message on it, so the user can try
            // again. Any other error closes the keypad and shows the hint on the page layout.
            if (errCode == 11030) {
                mKeypad.setPasswordState(false, getString(resId));
            } else {
                mKeypad.dismiss();
                AppUtil.errorHint(SavingsProductDetailActivity.this, errCode, rlSavingsAssetListLayout, value);
            }
        }
    };

    /**
     * Runs the base failure handling first, then shows the error hint anchored on
     * rlSavingsAssetListLayout.
     */
    @Override
    public void onFailed(int errCode, String value) {
        super.onFailed(errCode, value);
        AppUtil.errorHint(this, errCode, rlSavingsAssetListLayout, value);

    }

    /**
     * The item list is rebuilt on every call but reaches an adapter only when the popup is first
     * created. Item order decides which position opens which screen.
     */
    private void switchRecordWindow(View view) {
        List<PopupWindowBean> mList = new ArrayList<>();
        PopupWindowBean mde = new PopupWindowBean();
        mde.setDrawableImage(R.drawable.savings_position);
        mde.setDrawableName(R.string.in_the_position);
        mList.add(mde);
        PopupWindowBean gd = new PopupWindowBean();
        gd.setDrawableImage(R.drawable.savings_transaction_history);
        gd.setDrawableName(R.string.transaction_history);
        mList.add(gd);

        if (mPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) contentView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter itemAdapter = new PopupWindowAdapter(this, mList, true);
            mChooseListView.setAdapter(itemAdapter);
            // The popup is 190 dp wide, and its height wraps the list.
            int width = (int) MeasureUtils.dp2px(this, 190f);
            mPopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable, outside-touchable and a background drawable are set together so a touch
        // outside can close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int pw_width = mPopupWindow.getWidth();
        // The offset is half the screen width minus half the popup width, measured from the
        // anchor's left edge. For example, a 1080 px screen and a 570 px popup give 540 − 285 =
        // 255 px.
        int xOffSet = wm.getDefaultDisplay().getWidth() / 2 - pw_width / 2;

        // Passed as a negative value, it lifts the popup 8 dp up over the anchor's bottom edge.
        int y = (int) MeasureUtils.dp2px(this, 8f);

        mPopupWindow.showAsDropDown(view, xOffSet, -y);
        // The item listener is set again on every open and replaces the previous one.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String type = "";
                if ("1".equals(categoryTermStyle)) {
                    type = "terminal";
                } else {
                    type = "current";
                }
                // Position 0 is the positions item and position 1 is the history item, matching
                // the order they were added to the list.
                switch (position) {
                    case 0:
                        SavingsAssetActivity.launch(SavingsProductDetailActivity.this, mCurrentCurrency, type);
                        break;
                    case 1:
                        SavingsTransactionActivity.launch(SavingsProductDetailActivity.this, mCurrentCurrency, type,productBean.getCategory_id(),productBean.getUid());
                        break;
                }
                // The popup closes after either choice, and also for any other position.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * The layout must hold every id that the binding requires, including the buy button and the
     * description row.
     */
    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_savings_product_detail;
    }
}
