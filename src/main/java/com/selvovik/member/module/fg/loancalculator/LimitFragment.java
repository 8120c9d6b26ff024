/*
 * Turns the ten ticked check boxes into a comma-separated list of flag values and hands it to a
 * CalculationPersenter when the confirm button is tapped. The result comes back through the
 * callback methods: an amount is shown in a ShowAmountDialog, and a failure is shown as an error
 * hint. ButterKnife binds the view fields in onCreateView and clears them in onDestroyView, so
 * selecterItem and the callbacks need the bindings to be live.
 */
package com.selvovik.member.module.fg.loancalculator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.module.view.ILimitCalculation;
import com.selvovik.member.presenter.CalculationPersenter;
import com.selvovik.member.presenter.imp.ILimitCalculationCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.dialog.ShowAmountDialog;

/**
 * 描述：额度测算
 */
public class LimitFragment extends NetworkFragment implements ILimitCalculation, ILimitCalculationCallback {
    @BindView(R.id.btn_fg_limit_id_card)
    CheckBox mBtnIdCard;
    @BindView(R.id.btn_fg_limit_resident)
    CheckBox mBtnResident;
    @BindView(R.id.btn_fg_limit_Household_register)
    CheckBox mBtnFamily;
    @BindView(R.id.btn_fg_limit_submit_family_information)
    CheckBox mBtnSubmitFamily;
    @BindView(R.id.btn_fg_limit_submit_working_certificate)
    CheckBox mBtnSubmitWorking;
    @BindView(R.id.btn_fg_limit_civil_servant)
    CheckBox mBtnCivil;
    @BindView(R.id.btn_fg_limit_have_house_mortgage)
    CheckBox mBtnHouse;
    @BindView(R.id.btn_fg_limit_have_antomobile_mortgage)
    CheckBox mBtnCar;
    @BindView(R.id.btn_fg_limit_moto)
    CheckBox mBtnMoto;
    @BindView(R.id.btn_fg_limit_land)
    CheckBox mBtnLand;

    @BindView(R.id.ll_limit_fg)
    LinearLayout llLimitFg;
    Unbinder unbinder;

    public static LimitFragment getInstance() {
        return new LimitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view from super.onCreateView and keeps the Unbinder so
        // onDestroyView can release the same bindings.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_calculator_limit;
    }

    @OnClick(R.id.btn_limit_calculation_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_limit_calculation_confirm) {
            // Builds a new presenter on each tap, with this fragment as its callback, so the
            // selection string is read at the moment of the click.
            new CalculationPersenter(selecterItem(), this).getLimit();
        }
    }

    @Override
    public void onChangeLoginPasswordSuccess(String limitMoney) {
        // Prefixes "$" to the formatted amount, and the dialog shows that text exactly as built.
        String amount = "$" + FormatUtil.formatAmountString(limitMoney);
        ShowAmountDialog showAmountDialog = new ShowAmountDialog(getActivity(), amount);
        showAmountDialog.show();
    }

    @Override
    public void onChangeLoginPasswordFailed(int code, String message) {
        // Runs the base failure handling first, then shows the hint anchored on llLimitFg, which
        // must still be bound when this is called.
        super.onFailed(code, message);
        AppUtil.errorHint(context, code, llLimitFg, message);
    }
    @Override
    public String selecterItem() {
        // Ticked boxes are appended in the order of these checks, not in field order, each as its
        // value followed by a comma; the values are powers of two from 1 to 1024 with 256 unused.
        // For example, with ID card and land ticked the result is "1,128,", and with nothing
        // ticked it is the empty string.
        StringBuffer sf = new StringBuffer();
        if (mBtnIdCard.isChecked()) {
            sf.append("1,");
        }
        if (mBtnFamily.isChecked()) {
            sf.append("2,");
        }
        if (mBtnSubmitFamily.isChecked()) {
            sf.append("4,");
        }
        if (mBtnSubmitWorking.isChecked()) {
            sf.append("8,");
        }
        if (mBtnCivil.isChecked()) {
            sf.append("16,");
        }
        if (mBtnCar.isChecked()) {
            sf.append("32,");
        }
        if (mBtnHouse.isChecked()) {
            sf.append("64,");
        }

        if (mBtnLand.isChecked()) {
            sf.append("128,");
        }
        if (mBtnResident.isChecked()) {
            sf.append("512,");
        }
        if (mBtnMoto.isChecked()) {
            sf.append("1024,");
        }

        String str = sf.toString();
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length());
        }
        return str;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base teardown; the Unbinder throws IllegalStateException
        // if it is called a second time.
        unbinder.unbind();
    }
}
