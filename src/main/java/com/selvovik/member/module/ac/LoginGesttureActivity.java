/*
 * Logs the stored user in with a gesture pattern. initViews loads the saved pattern from
 * preferences into GestureLockViewGroup, and setListener reacts to its match events. A match sends
 * the saved gesture password string to UserPersenter.userGestureLogin, answered through
 * IUserLoginCallback; misses count down mChange and warn once two tries remain. When the view
 * reports its miss boundary exceeded, the account lock request goes to the server and is answered
 * through IHttpEmptyCallback; the lock dialog's button leads to onResult, which moves to
 * Login1Activity.
 */
package com.selvovik.member.module.ac;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.bean.User;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IUserLoginCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.CommonAnimationUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.GestureLockViewGroup;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginGesttureActivity extends NetworkActivity implements IUserLoginCallback, IHttpEmptyCallback, PromptDialog.PromptDialogButtonListener {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.gv_login_gesture_gestureLockViewGroup)
    GestureLockViewGroup mGestureLockViewGroup;
    /**
     * When preferences hold no pattern, this stays null and the view gets no answer set.
     */
    private int[] setGestureLock;
    @BindView(R.id.tv_login_hint)
    TextView mTvHint;

    /**
     * Shakes the hint text after each missed gesture.
     */
    private CommonAnimationUtil userIconAni;

    private PopupWindow popupWindow;
    private ListView mChooseListView;

    @BindView(R.id.login_gesture_layout)
    LinearLayout mRlLogin;

    private PromptDialog mInputChangeDialog;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginGesttureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_login_gesture;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.intput_gesture_password));
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setImageResource(R.drawable.more_point);
        mBtnRight.setVisibility(View.VISIBLE);
        userIconAni = new CommonAnimationUtil(this);
        setGestureLock = PreferenceUtil.getInstance().getGesturePasswordArr();  //手势密码
        if (setGestureLock != null)
            mGestureLockViewGroup.setAnswer(setGestureLock);//set gesture
        setListener();
    }

    /**
     * Starts at 5, drops by one per miss and returns to 5 when the boundary is exceeded. Example:
     * after the third miss it reads 2, the hint shows that count and the remaining-input dialog
     * opens.
     */
    private int mChange = 5;//剩余次数

    //手势密码监听
    private void setListener() {
        mGestureLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onBlockSelected(int cId) {

            }

            @Override
            public void onGestureEvent(boolean matched) {
                // A match logs in with the stored gesture string from preferences, not with the
                // drawn pattern.
                if (matched) {
                    UserPersenter userPersenter = new UserPersenter();
                    userPersenter.userGestureLogin(PreferenceUtil.getInstance().getGesturePasswordString(), "", LoginGesttureActivity.this);
                } else {
                    mChange -= 1;
                    mTvHint.setVisibility(View.VISIBLE);
                    mTvHint.setText(getString(R.string.null_and_void) + mChange + getString(R.string.n_chance));
                    userIconAni.setShakeAnimation(mTvHint);
                    // Only the exact value 2 opens the dialog, so it appears once per countdown.
                    if (mChange == 2) {
                        inputNumberHint();
                    }
                }
            }

            @Override
            public void onUnmatchedExceedBoundary() {
                //输错次数超过上限，则锁定账号
                mGestureLockViewGroup.setUnMatchExceedBoundary(5);
                // The view is disabled so no more gestures are accepted while the lock request
                // runs; its result arrives in onSuccess or onFailed.
                mChange = 5;
                mGestureLockViewGroup.setEnabled(false);
                mTvHint.setVisibility(View.VISIBLE);
                //提交服务区锁定账号
                UserPersenter userPersenter = new UserPersenter();
                userPersenter.accountLocked(LoginGesttureActivity.this);
            }
        });
    }

    private void inputNumberHint() {
        // Created on first use and reused; its button callback only dismisses it.
        if (mInputChangeDialog == null) {
            mInputChangeDialog = new PromptDialog(this, getResources().getString(R.string.remain_input_number), true, new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int resultCode) {
                    mInputChangeDialog.dismiss();
                }
            });
        }
        mInputChangeDialog.show();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.btn_forget_gesture_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_gesture_button://忘记手势密码
                // Forgetting the gesture leads to password login and closes this page.
                Login1Activity.launch(this, false);
                finish();
                break;

            case R.id.btn_topbar_right:

                switchUnitWindow(mBtnRight);
                break;
        }
    }

    //切换登录方式弹窗
    private void switchUnitWindow(View view) {
        List<PopupWindowBean> mListData = new ArrayList<>();
        PopupWindowBean bean = new PopupWindowBean();
        bean.setDrawableName(R.string.exchange_password_login);
        mListData.add(bean);

        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        String encrypted = preferenceUtil.getFingerprintPassword();  //获取密码字符串
        boolean isLogin = preferenceUtil.getMemberIsLogin();
        // Fingerprint login is offered only when the member is marked logged in and an encrypted
        // fingerprint password is saved, so position 1 exists only then.
        if (isLogin && !TextUtils.isEmpty(encrypted)) {
            PopupWindowBean bean1 = new PopupWindowBean();
            bean1.setDrawableName(R.string.exchange_fingerprint_login);
            mListData.add(bean1);
        }

        // The popup and its adapter are created on the first tap and reused afterwards.
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupWindowView = layoutInflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) popupWindowView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(this, mListData, false);
            mChooseListView.setAdapter(popupWindowAdapter);
            popupWindow = new PopupWindow(popupWindowView, (int) MeasureUtils.dp2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Same placement as the fingerprint page: half the display width minus half the popup
        // width, applied relative to the anchor, raised by 8 dp.
        int xPos = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        popupWindow.showAsDropDown(view, xPos, -(int) MeasureUtils.dp2px(this, 8));
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Position 0 opens password login and position 1 fingerprint login; any choice
                // dismisses the popup and closes this page.
                switch (arg2) {
                    case 0:
                        Login1Activity.launch(LoginGesttureActivity.this, false);
                        finish();
                        break;
                    case 1:
                        LoginFingerprintActivity.launch(LoginGesttureActivity.this);
                        finish();
                        break;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                LoginGesttureActivity.this.finish();
            }
        });
    }

    @Override
    public void onUserLoginSuccess(User user) {
        MainActivity.launch(this, getString(R.string.home));
        finish();
    }

    @Override
    public void onUserLoginFailed(int code, String msg) {
        // Unlike the fingerprint page, a failed login keeps this page open so the user can draw
        // the pattern again.
        AppUtil.errorHint(this, code, mRlLogin, msg);
    }

    /**
     * Account-locked dialog, created on the first successful lock report and reused; this activity
     * is its button listener, so its buttons land in onResult.
     */
    private PromptDialog mPromptDialog;

    /**
     * 成功
     */
    @Override
    public void onSuccess() {
        //账号锁定
        if (mPromptDialog == null) {
            mPromptDialog = new PromptDialog(this, getResources().getString(R.string.account_locked), false, this);
        }
        mPromptDialog.setHideCancel(true);
        mPromptDialog.show();
    }

    /**
     * 失败
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    @Override
    public void onFailed(int errCode, String errMsg) {
        // The gesture view stays disabled after a failed lock request, since nothing here enables
        // it again.
        super.onFailed(errCode, errMsg);
        AppUtil.errorHint(this, errCode, mRlLogin, errMsg);
    }

    @Override
    public void onResult(int resultCode) {
        // Dismisses the lock dialog if it is still visible, then sends the user to password login
        // and closes this page.
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
        Login1Activity.launch(this, false);
        finish();
    }
}
