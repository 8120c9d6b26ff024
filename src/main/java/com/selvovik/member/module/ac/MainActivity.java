package com.selvovik.member.module.ac;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.huanqi.android.Utils.HQWPermissionUtil;
import com.jauker.widget.BadgeView;
import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.bean.Message;
import com.selvovik.member.bean.ModuleSavings;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.MemberApplication;
import com.selvovik.member.event.LanguageEvent;
import com.selvovik.member.http.api.UpLoadFilesAPI;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.module.ac.message.MessageSummaryActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.fg.AccountFragment;
import com.selvovik.member.module.fg.HomeFragment;
import com.selvovik.member.module.fg.LoanFragment;
import com.selvovik.member.module.fg.SavingsFragment;
import com.selvovik.member.module.fg.ServiceFragment;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.presenter.MessagePresenter;
import com.selvovik.member.presenter.imp.IGetUnreadMessagesCountCallback;
import com.selvovik.member.qr.view.CaptureActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.BitmapUtil;
import com.selvovik.member.utils.FileUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.ObservableScrollView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends NetworkActivity implements ObservableScrollView.ScrollViewListener {

    private static final String TAG = "MainActivity";

    private HomeFragment mHomeFragment;
    private LoanFragment mCreditFragment;
    private SavingsFragment mSavingFragment;
    private ServiceFragment mServiceFragment;
    private AccountFragment mAccountFragment;
    private FragmentManager mFragmentManager;
    private ListView mChooseListView;
    private PopupWindow mPopupWindow;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_main_credit)
    RadioButton mBtnCredit;
    @BindView(R.id.btn_main_loan)
    RadioButton mBtnLoan;
    @BindView(R.id.btn_main_saving)
    RadioButton mBtnSaving;
    @BindView(R.id.btn_main_account)
    RadioButton mBtnAccount;
    @BindView(R.id.fl_main)
    FrameLayout mFrameLayout;
    @BindView(R.id.btn_topbar_right_add)
    ImageButton mBtnRightAdd;
    @BindView(R.id.ll_bar_main)
    LinearLayout mLlBarMain;
    @BindView(R.id.btn_main_service)
    RadioButton mBtnService;
    @BindView(R.id.rl_right_message)
    RelativeLayout mRlRightMessage;
    @BindView(R.id.btn_main_message_mask)
    Button mBtnMessageMask;
    private long mExitTime = 0;
    private BadgeView badgeView;
    final static private String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
            "android.permission.CAMERA"});
    private String fragmentType;
    public static void launch(Context context, String homepage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("homePage", homepage);
        // Started from a non-activity context (the push receiver) it needs a task of its own.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.e(TAG, "onCreate: -----------");
        super.onCreate(savedInstanceState);
    }

    private void autoScrollToTop() {
        scrollView.scrollTo(0, 0);
        mFrameLayout.setFocusable(true);                //android:focusable="true"
        mFrameLayout.setFocusableInTouchMode(true);     //android:focusableInTouchMode="true"
        mFrameLayout.requestFocus();
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView_main);
        mFragmentManager = getFragmentManager();
        scrollView.setScrollViewListener(this);
        preferenceUtil = PreferenceUtil.getInstance();
        homePage();
        checkPermission();
        if (GlobalModel.getInstance().isLogined()) {
            saveUserIconToLocal();
        }
        getMessageNumber();
        uploadLogcat();
        getMainModule();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.e(TAG, "onRestoreInstanceState: ---------");
        homePageIn();
    }

    public int savingsIsClose;

    public void getMainModule() {
        String moduleInitInfo = preferenceUtil.getHomeModel();
        try {
            JSONObject json = new JSONObject(moduleInitInfo);
            String moduleSavings = json.optString("module_savings");
            ModuleSavings moduleSavings1 = new Gson().fromJson(moduleSavings, ModuleSavings.class);
            savingsIsShow = moduleSavings1.getIs_show();
            savingsIsClose = moduleSavings1.getIs_close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int savingsIsShow;

    private void checkPermission() {
        if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            //已经授权
            getDeviceId_2();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    //用户授权成功后
                    getDeviceId_2();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    //用户授权失败
                    finish();
                }
            }, PERMISSIONS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e(TAG, "onResume: ------------");
        if (GlobalModel.getInstance().isLogined()) {
            JPushInterface.setAlias(this, 0, GlobalModel.getInstance().getCurUser().getUid());//登录时运行
        } else {
            JPushInterface.deleteAlias(MainActivity.this, 0);
        }
        int savingsState_face = preferenceUtil.getIsOpenSavings();
        if (savingsIsShow == 1 && savingsState_face == 1) {
            mBtnSaving.setVisibility(View.VISIBLE);
        } else {
            mBtnSaving.setVisibility(View.GONE);
        }
    }

    private void homePage() {
        final String homePage = getIntent().getStringExtra("homePage");
        if (homePage.equals(this.getResources().getString(R.string.home))) {
            homePageIn();
        } else if (homePage.equals(this.getResources().getString(R.string.loan))) {
            loanPageIn();
        } else if (homePage.equals(this.getResources().getString(R.string.me))) {
            accountPageIn();
        } else if (homePage.equals(this.getResources().getString(R.string.saving_home))) {
            savingsPageIn();
        } else if ("language_to_main".equals(homePage)) {
            homePageIn();
        }
    }

    public void homePageIn() {
        Log.e(TAG, "homePageIn: -----------------");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.getInstance();
            transaction.add(R.id.fl_main, mHomeFragment, HomeFragment.class.getName());
        }
        transaction.show(mHomeFragment);
        transaction.commitAllowingStateLoss();
        mBtnLoan.setChecked(true);
        mTvTitle.setText(getString(R.string.home));
        autoScrollToTop();
        fragmentType = HomeFragment.class.getName();
        mRlRightMessage.setVisibility(View.VISIBLE);
        mBtnRightAdd.setImageResource(R.drawable.loan_home_bar_top_add);
    }

    private void loanPageIn() {
        Log.e(TAG, "loanPageIn: --------");
        autoScrollToTop();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mCreditFragment == null) {
            mCreditFragment = LoanFragment.getInstance();
            transaction.add(R.id.fl_main, mCreditFragment, LoanFragment.class.getName());
        }
        transaction.show(mCreditFragment);
        transaction.commitAllowingStateLoss();
        mBtnCredit.setChecked(true);
        mTvTitle.setText(getString(R.string.loan));
        fragmentType = LoanFragment.class.getName();
        mRlRightMessage.setVisibility(View.GONE);
        mBtnRightAdd.setImageResource(R.drawable.loan_home_bar_more);
        mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorTitleBg));
        mLlBarMain.getBackground().setAlpha(80);
    }

    private void savingsPageIn() {
        Log.e(TAG, "savingsPageIn: --------------");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mSavingFragment == null) {
            mSavingFragment = SavingsFragment.getInstance();
            transaction.add(R.id.fl_main, mSavingFragment, SavingsFragment.class.getName());
        }
        transaction.show(mSavingFragment);
        transaction.commitAllowingStateLoss();
        mBtnSaving.setChecked(true);
        mTvTitle.setText(getString(R.string.saving_home));
        fragmentType = SavingsFragment.class.getName();
        mRlRightMessage.setVisibility(View.VISIBLE);
        mBtnRightAdd.setImageResource(R.drawable.loan_home_bar_top_add);
    }

    private void servicePageIn() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mServiceFragment == null) {
            mServiceFragment = ServiceFragment.getInstance();
            transaction.add(R.id.fl_main, mServiceFragment);
        }
        transaction.show(mServiceFragment);
        transaction.commitAllowingStateLoss();
        mBtnService.setChecked(true);
        mTvTitle.setText(getString(R.string.service));
        fragmentType = ServiceFragment.class.getName();
        mRlRightMessage.setVisibility(View.VISIBLE);
        mBtnRightAdd.setImageResource(R.drawable.loan_home_bar_top_add);
    }

    private void accountPageIn() {
        Log.e(TAG, "accountPageIn: ----------------");
        autoScrollToTop();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mAccountFragment == null) {
            mAccountFragment = AccountFragment.getInstance();
            transaction.add(R.id.fl_main, mAccountFragment, AccountFragment.class.getName());
        }
        transaction.show(mAccountFragment);
        transaction.commitAllowingStateLoss();
        mBtnAccount.setChecked(true);
        mTvTitle.setText(getString(R.string.me));
        fragmentType = AccountFragment.class.getName();
        mRlRightMessage.setVisibility(View.GONE);
        mBtnRightAdd.setImageResource(R.drawable.loan_home_bar_more);
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mHomeFragment == null) {
            mHomeFragment = (HomeFragment) mFragmentManager.findFragmentByTag(HomeFragment.class.getName());
        }
        if (mCreditFragment == null) {
            mCreditFragment = (LoanFragment) mFragmentManager.findFragmentByTag(LoanFragment.class.getName());
        }
        if (mSavingFragment == null) {
            mSavingFragment = (SavingsFragment) mFragmentManager.findFragmentByTag(SavingsFragment.class.getName());
        }
        if (mAccountFragment == null) {
            mAccountFragment = (AccountFragment) mFragmentManager.findFragmentByTag(AccountFragment.class.getName());
        }
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment);
        }
        if (mCreditFragment != null) {
            fragmentTransaction.hide(mCreditFragment);
        }
        if (mSavingFragment != null) {
            fragmentTransaction.hide(mSavingFragment);
        }
        if (mAccountFragment != null) {
            fragmentTransaction.hide(mAccountFragment);
        }
    }

    @OnClick({R.id.btn_topbar_right_add, R.id.btn_main_account, R.id.btn_main_loan,
            R.id.btn_main_credit, R.id.btn_topbar_right_message, R.id.btn_main_saving})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_main_loan:
                homePageIn();
                mBtnLoan.setEnabled(false);
                mBtnCredit.setEnabled(true);
                mBtnSaving.setEnabled(true);
                mBtnAccount.setEnabled(true);
                break;

            case R.id.btn_main_credit:
                loanPageIn();
                mBtnLoan.setEnabled(true);
                mBtnCredit.setEnabled(false);
                mBtnSaving.setEnabled(true);
                mBtnAccount.setEnabled(true);
                break;
            case R.id.btn_main_saving:
                savingsPageIn();
                mBtnLoan.setEnabled(true);
                mBtnCredit.setEnabled(true);
                mBtnSaving.setEnabled(false);
                mBtnAccount.setEnabled(true);
                break;
            case R.id.btn_main_account:
                accountPageIn();
                mBtnLoan.setEnabled(true);
                mBtnCredit.setEnabled(true);
                mBtnSaving.setEnabled(true);
                mBtnAccount.setEnabled(false);
                break;
            case R.id.btn_topbar_right_add:
                //点击右上角的添加
                if (!TextUtils.isEmpty(fragmentType) && fragmentType.equals(LoanFragment.class.getName())) {
                    //credit页面点击更多
                    if (mCreditFragment != null) {
                        mCreditFragment.switchTypeWindow(mBtnRightAdd);
                    }
                } else if (!TextUtils.isEmpty(fragmentType) && fragmentType.equals(AccountFragment.class.getName())) {
                    //账户页面点击更多
                    if (mAccountFragment != null) {
                        mAccountFragment.switchTypeWindow(mBtnRightAdd);
                    }
                } else {
                    //热线、扫码、关于我们菜单
                    switchUnitWindow(mBtnRightAdd);
                }
                break;
            case R.id.btn_topbar_right_message:
                if (GlobalModel.getInstance().isLogined()) {
                    Intent intent = new Intent(this, MessageSummaryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    AppUtil.login(this, false);
                }

                break;
            default:
                break;
        }
    }

    private void switchUnitWindow(View view) {
        List<PopupWindowBean> datas = new ArrayList<>();

        PopupWindowBean areaBean = new PopupWindowBean();
        areaBean.setDrawableImage(R.drawable.pop_hontline);
        areaBean.setDrawableName(R.string.hotline);
        datas.add(areaBean);


        PopupWindowBean scanBean = new PopupWindowBean();
        scanBean.setDrawableImage(R.drawable.pop_scan);
        scanBean.setDrawableName(R.string.scan_qr_code);
        datas.add(scanBean);

        PopupWindowBean aboutUsBean = new PopupWindowBean();
        aboutUsBean.setDrawableImage(R.drawable.pop_about_us);
        aboutUsBean.setDrawableName(R.string.about_us);
        datas.add(aboutUsBean);

        if (mPopupWindow == null) {
            LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pickerView = mInflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) pickerView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter adapter = new PopupWindowAdapter(this, datas, true);
            mChooseListView.setAdapter(adapter);
            mPopupWindow = new PopupWindow(pickerView, (int) MeasureUtils.dp2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int rightMargin = (wm.getDefaultDisplay().getWidth()) / 2 - mPopupWindow.getWidth() / 2;
        int topMargin = (int) MeasureUtils.dp2px(this, 8);
        mPopupWindow.showAsDropDown(view, rightMargin, -topMargin);

        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //hot lines
                        HotLinesActivity.launch(MainActivity.this);
                        break;
                    case 1:
                        //scan qr
                        if (GlobalModel.getInstance().isLogined()) {
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, CaptureActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("title", getResources().getString(R.string.scan_qr_code));
                            startActivityForResult(intent, 1001);
                        } else {
                            AppUtil.login(MainActivity.this, false);
                        }
                        break;
                    case 2:
                        //about us
                        WebViewActivity.launch(MainActivity.this,
                                "http://microbank.example/microbank/wap/index.php?act=member&op=aboutUs&source=app",
                                getString(R.string.about_us), true, false);
                        break;
                    default:
                        break;
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }


    public void onEventMainThread(Message message) {
        getMessageNumber();
    }

    public void onEventMainThread(LanguageEvent event) {
        if (event.getIsSetSccess() == 1) {
            this.recreate();
        }
    }

    /**
     * 获取消息数目
     */
    private void getMessageNumber() {
        checkUnreadMessagesCount();
    }

    ObservableScrollView scrollView;
    private PreferenceUtil preferenceUtil;

    private void checkUnreadMessagesCount() {
        MessagePresenter presenter = new MessagePresenter();
        presenter.getUnreadMessagesCount(new IGetUnreadMessagesCountCallback() {
            /**
             * 成功
             * @param number  未读消息个数
             */
            @Override
            public void onSuccess(int number) {
                if (badgeView == null) {
                    badgeView = new BadgeView(MainActivity.this);
                }
                badgeView.setTextSize(8);
                badgeView.setTargetView(mBtnMessageMask);
                int badgeNumber = 0;
                if (number > 99) {
                    badgeNumber = 99;
                } else {
                    badgeNumber = number;
                }
                badgeView.setBadgeCount(badgeNumber);
                if (badgeNumber > 0) {
                    badgeView.setHideOnNull(false);
                } else {
                    badgeView.setHideOnNull(true);
                }

            }


            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });

    }

    /**
     * 监听滚动距离
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (-200f < y && y <= 5) {
            //完全透明
            if ((mCreditFragment != null && mCreditFragment.isVisible())
                    || (mSavingFragment != null && mSavingFragment.isVisible())) {
                mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorTitleBg));
                mLlBarMain.getBackground().setAlpha(80);
            } else {
                mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
                mLlBarMain.getBackground().setAlpha(0);
            }
        } else if (5f < y && y <= 50f) {
            mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            mLlBarMain.getBackground().setAlpha(50);
        } else if (50f < y && y <= 100f) {
            mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            mLlBarMain.getBackground().setAlpha(60);
        } else if (100f < y && y <= 150f) {
            mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            mLlBarMain.getBackground().setAlpha(70);
        } else if (150f < y && y <= 200f) {
            mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            mLlBarMain.getBackground().setAlpha(80);
        } else if (200f < y && y <= 250f) {
            mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            mLlBarMain.getBackground().setAlpha(90);
        } else {
            //完全不透明
            mLlBarMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            mLlBarMain.getBackground().setAlpha(100);
        }
    }


    private void saveUserIconToLocal() {
        preferenceUtil = PreferenceUtil.getInstance();
        String userIcon = preferenceUtil.getUserHeadIcon();
        Log.e(TAG, "onClick: ==" + userIcon);
        if (!TextUtils.isEmpty(userIcon)) {
            File iconFile = new File(userIcon);
            if (iconFile.length() > 0) {
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap iconbitmap = BitmapUtil.returnBitmap(preferenceUtil.getMemberIcon());
                if (iconbitmap != null) {
                    String Path = Environment.DIRECTORY_PICTURES;
                    String StoragePath = FileUtil.filePath(MemberApplication.getAppContext(), Path);
                    File file = FileUtil.saveBitmapFile(iconbitmap, System.currentTimeMillis() + ".jpg", StoragePath);
                    preferenceUtil.saveUserHeadIcon(file.getPath());
                }
            }
        }).start();
    }

    /**
     * 获取设备ID2
     */
    private void getDeviceId_2() {
        String deviceId = preferenceUtil.getDeviceId();
        if (TextUtils.isEmpty(deviceId) || "02:00:00:00:00:00".equals(deviceId)) {
            TelephonyManager mTelephonyMgr;
            mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            if (Build.VERSION.SDK_INT <= 28) {
                deviceId = mTelephonyMgr.getDeviceId();
            }
            preferenceUtil.saveDeviceId(deviceId);
        }

        String deviceName = preferenceUtil.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            String brand = Build.BRAND;
            String model = Build.MODEL;
            if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(model)) {
                if (TextUtils.isEmpty(brand)) {
                    deviceName = TextUtils.isEmpty(model) ? "" : model;
                } else {
                    deviceName = brand;
                }
            } else {
                deviceName = brand + " " + model;
            }
            preferenceUtil.saveDeviceName(deviceName);
        }
    }

    private void uploadLogcat() {
        File  logFile= new File("/sdcard/crash/crash-member-app.log");
        if (!logFile.exists()) {
            return;
        }

        String imagePath = "/sdcard/crash/crash-member-app.log";
        HashMap<String, File> files = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(imagePath)) {
            files.put("log_file", logFile);
        }else {
            params.put("log_text","");
        }

        UpLoadFilesAPI upLoadFilesAPI = new UpLoadFilesAPI();
        upLoadFilesAPI.upLoadLogCat(files, params, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
               logFile.delete();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtil.messageToast(this, getString(R.string.click_again_exit));
            } else {
                ActivityCollector.finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
