/*
 * Drives the home screen: initViews builds a three-column grid from the module list cached in
 * preferences, and the first onResume asks the server for member info to choose between the
 * activate image and the help row. Taps on fixed buttons go through onClick, and taps on grid
 * cells go through OnItemClickListener, which receives the row's position in mList. Most targets
 * need a logged-in user and otherwise start the login flow. Deposit and withdraw load the saving
 * balance before opening their screens. The collect button first passes a runtime-permission check
 * and then a system write-settings check. The partner module builds a signed query string and
 * appends it to the module's URL.
 */
package com.selvovik.member.module.fg;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.adapter.HomeFunctionAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberBaseInfo;
import com.selvovik.member.bean.Module;
import com.selvovik.member.bean.ModuleHome;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.AgreenActivity;
import com.selvovik.member.module.ac.account.balance.DepositActivity;
import com.selvovik.member.module.ac.account.balance.WithdrawActivity;
import com.selvovik.member.module.ac.home.ActivateActivity;
import com.selvovik.member.module.ac.home.BranchListActivity;
import com.selvovik.member.module.ac.home.ExchangeActivity;
import com.selvovik.member.module.ac.home.HomeHelpActivity;
import com.selvovik.member.module.ac.home.MoneyActivity;
import com.selvovik.member.module.ac.home.TopUpActivity;
import com.selvovik.member.module.ac.home.TransferActivity;
import com.selvovik.member.module.ac.loan.LoanCalculatorActivity;
import com.selvovik.member.module.ac.loan.loanhome.MoreActivity;
import com.selvovik.member.module.ac.loan.verfication.CreditVerListActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.qr.view.CaptureActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.utils.ToastUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the grid adapter's item listener in initViews, so grid taps arrive at
 * OnItemClickListener with the tapped position.
 */
public class HomeFragment extends NetworkFragment implements OnItemClickListener {
    private static final String TAG = "HomeFragment";

    /**
     * 充值
     */
    private final String HOME_MODULE_DEPOSIT = "module_deposit";

    /**
     * 提现
     */
    private final String HOME_MODULE_WITHDRAW = "module_withdraw";

    /**
     * 贷款
     */
    private final String HOME_MODULE_CREDIT = "module_credit";

    /**
     * 账户征信
     */
    private final String HOME_MODULE_CERTIFICATION = "module_certification";

    /**
     * 货币兑换
     */
    private final String HOME_MODULE_EXCHANGE = "module_exchange";

    /**
     * 分支机构
     */
    private final String HOME_MODULE_BRANCH = "module_branch";

    /**
     * 充值
     */
    private final String HOME_MODULE_TOP_UP = "module_top_up";

    /**
     * Module code for the partner entry that opens a signed URL. Like the other codes, it is used
     * as a switch label, which works only because it is a final field set from a string literal.
     */
    private final String HOME_MODULE_AGREEN = "module_agreen";

    @BindView(R.id.ll_main_home_fg)
    LinearLayout llMainHomeFg;

    @BindView(R.id.rl_home_help)
    RelativeLayout rlHomeHelp;

    @BindView(R.id.iv_home_activate)
    ImageView ivHomeActivate;

    @BindView(R.id.rv_home_function)
    RecyclerView mRvFunction;

    @BindView(R.id.et_test_agreen)
    EditText etAgreen;

    private HomeFunctionAdapter functionAdapter;
    /**
     * Rows shown in the grid, handed to functionAdapter when it is built. getHomeModule clears and
     * refills this same list, then notifies the adapter, and OnItemClickListener reads rows from
     * it by position.
     */
    private List<ModuleHome.ListBean> mList;

    /**
     * Makes the member-info request run only on the first onResume of this instance, not on every
     * return to the screen.
     */
    private boolean isFirstCreate = true;  //是否第一次创建


    /**
     * Holds the bindings made in onCreateView. onDestroyView releases them, and after that the
     * bound view fields are null.
     */
    Unbinder unbinder;

