/*
 * Shows the member account screen: profile photo, name, ID, three verification badges and a
 * per-currency balance list, or a blank signed-out state when nobody is logged in. onResume and
 * onHiddenChanged call getDataFromServer. That method either resets the views or asks
 * UserPersenter for member info, with this fragment as the callback. onSuccess then fills the
 * views and rebuilds amountList. amountList is the same list object the adapter holds, so it is
 * cleared and refilled in place, then the adapter is notified. Menu rows, balance rows and popup
 * entries open other activities, most of them only after a login check that otherwise starts
 * login.
 */
package com.selvovik.member.module.fg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.AccountAmountAdapter;
import com.selvovik.member.adapter.PopupWindowAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberBaseInfo;
import com.selvovik.member.bean.PopupWindowBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.MemberApplication;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.account.AboutUsActivity;
import com.selvovik.member.module.ac.account.InsuranceContractsActivity;
import com.selvovik.member.module.ac.account.OfficerActivity;
import com.selvovik.member.module.ac.account.SettingActivity;
import com.selvovik.member.module.ac.account.balance.BalanceActivity;
import com.selvovik.member.module.ac.account.bankcard.BindCardActivity;
import com.selvovik.member.module.ac.account.bill.StatementActivity;
import com.selvovik.member.module.ac.account.bill.TransactionActivity;
import com.selvovik.member.module.ac.account.password.PasswordActivity;
import com.selvovik.member.module.ac.account.relative.RelativeListActivity;
import com.selvovik.member.module.ac.account.totalasset.TotalAssetActivity;
import com.selvovik.member.module.ac.account.userinfo.UserInfoActivity;
import com.selvovik.member.module.ac.home.ActivateActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.BitmapUtil;
import com.selvovik.member.utils.FileUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives balance-row taps through OnItemClickListener and the member info result through
 * IHttpBeanCallback.
 */
