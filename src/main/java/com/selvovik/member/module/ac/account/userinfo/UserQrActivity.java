/*
 * Shows the signed-in user's QR code. initViews reads the saved user and stored head-icon path
 * from PreferenceUtil, fills the name fields, builds a JSON payload from them, and hands it to
 * createQrCode. createQrCode runs the payload through Md5Util, then has CodeCreator draw it,
 * passing the decoded head icon as an extra bitmap. The same decoded bitmap fills the avatar view;
 * when it is null, Glide loads the user's member icon instead. The top-bar back button only
 * finishes the screen.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.User;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.qr.encode.CodeCreator;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户二维码界面
 */
public class UserQrActivity extends BaseActivity {

    private static final String TAG = "UserQrActivity";
    //二维码内容
    private String mQrCodeString;
    //用户信息
    private User mUser;
    private String userName;
    private String userPhone;
    private String userIconStr;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_user_qr_code)
    ImageView mIvUserQrCode;
    @BindView(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    private Bitmap bitmapImage;
    private Bitmap userHeadBitmap;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes a launch reuse the instance already on top of the task
     * instead of stacking a second copy of this screen.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, UserQrActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.user_qr_code));

        //用户信息
        mUser = PreferenceUtil.getInstance().loadCurUser();

        // Both display strings use the not_setting text as the alternative value, so createJson
        // and the name label are handed that text and not the raw user fields.
        userName = StringUtil.ifNull(mUser.getLoginCode(), getString(R.string.not_setting));
        userPhone = StringUtil.ifNull(FormatUtil.formatPhone(mUser.getPhoneId()), getString(R.string.not_setting));
        userIconStr = PreferenceUtil.getInstance().getUserHeadIcon();
        // BitmapFactory.decodeFile returns null when the stored path cannot be decoded. That null
        // decides the avatar fallback below and is also what CodeCreator receives.
        userHeadBitmap = BitmapFactory.decodeFile(userIconStr);
        //用户的二维码内容
        mQrCodeString = createJson();
        if (!TextUtils.isEmpty(mQrCodeString)) {
            createQrCode();
        }
        mTvUserName.setText(userName);
        // A local head-icon file takes priority; the member icon from the saved user is loaded
        // over the network only when decoding failed.
        if (userHeadBitmap != null) {
            mIvUserIcon.setImageBitmap(userHeadBitmap);
        } else {
            Glide.with(this).load(mUser.getMemberIcon()).into(mIvUserIcon);
        }

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_user_qr;
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    /**
     * Produces an object with user_name, user_phone and the constant key "myQrCode". On a
     * JSONException the partly filled object is still serialized and returned.
     */
    private String createJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_name", userName);
            jsonObject.put("user_phone", userPhone);
            jsonObject.put("key", "myQrCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 创建二维码
     */
    private void createQrCode() {
        // Overwrites mQrCodeString with the Md5Util result, so the code carries that output rather
        // than the JSON. If encodeString returns empty, the JSON is kept. encodeString is called
        // twice with the same input.
        mQrCodeString = TextUtils.isEmpty(Md5Util.encodeString(mQrCodeString)) ? mQrCodeString : Md5Util.encodeString(mQrCodeString);
        if (!TextUtils.isEmpty(mQrCodeString)) {
            // 调用QRCode显示二维码
            bitmapImage = CodeCreator.createQRCode(mQrCodeString, userHeadBitmap);
            if (bitmapImage != null) {
                mIvUserQrCode.setImageBitmap(bitmapImage);

            } else {
                // A null result from CodeCreator leaves the image view empty and only shows the
                // qr_code_fail toast.
                ToastUtil.messageToast(this, getString(R.string.qr_code_fail));
            }
        }
    }
}
