/*
 * Shows an update announcement whose remark comes from an UpdateBean passed as the newBean extra.
 * The confirm button opens the app's store listing through a market: URI, and falls back to the
 * web listing when nothing handles that scheme. Cancel closes every activity when the update is
 * required, and otherwise continues to login or the main screen. Back needs two presses within two
 * seconds to close all activities.
 */
package com.selvovik.member.module.ac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.MemberApplication;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;

public class AnnouncementActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_announcement_remark)
    TextView mTvRemark;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private long mExitTime = 0;

    private UpdateBean newBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_announcement;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.announcement));
        // The launching intent must carry newBean, because its remark is read right away.
        newBean = (UpdateBean) getIntent().getSerializableExtra("newBean");
        mTvRemark.setText(newBean.getRemark());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //再按一次返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With one press at 10000 ms and another at 11500 ms, the gap of 1500 is not over
            // 2000, so all activities finish. A gap of 3000 shows the toast again and restarts the
            // window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtil.messageToast(this, getString(R.string.click_again_exit));
            } else {
                ActivityCollector.finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_update_cancel, R.id.btn_update_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_confirm:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.selvovik.memberbank"));
                // resolveActivity returns null when no app handles the market: URI; the same
                // intent is then re-aimed at the https listing so a browser can open it.
                if (intent.resolveActivity(MemberApplication.getAppContext().getPackageManager()) != null) {//可以接收
                    startActivity(intent);
                } else {//没有应用市场，我们通过浏览器跳转到Google Play
                    ToastUtil.messageToast(this, "no google play store found");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.selvovik.memberbank"));
                    startActivity(intent);
                }
                break;
            case R.id.btn_update_cancel:
                // An isRequired of 1 leaves no way past the announcement except closing the app;
                // any other value continues to login.
                if (newBean.getIsRequired() == 1) {
                    ActivityCollector.finishAllActivity();
                } else {
                    login();
                }
                break;
        }
    }

    /**
     * A token key that is empty, or the text null in any letter case, counts as logged out and
     * leads to the login screen. Only a logged-in user with a real key reaches MainActivity.
     * finish runs in every branch so the announcement leaves the back stack.
     */
    private void login() {
        String key = GlobalModel.getInstance().getCurUser().getTokenKey();
        boolean isLogined = GlobalModel.getInstance().isLogined();
        if (isLogined) {
            if (TextUtils.isEmpty(key) || "null".equalsIgnoreCase(key)) {
                AppUtil.login(AnnouncementActivity.this, false);
            } else {
                MainActivity.launch(AnnouncementActivity.this, getString(R.string.home));
            }
        } else {
            AppUtil.login(AnnouncementActivity.this, false);
        }
        finish();
    }
}
