/*
 * Currency trial screen: initViews sets the title and fills mList with four fixed currency
 * entries, and tapping the currency label opens SelectCountryDialog over that list. The dialog
 * reports a chosen position back, which indexes into the same mList to update the flag icon and
 * currency code shown, so the list order is what ties dialog rows to entries.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.CountryBean;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.widget.dialog.SelectCountryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇率试算
 */
public class ExchangeTrialActivity extends BaseActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_trial_currency_country)
    ImageView mIvCurrenyCountry;
    @BindView(R.id.tv_trial_currency_country)
    TextView mTvCurrenyCountry;

    /**
     * Currency choices shown in the dialog; it is built in initViews, so it is null before that
     * runs.
     */
    private List<CountryBean> mList ;


    public static void launch(Context context) {
        Intent intent = new Intent(context, ExchangeTrialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.trial));
        // Created before getCurrencyList, which clears it and then fills it.
        mList =new ArrayList<>();
        getCurrencyList();
    }

    private void getCurrencyList(){
        // Cleared first so that a repeated call rebuilds the four entries instead of appending
        // duplicates.
        mList.clear();
        CountryBean bean = new CountryBean();
        bean.setCountryIcon(R.drawable.country_china);
        bean.setCurrency("CNY");
        mList.add(bean);

        CountryBean bean1 = new CountryBean();
        bean1.setCountryIcon(R.drawable.country_vietnam);
        bean1.setCurrency("VND");
        mList.add(bean1);

        CountryBean bean2 = new CountryBean();
        bean2.setCountryIcon(R.drawable.country_thailand);
        bean2.setCurrency("THB");
        mList.add(bean2);

        CountryBean bean3 = new CountryBean();
        bean3.setCountryIcon(R.drawable.country_cambodia);
        bean3.setCurrency("KHR");
        mList.add(bean3);
    }

    /**
     * 界面监听事件
     */
    @OnClick({R.id.btn_topbar_left,R.id.tv_trial_currency_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_trial_currency_country:
                // The dialog receives the same list instance plus the current title text.
                SelectCountryDialog dialog =new SelectCountryDialog(this,mList,mTvTitle.getText().toString());
                dialog.show();
                // Registered after show; the callback's position is read straight from mList, so
                // it must be a valid index (0 to 3 for the list built above), or get throws.
                dialog.setOnSelectCountryListener(new SelectCountryDialog.OnSelectCountryListener() {
                    @Override
                    public void onSelectCountryListener(int position) {
                        CountryBean info =mList.get(position);
                        // For example, position 1 sets the Vietnam flag drawable and the text VND.
                        mIvCurrenyCountry.setImageResource(info.getCountryIcon());
                        mTvCurrenyCountry.setText(info.getCurrency());
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_exchage_transaction;
    }
}
