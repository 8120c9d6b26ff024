/*
 * Shows a no-network screen. launch passes a flag that decides whether the tap-to-refresh text is
 * visible, and tapping that text finishes the screen. Pressing back twice within two seconds
 * closes every activity through ActivityCollector. As an init-data callback it finishes once data
 * loads, opening ClosedActivity first when the type is 90000. It shows an error hint on a failed
 * load and shows or hides a progress dialog that is created lazily.
 */
package com.selvovik.member.module.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.imp.InitDataCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.ProgressDialog;

public class NetworkDisActivity extends BaseActivity implements InitDataCallback{

    @BindView(R.id.rl_network)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_network_click_refresh)
    TextView mTvRefresh;

    private ProgressDialog mProgressDialog;

    /**
     * Because this starts at 0, the first back press always lands in the toast branch.
     */
    private long mExitTime = 0;
    private boolean isNetDis;

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, a launch while this activity is already on top reuses that
     * instance.
     */
    public static void launch(Context context,boolean isNetDis){
        Intent intent = new Intent(context,NetworkDisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNetDis",isNetDis);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // When the extra is missing it defaults to false, so the refresh text stays hidden.
        isNetDis = getIntent().getBooleanExtra("isNetDis",false);
        if (isNetDis){
            mTvRefresh.setVisibility(View.VISIBLE);
        }else {
            mTvRefresh.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_network_click_refresh)
    public void onClick(View v){
        if (v.getId() == R.id.tv_network_click_refresh){
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast; a second press at t+1500 ms closes all
            // activities, while one at t+2500 ms shows the toast again and restarts the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtil.messageToast(this,getString(R.string.click_again_exit));
            } else {
                ActivityCollector.finishAllActivity();
            }
            // Returning true consumes the back key, so the default handling never finishes this
            // screen on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInitDataSuccess(int jsonDataType) {
        //关闭状态
        if (jsonDataType == 90000) {
            //跳转关闭页面
            ClosedActivity.launch(NetworkDisActivity.this, new InitAPI().jsonDataInit()
                    .getClosedReason(), "1");
        }
        // This runs for every type, so the screen closes after any successful load.
        finish();
    }

    @Override
    public void onInitDataFailed(int jsonDataType, String errorMsg) {
        AppUtil.errorHint(this,jsonDataType,mRelativeLayout,"");
    }

    @Override
    public void onShowLoading() {
        // The dialog is built on first use and reused on later loading calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, getString(R.string.init_data));
        }
        mProgressDialog.show();
    }

    @Override
    public void onHideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing() ) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_network_dis;
    }
}
