package com.selvovik.member.module.ac.account.totalasset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.MemberAccountInfo;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IGetMemberAccountInfoCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.ArcView;

import java.util.ArrayList;
import java.util.List;

/**
 * 总资产：用ArcView画出信用余额、贷款余额和保险的占比（member.account.index.php）。
 * The ArcView adapter is the separate class TotalAssetActivity$1, so this class must not declare
 * an anonymous class of its own (javac would name it TotalAssetActivity$1 as well).
 */
public class TotalAssetActivity extends NetworkActivity implements IGetMemberAccountInfoCallback {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.arc)
    ArcView arcView;

    /**
     * One arc of the chart: its amount and its label.
     */
    static class Times {
        double value;
        String text;

        Times(double value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    private ArcView.ArcViewAdapter<Times> mAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TotalAssetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_total_asset;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.total_asset_title));
        mBtnRight.setVisibility(View.GONE);
        mAdapter = new TotalAssetActivity$1(this, arcView);
        // The account tab opens this screen without a login check; the request needs the
        // member's id and token.
        if (!GlobalModel.getInstance().isLogined()) {
            AppUtil.login(this, false);
            finish();
            return;
        }
        new UserPersenter().getMemberAccountInfo(this);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnSuccess(MemberAccountInfo memberAccountInfo) {
        List<Times> list = new ArrayList<>();
        list.add(new Times(amount(memberAccountInfo.getCreditBalance()), getString(R.string.total_asset_credit_balance)));
        list.add(new Times(amount(memberAccountInfo.getLoanBalance()), getString(R.string.total_asset_loan_balance)));
        list.add(new Times(amount(memberAccountInfo.getInsuranceTotal()), getString(R.string.total_asset_insurance)));
        mAdapter.setData(list);
    }

    @Override
    public void onFailed(int code, String errorMsg) {
        super.onFailed(code, errorMsg);
        AppUtil.errorHint(this, code, arcView, errorMsg);
    }

    /**
     * An amount the server left out is unset (null) or NaN (optDouble); both count as 0.
     */
    private static double amount(Double value) {
        if (value == null || value.isNaN()) {
            return 0;
        }
        return value;
    }
}
