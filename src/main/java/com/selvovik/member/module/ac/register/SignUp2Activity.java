/*
 * Collects the second step of member registration: login account, password twice, English name, ID
 * number, marital status, industry, work type, gender, birthday and address, all added to the
 * SignUpMember passed in from the previous step. Marital status, work type and gender lists come
 * from InitAPI when the views are set up, while the industry list arrives later through the
 * onSuccess callback. The login account is checked for letters and length as it is typed and when
 * it loses focus, and the server is asked whether it is taken. On confirm the same checks run
 * again, and only a free account copies the values into mSignUpMember and opens
 * SignUpLoadHeadActivity.
 */
package com.selvovik.member.module.ac.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.bean.DownSelectBean;
import com.selvovik.member.bean.IndustryBean;
import com.selvovik.member.bean.MaritalStatus;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.http.api.SignUpAPI;
import com.selvovik.member.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.member.module.ac.loan.address.SelectAddressActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.DateSelectDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//注册第二步：填写注册信息
public class SignUp2Activity extends NetworkActivity implements View.OnFocusChangeListener, OnMemberAccountIsExistListener, IHttpListCallback<IndustryBean> {

    @BindView(R.id.tv_topbar_title)//topbar的title
            TextView mTvTitle;
    @BindView(R.id.ll_sign_up2)
    LinearLayout mLlSignUp2;//整个视图
    @BindView(R.id.edit_sign_up2_login_account)
    EditText mEditLoginAccount;//登录帐号
    @BindView(R.id.edit_sign_up2_password)
    EditText mEditPassword;//密码
    @BindView(R.id.edit_sign_up2_again_password)
    EditText mEditAgainPassword;//再次输入密码
    @BindView(R.id.btn_sign_up2_on_off_password)
    ImageButton mBtnOnOffPassword;//隐藏或显示密码的按钮
    @BindView(R.id.btn_sign_up2_on_off_again_password)
    ImageButton mBtnOnOffAgainPassword;//隐藏或显示再次输入密码的按钮
    @BindView(R.id.tv_sign_up2_login_account_exist_hint)
    TextView mTvAccountExistHint;//帐号存不存在的提示
    @BindView(R.id.edit_english_name)
    EditText editEnglishName;
    @BindView(R.id.edit_id_number)
    EditText editIDNumber;
    @BindView(R.id.select_sign_up2_marital_status)
    DownSelectEditor mDownSelectMaritalSataus;//婚姻状况
    /**
     * Industry selector; its items are set only in onSuccess, so it stays empty until the industry
     * request answers.
     */
    @BindView(R.id.select_sign_up2_industry)
    DownSelectEditor mDownSelectIndustry;//行业
    @BindView(R.id.select_sign_up2_work_type)
    DownSelectEditor mDownSelectWorkType;//工种
    @BindView(R.id.select_sign_up2_gender)
    DownSelectEditor mDownSelectGender;//性别
    @BindView(R.id.tv_sign_up2_birthday)
    TextView mTvBirthday;//出生日期
    @BindView(R.id.tv_sign_up2_address)
    TextView mTvAddress;//地址
    @BindView(R.id.btn_sign_up2_confirm)
    SimpleButton mBtnConfirm;//确认
    private String TAG = "SignUp2Activity";
    /**
     * Both flags start false, so the password fields start masked and the first tap on each eye
     * button shows the text.
     */
    private boolean isShowPassword;
    private boolean isShowAgainPassword;
    /**
     * Created on the first birthday tap and reused after that, so its listener is registered only
     * once.
     */
    private DateSelectDialog birthdayDialog;
    /**
     * Read from the launch intent in initViews, filled here and in onActivityResult, then passed
     * on to the next screen.
     */
    private SignUpMember mSignUpMember;

    private List<IndustryBean> mIndustryList;
    private List<DownSelectBean> mWorkTypeList;
    private List<MaritalStatus> maritalStatusList;
    private InitAPI initAPI;
    private List<DownSelectBean> genderList;