    /**
     * Creates a plain fragment with no arguments bundle. All of its state is built later by the
     * view and resume callbacks.
     */
    public static HomeFragment getInstance() {
        HomeFragment fg = new HomeFragment();

        return fg;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and click handlers to the view built by the base class's
        // onCreateView.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstCreate) {
            getDataFromServer();
            isFirstCreate = false;
        }
    }


    /**
     * 向服务器获取数据
     */
    private void getDataFromServer() {
        // Requests base info for the current user's uid. The callbacks hand loading and failure
        // handling to the fragment's own hooks.
        new UserPersenter().memberBaseInfo(GlobalModel.getInstance().getCurUser().getUid(), new IHttpBeanCallback<MemberBaseInfo>() {

            @Override
            public void onSuccess(MemberBaseInfo result) {
                // The reply can arrive after onDestroyView has cleared the bound views. A null
                // result or a null view therefore ends the callback without touching the UI.
                if (result == null || ivHomeActivate == null || rlHomeHelp == null) {
                    return;
                }
                String state = result.getMember_state();
                // Only a state of exactly "100" hides the activate image and shows the help row. A
                // null, empty or any other state does the reverse, and only in that branch is a
                // non-empty login code saved as the current user name.
                if (!TextUtils.isEmpty(state) && "100".equals(state)) {
                    ivHomeActivate.setVisibility(View.GONE);
                    rlHomeHelp.setVisibility(View.VISIBLE);
                } else {
                    ivHomeActivate.setVisibility(View.VISIBLE);
                    rlHomeHelp.setVisibility(View.GONE);

                    String loginCode = result.getLoginCode();
                    if (!StringUtil.isNullOrEmpty(loginCode)){
                        PreferenceUtil.getInstance().saveCurUserName(loginCode);
                    }
                }
            }

            @Override
            public void onShowLoading() {
                HomeFragment.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                HomeFragment.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // Lets the base fragment handle the failure first, then shows an error hint
                // anchored to the main layout.
                HomeFragment.super.onFailed(errorCode, msg);
                AppUtil.errorHint(context, errorCode, llMainHomeFg, msg);
            }
        });
    }

    /**
     * One handler for six buttons, dispatched on view id. Transfer, pay and collect require a
     * logged-in user and otherwise call AppUtil.login without finishing the current screen. The
     * loan calculator, activate and help screens open directly.
     */
    @OnClick({R.id.btn_fg_loan_calculator, R.id.iv_home_activate, R.id.tv_home_help, R.id.btn_fg_home_money, R.id.btn_fg_home_gathering, R.id.btn_fg_home_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fg_loan_calculator:      //贷款计算器
                LoanCalculatorActivity.launch(getActivity());
                break;
            case R.id.iv_home_activate: {        //激活
                ActivateActivity.launch(getActivity());
                break;
            }
            case R.id.tv_home_help:             //首页帮助
                HomeHelpActivity.launch(getActivity());
                break;
            case R.id.btn_fg_home_transfer: { //转账
                if (GlobalModel.getInstance().isLogined()) {
                    TransferActivity.launch(getActivity());
                } else {
                    AppUtil.login(getActivity(),false);
                }
                break;
            }
            case R.id.btn_fg_home_money: {//支付
                if (GlobalModel.getInstance().isLogined()) {
                    Intent intentMoney = new Intent();
                    intentMoney.setClass(getActivity(), CaptureActivity.class);
                    intentMoney.putExtra("title", getResources().getString(R.string.money));
                    // SINGLE_TOP reuses a CaptureActivity that is already at the top of the stack
                    // instead of stacking a second one. The "title" extra carries the localized
                    // money label.
                    intentMoney.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intentMoney);
                } else {
                    AppUtil.login(getActivity(),false);
                }
                break;
            }

            case R.id.btn_fg_home_gathering: { //收款
                if (GlobalModel.getInstance().isLogined()) {
                    setCollectPermission();
                } else {
                    AppUtil.login(getActivity(),false);
                }
            }
            // This break sits outside the braces but still ends the collect case.
            break;
        }

    }

    /**
     * The adapter and layout manager must exist before getHomeModule runs, because getHomeModule
     * calls notifyDataSetChanged on the adapter. This method wires the grid over the still-empty
     * mList, registers this fragment for item clicks, and then fills the list from preferences.
     */
    @Override
    protected void initViews() {

        mList = new ArrayList<>();

        functionAdapter = new HomeFunctionAdapter(mList, getActivity());

        mRvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvFunction.setAdapter(functionAdapter);

        mRvFunction.addItemDecoration(new RvItemDecoration(getActivity(), 1));
        functionAdapter.setOnItemClickListener(this);

        getHomeModule();

    }

    /**
     * Reads the cached home-module JSON from preferences, takes its "module_home" field as a
     * string and parses it with Gson into a ModuleHome. If any step throws, the exception is
     * printed and setModuleHome is never called. The grid is then cleared and stays empty when no
     * module list is present.
     */
    public void getHomeModule(){
        PreferenceUtil sp = PreferenceUtil.getInstance();
        String homeModel = sp.getHomeModel();
        Module module = new Module();
        try {
            JSONObject jsonObject = new JSONObject(homeModel);
            String module_home = jsonObject.optString("module_home");
            module.setModuleHome(new Gson().fromJson(module_home, ModuleHome.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empties the grid before any rows are added, so calling this method again replaces the
        // entries instead of appending to them.
        mList.clear();
        functionAdapter.notifyDataSetChanged();
        List<ModuleHome.ListBean> moduleList = module.getModuleHome() == null ? null : module.getModuleHome().getList();

        if (moduleList!=null){
            for (int i=0;i<moduleList.size();i++){
                ModuleHome.ListBean moduleHome = moduleList.get(i);
                String Index = moduleHome.getModule_code();


                // Being listed and being closed are separate flags. An entry with is_show 1
                // appears in the grid even if is_close is 1, and a tap on it then only shows the
                // closed toast.
                if (moduleHome.getIs_show() == 1) {
                    mList.add(moduleHome);
                }
                // For deposit and withdraw, the closed flag is also saved to preferences. A hidden
                // entry counts as closed. Example: is_show 1 with is_close 0 saves false, and
                // is_show 0 saves true whatever is_close is. If the list has no such entry at all,
                // the previously saved flag is left unchanged.
                if ("module_deposit".equals(Index)) {    //充值
                    if (moduleHome.getIs_show() == 1) {
                        if (moduleHome.getIs_close() == 1){
                            sp.saveHomeFunctionIsClose(PreferenceUtil.SP_HOME_DEPOSIT_IS_CLOSE, true);
                        }else {
                            sp.saveHomeFunctionIsClose(PreferenceUtil.SP_HOME_DEPOSIT_IS_CLOSE, false);
                        }
                    }else {
                        sp.saveHomeFunctionIsClose(PreferenceUtil.SP_HOME_DEPOSIT_IS_CLOSE, true);
                    }
                } else if ("module_withdraw".equals(Index)) {       //提现
                    if (moduleHome.getIs_show() == 1) {
                        if (moduleHome.getIs_close() == 1) {
                            sp.saveHomeFunctionIsClose(PreferenceUtil.SP_HOME_WITHDRAW_IS_CLOSE, true);
                        }else {
                            sp.saveHomeFunctionIsClose(PreferenceUtil.SP_HOME_WITHDRAW_IS_CLOSE, false);
                        }
                    }else {
                        sp.saveHomeFunctionIsClose(PreferenceUtil.SP_HOME_WITHDRAW_IS_CLOSE, true);
                    }
                }

            }
        }

        // Publishes the refilled list to the adapter.
        functionAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_home;
    }

    /**
     * Looks up the tapped row in mList by position. A row with is_close 1 only shows a toast.
     * Otherwise its module code picks the target: deposit, withdraw, certification and top-up
     * require login, while credit, exchange and branch open directly. A code with no matching case
     * does nothing.
     */
    @Override
    public void OnItemClickListener(int position) {
        final ModuleHome.ListBean moudle = mList.get(position);
        if (moudle.getIs_close() == 1) {
            ToastUtil.messageToast(getActivity(), getString(R.string.close));
        } else {
            switch (moudle.getModule_code()) {
                case HOME_MODULE_DEPOSIT:    //充值
                    if (GlobalModel.getInstance().isLogined()) {
                        recharge();
                    } else {
                        AppUtil.login(getActivity(),false);
                    }
                    break;
                case HOME_MODULE_WITHDRAW:       //提现
                    if (GlobalModel.getInstance().isLogined()) {
                        withdraw();
                    } else {
                        AppUtil.login(getActivity(),false);
                    }
                    break;
                case HOME_MODULE_CREDIT: //贷款
                    MoreActivity.launch(getActivity());
                    break;
                case HOME_MODULE_CERTIFICATION:  //账户征信
                    if (GlobalModel.getInstance().isLogined()) {
                        CreditVerListActivity.launch(getActivity());
                    } else {
                        AppUtil.login(getActivity(),false);
                    }

                    break;
                case HOME_MODULE_EXCHANGE:   //货币兑换
                    ExchangeActivity.launch(getActivity());
                    break;
                case HOME_MODULE_BRANCH:     //分支机构
                    BranchListActivity.launch(getActivity(), moudle.getModule_name());
                    break;
                case HOME_MODULE_TOP_UP:        //充值
                    if (GlobalModel.getInstance().isLogined()) {
                        TopUpActivity.launch(getActivity(), moudle.getModule_name());
                    } else {
                        AppUtil.login(getActivity(),false);
                    }
                    break;

                case HOME_MODULE_AGREEN:
                    try {
                        // The query string lists its parameters in a fixed order, but the sign is
                        // computed over agreenParams, whose keys a TreeMap orders alphabetically.
                        // The map holds access_param unencoded, while the query carries it
                        // URL-encoded. Partner id "4", the user's object guid and the device info
                        // appear in both places and must be changed together.
                        StringBuffer sbLog = new StringBuffer().append("partner_id=").append("4");
                        sbLog
                                .append("&partner_user_id=").append(GlobalModel.getInstance().getCurUser().getObjGuid())
                                .append("&access_param=").append(URLEncoder.encode(getAccessParams(), "utf-8"))
                                .append("&device_info=").append("SelvovikMemberApp")
                                .append("&sign=").append(Md5Util.getSign(agreenParams(), PARTNER_KEY));

                        // The final address is the module's url, a question mark, then the query.
                        // Any exception while encoding or signing shows a "parse error" toast, and
                        // the page is not opened.
                        String result = moudle.getUrl() + "?" + sbLog.toString();
                        Log.e(TAG, "OnItemClickListener: ===="+moudle.getUrl());
                        AgreenActivity.launch(getActivity(), result, true, false);
                    } catch (Exception e) {
                        ToastUtil.messageToast(getActivity(), "parse error");
                    }
                    break;
            }
        }
    }

    /**
     * 拼接access_param 请求参数
     */
    private String getAccessParams() throws JSONException {
        JSONObject access = new JSONObject();
        access.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        return Md5Util.encodeString(access.toString());
    }

    /**
     * Key passed to Md5Util.getSign together with the sorted parameter map.
     */
    private final String PARTNER_KEY = "YOUR_PARTNER_KEY";

    /**
     * 生成加密签名参数
     */
    private SortedMap<String, String> agreenParams() throws JSONException {
        SortedMap<String, String> parameterMap = new TreeMap<>();
        parameterMap.put("access_param", getAccessParams());
        parameterMap.put("device_info", "SelvovikMemberApp");
        parameterMap.put("partner_id", "4");
        parameterMap.put("partner_user_id", GlobalModel.getInstance().getCurUser().getObjGuid());
        return parameterMap;
    }

    /**
     * 充值
     */
    private void recharge() {
        new AccountPersenter().getBalance(new IHttpBeanCallback<SavingBalance>() {
            @Override
            public void onSuccess(SavingBalance result) {
                DepositActivity.launch(getActivity(), "", result);
            }

            @Override
            public void onShowLoading() {
                HomeFragment.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                HomeFragment.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                HomeFragment.super.onFailed(errorCode, msg);
                AppUtil.errorHint(context, errorCode, llMainHomeFg, msg);
            }
        });
    }

    /**
     * 提现
     */
    private void withdraw() {
        new AccountPersenter().getBalance(new IHttpBeanCallback<SavingBalance>() {
            @Override
            public void onSuccess(SavingBalance result) {
                WithdrawActivity.launch(getActivity(), "", result);
            }

            @Override
            public void onShowLoading() {
                HomeFragment.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                HomeFragment.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                HomeFragment.super.onFailed(errorCode, msg);
                AppUtil.errorHint(context, errorCode, llMainHomeFg, msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Write-storage, camera and read-storage permissions, passed through
     * HQWPermissionUtil.PermissionDispose. The array is computed once, when the class is loaded.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});

    /**
     * When PermissionsUtil reports the permissions as held, moves straight on to permissionSet.
     * Otherwise it requests them and continues only from the granted callback. A denial ends in a
     * toast asking the user to enable the permissions.
     */
    private void setCollectPermission() {
        if (PermissionsUtil.hasPermission(getActivity(), PERMISSIONS)) {
            permissionSet();
        } else {
            PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    permissionSet();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtil.messageToast(getActivity(), getString(R.string.open_permission));

                }

            }, PERMISSIONS);
        }
    }

    /**
     * On API 23 (M) and later, Settings.System.canWrite also has to be true. Without it, a dialog
     * the user cannot dismiss offers to open the system write-settings screen for this package,
     * and MoneyActivity is not started. Nothing here reopens it afterwards, so the user taps
     * collect again. Below API 23, MoneyActivity opens directly.
     */
    private void permissionSet() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity())) {
                AlertDialog.Builder dilog = new AlertDialog.Builder(getActivity());
                dilog.setCancelable(false);
                dilog.setTitle(getResources().getString(R.string.prompt));
                dilog.setMessage(getResources().getString(R.string.home_permission_hint));
                dilog.setPositiveButton(getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    }
                });

                dilog.show();
            } else {
                MoneyActivity.launch(getActivity());
            }
        } else {
            MoneyActivity.launch(getActivity());
        }
    }

    /**
     * Releases the bindings, so the view fields stay null until a new view is bound. The
     * member-info success callback checks for those nulls.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
