/*
 * Shows the verification state of one personal file, or of the ID card, and lets the user go back
 * or open the add screen to edit or re-upload. launch packs the file, an ID-card flag and the
 * ID-card state into the intent. initViews reads them back and takes the state either from the
 * file's cert result or from the passed ID-card state. It hands that state to authenticationHint,
 * which adjusts the seal image, button and colours and returns the hint text. The button opens the
 * add screen with the same file and flag, and a result with request code 10003 and result code 1
 * closes this screen.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.widget.SimpleButton;

/**
 * 个人资料文件认证详情.
 */

public class PersonalFileDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * Set only when the screen is not for the ID card; in the ID-card path it stays null, so the
     * expiry row is never filled and onClick passes null on to the add screen.
     */
    private PersonalFile mPersonalFile;

    @BindView(R.id.iv_file_info_upload_seal)
    ImageView mIvSeal;
    @BindView(R.id.tv_file_info_upload_hint)
    TextView mTvUploadHint;
    @BindView(R.id.tv_file_info_remark)
    TextView mTvRemaek;
    @BindView(R.id.btn_file_info_again_upload)
    SimpleButton mBtnUploadOrEdit;
    @BindView(R.id.tv_file_cert_expire_time)
    TextView mTvExpire;
    /**
     * Both are read from the intent in initViews; idCardState is only read when isActivateIdCard
     * is true and defaults to 0, which authenticationHint shows as waiting to upload.
     */
    private boolean isActivateIdCard;
    private int idCardState;

    public static void launch(Context context, PersonalFile personalFile, boolean isActivateIdCard, int idCardState) {
        Intent intent = new Intent(context, PersonalFileDetailActivity.class);
        // Single-top means an instance already at the top of the stack receives this intent
        // instead of a new one being created; the extra keys must match the ones read in
        // initViews.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("personalFile", personalFile);
        intent.putExtra("isActivateIdCard", isActivateIdCard);
        intent.putExtra("idCardState", idCardState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_personal_file_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        isActivateIdCard = getIntent().getBooleanExtra("isActivateIdCard", false);
        // A missing flag counts as false, so the file extra is then required: without it
        // getSerializableExtra returns null and the next line throws.
        if (!isActivateIdCard) {
            mPersonalFile = (PersonalFile) getIntent().getSerializableExtra("personalFile");
            mTvTitle.setText(mPersonalFile.getType_name());
            // authenticationHint changes other views as a side effect, including this view's
            // colour, before its returned text is set here.
            mTvUploadHint.setText(authenticationHint(mPersonalFile.getMember_cert_result()));
        } else {
            mTvTitle.setText(getResources().getString(R.string.id_card));
            idCardState = getIntent().getIntExtra("idCardState", 0);
            mTvUploadHint.setText(authenticationHint(idCardState));
        }
    }

    /**
     * 根据状态判断文案和显示图片
     *
     * @param state 图片的状态
     */
    private String authenticationHint(int state) {
        // Only states -1, 10 and 100 set the hint colour, and only 10 and 100 set the seal image;
        // other states keep the layout's defaults. Any unknown state is shown exactly like 0.
        String authTxt;
        switch (state) {
            case -1: //认证中
                authTxt = getString(R.string.photos_upload_success_chenking);
                // While the check is in progress the button is hidden, so nothing can be edited or
                // re-uploaded from here.
                mBtnUploadOrEdit.setVisibility(View.GONE);
                mTvUploadHint.setTextColor(getResources().getColor(R.color.colorTextColor3));
                break;
            case 0://等待上传
                authTxt = getString(R.string.photos_upload_success_wait);
                mBtnUploadOrEdit.setVisibility(View.VISIBLE);
                mBtnUploadOrEdit.setText(getString(R.string.edit));
                break;
            case 10://认证通过
                authTxt = getString(R.string.photos_upload_success_pass);
                mIvSeal.setImageResource(R.drawable.upload_success);
                mBtnUploadOrEdit.setVisibility(View.VISIBLE);
                mBtnUploadOrEdit.setText(getString(R.string.reupload));
                mTvUploadHint.setTextColor(getResources().getColor(R.color.colorGreen1));
                // The expiry row appears only for a passed file whose expiry string is non-empty;
                // DateUtil reformats it from the full timestamp pattern to the date part alone.
                if (mPersonalFile != null) {
                    String cert_expire_time = mPersonalFile.getCert_expire_time();
                    if (!TextUtils.isEmpty(cert_expire_time)) {
                        mTvExpire.setVisibility(View.VISIBLE);
                        mTvExpire.setText(getResources().getString(R.string.expire_time) + " : " + DateUtil.formatDate(cert_expire_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                    }
                }
                break;
            case 11://认证失败-有时间上限
                authTxt = getString(R.string.photos_upload_success_time);
                mBtnUploadOrEdit.setVisibility(View.VISIBLE);
                mBtnUploadOrEdit.setText(getString(R.string.reupload));
                break;
            case 100://认证失败-无上限
                authTxt = getString(R.string.photos_upload_success_unchenk);
                mIvSeal.setImageResource(R.drawable.upload_fail);
                mBtnUploadOrEdit.setVisibility(View.VISIBLE);
                mBtnUploadOrEdit.setText(getString(R.string.again_upload));
                mTvUploadHint.setTextColor(getResources().getColor(R.color.colorRed1));
                break;
            default:
                authTxt = getString(R.string.photos_upload_success_wait);
                mBtnUploadOrEdit.setVisibility(View.VISIBLE);
                mBtnUploadOrEdit.setText(getString(R.string.edit));
                break;
        }
        return authTxt;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_file_info_again_upload})
    public void onClick(View view) {
        // Both ids are wired by the view binding; the upload button opens the add screen for the
        // same file, or for the ID card when the flag is set.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_file_info_again_upload:
                PersonalFileAddActivity.launch(this, mPersonalFile, isActivateIdCard);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves this screen open.
        if (requestCode == 10003 && resultCode == 1)
            finish();
    }
}
