/*
 * Downloads an update APK, lets a bound client poll its progress, and can install it after a
 * signature check. Binding reads the UpdateBean extra, sets the target file path and starts a
 * worker thread running mdownApkRunnable. That thread writes mProgress, which InnerBinder.progress
 * and sendNotification read, and the volatile field makes each write visible to those readers.
 * installApk reads the same saveFileName, so it depends on onBind having run first. It installs
 * only when isSignedAsThisApp finds the archive's package name and signatures equal to the
 * installed app's.
 */
package com.selvovik.member.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.selvovik.member.R;
import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.module.view.IUpdateProgress;
import com.selvovik.member.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * Downloads the update APK on a worker thread when the service is bound, and reports the download
 * percentage, or -1 when the download fails, through the returned binder.
 */
public class UpdateService extends Service {

    private String TAG = "UpdateService";
    /**
     * Shared by sendNotification and clearNotification, so a later notification replaces the
     * earlier one and clearing removes it.
     */
    private static final int NOTIFICATION_ID = 105;
    /** 下载进度，随着下载的数据增加而增加 */
    private volatile int mProgress;
    /** 下载文件保存路径 */
    private String savePath;
    /** 下载存放到本地的文件 */
    private String saveFileName;
    /**
     * Holds the download URL; it is set from the intent on bind and read by the worker thread.
     */
    private UpdateBean newBean;
    private Thread downLoadThread;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The download starts before the binder is returned; the binder only reports mProgress, so
        // the client has to poll it.
        InnerBinder binder = new InnerBinder();
        onHandleIntent(intent);
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {//每次服务启动都会调用此方法
        // Starting the service without binding runs only the default handling, so no download
        // begins this way.
        return super.onStartCommand(intent,flags,startId);
    }
    /**
     * 传入需要下载的链接地址
     * @param intent
     */
    private void onHandleIntent(Intent intent) {
        // If the extra is missing, newBean is null and the worker thread's first call throws; the
        // catch there sets mProgress to -1.
        newBean = (UpdateBean) intent.getSerializableExtra("newBean");
        // Set here: the service has no context yet while its fields are initialised.
        savePath = FileUtil.filePath(this,"");
        // The file name is fixed, so each download overwrites the previous APK at this path.
        saveFileName = savePath+"/member_app.apk";
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }
    /**
     * 下载APK，这个Runnable会在分线程里面运行
     */
    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            // These stay null until opened, so the finally block releases only what was actually
            // created.
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(newBean.getDownloadUrl());
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                /** 获取文件大小 */
                int length = conn.getContentLength();
                /** 创建输入流 */
                is = conn.getInputStream();

                // The folder is created before the output stream opens; if creation fails, the
                // stream throws and the catch marks the download failed.
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                /** 下载保存的APK文件 */
                File apkFile = new File(saveFileName);
                /** 写入文件 */
                fos = new FileOutputStream(apkFile);
                // Bytes written so far, held in a long so the running total of a large file does
                // not overflow an int.
                long count = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    int numread = is.read(buffer);
                    /** 更新进度 */
                    if (numread == -1) {
                        // With no Content-Length (getContentLength returns -1), progress stays
                        // where it was during the transfer and jumps to 100 only at end of stream.
                        if (length <= 0) mProgress = 100;
                        break;
                    } else {
                        fos.write(buffer, 0, numread);
                        count += numread;

                        // Percentage of the known length, truncated: 512000 of 1024000 bytes gives
                        // 0.5 * 100 = 50.
                        if (length > 0) mProgress = (int) (((float) count / length) * 100);

                        Log.d(TAG,"-----mProgress1-----"+mProgress);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // -1 replaces any partial percentage, so pollers can tell a failure from a
                // download that has stalled.
                mProgress = -1;
            } finally {
                // Output is closed before input, then the connection is dropped, whether the loop
                // ended normally or by exception.
                FileUtil.closeQuietly(fos);
                FileUtil.closeQuietly(is);
                if (conn != null) conn.disconnect();
            }
        }
    };
    /**
     * app下载完成之后进行安装
     */
    public void installApk(){
        File apkfile = new File(saveFileName);
        // Returns silently when the file is missing or the signature check fails, so the caller
        // gets no signal either way.
        if (!apkfile.exists() || !isSignedAsThisApp(apkfile)) {
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from the application context, not from an
        // activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        getApplicationContext().startActivity(i);
    }
    /**
     * 检查下载的APK与当前应用的包名和签名是否一致
     */
    private boolean isSignedAsThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            // Reads the archive's and the installed app's signatures with the same flag, so the
            // two arrays can be compared.
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // An unparseable archive, an archive without signatures, or missing installed
            // signatures all count as a mismatch.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // Arrays.equals compares element by element in order, so the package name and every
            // signature must match.
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            // Any exception, such as the package lookup failing, is treated as a mismatch.
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 创建下载进度通知
     * @param title
     * @param ticker
     * @param content
     */
    public void sendNotification(String title, String ticker, String content) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        // A determinate bar with maximum 100 shows mProgress as read at call time, so the caller
        // must send again to advance it.
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentText(content).setContentTitle(title)
                .setProgress(100, mProgress, false)
                .setTicker(ticker);
        nm.notify(NOTIFICATION_ID, builder.build());
    }
    /**
     * 清除下载进度通知
     */
    public void clearNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * As an inner class it reads the service's own mProgress; the client casts the binder to
     * IUpdateProgress to call progress.
     */
    private class InnerBinder extends Binder implements IUpdateProgress {

        @Override
        public int progress() {

            Log.d(TAG,"-----mProgress2-----"+mProgress);

            // Returns the last percentage written by the download thread, or -1 once the download
            // has failed.
            return mProgress;
        }
    }
}