public class AccountFragment extends NetworkFragment implements OnItemClickListener, IHttpBeanCallback<MemberBaseInfo> {
    private final String TAG = "AccountFragment";
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_main_account_fg)
    LinearLayout llMainAccountFg;
    @BindView(R.id.iv_fg_account_title_photo)
    RoundImageView mIvTitlePhoto;
    @BindView(R.id.tv_fg_account_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_fg_account_id)
    TextView mTvId;
    @BindView(R.id.rv_account_amount)
    RecyclerView rvAccountAmount;
    @BindView(R.id.iv_is_phone_verify)
    ImageView mIvIsPhoneVerify;
    @BindView(R.id.iv_is_id_card_verify)
    ImageView mIvvIsIdCardVerify;
    @BindView(R.id.iv_is_fingerprint_verify)
    ImageView mIvvIsFingerprintVerify;
    /**
     * One entry per currency key of savings_balance; these MemberBaseInfo objects only carry
     * currency and amount. The adapter holds this same instance, so it must be mutated, never
     * reassigned.
     */
    private List<MemberBaseInfo> amountList;
    private AccountAmountAdapter accountAmountAdapter;
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;
    /**
     * Forces one load on the first onResume even when isVisible() is still false.
     */
    private boolean isFirstCreate = true;
    /**
     * Assigned in onSuccess and read later by the background thread in saveUserIconToLocal.
     */
    private PreferenceUtil preferenceUtil;

    public static AccountFragment getInstance() {
        AccountFragment fragment = new AccountFragment();
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again through a hide/show transaction does not run onResume, so the
        // data is refreshed here instead.
        if (!hidden) {
            getDataFromServer();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields and wires the @OnClick ids on the inflated view.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Created once and handed to the adapter; onSuccess and getDataFromServer later change
        // only its contents.
        amountList = new ArrayList<>();
        accountAmountAdapter = new AccountAmountAdapter(amountList, getActivity());

        rvAccountAmount.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAccountAmount.addItemDecoration(new RvItemDecoration(getActivity(), 1));
        rvAccountAmount.setAdapter(accountAmountAdapter);
        // Row taps come back to OnItemClickListener with the row position.
        accountAmountAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first load, a resume reloads only while the fragment is visible.
        if (isVisible() || isFirstCreate) {
            getDataFromServer();
            isFirstCreate = false;
        }
    }

    private void getDataFromServer() {
        // Logged out: every view goes back to its placeholder and the balance list is emptied, so
        // a previous member's data does not stay on screen.
        if (!GlobalModel.getInstance().isLogined()) {
            mTvTitleName.setText(getString(R.string.login_or_sign_up));
            mIvTitlePhoto.setImageResource(R.drawable.account_head);
            mTvId.setText("");
            mIvIsPhoneVerify.setImageResource(R.drawable.account_verify_phone_no);
            mIvvIsIdCardVerify.setImageResource(R.drawable.account_verify_id_card_no);
            mIvvIsFingerprintVerify.setImageResource(R.drawable.account_verify_fingerprint_no);
            amountList.clear();
            accountAmountAdapter.notifyDataSetChanged();
        } else {
            // Asynchronous; the result arrives in onSuccess or onFailed of this fragment.
            new UserPersenter().memberBaseInfo(GlobalModel.getInstance().getCurUser().getUid(), this);
        }
    }

    @OnClick({R.id.tv_fg_account_title_name, R.id.rl_person_information, R.id.tv_fg_account_bill,
            R.id.tv_fg_account_transaction, R.id.tv_fg_account_total_assets, R.id.tv_fg_account_setting,
            R.id.tv_fg_account_security, R.id.tv_fg_account_insurance_contracts, R.id.tv_fg_account_bank_account,
            R.id.tv_fg_account_about_us})
    public void onClick(View view) {
        // tv_fg_account_title_name is bound to this handler but has no case, so a tap on it
        // reaches default and does nothing.
        switch (view.getId()) {
            case R.id.rl_person_information:
                if (GlobalModel.getInstance().isLogined()) {
                    UserInfoActivity.launch(getActivity());
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            case R.id.tv_fg_account_bill:
                if (GlobalModel.getInstance().isLogined()) {
                    // The bill and transaction screens are always opened with the fixed currency
                    // "USD".
                    StatementActivity.launch(getActivity(), "USD");
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            case R.id.tv_fg_account_transaction:
                if (GlobalModel.getInstance().isLogined()) {
                    TransactionActivity.launch(getActivity(), "USD");
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            case R.id.tv_fg_account_total_assets:
                // Total assets, about us and setting open without a login check.
                TotalAssetActivity.launch(getActivity());
                break;
            case R.id.tv_fg_account_security:
                if (GlobalModel.getInstance().isLogined()) {
                    PasswordActivity.launch(getActivity());
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            case R.id.tv_fg_account_insurance_contracts:
                if (GlobalModel.getInstance().isLogined()) {
                    InsuranceContractsActivity.launch(getActivity());
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            case R.id.tv_fg_account_bank_account:
                if (GlobalModel.getInstance().isLogined()) {
                    BindCardActivity.launch(getActivity());
                } else {
                    AppUtil.login(getActivity(), false);
                }
                break;
            case R.id.tv_fg_account_about_us:
                AboutUsActivity.launch(getActivity());
                break;
            case R.id.tv_fg_account_setting:
                SettingActivity.launch(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(MemberBaseInfo memberBaseInfo) {
        preferenceUtil = PreferenceUtil.getInstance();
        // Only when the icon URL changed: the new URL is saved first, because the download thread
        // reads the URL back from preferences.
        if (!preferenceUtil.getMemberIcon().equals(memberBaseInfo.getMemberIcon())) {
            preferenceUtil.saveMemberIcon(memberBaseInfo.getMemberIcon());
            saveUserIconToLocal();
        }
        // The view is loaded straight from the URL, whether or not a local copy exists.
        Glide.with(getActivity()).load(memberBaseInfo.getMemberIcon()).into(mIvTitlePhoto);
        String userName = memberBaseInfo.getLoginCode();
        mTvTitleName.setText(userName);
        // Stored only when non-empty, so an empty name in the response keeps the last saved one.
        if (!StringUtil.isNullOrEmpty(userName)) {
            PreferenceUtil.getInstance().saveCurUserName(userName);
        }
        mTvId.setText("(ID: " + memberBaseInfo.getObjGuid() + ")");
        // The phone flag is compared as the string "1", while the ID card and fingerprint flags
        // are compared as the int 1; any other value shows the "no" badge.
        mIvIsPhoneVerify.setImageResource("1".equals(memberBaseInfo.getIs_verify_phone()) ? R.drawable.account_verify_phone : R.drawable.account_verify_phone_no);
        mIvvIsIdCardVerify.setImageResource(memberBaseInfo.getIs_verify_id_card() == 1 ? R.drawable.account_verify_id_card : R.drawable.account_verify_id_card_no);
        mIvvIsFingerprintVerify.setImageResource(memberBaseInfo.getIs_verify_fingerprint() == 1 ? R.drawable.account_verify_fingerprint : R.drawable.account_verify_fingerprint_no);
        // Cleared before parsing, so a missing balance leaves an empty list rather than the
        // previous member's amounts.
        amountList.clear();
        try {
            String savings = memberBaseInfo.getSavings_balance();
            // Skips empty text and the literal text "null", which cannot be parsed as an object.
            if (!TextUtils.isEmpty(savings) && !"null".equals(savings)) {
                JSONObject jsonObject = new JSONObject(memberBaseInfo.getSavings_balance());
                Iterator<String> iterator = jsonObject.keys();
                // Example: {"USD":100.5,"EUR":20} yields two rows, USD with amount "100.5" and EUR
                // with amount "20".
                while (iterator.hasNext()) {
                    MemberBaseInfo baseInfo = new MemberBaseInfo();
                    String key = iterator.next().toString();
                    String amount = String.valueOf(jsonObject.get(key));
                    baseInfo.setCurrency(key);
                    baseInfo.setAmount(amount);
                    amountList.add(baseInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        accountAmountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        super.onFailed(errCode, errMsg);
        AppUtil.errorHint(context, errCode, llMainAccountFg, errMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_account;
    }

    @Override
    public void OnItemClickListener(int position) {
        if (GlobalModel.getInstance().isLogined()) {
            // The position comes from the adapter built on amountList, so it indexes the same
            // list; that row's currency key is passed on.
            BalanceActivity.launch(getActivity(), amountList.get(position).getCurrency());
        } else {
            AppUtil.login(getActivity(), false);
        }
    }

    /**
     * Fetches the bitmap for the stored icon URL off the main thread. The file name uses the
     * current milliseconds, so each download creates a new file. The local path is saved only if a
     * bitmap was returned.
     */
    private void saveUserIconToLocal() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap netBitmap = BitmapUtil.returnBitmap(preferenceUtil.getMemberIcon());
                if (netBitmap != null) {
                    String path = FileUtil.filePath(MemberApplication.getAppContext(), Environment.DIRECTORY_PICTURES);
                    File file = FileUtil.saveBitmapFile(netBitmap, System.currentTimeMillis() + ".jpg", path);
                    String filePath = file.getPath();
                    preferenceUtil.saveUserHeadIcon(filePath);
                }
            }
        }).start();
    }

    /**
     * Builds three menu entries whose order fixes the click mapping: 0 officer, 1 activate, 2
     * relative. The popup and its adapter are created on the first call and reused; lists built on
     * later calls are not attached.
     */
    public void switchTypeWindow(View view) {
        List<PopupWindowBean> popupWindowBeanList = new ArrayList<>();
        PopupWindowBean officer = new PopupWindowBean();
        officer.setDrawableImage(R.drawable.me_officer_icon);
        officer.setDrawableName(R.string.officer);
        popupWindowBeanList.add(officer);

        PopupWindowBean activate = new PopupWindowBean();
        activate.setDrawableImage(R.drawable.me_activate_icon);
        activate.setDrawableName(R.string.activate);
        popupWindowBeanList.add(activate);

        PopupWindowBean relative = new PopupWindowBean();
        relative.setDrawableImage(R.drawable.me_relative_icon1);
        relative.setDrawableName(R.string.relative_title);
        popupWindowBeanList.add(relative);

        if (mPopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View windowContentView = layoutInflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) windowContentView.findViewById(R.id.lv_popup_window);

            PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(getActivity(), popupWindowBeanList, true);
            mChooseListView.setAdapter(popupWindowAdapter);
            mPopupWindow = new PopupWindow(windowContentView, (int) MeasureUtils.dp2px(getActivity(), 180f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Focusable, outside-touchable and a background drawable together let a tap outside the
        // popup, or the back key, dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Half the screen width minus half the popup width. Example: with a screen 1080 px wide
        // and a popup 540 px wide, 540 − 270 = 270 px. The popup is also raised 8 dp over the
        // anchor.
        int xOff = windowManager.getDefaultDisplay().getWidth() / 2 - mPopupWindow.getWidth() / 2;
        mPopupWindow.showAsDropDown(view, xOff, -(int) MeasureUtils.dp2px(getActivity(), 8f));

        // Set again on every call, replacing the previous listener.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        OfficerActivity.launch(getActivity());
                        break;
                    case 1:
                        ActivateActivity.launch(getActivity());
                        break;
                    case 2:
                        RelativeListActivity.launch(getActivity());
                        break;
                }
                // The popup closes after any entry is tapped, including after a launch.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the bindings made in onCreateView, since the views are gone after this point.
        unbinder.unbind();
    }
}
