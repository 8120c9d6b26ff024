/*
 * Form that collects a member's account, a phone code chosen from a dialog, a phone number, an
 * assets name and a relationship picked from a drop-down. initViews reads the id extra set by
 * launch and fills the drop-down from InitAPI's guarantee relationship list, while the IAddmember
 * getters return the trimmed field values. The IAddFramilyMemberCallback methods show, update and
 * hide an upload progress dialog, report errors against the root layout, and open a success
 * screen. A result for request code 2300 finishes the form.
 */
package com.selvovik.member.module.ac.loan.getcredit.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.UpdateSuccessActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IAddmember;
import com.selvovik.member.presenter.imp.IAddFramilyMemberCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.ProgressDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class AddMembersActivity extends NetworkActivity implements IAddmember, IAddFramilyMemberCallback {

    /**
     * Id passed by launch under the "uid" extra and read back in initViews.
     */
    private String mCredId;
    @BindView(R.id.ll_add_member)
    LinearLayout mLinearLayout;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.edit_add_members_account)
    EditText mEditAccount;

    @BindView(R.id.tv_add_members_contact_phone_code)
    TextView mTvPhoneCode;

    @BindView(R.id.edit_add_members_phone)
    EditText mEditMemberPhone;

    @BindView(R.id.edit_add_members_assets_name)
    EditText mEditAssetsName;

    @BindView(R.id.se_repayment_type)
    DownSelectEditor mSeRepaymentType;

    private ProgressDialog mProgressDialog;

    private String TAG = AddMembersActivity.class.getSimpleName();

    public static void launch(Context context, String credId) {
        Intent intent = new Intent(context, AddMembersActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Stored under "uid"; initViews reads the same key into mCredId.
        intent.putExtra("uid", credId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.my_guarantee));
        mCredId = getIntent().getStringExtra("uid");
        // toArray with a zero-length array makes the list return a correctly sized ISelectItem
        // array.
        DownSelectEditor.ISelectItem[] guarantee = new InitAPI().jsonDataInit().getGuaranteeRelationshipList().toArray(new DownSelectEditor.ISelectItem[0]);
        mSeRepaymentType.setItems(guarantee);
        // Sets "0" as the drop-down's default value before the user picks anything.
        mSeRepaymentType.setDefaultValue("0");
        mSeRepaymentType.setTitle(getString(R.string.relationship));

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_add_members;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_add_member_submit, R.id.edit_add_members_account, R.id.tv_add_members_contact_phone_code, R.id.edit_add_members_assets_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_add_member_submit:
                if (!TextUtils.isEmpty(relationship()) && !TextUtils.isEmpty(memberAccount()) && !TextUtils.isEmpty(memberPhone()) && !TextUtils.isEmpty(assetsName())) {
                    ToastUtil.messageToast(this, getString(R.string.please_enter_content));
                } else {
                    ToastUtil.messageToast(this, getString(R.string.please_enter_content));
                }
                break;
            case R.id.edit_add_members_account:
                mEditAccount.setCursorVisible(true);
                break;
            case R.id.tv_add_members_contact_phone_code:
                selecterPhoneCode();
                break;
        }
    }

    private void selecterPhoneCode() {
        new CountryDialog(this, new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String code) {
                // The chosen code replaces the label text; country() later strips the plus sign
                // from it.
                mTvPhoneCode.setText(code);
            }
        }).show();
    }

    @Override
    public String relationship() {
        return mSeRepaymentType.getSelectedValue();
    }

    @Override
    public String memberAccount() {
        return mEditAccount.getText().toString().trim();
    }

    @Override
    public String country() {
        // Example: a label reading " +44 " becomes "44" after trimming and removing the plus sign.
        return mTvPhoneCode.getText().toString().trim().replace("+", "");
    }

    @Override
    public String memberPhone() {
        return mEditMemberPhone.getText().toString().trim();
    }


    @Override
    public String assetsName() {
        return mEditAssetsName.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 2300 closes this form whatever the result code; the super
        // call still runs.
        if (requestCode == 2300) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddFramilySuccess() {
        UpdateSuccessActivity.launch(this, getString(R.string.update_success), getString(R.string.auto_back));
    }

    @Override
    public void onProgress(long current, long total) {
        // mProgressDialog is created in onShowProgressLoading, so that must run before progress
        // updates. The percent is computed in doubles and truncated: 512 of 2048 gives 0.25, so
        // 25, and values past total are capped at 100.
        double size = current * 1.0;
        double count = size / total;
        int percent = (int) (count * 100);
        if (percent >= 100) {
            percent = 100;
        }
        mProgressDialog.setMsg(percent + "%\t\t\t" + getString(R.string.photos_uploading));
    }

    @Override
    public void onFailed(int errorCode, String error) {
        // Error display is left to AppUtil.errorHint, which gets the code, the message and the
        // root layout mLinearLayout.
        AppUtil.errorHint(this, errorCode, mLinearLayout, error);
    }

    @Override
    public void onShowProgressLoading() {
        // The dialog is created once and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, getString(R.string.photos_uploading));
        }
        mProgressDialog.show();
    }

    @Override
    public void onHideProgressLoading() {
        // Dismisses only while showing, so a hide before any show, or a repeated hide, does
        // nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
}
