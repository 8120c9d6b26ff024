/*
 * Shows one fixed-term savings category in one currency and lets the user buy a product from it.
 * initViews reads the category, currency, balance and start date from the launching intent and
 * sends two requests. The product list comes back to this activity's onSuccess, which builds the
 * month terms the user can pick. The package list comes back to packageListCallback and fills the
 * rate table. Picking a term sets mSelectProduct, terms and the amount limits; the buy button
 * checks the input and requests a purchase preview, and the preview's biz id is then sent with the
 * password typed into the keypad, so a term must be chosen and the preview must succeed before a
 * purchase can be submitted.
 */
package com.selvovik.member.module.ac.savings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.InterestRateTableAdapter;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.SavingsBuyPreviewBean;
import com.selvovik.member.bean.SavingsCategoryBean;
import com.selvovik.member.bean.SavingsPackageBean;
import com.selvovik.member.bean.SavingsProductListBean;
import com.selvovik.member.bean.SavingsTerminalTimeBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.dialog.SelectSavingsTimeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives the product list through its own IHttpListCallback methods and the user's term choice
 * through the time dialog listener; the package, preview and purchase results go to the three
 * callback fields further down.
 */
public class SavingsTerminalDetailActivity extends NetworkActivity implements IHttpListCallback<SavingsProductListBean>,
    SelectSavingsTimeDialog.OnSelectTimeRangeListener {
  private static final String TAG = "SavingsProductDetailAct";

  @BindView(R.id.rl_savings_terminal_detail) RelativeLayout rlSavingsTerminalDetail;
  @BindView(R.id.tv_topbar_title) TextView mTvTitle;
  @BindView(R.id.btn_topbar_right) ImageButton mBtnRight;

  @BindView(R.id.tv_saving_terminal_detail_balance) TextView tvAvailableBalance;//可用余额
  @BindView(R.id.tv_saving_terminal_detail_currency) TextView tvCurrency;//币种名字
  @BindView(R.id.tv_saving_terminal_detail_rate_range) TextView tvProductRateRange;//产品年利率范围
  @BindView(R.id.tv_saving_terminal_detail_time_range) TextView tvProductTimeRange;//年月期限范围
  @BindView(R.id.tv_saving_terminal_detail_investment_time) TextView tvInvestmentTime;//选择投资期限
  @BindView(R.id.tv_saving_terminal_detail_investment_time_name) TextView tvInvestmentTimeName;
  @BindView(R.id.et_saving_terminal_detail_purchase_amount) EditText etPurchaseAmount;//输入购买金额
  @BindView(R.id.ll_saving_terminal_detail_description) LinearLayout llDescription;//显示选中日期的产品描述

  @BindView(R.id.tv_savings_terminal_no_product) TextView mTvNoData;//暂无数据提示

  @BindView(R.id.rv_interest_rate_table) CustomRecyclerView mRvInterestRateTable;//产品年利率列表

  private InterestRateTableAdapter mAdapter;

  private String mCurrentCurrency;//当前币种
  private double mBalance;//当前可用余额
  private String mBizId;
  private ListView mChooseListView;
  private PopupWindow mPopupWindow;

  /**
   * Stays null until a term is picked; the description row and the buy request both read it.
   */
  private SavingsProductListBean mSelectProduct;//选中的日期对应的产品
  private PasswordKeypad mKeypad;
  /**
   * Both limits are set from the chosen product; while empty, savingsProductBuy uses the
   * category's min and max amounts instead.
   */
  private String lowestAmount;//选中产品的最低投资金额
  private String highestAmount;//选中产品的最高投资金额
  /**
   * Holds a day count, not months; it stays 0 until a term is picked, and savingsProductBuy
   * rejects 0.
   */
  private int terms;//选择的期限

  /**
   * Holds only the months that some product covers; the index the time dialog returns points into
   * this list.
   */
  private List<SavingsTerminalTimeBean> timeList;//可选的投资期限列表
  private SavingsCategoryBean categoryBean;//理财分类
  private Date currentDate;//传过来的日期
  private SelectSavingsTimeDialog timeDialog;
  private List<SavingsPackageBean> packageBeenList;//理财包列表
  private List<SavingsProductListBean> productList;//理财产品列表

  /**
   * The extra keys here must match the ones initViews reads; the date and category travel as
   * Serializable extras.
   */
  public static void launch(Context context, SavingsCategoryBean bean, String currentCurrency, double balance, Date currentDate) {
    Intent intent = new Intent(context, SavingsTerminalDetailActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("categoryBean", bean);
    intent.putExtra("currentCurrency", currentCurrency);
    intent.putExtra("mBalance", balance);
    intent.putExtra("currentDate", currentDate);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initViews() {
    timeList = new ArrayList<>();
    packageBeenList = new ArrayList<>();
    productList = new ArrayList<>();

    //获取数据
    Intent intent = getIntent();
    // The category is used without a null check, so the activity needs it in the extras or
    // initViews throws.
    categoryBean = (SavingsCategoryBean) intent.getSerializableExtra("categoryBean");
    mCurrentCurrency = intent.getStringExtra("currentCurrency");
    // A missing balance reads as 0, and then every purchase fails the balance check.
    mBalance = intent.getDoubleExtra("mBalance", 0);
    currentDate = (Date) intent.getSerializableExtra("currentDate");

    mTvTitle.setText(categoryBean.getCategory_name());
    mBtnRight.setImageResource(R.drawable.loan_home_bar_more);

    //最小收益率和最大收益率拼接成范围
    tvProductRateRange.setText(categoryBean.getMin_interest_rate_yearly() + "%" + "～" + categoryBean.getMax_interest_rate_yearly() + "%");
    tvCurrency.setText(mCurrentCurrency);
    tvAvailableBalance.setText(FormatUtil.formatAmount(mBalance));
    // The adapter is given packageBeenList itself, so packageListCallback only has to refill that
    // list and call notify.
    mAdapter = new InterestRateTableAdapter(this, packageBeenList);
    mRvInterestRateTable.setLayoutManager(new LinearLayoutManager(this));
    mRvInterestRateTable.setAdapter(mAdapter);
    // The two requests run independently and may finish in either order: products drive the
    // selectable terms and packages drive the rate table.
    new SavingsPersenter().getSavingsProductList(categoryBean.getUid(), mCurrentCurrency, this);//定期产品列表
    new SavingsPersenter().getSavingsTerminalProductList(categoryBean.getUid(), mCurrentCurrency, packageListCallback);//定期理财包列表
    // The keypad is built here so that previewCallback can show it as soon as a preview arrives.
    tradingPwd();
  }

  /**
   * Replaces the product list, treating null as empty; the term list is rebuilt only when at least
   * one product came back.
   */
  @Override public void onSuccess(List<SavingsProductListBean> list) {
    productList.clear();
    if (list != null) {
      productList.addAll(list);
    }
    if (productList.size() > 0) {
      getInvestmentTimeList();
    } else {
      ToastUtil.messageToast(this, getResources().getString(R.string.savings_no_selectable_time));
    }
  }

  //请求失败
  @Override
  public void onFailed(int code, String msg) {
    // Runs the base class handling first, then shows the error hint on the root layout; the
    // package and preview callbacks also route their failures through here.
    super.onFailed(code, msg);
    AppUtil.errorHint(this, code, rlSavingsTerminalDetail, msg);
  }

  /**
   * Left empty, so the product list request shows no loader; previewCallback calls the base class
   * versions directly to get one.
   */
  @Override
  public void onShowLoading() {
  }

  @Override
  public void onHideLoading() {
  }

  /**
   * The category's min and max terms are day counts: they are added to currentDate as days and
   * turned into whole month numbers. Each month in that range gets a bean holding its real day
   * span from currentDate. The bean is kept only if a product's day range contains that span, and
   * the first such product is attached to it. For example, with months 3 to 5, month 3 spanning 92
   * days, and one product covering 90 to 120 days, month 3 is kept with that product.
   */
  private void getInvestmentTimeList() {

    String minTermString = categoryBean.getMin_terms();
    String maxTermString = categoryBean.getMax_terms();

    // The category terms must be numeric strings, because they are parsed with no empty check; a
    // negative value leaves the term list as it was.
    if (Integer.valueOf(minTermString) < 0 || Integer.valueOf(maxTermString) < 0) {
      return;
    }

    int minTerms;
    int maxTerms;
    // Puts the bounds in order if the server sends them reversed; equal values give a single term.
    if (Integer.valueOf(minTermString) < Integer.valueOf(maxTermString)) {
      minTerms = Integer.valueOf(minTermString);
      maxTerms = Integer.valueOf(maxTermString);
    } else {
      minTerms = Integer.valueOf(maxTermString);
      maxTerms = Integer.valueOf(minTermString);
    }
    Date minDate = DateUtil.getDatePassAddDay(currentDate, minTerms);
    int minMonth = DateUtil.getMonthNumber(currentDate, minDate, false);

    Date maxDate = DateUtil.getDatePassAddDay(currentDate, maxTerms);
    int maxMonth = DateUtil.getMonthNumber(currentDate, maxDate, true);
    //分析出月数可以选择月差
    if (minMonth <= 0 || maxMonth <= 0) {
      return;
    }

    //设置投资期限一行提示
    tvProductTimeRange.setText(getYearMonth(minMonth) + "～" + getYearMonth(maxMonth));

    List<SavingsTerminalTimeBean> timeBeanList = new ArrayList<>();
    for (int i = minMonth; i <= maxMonth; i++) {
      SavingsTerminalTimeBean timeBean = new SavingsTerminalTimeBean();
      timeBean.setMonth(i);
      timeBean.setYearMonth(getYearMonth(i));
      timeBean.setDays(DateUtil.getDaysBetween(currentDate, DateUtil.getDatePassAddMonth(currentDate, i)));
      timeBeanList.add(timeBean);
    }

    // Cleared only after all the beans are built; the time dialog is created with this same list
    // instance.
    timeList.clear();
    for (SavingsTerminalTimeBean timeBean : timeBeanList) {
      int days = timeBean.getDays();
      for (SavingsProductListBean product : productList) {
        String minTermProduct = product.getMin_terms();
        String maxTermProduct = product.getMax_terms();
        // Products without both term bounds can never match a month.
        if (TextUtils.isEmpty(minTermProduct) || TextUtils.isEmpty(maxTermProduct)) {
          continue;
        }

        int minTermInt = Integer.valueOf(minTermProduct);
        int maxTermInt = Integer.valueOf(maxTermProduct);
        if (minTermInt <= days && maxTermInt >= days) {
          timeBean.setProductBean(product);
          timeList.add(timeBean);
          break;
        }
      }
    }
  }

  @OnClick({
      R.id.btn_topbar_left, R.id.simple_button_savings_terminal_buy,
      R.id.ll_saving_terminal_detail_investment_time, R.id.ll_saving_terminal_detail_description, R.id.btn_topbar_right
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
      case R.id.btn_topbar_right:
        switchRecordWindow(mBtnRight);
        break;
      case R.id.ll_saving_terminal_detail_description:
        if (mSelectProduct != null) {
          SavingsProductDescriptionActivity.launch(SavingsTerminalDetailActivity.this, mSelectProduct.getProduct_description());
        } else {
          ToastUtil.messageToast(this, getResources().getString(R.string.select_investment_time));
        }

        break;
      case R.id.ll_saving_terminal_detail_investment_time:
        // The dialog is created once with timeList, and the listener is set again on every show.
        if (timeList.size() > 0) {
          if (timeDialog == null) {
            timeDialog = new SelectSavingsTimeDialog(this, timeList);
          }
          timeDialog.setOnSelectTimeRangeListener(this);
          timeDialog.show();
        } else {
          ToastUtil.messageToast(this, getResources().getString(R.string.savings_no_selectable_time));
        }
        break;
      case R.id.simple_button_savings_terminal_buy:
        // Logged-out users are sent to login instead of having their input checked.
        if (GlobalModel.getInstance().isLogined()) {
          savingsProductBuy();
        } else {
          AppUtil.login(this, false);
        }
        break;
    }
  }

  /**
   * Every bean in timeList carries a product, because getInvestmentTimeList adds a bean only after
   * attaching one.
   */
  @Override public void onSelectTimeRangeListener(int index) {
    terms = timeList.get(index).getDays();
    tvInvestmentTime.setText(timeList.get(index).getYearMonth());
    mSelectProduct = timeList.get(index).getProductBean();
    if (mSelectProduct != null) {
      llDescription.setVisibility(View.VISIBLE);
    } else {
      llDescription.setVisibility(View.GONE);
    }

    etPurchaseAmount.setText("");//这是"选择日期"之后清空金额的动作，同时清除了金额的提示，所以要重新设置提示
    lowestAmount = "";
    highestAmount = "";
    // The new product's limits replace the previous ones and go into the hint with no decimals.
    lowestAmount = mSelectProduct.getLimit_deposit_lowest_per_time();
    highestAmount = mSelectProduct.getLimit_deposit_highest_per_time();
    etPurchaseAmount.setHint(FormatUtil.formatAmountStringNoDecimal(lowestAmount) + "～" + FormatUtil.formatAmountStringNoDecimal(highestAmount));
  }

  //购买定期产品
  private void savingsProductBuy() {

    String buyAmount = etPurchaseAmount.getText().toString();
    String currency = tvCurrency.getText().toString();
    if (categoryBean == null) return;

    if (TextUtils.isEmpty(currency)) {
      ToastUtil.messageToast(this, getResources().getString(R.string.saving_currency_error));
      return;
    }
    if (TextUtils.isEmpty(buyAmount)) {
      ToastUtil.messageToast(this, getResources().getString(R.string.saving_enter_amount));
      return;
    }
    if (terms <= 0) {
      ToastUtil.messageToast(this, getResources().getString(R.string.saving_enter_terms));
      return;
    }

    // Falls back to the category's limits only where the product's own limit is empty. For
    // example, an empty product minimum with a category minimum of 100 rejects a buy of 50.
    String minimumAmount = TextUtils.isEmpty(lowestAmount) ? categoryBean.getMin_amount() : lowestAmount;
    String maximumAmount = TextUtils.isEmpty(highestAmount) ? categoryBean.getMax_amount() : highestAmount;
    if (FormatUtil.formatDouble(buyAmount) < FormatUtil.formatDouble(minimumAmount)
        || FormatUtil.formatDouble(buyAmount) > FormatUtil.formatDouble(maximumAmount)) {
      ToastUtil.messageToast(this, getResources().getString(R.string.saving_enter_amount_again));
      return;
    }
    // Compared against the balance passed in at launch, which this screen never refreshes.
    if (FormatUtil.formatDouble(buyAmount) > mBalance) {
      ToastUtil.messageToast(this, getResources().getString(R.string.error_11100));
      return;
    }
    if (mSelectProduct != null && TextUtils.isEmpty(mSelectProduct.getUid())) return;
    String amount = buyAmount;
    String cur = currency;
    String days = String.valueOf(terms);
    // Sent empty; the preview request carries no verification code.
    String code = "";
    String productUid = mSelectProduct.getUid();
    new SavingsPersenter().getSavingsProductBuyPreview(amount, cur, days, code, productUid, previewCallback);
  }

  /**
   * Keeps the preview's biz id for the purchase call in tradingPwd, then opens the keypad, so no
   * password can be submitted before a preview succeeds.
   */
  private IHttpBeanCallback previewCallback = new IHttpBeanCallback<SavingsBuyPreviewBean>() {
    @Override public void onSuccess(SavingsBuyPreviewBean savingsBuyPreviewBean) {
      mBizId = String.valueOf(savingsBuyPreviewBean.getBiz_id());
      mKeypad.show(getSupportFragmentManager(), "");
    }

    @Override public void onShowLoading() {
      SavingsTerminalDetailActivity.super.onShowLoading();
    }

    @Override public void onHideLoading() {
      SavingsTerminalDetailActivity.super.onHideLoading();
    }

    @Override public void onFailed(int code, String msg) {
      SavingsTerminalDetailActivity.this.onFailed(code, msg);
    }
  };

  IHttpListCallback<SavingsPackageBean> packageListCallback = new IHttpListCallback<SavingsPackageBean>() {
    @Override public void onSuccess(List<SavingsPackageBean> savingsPackageBeanList) {
      // Clearing and notifying before the null check means a null result leaves the table empty
      // rather than stale.
      packageBeenList.clear();
      mAdapter.notifyDataSetChanged();
      if (savingsPackageBeanList != null) {
        packageBeenList.addAll(savingsPackageBeanList);
        mAdapter.notifyDataSetChanged();
      }
      if (packageBeenList.size() == 0) {
        mTvNoData.setVisibility(View.VISIBLE);
      } else {
        mTvNoData.setVisibility(View.GONE);
      }
    }

    @Override public void onShowLoading() {
    }

    @Override public void onHideLoading() {
    }

    @Override public void onFailed(int code, String msg) {
      SavingsTerminalDetailActivity.this.onFailed(code, msg);
    }
  };

  /**
   * Passed to the purchase request made once the keypad has a full password.
   */
  private IHttpEmptyCallback buyCallback = new IHttpEmptyCallback() {
    @Override public void onShowLoading() {
    }

    @Override public void onHideLoading() {
    }

    @Override public void onSuccess() {
      // Marks the keypad as successful; the keypad's onPasswordCorrectly callback in tradingPwd
      // then dismisses it and closes the activity.
      mKeypad.setPasswordState(true, getString(R.string.success));
    }

    @Override public void onFailed(int code, String msg) {
      int response_id = AppUtil.getErrorMessageResId(SavingsTerminalDetailActivity.this, code);
      // Code 11030 keeps the keypad open and shows that code's mapped message inside it; any other
      // code closes the keypad and shows the general error hint.
      if (code == 11030) {
        mKeypad.setPasswordState(false, getString(response_id));
      } else {
        mKeypad.dismiss();
        AppUtil.errorHint(SavingsTerminalDetailActivity.this, code, rlSavingsTerminalDetail, msg);
      }
    }
  };

  /**
   * Builds the six-character password keypad once; completing the input submits mBizId with the
   * password through buyCallback.
   */
  private void tradingPwd() {
    mKeypad = new PasswordKeypad();
    mKeypad.setPasswordCount(6);
    mKeypad.setCallback(new Callback() {
      @Override public void onInputCompleted(CharSequence password) {
        new SavingsPersenter().getSavingsProductBuy(mBizId, password.toString(), buyCallback);
      }

      @Override public void onPasswordCorrectly() {
        mKeypad.dismiss();
        finish();
      }

      @Override
      public void onForgetPassword() {
        // Opens phone verification with the stored phone code and number, using request code
        // 10003.
        Intent intent = new Intent(SavingsTerminalDetailActivity.this, VerifyPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
        intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
        intent.putExtra("flag", "2");
        intent.putExtra("verify_code_type", 3);
        startActivityForResult(intent, 10003);
      }

      @Override public void onCancel() {
        mKeypad.dismiss();
      }
    });
  }

  // 点击显示记录，弹出"在途"和"历史"
  private void switchRecordWindow(View view) {
    List<PopupWindowBean> mDataList = new ArrayList<>();
    PopupWindowBean bean1 = new PopupWindowBean();
    bean1.setDrawableImage(R.drawable.savings_position);
    bean1.setDrawableName(R.string.in_the_position);
    mDataList.add(bean1);

    PopupWindowBean bean2 = new PopupWindowBean();
    bean2.setDrawableImage(R.drawable.savings_transaction_history);
    bean2.setDrawableName(R.string.transaction_history);
    mDataList.add(bean2);
    if (mPopupWindow == null) {
      LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View contentView = inflater.inflate(R.layout.layout_popup_window_list, null);
      mChooseListView = (ListView) contentView.findViewById(R.id.lv_popup_window);

      PopupWindowAdapter adapter = new PopupWindowAdapter(this, mDataList, true);
      mChooseListView.setAdapter(adapter);
      // The popup is 190dp wide, and getWidth returns that width in pixels for the offset below.
      mPopupWindow = new PopupWindow(contentView, (int) MeasureUtils.dp2px(this, 190.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    mPopupWindow.setFocusable(true); // 设置允许在外点击消失
    mPopupWindow.setOutsideTouchable(true);
    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    // For example, on a 1080px wide screen with a 570px popup, xOffset is 540 - 285 = 255px from
    // the anchor's left edge; the popup is also lifted 8dp.
    int xOffset = wm.getDefaultDisplay().getWidth() / 2 - mPopupWindow.getWidth() / 2;
    mPopupWindow.showAsDropDown(view, xOffset, -(int) MeasureUtils.dp2px(this, 8.0F));
    // Row 0 opens the held assets screen and row 1 opens the transaction history for this
    // category; the popup closes after either.
    mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
          case 0:
            SavingsAssetActivity.launch(SavingsTerminalDetailActivity.this, mCurrentCurrency, "terminal");
            break;
          case 1:
            SavingsTransactionActivity.launch(SavingsTerminalDetailActivity.this, mCurrentCurrency, "terminal",
                categoryBean.getUid(), "");
            break;
        }
        if (mPopupWindow != null) {
          mPopupWindow.dismiss();
        }
      }
    });
  }

  /**
   * Splits a month count into years and remaining months and uses the singular string whenever a
   * part is 1 or less. For example, 14 gives year 1 and month 2, shown as the year string followed
   * by 2 and the months string; 24 gives just 2 and the years string; 0 gives 0 with the singular
   * month string.
   */
  public String getYearMonth(int monthNumber) {
    String yearMonth = "";
    int year = monthNumber / 12;
    int month = monthNumber % 12;
    if (year == 0) {
      if (month <= 1) {
        yearMonth = month + " " + getResources().getString(R.string.month);
      } else {
        yearMonth = month + " " + getResources().getString(R.string.months);
      }
    } else {
      if (month == 0) {
        if (year <= 1) {
          yearMonth = year + " " + getResources().getString(R.string.year);
        } else {
          yearMonth = year + " " + getResources().getString(R.string.years);
        }
      } else {
        if (year <= 1) {
          yearMonth = year + " " + getResources().getString(R.string.year) + " ";
        } else {
          yearMonth = year + " " + getResources().getString(R.string.years) + " ";
        }
        if (month <= 1) {
          yearMonth = yearMonth + month + " " + getResources().getString(R.string.month);
        } else {
          yearMonth = yearMonth + month + " " + getResources().getString(R.string.months);
        }
      }
    }
    return yearMonth;
  }

  /**
   * The base class inflates this layout.
   */
  @Override protected int getLayoutId2() {
    return R.layout.activity_layout_savings_terminal_detail;
  }
}
