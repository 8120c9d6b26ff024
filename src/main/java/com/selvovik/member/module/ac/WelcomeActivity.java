/*
 * Shows a full-screen splash, then runs a chain of startup checks in which each step starts only
 * from the success callback of the one before. On resume, InitPersenter.initData is scheduled to
 * run after 1.5 seconds. Its success either opens ClosedActivity or loads the home module through
 * LoanHomePersenter, then checks the app version, and finally routes to MainActivity, the login
 * screen or an update screen. The update, login and failure branches finish this activity after
 * starting the next screen. The only shared state is the handler, which is cleared on pause so
 * that a pending start is dropped.
 */
package com.selvovik.member.module.ac;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.bean.Init;
import com.selvovik.member.bean.Module;
import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.http.api.UpdataAPI;
import com.selvovik.member.http.listener.OnCheckAppVersionListener;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.InitPersenter;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.InitDataCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.dialog.ProgressDialog;

public class WelcomeActivity extends NetworkActivity implements InitDataCallback {
    @BindView(R.id.rl_welcome)
    RelativeLayout mRelativeLayout;

    /**
     * Created on the first onShowLoading and reused on later calls, so repeated loading events
     * never stack dialogs.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Holds the delayed init start. It is cleared in both onResume and onPause, so at most one
     * start is ever pending.
     */
    private final Handler mInitHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(23)
    @Override
    protected void initViews() {
        // Hides the status bar so the splash layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any earlier post first, so a second resume before the delay ends does not queue a
        // second init request.
        mInitHandler.removeCallbacksAndMessages(null);
        // The 1500 ms delay keeps the splash on screen for at least that long before the network
        // init begins.
        mInitHandler.postDelayed(new Runnable() {
            public void run() {
                InitPersenter persenter = new InitPersenter();
                persenter.initData(WelcomeActivity.this);
            }
        }, 1500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving within the delay cancels the pending init. The next onResume schedules a fresh
        // one.
        mInitHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onInitDataSuccess(int IsClosed) {
        // The close decision comes from the Init object returned by InitAPI.jsonDataInit. An
        // IsClose of 1 opens ClosedActivity with the closed reason, and a null or empty reason is
        // passed as an empty string. Any other value continues to reMain.
        InitAPI initAPI = new InitAPI();
        Init init = initAPI.jsonDataInit();
        if (init.getIsClose() == 1) {
            String desc = init.getClosedReason();
            ClosedActivity.launch(this, TextUtils.isEmpty(desc) ? "" : desc, "1");
        } else {
            reMain();
        }
    }

    @Override
    public void onInitDataFailed(int code, String errorMsg) {
        // Every failure shows a hint anchored on the splash layout and then finishes. Codes 104
        // and 3 also open NetworkDisActivity first.
        AppUtil.errorHint(this, code, mRelativeLayout, "");
        if (104 == code || 3 == code) {
            NetworkDisActivity.launch(this, true);
        }
        finish();
    }

    /**
     * Only the success of the home-module request matters here; the Module it returns is not read.
     * Success moves on to the version check with the installed version, and failure reports
     * through the base onFailed, shows a hint and finishes. The loading callbacks are empty, so
     * this request shows no dialog.
     */
    private void reMain() {
        LoanHomePersenter persenter = new LoanHomePersenter() ;
        IHttpBeanCallback<Module> callback = new IHttpBeanCallback<Module>() {
            @Override
            public void onSuccess(Module module) {
                getAnnouncement(AppUtil.getAppVersion(WelcomeActivity.this));
            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                WelcomeActivity.this.onFailed(errorCode, errorMsg);
                AppUtil.errorHint(WelcomeActivity.this, errorCode, mRelativeLayout, errorMsg);
                finish();
            }
        };
        persenter.getHomeModule(callback);
    }

    /**
     * A failed version check does not block startup. Constants.errorCode90000 opens ClosedActivity
     * with the server message, and any other failure code falls through to login.
     */
    private void getAnnouncement(String version) {
        final UpdataAPI api = new UpdataAPI();
        api.checkAppVersion(version, new OnCheckAppVersionListener<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                // The package name picks the rule. Under com.selvovik.member, only an update
                // with IsRequired 1 interrupts startup, via AnnouncementActivity. Any other
                // package compares version numbers and opens UpdateActivity when the remote one is
                // higher.
                if (getPackageName().equals("com.selvovik.member")) {
                    if (updateBean != null) {
                        if (updateBean.getIsRequired() == 1) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), AnnouncementActivity.class);
                            intent.putExtra("newBean", updateBean);
                            startActivity(intent);
                            finish();
                        } else {
                            login();
                        }
                    } else {
                        login();
                    }
                } else {
                    if (updateBean != null) {
                        // Both versions are reduced to ints by FormatUtil so they can be compared
                        // numerically. The local version first passes through formatVersion.
                        int local = FormatUtil.formatVersionString(FormatUtil.formatVersion(AppUtil.getAppVersion(getApplicationContext())));
                        int remote = FormatUtil.formatVersionString(updateBean.getVersion());
                        if (remote > local) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), UpdateActivity.class);
                            intent.putExtra("newBean", updateBean);
                            startActivity(intent);
                            finish();
                        } else {
                            login();
                        }
                    } else {
                        login();
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                if (code == Constants.errorCode90000) {
                    ClosedActivity.launch(WelcomeActivity.this, errorMsg, "1");
                } else {
                    login();
                }
            }
        });
    }

    /**
     * Opens MainActivity only when GlobalModel reports a login and the token is neither empty nor
     * the text "null" in any letter case. For example, a token of "NULL" goes to the login screen.
     * Both paths finish the splash.
     */
    private void login() {
        String token = GlobalModel.getInstance().getCurUser().getTokenKey();
        if (GlobalModel.getInstance().isLogined()) {
            if (!TextUtils.isEmpty(token) && !"null".equalsIgnoreCase(token)) {
                MainActivity.launch(this, getString(R.string.home));
            } else {
                AppUtil.login(this, false);
            }
        } else {
            AppUtil.login(this, false);
        }
        finish();
    }

    @Override
    public void onShowLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, getString(R.string.init_data));
        }
        // Skips showing the dialog once the activity is finishing.
        if (!isFinishing()) mProgressDialog.show();
    }

    @Override
    public void onHideLoading() {
        // Dismisses only a dialog that exists and is showing, so a hide that comes before any show
        // does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_welcome;
    }

}
