/*
 * Shows a receive-payment screen. It builds a JSON payload from the stored member id, name and
 * avatar plus the chosen amount and currency, turns that payload into a QR image, and lets the
 * user enlarge it, save it or regenerate it. createJson reads preferenceUtil, which only initViews
 * sets, so initViews must run before any other caller of createJson. Every change of currency or
 * amount goes through createJson and then createQrCode, and both of these overwrite mQrCodeString
 * and bitmapImage. onResume raises the window brightness and onPause restores it, while an
 * EventBus String event ends the screen through a success dialog.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.qr.encode.CodeCreator;
import com.selvovik.member.utils.FileUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.SubmitSuccessDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyActivity extends BaseActivity {
    private final static String TAG = "MoneyActivity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_receive_money_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.iv_receive_money_big_qr_code)
    ImageView mIvBigQrCode;
    @BindView(R.id.ll_big_qr_code)
    LinearLayout mLlBigQrCode;
    @BindView(R.id.rl_collect)
    RelativeLayout mRlCollect;
    @BindView(R.id.tv_receive_money_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_receive_money_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.tv_receive_money_set_amount)
    TextView mTvSetAmount;
    @BindView(R.id.tv_receive_money_save_image)
    TextView mTvSaveImage;

    /**
     * Holds the window brightness captured in onResume. It starts as BRIGHTNESS_OVERRIDE_NONE, the
     * platform value that lets the window follow the system setting.
     */
    private float normalWindowLight = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    private String userIconStr;
    /**
     * userHeadBitmap is decoded from the stored avatar path and may be null. bitmapImage is the
     * latest QR image; the save action reads it, and it stays null until a QR image has been made.
     */
    private Bitmap userHeadBitmap, bitmapImage;
    private PreferenceUtil preferenceUtil;
    private SubmitSuccessDialog mSubmitSuccessDialog;
    /**
     * mCurrentAmount is empty when no amount is set. mQrCodeString first holds the JSON from
     * createJson and, after createQrCode, the string that is actually encoded.
     */
    private String mCurrentAmount, mCurrentCurrency, mQrCodeString;

    /**
     * SINGLE_TOP reuses an instance that is already on top of the task instead of stacking a
     * second one.
     */
    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, MoneyActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance so EventBus delivers to onEventMainThread; onDestroy unregisters
        // the same instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fixed 80 becomes window brightness 0.8 in setWindowLight. onPause puts back
        // normalWindowLight.
        normalWindowLight = getWindow().getAttributes().screenBrightness;
        setWindowLight(80);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.gathering));

        // The screen starts with no amount and USD. setDefaultValue keeps the picker in step with
        // mCurrentCurrency.
        mCurrentAmount = "";
        mCurrentCurrency = "USD";
        InitAPI mInitAPI = new InitAPI();
        final List<String> currencyList = mInitAPI.jsonDataInit().getCurrencyList();
        mDownSelectCurrency.setItems(currencyList.toArray(new String[currencyList.size()]));
        mDownSelectCurrency.setDefaultValue(mCurrentCurrency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int position, int id) {
                // Looks up the currency with the listener's id argument rather than position. It
                // then rebuilds the payload, so the QR carries the new currency together with the
                // current amount.
                mCurrentCurrency = currencyList.get(id);

                mQrCodeString = createJson();
                if (!TextUtils.isEmpty(mQrCodeString))
                    createQrCode();
            }
        });

        preferenceUtil = PreferenceUtil.getInstance();
        userIconStr = preferenceUtil.getUserHeadIcon();
        Log.e(TAG, "initViews: ==" + userIconStr);
        // BitmapFactory.decodeFile returns null when the path is missing or unreadable, and that
        // null is passed on to CodeCreator as it is.
        userHeadBitmap = BitmapFactory.decodeFile(userIconStr);

        mQrCodeString = createJson();
        if (!TextUtils.isEmpty(mQrCodeString))
            createQrCode();
    }

    /**
     * Builds the payload from stored user data plus mCurrentAmount and mCurrentCurrency, with a
     * fixed key of pay. For example, amount 12.5 and EUR give amount "12.5" and currency "EUR"
     * beside the member fields. A JSONException is only printed, and any fields added before it
     * are still returned.
     */
    private String createJson() {
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("member_id", preferenceUtil.getCurUid());               //用户ID
            mJSONObject.put("amount", mCurrentAmount);
            mJSONObject.put("currency", mCurrentCurrency);
            mJSONObject.put("user_avatar", preferenceUtil.getMemberIcon());         //用户头像
            mJSONObject.put("user_name", preferenceUtil.getCurUserName());          //用户名
            mJSONObject.put("key", "pay");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject.toString();
    }

    /**
     * Replaces mQrCodeString with the Md5Util.encodeString result whenever that result is
     * non-empty, so the image encodes that form rather than the raw JSON. The same bitmap feeds
     * both the small and the enlarged view. If CodeCreator returns null, the views keep their old
     * images, a failure toast shows, and bitmapImage becomes null, so saving is skipped until a
     * later image succeeds.
     */
    private void createQrCode() {
        String mMd5String = Md5Util.encodeString(mQrCodeString);
        mQrCodeString = TextUtils.isEmpty(mMd5String) ? mQrCodeString : Md5Util.encodeString(mQrCodeString);
        if (!TextUtils.isEmpty(mQrCodeString)) {
            bitmapImage = CodeCreator.createQRCode(mQrCodeString, userHeadBitmap);
            if (bitmapImage != null) {
                mIvQrCode.setImageBitmap(bitmapImage);
                mIvBigQrCode.setImageBitmap(bitmapImage);
            } else {
                ToastUtil.messageToast(this, getString(R.string.qr_code_fail));
            }
        }
    }

    /**
     * Handles the five views wired up by the binding. The small QR view opens the enlarged overlay
     * and a tap on the overlay closes it.
     */
    @OnClick({R.id.btn_topbar_left, R.id.iv_receive_money_qr_code, R.id.ll_big_qr_code, R.id.tv_receive_money_set_amount, R.id.tv_receive_money_save_image})
    public void onClick(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_receive_money_qr_code:
                if (mLlBigQrCode.getVisibility() == View.GONE) {
                    mLlBigQrCode.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_big_qr_code:
                if (mLlBigQrCode.getVisibility() == View.VISIBLE) {
                    mLlBigQrCode.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_receive_money_save_image:
                // Does nothing when no QR image exists. The file name comes from the current time
                // in milliseconds. A save counts as successful only when the returned file is
                // non-null and longer than zero bytes. A media-scan broadcast then makes the file
                // visible to gallery apps, and versions older than KITKAT get a mount broadcast
                // instead.
                if (bitmapImage != null) {
                    String filePath = FileUtil.filePath(this, Environment.DIRECTORY_PICTURES);
                    File saveBitmapFile = FileUtil.saveBitmapFile(bitmapImage, System.currentTimeMillis() + ".jpg", filePath);
                    if (saveBitmapFile != null && saveBitmapFile.length() > 0) {
                        ToastUtil.messageToast(this, getResources().getString(R.string.picture_save_success));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(saveBitmapFile);
                            intent.setData(uri);
                            this.sendBroadcast(intent);
                        } else {
                            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + getExternalFilesDir(null))));
                        }
                    } else {
                        ToastUtil.messageToast(this, getResources().getString(R.string.picture_save_failure));
                    }
                }
                break;
            case R.id.tv_receive_money_set_amount:
                // The button label doubles as state. If it reads anything other than the
                // set_amount text, such as remove_amount after onActivityResult, the press clears
                // the amount and regenerates the QR. Otherwise it opens SetAmountActivity with the
                // current currency under request code 1001.
                String tvString = mTvSetAmount.getText().toString();
                if (TextUtils.isEmpty(tvString) || !tvString.equals(getResources().getString(R.string.set_amount))) {
                    mCurrentAmount = "";
                    mTvAmount.setText("");
                    mTvSetAmount.setText(getResources().getString(R.string.set_amount));
                    mQrCodeString = createJson();
                    if (!TextUtils.isEmpty(mQrCodeString))
                        createQrCode();
                } else {
                    mIntent = new Intent(this, SetAmountActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mIntent.putExtra("mCurrency", mCurrentCurrency);
                    startActivityForResult(mIntent, 1001);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the reply only when both the request code and the result code are 1001. The
        // returned mCurrentAmount is shown formatted and the label flips to remove_amount, so the
        // next press clears the amount. The QR is then rebuilt with the amount included.
        if (requestCode == 1001 && resultCode == 1001) {
            mCurrentAmount = data.getStringExtra("mCurrentAmount");
            mTvAmount.setText(FormatUtil.formatAmountString(mCurrentAmount));
            mTvSetAmount.setText(getResources().getString(R.string.remove_amount));
            mQrCodeString = createJson();
            if (!TextUtils.isEmpty(mQrCodeString))
                createQrCode();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores the window brightness captured in onResume so other screens are not left at 80.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = normalWindowLight;
        getWindow().setAttributes(attributes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the activity's reference to the last QR bitmap.
        bitmapImage = null;
    }

    //设置屏幕亮度
    private void setWindowLight(int light) {
        // Uses light/100 as the window brightness, so 80 gives 0.8. Results outside (0, 1], such as
        // 0 or 150, leave the window value as it was.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //屏幕亮度的范围为：0-1之间
        float temp = light / 100.0f;
        if (temp > 0.0f && temp <= 1.0) {
            attributes.screenBrightness = temp;
        }
        getWindow().setAttributes(attributes);
    }

    /**
     * EventBus calls this on the main thread for each String event. The dialog is built once, with
     * the receiver of the first event, and then reused, so later events show that same dialog. It
     * cannot be cancelled, and completing the transfer closes this screen.
     */
    public void onEventMainThread(final String receiver) {
        if (mSubmitSuccessDialog == null)
            mSubmitSuccessDialog = new SubmitSuccessDialog(this, "Receive success", "", receiver);
        mSubmitSuccessDialog.setCancelable(false);
        mSubmitSuccessDialog.show();
        mSubmitSuccessDialog.setOnTransferComplete(new SubmitSuccessDialog.OnTransferComplete() {
            @Override
            public void onTransferComplete() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_home_money;
    }
}
