/*
 * Runs a currency exchange screen with two currency pickers, both starting on CNY, and a more-menu
 * popup that opens the history, transaction or trial screens. initViews fills the four-entry
 * currency list first, and both SelectCountryDialog pickers read that same list, so a picked
 * position indexes mList directly. All bound clicks arrive in onViewClicked and are routed by view
 * id. The popup is built on the first tap of the top-bar right view and reused on later taps.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.CountryBean;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.SelectCountryDialog;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvRight;
    @BindView(R.id.iv_original_country)
    ImageView ivOriginalCountry;
    @BindView(R.id.tv_original_currency)
    TextView tvOriginalCurrency;
    @BindView(R.id.iv_new_country)
    ImageView ivNewCountry;
    @BindView(R.id.tv_new_currency)
    TextView tvNewCurrency;
    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;
    @BindView(R.id.tv_exchange_balance)
    TextView tvExchangeBalance;
    @BindView(R.id.tv_begin_currency)
    TextView tvBeginCurrency;
    @BindView(R.id.et_exchange_amount)
    EditText etExchangeAmount;
    @BindView(R.id.tv_end_amount)
    TextView tvEndAmount;
    @BindView(R.id.ll_exchange_amount)
    LinearLayout llExchangeAmount;
    @BindView(R.id.et_exchange_remark)
    EditText etExchangeRemark;
    @BindView(R.id.btn_exchange)
    SimpleButton btnExchange;

    /**
     * Built once on the first menu tap and reused afterwards; also closed from the item listener
     * after a choice.
     */
    private PopupWindow mPopupWindow;
    /**
     * The popup's list view, kept so each menu call can attach a fresh item listener to it.
     */
    private ListView mChooseListView;
    /**
     * Shared currency entries for both pickers; a position returned by a picker is an index into
     * this list.
     */
    private List<CountryBean> mList;


    /**
     * FLAG_ACTIVITY_SINGLE_TOP keeps a second copy of this screen from being stacked when it is
     * already on top of the task.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The list has to exist before getCurrencyList runs, because that method starts by
        // clearing it.
        mList = new ArrayList<>();
        getCurrencyList();

        mTvTitle.setText(getResources().getString(R.string.exchange));
        // Puts the more-menu icon at the end of the right-hand title text; a tap on that view
        // opens the popup.
        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.loan_home_bar_more, 0);
        ivOriginalCountry.setImageResource(R.drawable.country_china);
        tvOriginalCurrency.setText("CNY");
        ivNewCountry.setImageResource(R.drawable.country_china);
        tvNewCurrency.setText("CNY");
    }

    /**
     * Insertion order fixes the positions the pickers report: 0 is CNY, 1 VND, 2 THB, 3 KHR.
     * Clearing first means a repeat call leaves four entries rather than eight.
     */
    private void getCurrencyList() {
        mList.clear();

        CountryBean China = new CountryBean();
        China.setCountryIcon(R.drawable.country_china);
        China.setCurrency("CNY");
        mList.add(China);

        CountryBean Vietnam = new CountryBean();
        Vietnam.setCountryIcon(R.drawable.country_vietnam);
        Vietnam.setCurrency("VND");
        mList.add(Vietnam);

        CountryBean Thailand = new CountryBean();
        Thailand.setCountryIcon(R.drawable.country_thailand);
        Thailand.setCurrency("THB");
        mList.add(Thailand);

        CountryBean Cambodia = new CountryBean();
        Cambodia.setCountryIcon(R.drawable.country_cambodia);
        Cambodia.setCurrency("KHR");
        mList.add(Cambodia);
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_topbar_right, R.id.ll_original_currency, R.id.ll_new_currency, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:              // 返回
                finish();
                break;
            case R.id.tv_topbar_right:              // 更多菜单
                switchTypeWindow(tvRight);
                break;
            case R.id.ll_original_currency:         // 原始币种
                // Each tap builds a new dialog over the same mList and hands it the current title
                // text.
                SelectCountryDialog dialogOC = new SelectCountryDialog(this, mList, mTvTitle.getText().toString());
                dialogOC.show();
                dialogOC.setOnSelectCountryListener(new SelectCountryDialog.OnSelectCountryListener() {
                    @Override
                    public void onSelectCountryListener(int position) {
                        // For example, position 2 picks THB and its flag, which then replace the
                        // original-currency icon and code.
                        CountryBean countryBean = mList.get(position);
                        ivOriginalCountry.setImageResource(countryBean.getCountryIcon());
                        tvOriginalCurrency.setText(countryBean.getCurrency());
                    }
                });
                break;
            case R.id.ll_new_currency:              // 兑换币种
                SelectCountryDialog dialogNC = new SelectCountryDialog(this, mList, mTvTitle.getText().toString());
                dialogNC.show();
                dialogNC.setOnSelectCountryListener(new SelectCountryDialog.OnSelectCountryListener() {
                    @Override
                    public void onSelectCountryListener(int position) {
                        // The same lookup as the original picker, but it updates the
                        // target-currency views.
                        CountryBean countryBean = mList.get(position);
                        ivNewCountry.setImageResource(countryBean.getCountryIcon());
                        tvNewCurrency.setText(countryBean.getCurrency());
                    }
                });
                break;
            default:
                break;
        }
    }

    /***
     * 创建弹出框
     * @param view
     */
    public void switchTypeWindow(View view) {
        // The entries are rebuilt on every call, but only the first call passes them to the
        // adapter. Their order (history, transfer, trial) must match the positions handled in the
        // item listener below.
        List<PopupWindowBean> list = new ArrayList<>();
        PopupWindowBean pwb = new PopupWindowBean();
        pwb.setDrawableName(R.string.history);
        list.add(pwb);
        PopupWindowBean pwb1 = new PopupWindowBean();
        pwb1.setDrawableName(R.string.transfer);
        list.add(pwb1);
        PopupWindowBean pwb2 = new PopupWindowBean();
        pwb2.setDrawableName(R.string.trial);
        list.add(pwb2);
        // 加载popupWindow的布局文件
        if (mPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mListView = inflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) mListView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter pwa = new PopupWindowAdapter(this, list, true);
            mChooseListView.setAdapter(pwa);
            // Converts 180 dp to pixels, so the popup's pixel width follows screen density.
            int width = (int) MeasureUtils.dp2px(this, 180.0F);
            mPopupWindow = new PopupWindow(mListView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // On older Android releases a PopupWindow needs a background before outside touches or
        // Back will close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 获取屏幕
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int windowsWidth = windowManager.getDefaultDisplay().getWidth();
        // Half the screen width minus half the popup width. For example, a 1080 px screen with a
        // 540 px popup gives 540 - 270 = 270 px, which is passed as the horizontal offset from the
        // anchor.
        int xoff = windowsWidth / 2 - mPopupWindow.getWidth() / 2;      // 计算偏移位置
        int yoff = (int) MeasureUtils.dp2px(this, 8.0F);

        // The negated 8 dp offset pulls the popup up by that much, so it overlaps the bottom of
        // the anchor.
        mPopupWindow.showAsDropDown(view, xoff, -yoff);

        //对弹出框列表项的监听
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: ExchangeHistoryActivity.launch(ExchangeActivity.this); break;
                    case 1: ExchangeTransactionActivity.launch(ExchangeActivity.this); break;
                    case 2: ExchangeTrialActivity.launch(ExchangeActivity.this); break;
                }
                // Closed after the target screen has been launched, so the menu is gone when the
                // user returns.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }

            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_exchange;
    }
}
