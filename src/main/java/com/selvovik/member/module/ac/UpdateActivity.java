/*
 * Shows the new version and notes carried in the launching intent, and lets the user decline or
 * start the update. Declining a required update offers to quit the app; declining an optional one
 * goes on to login or the main screen. Confirming checks storage permission first, then on Android
 * 8.0 and up the install-from-unknown-sources permission, and then starts a worker thread that
 * downloads the APK into the app's files directory. That thread reports through the shared
 * handler, which moves the progress bar, launches the installer and closes every activity, or
 * restores the hint panel on failure. The isUpdate flag records whether a download is running so
 * onResume can show the right panel.
 */
package com.selvovik.member.module.ac;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.DeviceUtils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.utils.FileUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 更新页面
 */

public class UpdateActivity extends BaseActivity {

    /**
     * Storage permissions checked and requested before the download starts; the list goes through
     * PermissionDispose first, and the result is what both hasPermission and requestPermission
     * receive.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE});
    private String TAG = "UpdateActivity";

    /**
     * Message codes the download thread sends to handler; each what value selects one branch in
     * handleMessage.
     */
    private final int UPDATE_PROCESS = 1;//更新进度条
    private final int UPDATE_COMPLETE = 2;//下载完成
    private final int UPDATE_FAILURE = 3;//下载失败

    /**
     * Request code that onRequestPermissionsResult compares against.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 100;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_update_progress)
    RelativeLayout mRlProgress;
    @BindView(R.id.pb_update_progress)
    NumberProgressBar mNumberProgress;
    @BindView(R.id.tv_update_progress)
    TextView mTvProgress;

    @BindView(R.id.rl_update_hint)
    RelativeLayout mRlHint;
    @BindView(R.id.tv_update_version)
    TextView mTvVersion;
    @BindView(R.id.tv_update_remark)
    TextView mTvRemark;

    private PromptDialog mPromptDialog;

    private UpdateBean newBean;
    private Thread downLoadThread;
    //下载器
    private int mProgress;
    /**
     * True while a download is in progress; written only from handler messages, read by onResume.
     */
    private boolean isUpdate;
    /**
     * Both paths are set in initViews and read by the download thread and installApk, so initViews
     * must run before either.
     */
    private String savePath;
    private String saveFileName;

