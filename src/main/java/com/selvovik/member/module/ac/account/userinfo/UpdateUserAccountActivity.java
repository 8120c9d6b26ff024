/*
 * Lets the user request a new login account name and shows the state of any earlier request.
 * initViews shows the stored current name and attaches a text watcher that strips spaces and
 * rejects text whose first character is not a letter. It then asks the server for the request
 * state, which decides which views are shown. The confirm click checks that the length is 5 to 20
 * and then asks whether the name already exists. Only a "not taken" answer leads to
 * changeLoginAccount, which submits the name kept in mCheckedAccount and closes the screen on
 * success.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.AccountBean;
import com.selvovik.member.http.api.SignUpAPI;
import com.selvovik.member.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateUserAccountActivity extends NetworkActivity {

    @BindView(R.id.ll_user_account_update)
    LinearLayout llAccountUpdate;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_account_current_account)
    TextView tvCurrentAccount;
    @BindView(R.id.iv_account_audit_result)
    ImageView ivAuditResult;
    @BindView(R.id.tv_account_new_account)
    TextView tvNewAccount;
    @BindView(R.id.tv_account_audit_result)
    TextView tvAuditResult;
    @BindView(R.id.ll_account_audit_result)
    LinearLayout llAccountAuditResult;
    @BindView(R.id.et_account_new_account)
    EditText etNewAccount;
    @BindView(R.id.tv_account_new_account_exist_hint)
    TextView mTvAccountExistHint;
    @BindView(R.id.btn_account_confirm)
    SimpleButton mBtnConfirm;

    /**
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a second
     * copy of this screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UpdateUserAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_update_account;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.account);
        tvCurrentAccount.setText(PreferenceUtil.getInstance().getCurUserName());

        etNewAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // loginAccount re-reads and trims the field on every call, so leading and trailing
                // spaces never count in these checks.
                if (loginAccount() != null) {
                    // Inner spaces are removed by splitting and rejoining: "ab c" becomes "ab" +
                    // "c" = "abc". setText fires this watcher again, and the nested pass finds no
                    // space. setSelection keeps the cursor at the end of the shortened text.
                    if (s.toString().contains(" ")) {
                        String[] str = s.toString().split(" ");
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < str.length; i++) {
                            sb.append(str[i]);
                        }
                        etNewAccount.setText(sb.toString());
                        etNewAccount.setSelection(sb.length());
                    }
                    // Only the first character of the trimmed text is tested, so "a1" passes and
                    // "1a" fails. On failure the field is cleared, and that clear re-enters the
                    // watcher with empty text, which skips this block. The hint stays visible and
                    // confirm stays disabled until the next edit starts with a letter.
                    if (loginAccount().length() > 0) {
                        if (stringFilter(loginAccount().substring(0, 1))) {
                            mTvAccountExistHint.setVisibility(View.GONE);
                            mBtnConfirm.setEnabled(true);
                        } else {
                            mTvAccountExistHint.setVisibility(View.VISIBLE);
                            mBtnConfirm.setEnabled(false);
                            mTvAccountExistHint.setText("*".concat(getString(R.string.must_letter)));
                            etNewAccount.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getAccountState();
    }

    //获取账号状态
    private void getAccountState(){
        // A new presenter is built for each request; the callback below chooses between the audit
        // panel, the input field and the confirm button.
        UserPersenter persenter = new UserPersenter();
        persenter.getLoginAccountState(new IHttpBeanCallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean resultBean) {
                // A null result is handled like having no request under way: the audit panel is
                // hidden, and the input and confirm button are shown.
                if (resultBean == null){
                    llAccountAuditResult.setVisibility(View.GONE);
                    etNewAccount.setVisibility(View.VISIBLE);
                    mBtnConfirm.setVisibility(View.VISIBLE);
                } else {
                    int state = resultBean.getState();
                    // For state 0 or 10, the panel shows the requested name with the in-progress
                    // icon and blue pending text, and the input is hidden so a second request
                    // cannot be started. For -1 or 100 only the input is shown. Any other value
                    // shows the fail icon and the server's remark in red, together with the input
                    // so the user can apply again.
                    if (state == 0 || state == 10) {
                        llAccountAuditResult.setVisibility(View.VISIBLE);
                        etNewAccount.setVisibility(View.GONE);
                        mBtnConfirm.setVisibility(View.GONE);
                        ivAuditResult.setImageResource(R.drawable.account_audit_ing);
                        tvNewAccount.setText(resultBean.getNew_login_code());
                        tvAuditResult.setText(getResources().getString(R.string.pending_approve));
                        tvAuditResult.setTextColor(getResources().getColor(R.color.colorBlue));
                    } else if (state == -1 || state == 100) {
                        llAccountAuditResult.setVisibility(View.GONE);
                        etNewAccount.setVisibility(View.VISIBLE);
                        mBtnConfirm.setVisibility(View.VISIBLE);
                    } else {
                        llAccountAuditResult.setVisibility(View.VISIBLE);
                        etNewAccount.setVisibility(View.VISIBLE);
                        mBtnConfirm.setVisibility(View.VISIBLE);
                        ivAuditResult.setImageResource(R.drawable.account_audit_fail);
                        tvNewAccount.setText(resultBean.getNew_login_code());
                        tvAuditResult.setText(resultBean.getRemark());
                        tvAuditResult.setTextColor(getResources().getColor(R.color.colorRed1));
                    }
                }
            }

            @Override
            public void onShowLoading() {
                UpdateUserAccountActivity.super.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                UpdateUserAccountActivity.super.onHideLoading();
            }

            @Override
            public void onFailed(int code, String errorHint) {
                UpdateUserAccountActivity.super.onFailed(code, errorHint);
                AppUtil.errorHint(UpdateUserAccountActivity.this, code, llAccountUpdate, errorHint);
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_account_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_account_confirm:
                // Length is counted on the trimmed text: "abcd" (4) shows the length hint and
                // disables confirm, while 5 to 20 characters proceed. The disabled button is
                // enabled again by the text watcher on the next edit that starts with a letter.
                if (!TextUtils.isEmpty(loginAccount())) {
                    int length = loginAccount().length();
                    if (length < 5 || length > 20) {
                        mTvAccountExistHint.setVisibility(View.VISIBLE);
                        mTvAccountExistHint.setText("*".concat(getString(R.string.length_must_5_20)));
                        mBtnConfirm.setEnabled(false);
                    } else {
                        mTvAccountExistHint.setVisibility(View.GONE);
                        mBtnConfirm.setEnabled(true);
                        SignUpAPI signUpAPI  = new SignUpAPI();
                        // Storing the name before the asynchronous check lets changeLoginAccount
                        // submit exactly what was checked, even if the field changes while the
                        // request is pending.
                        mCheckedAccount = loginAccount();
                        signUpAPI.loginAccountIsExist(mCheckedAccount,isExistListener);
                    }
                } else {
                    ToastUtil.messageToastLong(this, getResources().getString(R.string.enter_new_account));
                }
                break;
        }
    }

    // The name that passed the length check and was sent for the existence check.
    private String mCheckedAccount;

    // 判断申请的帐号是否存在
    private OnMemberAccountIsExistListener isExistListener = new OnMemberAccountIsExistListener() {
        @Override
        public void onMemberAccountIsExistSuccess(int code) {
            // Code 1 is treated as "already taken": the hint shows and confirm is disabled. Any
            // other code clears the hint and goes straight on to submit the change.
            if (code == 1){
                mTvAccountExistHint.setVisibility(View.VISIBLE);
                mBtnConfirm.setEnabled(false);
                mTvAccountExistHint.setText("*"+getString(R.string.error_1005));
            }else {
                mTvAccountExistHint.setVisibility(View.GONE);
                mBtnConfirm.setEnabled(true);
                changeLoginAccount();
            }
        }

        @Override
        public void onMemberAccountIsExistFailed(int errorCode, String errorMsg) {
            // Base failure handling runs first, then an error hint is shown against the root
            // layout; the input keeps its text so the user can retry.
            UpdateUserAccountActivity.super.onFailed(errorCode,errorMsg);
            AppUtil.errorHint(UpdateUserAccountActivity.this,errorCode,llAccountUpdate,errorMsg);
        }
    };

    /**
     * Sends the name that was checked, not the field as it reads at call time. On success,
     * the screen closes.
     */
    private void changeLoginAccount() {
        UserPersenter persenter = new UserPersenter();
        persenter.setLoginCode(mCheckedAccount, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToastLong(UpdateUserAccountActivity.this, getResources().getString(R.string.apply_success_wait_check));
                finish();
            }

            @Override
            public void onShowLoading() {
                UpdateUserAccountActivity.super.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                UpdateUserAccountActivity.super.onHideLoading();
            }

            @Override
            public void onFailed(int code, String errorHint) {
                // On failure the screen stays open, so pressing confirm again repeats the whole
                // sequence, including the existence check.
                UpdateUserAccountActivity.super.onFailed(code, errorHint);
                AppUtil.errorHint(UpdateUserAccountActivity.this, code, llAccountUpdate, errorHint);
            }
        });
    }

    public String loginAccount() {
        // Every caller gets a fresh read. In the watcher, calls made after the setText above
        // therefore see the space-free text.
        return etNewAccount.getText().toString().trim();
    }

    /**
     * 正则匹配首字母是否是字母
     */
    public boolean stringFilter(String str) {
        // matches() requires the whole input to match this one-character pattern, so the result is
        // true only for a single ASCII letter. Accented letters, digits and the empty string all
        // give false, which is why the caller passes a one-character substring.
        String reg = "^[A-Za-z]";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

}
