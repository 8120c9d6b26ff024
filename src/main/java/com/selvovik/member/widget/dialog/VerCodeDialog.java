/*
 * Full-screen dialog that shows the phone number a code was sent to, collects the typed
 * verification code and passes it to a caller-supplied listener. When the code input reports it is
 * complete, the code goes straight to the listener, or, if judging is enabled, is first checked
 * through SignUpPersenter; on success the listener gets it, and on failure the input is shaken and
 * reset. onCreate also asks AboutUsPersenter for hotline numbers and lists them, and tapping one
 * opens the dialer. The view fields are bound in onCreate, so before the dialog is created they
 * hold only what the setters put there.
 */
package com.selvovik.member.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.HotLinesAdapter;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.AboutUsPersenter;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.IHotLinesCallBack;
import com.selvovik.member.presenter.imp.IJudgeCodeCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.CommonAnimationUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.VerificationCodeInput;

import java.util.ArrayList;
import java.util.List;

public class VerCodeDialog extends AlertDialog implements AdapterView.OnItemClickListener {

    private String TAG = "VerCodeDialog";

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.view_code_input)
    VerificationCodeInput viewCode;
    @BindView(R.id.btn_code_time)
    SimpleButton btnAgainCode;
    @BindView(R.id.tv_code_phone)
    TextView tvPhone;
    @BindView(R.id.lv_hot_line_list)
    ListView mLvLinePhone;
    @BindView(R.id.ll_network)
    LinearLayout mLlNetwork;


    /**
     * Hotline numbers shown in the list. They are filled by the hotline callback, and onItemClick
     * reads them by list position.
     */
    private List<String> mHotLineList = new ArrayList<>();
    private HotLinesAdapter mAdapter;

    /**
     * The host activity. It supplies strings and the keyboard window, the current verify id when a
     * code is completed, and the context for starting the dialer.
     */
    private BaseActivity mContext;
    private int mBox;
    private String mVerifyId;
    private String phoneNum, countryCode;
    private CommonAnimationUtil commonAnimationUtil;
    private VerCodeInputListener verificationCodeInputListener;
    /**
     * When true, a completed code is checked on the server before the listener hears of it. When
     * false, it is passed on unchecked.
     */
    private boolean isNeedJudgeCode = true;

    public void setTvTime(SimpleButton btnAgainCode) {
        this.btnAgainCode = btnAgainCode;
    }

    public SimpleButton getTvTime() {
        return btnAgainCode;
    }

    public void setViewCode(VerificationCodeInput viewCode) {
        this.viewCode = viewCode;
    }

    public VerificationCodeInput getViewCode() {
        return viewCode;
    }

    /**
     * Stores the arguments and also writes verificationCode into the static
     * Constants.VERIFICATION_CODE, so other code can read it. The back key can close the dialog,
     * but a touch outside it does not.
     */
    public VerCodeDialog(@NonNull BaseActivity context, final String mVerifyId, String countryCode, int verificationCode,
                         String actNumber, boolean isNeedJudgeCode, VerCodeInputListener verificationCodeInputListener) {

        super(context, R.style.dialog);

        Constants.VERIFICATION_CODE = verificationCode;

        this.mContext = context;
        this.mVerifyId = mVerifyId;
        this.mBox = verificationCode;
        this.countryCode = countryCode;
        this.phoneNum = actNumber;
        this.isNeedJudgeCode = isNeedJudgeCode;

        this.verificationCodeInputListener = verificationCodeInputListener;

        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_verification_code);
        ButterKnife.bind(this);

        commonAnimationUtil = new CommonAnimationUtil(mContext);

        mTvTitle.setText(mContext.getString(R.string.verification_code));

        // Copies the default display's width and height into the window attributes so the dialog
        // covers the whole screen.
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = d.getHeight();
        getWindow().setAttributes(p);

        setTvTime(btnAgainCode);
        setViewCode(viewCode);
        // With no country code the number is shown as given. Otherwise it is prefixed, e.g.
        // countryCode "44" and actNumber "7700" show "+44-7700".
        if (TextUtils.isEmpty(countryCode)) {
            tvPhone.setText(phoneNum);
        } else {
            tvPhone.setText("+" + countryCode + "-" + phoneNum);
        }

        // Starts the hotline request. The list is filled later, when the success callback arrives.
        linePhone();
        mAdapter = new HotLinesAdapter(mContext, mHotLineList);
        mLvLinePhone.setAdapter(mAdapter);
        mLvLinePhone.setOnItemClickListener(this);

        viewCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(final String content) {
                AppUtil.closeKeyboard(mContext, mContext.getWindow());

                // The verify id is re-read from the activity at completion time, replacing the
                // constructor value, so the id used for the check is whatever the activity
                // currently holds.
                mVerifyId = mContext.getVerifyId();

                Logger.d(TAG, "----mVerifyId---" + mVerifyId);

                if (isNeedJudgeCode) {
                    judgeCode(content);
                } else {
                    verificationCodeInputListener.onResult(content);
                }
            }
        });
    }

    /**
     * Fetches the hotline numbers. Only success and failure are handled; the loading callbacks
     * show nothing.
     */
    private void linePhone() {
        AboutUsPersenter persenter = new AboutUsPersenter();
        persenter.getHotline(new IHotLinesCallBack() {
            @Override
            public void onGetHotlineSuccess(List<String> hotlineList) {
                // Clears the list before adding, so a repeated success replaces the numbers
                // instead of appending duplicates.
                mHotLineList.clear();
                mHotLineList.addAll(hotlineList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the list stays as it was and the user only sees a toast.
                ToastUtil.messageToast(mContext, mContext.getString(R.string.verification_failure_or_error));

            }

        });
    }

    /**
     * Sends the verify id and the entered code, with a fixed 0 as the third argument, for a server
     * check. The network indicator is visible while the request runs.
     */
    private void judgeCode(final String allContent) {
        new SignUpPersenter(mVerifyId, allContent, 0,
                new IJudgeCodeCallback() {
                    @Override
                    public void onJudgeSuccess() {
                        verificationCodeInputListener.onResult(allContent);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        // A rejected code shakes the input, then calls client() on it. The
                        // listener is not called, so the dialog stays open for another attempt.
                        commonAnimationUtil.setShakeAnimation(viewCode);
                        viewCode.client();
                    }

                    @Override
                    public void onShowLoading() {
                        mLlNetwork.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHideLoading() {
                        mLlNetwork.setVisibility(View.GONE);
                    }

                }).judgeCode();
    }

    /**
     * Consumes the back key press and dismisses the dialog directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the dialog from the top bar's left button. Any other id is ignored.
     */
    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_topbar_left:
                dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * Opens the dialer prefilled with the tapped hotline. ACTION_DIAL only fills in the number and
     * does not place the call. NEW_TASK is set on the intent before it is started from the
     * activity.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String phone = mHotLineList.get(position);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Receives the final code, either checked by the server or unchecked, depending on
     * isNeedJudgeCode.
     */
    public interface VerCodeInputListener {
        void onResult(String content);
    }
}