    /**
     * Opens this screen with the member from the previous step under the key "signUpMember", the
     * same key initViews reads back; SINGLE_TOP reuses an instance already on top of the stack
     * instead of stacking a new one.
     */
    public static void launch(Context context, SignUpMember signUpMember) {
        Intent intent = new Intent(context, SignUp2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("signUpMember", signUpMember);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        // Layout resource for this screen.
        return R.layout.activity_layout_sign_up2;
    }

    @Override
    protected void initViews() {
        // The work type, gender and marital lists are replaced by the InitAPI results below, so
        // these empty lists only matter as the starting value of mIndustryList, which onSuccess
        // fills in place.
        mIndustryList = new ArrayList<>();
        mWorkTypeList = new ArrayList<>();
        maritalStatusList = new ArrayList<>();
        genderList = new ArrayList<>();
        initAPI = new InitAPI();
        // Runs before the selector is filled below, so the items already carry localized names
        // when handed to mDownSelectMaritalSataus.
        getMaritalStatusList();//获取婚姻状况列表
        SignUpPersenter persenter = new SignUpPersenter();
        // Asynchronous: the result comes back through onSuccess or onFailed on this activity.
        persenter.getIndustry(this);//获取行业列表

        mTvTitle.setText(getString(R.string.information));
        mSignUpMember = (SignUpMember) getIntent().getSerializableExtra("signUpMember");

        // Only the login field gets this listener, so onFocusChange always refers to the account.
        mEditLoginAccount.setOnFocusChangeListener(this);

        // If InitAPI gives a null or empty list, the selector gets no items, no default and no
        // title; the same holds for work type and gender below.
        if (maritalStatusList != null && maritalStatusList.size() > 0) {
            mDownSelectMaritalSataus.setItems(maritalStatusList.toArray(new DownSelectEditor.ISelectItem[0]));
            mDownSelectMaritalSataus.setDefaultValue("");
            mDownSelectMaritalSataus.setTitle(getString(R.string.marital_status));
        }

        mWorkTypeList = initAPI.jsonDataInit().getWorkTypeList();
        if (mWorkTypeList != null && mWorkTypeList.size() > 0) {
            mDownSelectWorkType.setItems(mWorkTypeList.toArray(new DownSelectEditor.ISelectItem[0]));
            mDownSelectWorkType.setDefaultValue("");
            mDownSelectWorkType.setTitle(getString(R.string.occupation));
        }

        genderList = initAPI.jsonDataInit().getGenderList();
        if (genderList != null && genderList.size() > 0) {
            mDownSelectGender.setItems(genderList.toArray(new DownSelectEditor.ISelectItem[0]));
            mDownSelectGender.setDefaultValue("");
            mDownSelectGender.setTitle(getString(R.string.gender));
        }

        mEditLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (loginAccount() != null) {
                    // Removes every space by splitting on " " and joining the parts, e.g. "ab c"
                    // becomes "abc"; setText fires this watcher again with the cleaned text, and
                    // the cursor is put back at the end.
                    if (s.toString().contains(" ")) {
                        String[] str = s.toString().split(" ");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < str.length; i++) {
                            stringBuilder.append(str[i]);
                        }
                        mEditLoginAccount.setText(stringBuilder.toString());
                        mEditLoginAccount.setSelection(mEditLoginAccount.getText().length());
                    }
                    // Only the first character is tested: a non-letter start such as "1abc" shows
                    // the must-letter hint, disables confirm and clears the field, while "abc1"
                    // passes and re-enables confirm.
                    if (loginAccount().length() > 0) {
                        boolean isChar = stringFilter(loginAccount().substring(0, 1));
                        Log.d(TAG, "---isChar----" + isChar);
                        if (!isChar) {
                            mTvAccountExistHint.setVisibility(View.VISIBLE);
                            mBtnConfirm.setEnabled(false);
                            mTvAccountExistHint.setText("*" + getString(R.string.must_letter));
                            mEditLoginAccount.setText("");
                        } else {
                            mTvAccountExistHint.setVisibility(View.GONE);
                            mBtnConfirm.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills maritalStatusList from InitAPI and replaces each item's display name with a localized
     * string, matched on its item code. Entries with an empty code are skipped, and codes other
     * than the five listed leave code at -1 and keep their own name.
     */
    private void getMaritalStatusList() {
        maritalStatusList = initAPI.jsonDataInit().getMaritalStatusList();
        if (maritalStatusList != null && maritalStatusList.size() > 0) {
            for (MaritalStatus m : maritalStatusList) {
                String itemCode = m.getItemCode();
                if (TextUtils.isEmpty(itemCode)) {
                    continue;
                }
                int code = -1;
                switch (itemCode) {
                    case "single":
                        code = 0;
                        break;
                    case "married":
                        code = 1;
                        break;
                    case "divorce":
                        code = 2;
                        break;
                    case "widow":
                        code = 3;
                        break;
                    case "widower":
                        code = 4;
                        break;
                }
                switch (code) {
                    case 0:
                        m.setItemName(getResources().getString(R.string.marital_single));
                        break;
                    case 1:
                        m.setItemName(getResources().getString(R.string.marital_married));
                        break;
                    case 2:
                        m.setItemName(getResources().getString(R.string.marital_divorce));
                        break;
                    case 3:
                        m.setItemName(getResources().getString(R.string.marital_widow));
                        break;
                    case 4:
                        m.setItemName(getResources().getString(R.string.marital_widower));
                        break;
                }
            }
        }
    }

    /**
     * matches() needs the whole input to fit the pattern, so this is true only for one ASCII
     * letter: "a" gives true, while "ab", "1" and "é" give false. Callers pass the first character
     * alone.
     */
    public boolean stringFilter(String str) {
        Pattern pattern = Pattern.compile("^[A-Za-z]");
        Matcher m = pattern.matcher(str);
        return m.matches();
    }

    @OnClick({R.id.btn_sign_up2_on_off_password, R.id.btn_sign_up2_on_off_again_password, R.id.btn_sign_up2_confirm,
            R.id.btn_topbar_left, R.id.tv_sign_up2_birthday, R.id.tv_sign_up2_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_up2_on_off_password://是否显示密码
                // Toggles between masked and plain text and swaps the eye icon to match; the
                // cursor is then placed at the end of the text.
                if (isShowPassword) {
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    mBtnOnOffPassword.setImageResource(R.drawable.iocn_eye_off);
                    mEditPassword.setSelection(mEditPassword.getText().length());
                } else {
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    mBtnOnOffPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditPassword.setSelection(mEditPassword.getText().length());
                }
                break;
            case R.id.btn_sign_up2_on_off_again_password://是否显示再次输入的密码
                if (isShowAgainPassword) {
                    mEditAgainPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowAgainPassword = false;
                    mBtnOnOffAgainPassword.setImageResource(R.drawable.iocn_eye_off);
                    mEditAgainPassword.setSelection(mEditAgainPassword.getText().length());
                } else {
                    mEditAgainPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowAgainPassword = true;
                    mBtnOnOffAgainPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditAgainPassword.setSelection(mEditAgainPassword.getText().length());
                }
                break;
            case R.id.btn_sign_up2_confirm://保存信息  并进入上传头像的页面
                // Nine fields must be non-empty; industry and work type are not checked here and
                // may be left blank.
                if (TextUtils.isEmpty(loginAccount()) || TextUtils.isEmpty(password()) ||
                        TextUtils.isEmpty(englishName()) || TextUtils.isEmpty(idNumber()) ||
                        TextUtils.isEmpty(againPassword()) || TextUtils.isEmpty(maritalStatus()) ||
                        TextUtils.isEmpty(gender()) || TextUtils.isEmpty(birthday()) || TextUtils.isEmpty(fullAddress())) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }
                // Both getters trim, so "abc " and "abc" count as the same password, and the
                // trimmed value is what gets stored.
                if (!password().equals(againPassword())) {
                    ToastUtil.messageToast(this, getString(R.string.twice_password_different));
                    return;
                }
                // Same 5 to 20 rule as onFocusChange: "abcd" (4) or a 21-character account stops
                // here with confirm disabled until the field gets focus again or valid text is
                // typed.
                if (loginAccount().length() < 5 || loginAccount().length() > 20) {
                    mTvAccountExistHint.setVisibility(View.VISIBLE);
                    mBtnConfirm.setEnabled(false);
                    mTvAccountExistHint.setText("*" + getString(R.string.length_must_5_20));
                    return;
                }

                SignUpAPI signUpAPI = new SignUpAPI();
                // The account is checked again on the server even if the focus check already
                // passed, using a separate listener that goes on to the next step on success.
                signUpAPI.loginAccountIsExist(loginAccount(), new OnMemberAccountIsExistListener() {
                    @Override
                    public void onMemberAccountIsExistSuccess(int data) {
                        // Only 1 means taken; any other value is treated as free.
                        if (data == 1) {//帐号存在，不能够点击下一步,停在填写注册信息的页面上
                            mTvAccountExistHint.setVisibility(View.VISIBLE);
                            mBtnConfirm.setEnabled(false);
                            mTvAccountExistHint.setText("*" + getString(R.string.error_1005));
                        } else {//帐号不存在，点击下一步,进入
                            mTvAccountExistHint.setVisibility(View.GONE);
                            mBtnConfirm.setEnabled(true);
                            // Address ids, group, street and house number were already stored by
                            // onActivityResult, so only the remaining fields are copied here.
                            mSignUpMember.setLoginCode(loginAccount());
                            mSignUpMember.setPassword(password());//密码
                            mSignUpMember.setMaritalStatus(maritalStatus());//婚姻状况
                            String industry = mDownSelectIndustry.getSelectedValue();
                            // A missing industry choice is stored as an empty string.
                            mSignUpMember.setIndustry(industry == null ? "" : industry);//行业
                            mSignUpMember.setWorkType(workType());//工种
                            mSignUpMember.setGender(gender());//性别
                            mSignUpMember.setBirthday(birthday());
                            mSignUpMember.setEnglishName(englishName());
                            mSignUpMember.setIdNumber(idNumber());

                            SignUpLoadHeadActivity.launch(SignUp2Activity.this, mSignUpMember);
                        }
                    }

                    @Override
                    public void onMemberAccountIsExistFailed(int code, String msg) {
                        onFailed(code, msg);
                    }
                });
                break;
            case R.id.tv_sign_up2_birthday://出生日期
                setBirthday();
                break;
            case R.id.tv_sign_up2_address://地址
                SelectAddressActivity.launch(this);
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 10003 with result code 1; any other result is ignored and the
        // address is left unchanged.
        if (requestCode == 10003 && resultCode == 1) {
            if (data == null) {
                return;
            }
            List<AddressSelectBean> list = (List<AddressSelectBean>) data.getSerializableExtra("addSelectResultList");
            // The first four entries give id1 to id4 in order; a list with fewer than four leaves
            // the stored ids as they were, though the text fields below are still applied.
            if (list != null && list.size() >= 4) {
                String id1 = list.get(0).getUid();
                String id2 = list.get(1).getUid();
                String id3 = list.get(2).getUid();
                String id4 = list.get(3).getUid();
                mSignUpMember.setId1(id1);
                mSignUpMember.setId2(id2);
                mSignUpMember.setId3(id3);
                mSignUpMember.setId4(id4);
            }
            String group = data.getStringExtra("group");
            String street = data.getStringExtra("street");
            String houseNo = data.getStringExtra("no");
            String fullAddress = data.getStringExtra("fullAddress");
            mSignUpMember.setAddress_group(group);//group
            mSignUpMember.setStreet(street);//街道
            mSignUpMember.setHouse_no(houseNo);//房号
            // Showing the address here is what makes fullAddress() non-empty for the confirm
            // check.
            mTvAddress.setText(fullAddress);//地址
        }
    }

    /**
     * 设置生日
     */
    private void setBirthday() {
        if (birthdayDialog == null) {
            birthdayDialog = new DateSelectDialog(this, false);
            birthdayDialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                @Override
                public void onSelectDateComplete(String date, String time) {
                    // The dialog is dismissed before the text is set, then the picked date is
                    // parsed and formatted again by DateUtil, so the label holds DateUtil's
                    // format, not the raw string.
                    if (birthdayDialog.isShowing()) {
                        birthdayDialog.dismiss();
                    }
                    String birthday = DateUtil.format(DateUtil.parse(date));
                    mTvBirthday.setText(birthday);

                }
            });
        }
        birthdayDialog.show();
    }

    /**
     * The text getters trim leading and trailing whitespace, so input made only of spaces counts
     * as empty in the confirm check.
     */
    public String englishName() {
        return editEnglishName.getText().toString().trim();
    }

    public String idNumber() {
        return editIDNumber.getText().toString().trim();
    }

    public String loginAccount() {
        return mEditLoginAccount.getText().toString().trim();
    }

    public String password() {
        return mEditPassword.getText().toString().trim();
    }

    public String againPassword() {
        return mEditAgainPassword.getText().toString().trim();
    }

    public String maritalStatus() {
        return mDownSelectMaritalSataus.getSelectedValue();
    }

    public String workType() {
        return mDownSelectWorkType.getSelectedValue();
    }

    public String gender() {
        return mDownSelectGender.getSelectedValue();
    }

    /**
     * The birthday and address labels are set only by this code, so they are read without
     * trimming; they stay empty until a value is picked.
     */
    public String birthday() {
        return mTvBirthday.getText().toString();
    }

    private String fullAddress() {
        return mTvAddress.getText().toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {//当离开输入登录账号的EditText时，需要检测登录账号是否被使用过
        // On losing focus an empty account is ignored, a wrong length shows the hint and disables
        // confirm, and a valid length hides the hint and starts the server check with this
        // activity as listener.
        if (!hasFocus) {
            if (TextUtils.isEmpty(loginAccount())) {
                return;
            }
            int len = loginAccount().length();
            if (len < 5 || len > 20) {
                mTvAccountExistHint.setVisibility(View.VISIBLE);
                mBtnConfirm.setEnabled(false);
                mTvAccountExistHint.setText("*" + getString(R.string.length_must_5_20));
                return;
            } else {
                mTvAccountExistHint.setVisibility(View.GONE);
                mBtnConfirm.setEnabled(true);
            }
            SignUpAPI signUpAPI = new SignUpAPI();
            signUpAPI.loginAccountIsExist(loginAccount(), this);
        } else {
            // Gaining focus always clears the hint and re-enables confirm, undoing the block set
            // by a failed length or existence check.
            mTvAccountExistHint.setVisibility(View.GONE);
            mBtnConfirm.setEnabled(true);
        }
    }

    @Override
    public void onMemberAccountIsExistSuccess(int data) {
        // Result of the focus-change check: 1 blocks confirm with the account-exists hint, any
        // other value clears the hint; unlike the confirm listener, nothing is saved and no screen
        // opens.
        if (data == 1) {//帐号存在，不能够点击下一步,停在填写注册信息的页面上
            mTvAccountExistHint.setVisibility(View.VISIBLE);
            mBtnConfirm.setEnabled(false);
            mTvAccountExistHint.setText("*" + getString(R.string.error_1005));
        } else {//帐号不存在，可以点击下一步
            mTvAccountExistHint.setVisibility(View.GONE);
            mBtnConfirm.setEnabled(true);
        }
    }

    @Override
    public void onMemberAccountIsExistFailed(int code, String msg) {
        onFailed(code, msg);
    }

    @Override
    public void onSuccess(List<IndustryBean> list) {
        // Clears and refills the same list object rather than replacing it, then hands the
        // selector an array of the new items.
        mIndustryList.clear();
        mIndustryList.addAll(list);
        mDownSelectIndustry.setItems(mIndustryList.toArray(new IndustryBean[mIndustryList.size()]));
    }

    @Override
    public void onFailed(int code, String msg) {
        // Shared by the industry request and both account checks; after the base handling, AppUtil
        // shows the error against the root layout.
        super.onFailed(code, msg);
        AppUtil.errorHint(this, code, mLlSignUp2, msg);
    }
}
