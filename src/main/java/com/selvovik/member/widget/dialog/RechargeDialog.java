/*
 * Confirms a recharge by showing the amount, the currency and a chosen payment way, and passes the
 * payment request to an OnGoToPay callback. The constructor stores the inputs. onCreate builds the
 * view and preselects the first payment way. Tapping the payment-way row opens a
 * SelectPayWayDialog, whose choice comes back through onSelectPayWaySuccess. The callback must be
 * set before the pay button is pressed; otherwise the press only shows a toast.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.module.ac.account.balance.DepositActivity;
import com.selvovik.member.module.ac.account.bankcard.BindCardActivity;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;

import java.util.List;

public class RechargeDialog extends DialogParent implements View.OnClickListener, SelectPayWayDialog.OnSelectPayWaySuccess {

    private TextView tvPayWay;
    private OnGoToPay onGoToPay;
    private String mAmount;
    private SelectPayWayDialog selectPayWayDialog;
    private List<PayWayBean> payWayList;
    /**
     * Stays null while payWayList is empty; the pay button refuses to proceed while it is null.
     */
    private PayWayBean mCurrentPayWay;
    private String mCurrentCurrency;

    /**
     * payWayList must not be null, because onCreate reads its size.
     */
    public RechargeDialog(@NonNull Context context, String mCurrentCurrency, String mAmount, List<PayWayBean> payWayList) {
        super(context);
        this.payWayList = payWayList;
        this.mCurrentCurrency = mCurrentCurrency;
        this.mAmount = mAmount;
    }

    public interface OnGoToPay{
        void OnGoToPay(String amount, String currency, String handlerId);
    }

    public void setOnGoToPay(OnGoToPay onGoToPay) {
        this.onGoToPay = onGoToPay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge);
        ImageView ivPayCancel = findViewById(R.id.iv_pay_cancel);
        TextView tvPayAmount = findViewById(R.id.tv_pay_amount);
        tvPayWay = findViewById(R.id.tv_pay_way);
        LinearLayout llPayWay = findViewById(R.id.ll_pay_way);
        TextView tvInAccount = findViewById(R.id.tv_in_account);
        LinearLayout llInAccount = findViewById(R.id.ll_in_account);
        SimpleButton btnPayMoney = findViewById(R.id.btn_pay_money);

        ivPayCancel.setOnClickListener(this);
        llPayWay.setOnClickListener(this);
        llInAccount.setOnClickListener(this);
        btnPayMoney.setOnClickListener(this);

        // The amount line is the currency, a space, then the amount as formatted by FormatUtil.
        tvPayAmount.setText(new StringBuffer().append(mCurrentCurrency).append(" ")
                .append(FormatUtil.formatAmountString(mAmount)));
        // With an empty list nothing is preselected, so mCurrentPayWay stays null and the label
        // asks the user to bind a card.
        if (payWayList.size() > 0){
            mCurrentPayWay = payWayList.get(0);
            // The label is the name followed by the short account in parentheses; for example,
            // name X and short account 1234 give X(1234).
            tvPayWay.setText(new StringBuffer().append(mCurrentPayWay.getName())
                    .append("(").append(mCurrentPayWay.getShort_account()).append(")"));
        }else{
            tvPayWay.setText(mContent.getResources().getString(R.string.please_bind_card));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_pay_money:
                // A missing payment way and a missing callback both lead to the same bind-card
                // message.
                if (mCurrentPayWay == null || onGoToPay == null){
                    ToastUtil.messageToast(mContent,
                            mContent.getResources().getString(R.string.please_bind_card));
                    return;
                }
                // The dialog is not dismissed here; it stays open after handing off the handler
                // id.
                onGoToPay.OnGoToPay(mAmount, mCurrentCurrency, mCurrentPayWay.getHandler_id());
                break;
            case R.id.iv_pay_cancel:
                dismiss();
                break;
            case R.id.ll_pay_way:
                // A new selector is built on every tap and replaces the previous reference, which
                // onSelectPayWaySuccess uses to close it.
                selectPayWayDialog = new SelectPayWayDialog(mContent, payWayList);
                selectPayWayDialog.show();
                selectPayWayDialog.setOnSelectPayWaySuccess(this);
                break;
        }
    }

    @Override
    public void onSelectPayWaySuccess(int position) {
        if (selectPayWayDialog != null && selectPayWayDialog.isShowing()){
            selectPayWayDialog.dismiss();
        }
        // A position equal to the list size is the entry one past the last payment way and means
        // adding a card; with 2 ways, position 2 opens BindCardActivity. The host is then finished
        // through a cast, so this dialog must have been opened with a DepositActivity context, or
        // a ClassCastException is thrown.
        if (position == payWayList.size()){
            BindCardActivity.launch(mContent);
            dismiss();
            ((DepositActivity)mContent).finish();
        }else{
            // Any smaller position indexes payWayList, and the label is refreshed in the same
            // name(short account) format as in onCreate.
            mCurrentPayWay = payWayList.get(position);
            tvPayWay.setText(new StringBuffer().append(mCurrentPayWay.getName())
                    .append("(").append(mCurrentPayWay.getShort_account()).append(")"));
        }
    }
}