    /**
     * Last percent drawn on the bar, so repeated messages with an unchanged percent skip the
     * redraw.
     */
    private int lastPosition;
    /**
     * Time of the last back press on a required update, in milliseconds; 0 means no earlier press.
     */
    private long mExitTime = 0;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * messages are handled on the main looper; this is the only path by which the download thread
     * reaches the views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PROCESS://下载进度条
                    // The bar only moves forward. A 10,240,000 byte file read in 1024 byte chunks
                    // sends about 10,000 messages, but at most 100 of them pass this test and
                    // redraw.
                    if (mProgress > lastPosition) {
                        mNumberProgress.setProgress(mProgress);
                        mTvProgress.setText(mProgress + "%");
                        lastPosition = mProgress;
                    }
                    // Set on every progress message so that onResume, after the user leaves and
                    // comes back, shows the progress panel instead of the buttons.
                    isUpdate = true;
                    break;
                case UPDATE_COMPLETE://下载完成
                    // Reset so that a later download starts drawing again from 0.
                    lastPosition = 0;
                    // The installer is started before the app's activities are closed; installApk
                    // starts it from the application context in a new task, so closing the
                    // activities does not take it down.
                    installApk();//安装apk
                    ActivityCollector.finishAllActivity();//结束所有Activity
                    isUpdate = false;
                    break;
                case UPDATE_FAILURE://下载失败
                    lastPosition = 0;
                    isUpdate = false;
                    // Swaps back to the hint panel so the user can press confirm again.
                    mRlProgress.setVisibility(View.GONE);
                    mRlHint.setVisibility(View.VISIBLE);
                    ToastUtil.messageToast(UpdateActivity.this, "Download failed");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Runs on downLoadThread. It streams the file at newBean's download URL to saveFileName and
     * sends one progress message per chunk, then exactly one complete or failure message.
     */
    private Runnable mdownApkRunnable = new Runnable() {//子线程中运行
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(newBean.getDownloadUrl());
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // The content length is -1 when the server sends none; then the guard below leaves
                // mProgress unchanged, but progress messages are still sent.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    // Creates the Member directory under the files directory on the first
                    // download.
                    file.mkdirs();
                }
                File apkFile = new File(saveFileName);
                // Opening the stream truncates any earlier APK at the same path, so each download
                // replaces the last one.
                fos = new FileOutputStream(apkFile);
                long total = 0;
                int count;
                byte[] buffer = new byte[1024];
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                    total += count;
                    //更新进度条
                    if (length > 0) {
                        // Float arithmetic keeps integer division from giving 0 before the last
                        // chunk. Example: 512,000 of 1,024,000 bytes gives 0.5 × 100 = 50.
                        mProgress = (int) (total * 1.0f / length * 100);
                    }
                    handler.sendEmptyMessage(UPDATE_PROCESS);
                }
                // Closed before the complete message so the whole file is written out before the
                // installer reads it; the finally block closes the streams again quietly.
                fos.close();
                is.close();
                handler.sendEmptyMessage(UPDATE_COMPLETE);//下载完成，启动安装
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(UPDATE_FAILURE);
            } finally {
                FileUtil.closeQuietly(fos);
                FileUtil.closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void initViews() {
        mTvTitle.setText(getString(R.string.new_version));
        // The launching intent must carry a Serializable UpdateBean under "newBean"; the lines
        // below and the click and key handlers call its getters directly.
        newBean = (UpdateBean) getIntent().getSerializableExtra("newBean");
        mTvVersion.setText(getString(R.string.new_version) + ": " + newBean.getVersion());
        mTvRemark.setText(newBean.getRemark());
        // Internal files directory plus a fixed file name, so every download writes to the same
        // file.
        savePath = getFilesDir() + "/Member/";
        saveFileName = savePath + "member_app_live.apk";//设置下载的路径
    }

    @Override
    protected void onResume() {
        // Restores the panel that matches the download state, for example after returning from the
        // settings screen or the permission dialog.
        if (isUpdate) {
            mRlProgress.setVisibility(View.VISIBLE);
            mRlHint.setVisibility(View.GONE);
        } else {
            mRlProgress.setVisibility(View.GONE);
            mRlHint.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a required update (isRequired 1) the back key is consumed, and two presses within
        // 2000 ms close every activity. mExitTime starts at 0, so the first press always shows the
        // toast. Example: a press at t shows the toast; a press at t+1500 closes the app; a press
        // at t+2500 shows the toast again. On an optional update it goes to login() and then falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //强制更新时，判断返回键是否连续两次点击
            if (newBean.getIsRequired() == 1) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    mExitTime = System.currentTimeMillis();
                    ToastUtil.messageToast(this, getString(R.string.click_again_exit));//显示取消提示
                } else {
                    ActivityCollector.finishAllActivity();
                }
                return true;
            } else {
                login();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens Login1Activity with false and closes this screen.
     */
    private void reMain() {
        //app更新退出
        Login1Activity.launch(this, false);
        finish();
    }

    /**
     * A logged-in user whose token is neither empty nor the literal text "null" goes to
     * MainActivity on the home tab. A missing token, or no login at all, goes through
     * AppUtil.login. This screen closes in every case.
     */
    private void login() {
        String tokenKey = GlobalModel.getInstance().getCurUser().getTokenKey();
        if (GlobalModel.getInstance().isLogined()) {//已经登录
            if (TextUtils.isEmpty(tokenKey) || "null".equalsIgnoreCase(tokenKey)) {//手动登录
                AppUtil.login(this, false);
            } else {//自动登录
                MainActivity.launch(this, getString(R.string.home));
            }
        } else {//未登录
            AppUtil.login(this, false);
        }
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick({R.id.btn_update_cancel, R.id.btn_update_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_cancel://取消更新
                // On a required update, cancelling only offers to quit. The dialog is built the
                // first time and reused after that, and a result of 1 closes every activity.
                if (newBean.getIsRequired() == 1) {
                    if (mPromptDialog == null) {
                        mPromptDialog = new PromptDialog(this, getString(R.string.current_version_not_user), true, new PromptDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int which) {
                                if (which == 1) {
                                    ActivityCollector.finishAllActivity();
                                }
                            }
                        });
                    }
                    mPromptDialog.setPositiveBtnStr(getString(R.string.quit));
                    mPromptDialog.show();
                } else {
                    login();
                }
                break;
            case R.id.btn_update_confirm://确定更新
                //开始更新
                // 需要请求SD卡读写权限
                if (FormatUtil.formatVersionInt(Build.VERSION.SDK) > 21) {
                    if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
                        permission();
                    } else {
                        PermissionsUtil.requestPermission(this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permission) {
                                permission();
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permission) {
                                //关闭界面
                                finish();
                            }
                        }, PERMISSIONS);
                    }
                } else {
                    permission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Second gate before the download. On Android 8.0 and up (API 26) the app must be allowed to
     * request package installs; if it is not, a dialog that cannot be cancelled sends the user to
     * this package's unknown-sources settings, and nothing is downloaded until confirm is pressed
     * again.
     */
    private void permission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//当前版本8.0以上
            boolean b = false;
            //先判断是否有安装未知来源应用的权限
            if (Build.VERSION.SDK_INT >= 26) {
                b = getApplication().getPackageManager().canRequestPackageInstalls();
            } else {
                b = true;
            }
            if (b) {//有权限
                startUpdate();
            } else {//没有权限
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Prompt");
                builder.setMessage("To install an app, you need to open the Unknown source permission. Please open the app permission in Settings to allow the app from this source to be installed.");
                builder.setPositiveButton("Setting", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //启动Activity让用户授权
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }

                    }
                });
                builder.show();
            }
        } else {//8.0以下
            startUpdate();
        }
    }

    private void startUpdate() {
        // The path set in initViews begins with the files directory path, so this test passes even
        // when no SD card is present; the toast shows only if saveFileName points elsewhere.
        if (DeviceUtils.existSDCard() || saveFileName.startsWith(getFilesDir().getPath())) {
            //开始后台下载
            downLoadThread = new Thread(mdownApkRunnable);
            downLoadThread.start();
            //界面调整
            mRlProgress.setVisibility(View.VISIBLE);
            mRlHint.setVisibility(View.GONE);
        } else {
            ToastUtil.messageToast(this, getString(R.string.empty_sdcard));
        }
    }

    //安装apk
    public void installApk() {
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because the intent is started from the application context at the end, which is
        // not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        String className = getPackageName();
        if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < 26) {//android 7.0
            Uri apkUri = FileProvider.getUriForFile(this, className + ".fileprovider", apkfile);
            //Granting Temporary Permissions to a URI 7.0新增。
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android 8.0
            boolean b = false;
            //先判断是否有安装未知来源应用的权限
            if (Build.VERSION.SDK_INT >= 26) {
                b = getApplication().getPackageManager().canRequestPackageInstalls();
            } else {
                b = true;
            }
            if (b) {//有权限
                Uri apkUri = FileProvider.getUriForFile(this, className + ".fileprovider", apkfile);
                //Granting Temporary Permissions to a URI 7.0新增。
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {//没有权限
                Intent intentInstall = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intentInstall.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentInstall);
            }
        } else {//android 7.0以下
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        getApplicationContext().startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries the install when request code 1221 returns RESULT_OK.
        if (requestCode == 1221) {
            if (resultCode == RESULT_OK) {
                installApk();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d(TAG, "----" + requestCode);
        // Only the first grant result is checked. If it was granted, the download starts directly;
        // otherwise a dialog with only a close button is shown.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "---------onRequestPermissionsResult---打开了权限------------");
                startUpdate();
            } else {
                Log.d(TAG, "---------onRequestPermissionsResult---禁止时也会执行此处------------");
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.no_camera_permission))
                        .setTitle("")
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    protected int getLayoutId2() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_layout_update;
    }

}
