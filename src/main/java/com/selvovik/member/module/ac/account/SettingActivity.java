/*
 * Settings screen: language, cache size, app version, help, device list, update check and logout.
 * The fields that can change elsewhere are refreshed in onResume, so they are current again when
 * the user comes back from the language screen. Clearing the cache goes through a PromptDialog
 * whose answer arrives in onResult. Logout and the update check each start a request and finish in
 * callbacks. The logout path also clears local login state and replaces this screen with the login
 * screen. Failures from both requests are shown against mSettingLayout.
 */
package com.selvovik.member.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.api.UpdataAPI;
import com.selvovik.member.http.listener.OnCheckAppVersionListener;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.UpdateActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IUserLogoutCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FileUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

public class SettingActivity extends NetworkActivity implements IUserLogoutCallback, PromptDialog.PromptDialogButtonListener{
    @BindView(R.id.ll_setting_layout)
    LinearLayout mSettingLayout;
    @BindView(R.id.tv_topbar_title)
    TextView      mTvTitle;
    @BindView(R.id.tv_setting_language)
    TextView      mTvLanguage;
    @BindView(R.id.tv_clear_cache)
    TextView      mTvClearCache;
    @BindView(R.id.tv_check_for_updates_version)
    TextView      mTvVersion;
    /**
     * Stored so onResult can dismiss the dialog that is showing; it is replaced on each
     * clear-cache tap.
     */
    private PromptDialog promptDialog;


    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP makes a launch while this screen is already on top reuse that
        // instance rather than stack a second one. setFlags replaces any flags the intent already
        // had.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.setting));
    }


    @Override
    protected void onResume() {
        super.onResume();
        displayCurrentLanguageUI();
        mTvClearCache.setText(FileUtil.getTotalCacheSize(this));
        mTvVersion.setText(AppUtil.getAppVersion(this));
    }


    /**
     * Maps the stored language code to its display name. Only "zh_cn", "en" and "kh" are
     * recognised, and any other code shows an empty label. The code must not be null, since equals
     * is called on it.
     */
    private void displayCurrentLanguageUI() {
        String language = InitUtil.getCurrentLanguage(this);
        if (language.equals("zh_cn")) {
            mTvLanguage.setText(getString(R.string.chinese));
        } else if (language.equals("en")) {
            mTvLanguage.setText(getString(R.string.english));
        } else if (language.equals("kh")) {
            mTvLanguage.setText(getString(R.string.khmer));
        } else {
            mTvLanguage.setText("");
        }
    }


    @OnClick({R.id.tv_setting_help, R.id.tv_setting_device_list, R.id.ll_check_for_updates, R.id.ll_clear_cache, R.id.ll_setting_language, R.id.btn_setting_logout, R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_help:
                WebViewActivity.launch(this, "http://www.lender.example/microbank/wap/index.php?act=help&op=helpList&source=app", getResources().getString(R.string.help), true, false);
                break;
            case R.id.tv_setting_device_list:
                // The device list needs a logged-in member; otherwise the user is sent to login
                // first and nothing else opens.
                if (GlobalModel.getInstance().isLogined()){
                    DeviceListActivity.launch(this);
                } else {
                    //先Login
                    AppUtil.login(this, false);
                }
                break;
            case R.id.ll_check_for_updates:
                String pkg = getPackageName();
                // The update check runs only when the package name contains "khbuy"; for any other
                // package this tap does nothing.
                if(!TextUtils.isEmpty(pkg)) {
                    if (pkg.contains("khbuy")){
                        this.checkAppVersion(AppUtil.getAppVersion(this));
                    }
                }
                break;
            case R.id.ll_clear_cache:
                // The dialog reports its choice to onResult through this activity as its listener;
                // the cache is not touched until then.
                promptDialog = new PromptDialog(this, getResources().getString(R.string.is_clear_cache), true, this);
                promptDialog.show();
                break;
            case R.id.ll_setting_language:
                LanguageActivity.launch(this);
                break;
            case R.id.btn_setting_logout:
                Logout();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
    
    
    /**
     * Asks the server for the latest version and compares it with the installed one as numbers. An
     * equal or higher local number, or a null response, shows the "latest version" toast. A lower
     * local number opens UpdateActivity with the server bean under the "newBean" extra.
     */
    private void checkAppVersion(String mVersion) {
        new UpdataAPI().checkAppVersion(mVersion, new OnCheckAppVersionListener<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean data) {
               if (data != null){
                   String curVersion = AppUtil.getAppVersion(SettingActivity.this);
                   // The installed version goes through formatVersion before formatVersionString,
                   // while the server version goes straight to formatVersionString; both sides end
                   // up as comparable numbers.
                   if (FormatUtil.formatVersionString(FormatUtil.formatVersion(curVersion)) >= FormatUtil.formatVersionString(data.getVersion())){
                	   ToastUtil.messageToastLong(SettingActivity.this, getString(R.string.latest_version));
                       return;
                   }else{
                       Intent intent = new Intent();
                       intent.setClass(getApplicationContext(), UpdateActivity.class);
                       intent.putExtra("newBean", data);
                       startActivity(intent);
                   }

               } else {
            	   ToastUtil.messageToastLong(SettingActivity.this, getString(R.string.latest_version));
               }
            }

            @Override
            public void onFailed(int status, String tips) {
                AppUtil.errorHint(SettingActivity.this, status, mSettingLayout, tips);
            }
        });
    }

    /**
     * Result 1 clears every cache and shows the new size at once, without waiting for the next
     * onResume. Result 2 does nothing. The dialog is dismissed first in either case.
     */
    @Override
    public void onResult(int result) {
        if (promptDialog != null && promptDialog.isShowing()){
            promptDialog.dismiss();
        }
        switch (result){
            case 1:
                FileUtil.clearAllCache(this);
                mTvClearCache.setText(FileUtil.getTotalCacheSize(this));
                break;
            case 2:
                break;
        }
    }


    public void Logout(){
        // This activity is passed as the IUserLogoutCallback, so the outcome arrives in
        // onUserLogoutSuccess or onFailed below.
        new UserPersenter(this).userLogout();
    }


    @Override
    public void onUserLogoutSuccess() {
        PreferenceUtil instance = PreferenceUtil.getInstance();
        instance.removeGesturePassword();
        instance.saveMemberIsLogin(false);
        Login1Activity.launch(this, false);
        finish();
    }


    /**
     * Shared failure path for the requests started here; the base class handles the status first,
     * then errorHint shows the message against the settings layout.
     */
    @Override public void onFailed(int status, String tips) {
        super.onFailed(status, tips);
        AppUtil.errorHint(SettingActivity.this, status, mSettingLayout, tips);
    }
}
