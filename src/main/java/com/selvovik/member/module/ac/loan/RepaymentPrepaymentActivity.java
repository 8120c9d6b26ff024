/*
 * Repayment screen for a prepayment. It shows the contract number and the payable amount from a
 * `PrepaymentInfo` extra and collects up to three receipt photos from the camera. On confirm, a
 * six-digit password keypad sends the repayment request. `photoList` is shared by the grid adapter
 * and that request. `mRequestCode` and `mViewedPosition` decide whether a new capture is appended
 * or replaces the photo last viewed. A completed password entry goes to `confirmRepayment`, whose
 * result sets the keypad state. After a correct password the activity finishes with result 1212.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.RepaymentReceiptAdapter;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.PrepaymentInfo;
import com.selvovik.member.bean.PrepaymentInfoLastPrepaymentRequest;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.SelectBankDialog;

import java.util.ArrayList;
import java.util.List;

public class RepaymentPrepaymentActivity extends NetworkActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.tv_repayment_contract_sn)
    TextView mTvContractSn; // 合同id
    @BindView(R.id.tv_repayment_total_amount)
    TextView mTvTotalAmount;   // 应还款金额
    @BindView(R.id.tv_repayment_type)
    TextView mTvRepaymentType;  // 还款方式
    @BindView(R.id.btn_confirm_repayment)
    SimpleButton mBtnConfirmRepayment;  //   确认还款
    @BindView(R.id.ll_repayment_photo)
    LinearLayout mLlphoto;
    @BindView(R.id.gv_repayment_receipt)
    GridView mGridView;
    @BindView(R.id.ll_repayment_prepayment_layout)
    LinearLayout llRepaymentPrepaymentLayout;
    private List<BankAccountItem> repaymentTypeList = new ArrayList<>();
    private SelectBankDialog mSelectBankDialog;
    private List<String> photoList = new ArrayList<>();
    private RepaymentReceiptAdapter mRepaymentReceiptAdapter;
    /**
     * Last request code seen by `onActivityResult`, or 0 when the grid starts a fresh capture; the
     * gallery callback reads it.
     */
    private int mRequestCode = 0;
    /** The photo last opened in the viewer, which its retake replaces. */
    private int mViewedPosition;
    /**
     * Request code given to `GalleryFinal.openCamera` for every capture.
     */
    private final int PHOTOS = 1000;
    private PrepaymentInfo mPrepaymentInfo;
    private String mHandlerId;
    private String mApplyId;//申请Id
    //3 余额
    private int mRepaymentType;
    /**
     * Built by `tradingPwd` during `initViews`; the confirm button relies on it already existing.
     */
    private PasswordKeypad mKeypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // Both extras are read before use; `mPrepaymentInfo` is dereferenced below, so it must be
        // present.
        mPrepaymentInfo = (PrepaymentInfo) getIntent().getSerializableExtra("mPrepaymentInfo");
        mApplyId = getIntent().getStringExtra("mApplyId");
        mTvRepaymentType.setText(getString(R.string.balance));
        mRepaymentType = 3;
        // The callback replaces `repaymentTypeList` with a single balance entry, whatever data
        // comes back.
        new LoanPresenter().getAsiaweiluyList(callback);
        mTvTitle.setText(R.string.repayment);
        mTvContractSn.setText(mPrepaymentInfo.getContract_sn());
        PrepaymentInfoLastPrepaymentRequest lastPrepaymentRequest = mPrepaymentInfo.getPrepaymentInfoLastPrepaymentRequest();
        // The amount is shown only when a last prepayment request exists, formatted, then three
        // spaces and the currency.
        if (lastPrepaymentRequest != null) {
            mTvTotalAmount.setText(FormatUtil.formatAmountString(lastPrepaymentRequest.getTotal_payable_amount())
                    + "   " + lastPrepaymentRequest.getCurrency());
        }
        showPhoto();
        // Must run before the confirm button can be pressed, because that click shows `mKeypad`.
        tradingPwd();
    }
    //photo
    private void showPhoto() {
        mRepaymentReceiptAdapter = new RepaymentReceiptAdapter(this, photoList);
        mGridView.setAdapter(mRepaymentReceiptAdapter);
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap at position `photoList.size()`, one past the last photo, starts a new capture
        // while fewer than three photos exist. With 2 photos, position 2 opens the camera; with 3
        // photos, position 3 shows the limit toast.
        if (photoList.size() == position) {
            if (photoList.size() < 3) {
                // A new photo: an earlier viewer's result must not make it replace one.
                mRequestCode = 0;
                GalleryFinal.openCamera(PHOTOS, mOnHanlderResultCallback);
            } else {
                ToastUtil.messageToast(this, getResources().getString(R.string.picture_more_than));
            }
        } else {
            // Remembers which photo is opened, so a retake from the viewer (request 10010) knows
            // which one to replace.
            mViewedPosition = position;
            ImageShowActivity.launch(this, 10010, false, photoList.get(position), 0, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is recorded here, so the replace-the-viewed-photo rule in the gallery
        // callback holds only while the latest result came from request 10010.
        mRequestCode = requestCode;
        // Result 12000 from the viewer reopens the camera. `mRequestCode` is then 10010, so the
        // new capture replaces the viewed photo.
        if (requestCode == 10010 && resultCode == 12000) {
            GalleryFinal.openCamera(PHOTOS, mOnHanlderResultCallback);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment_prepayment;
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_topbar_right,R.id.ll_repayment_select,R.id.btn_confirm_repayment,R.id.tv_error_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_confirm_repayment:
                // The keypad collects the password, and its callback drives the submission.
                mKeypad.show(getSupportFragmentManager(), "");
                break;
            case R.id.btn_topbar_right:
                // The top-right button opens `LoanOrReturnLoanListActivity` with false.
                LoanOrReturnLoanListActivity.launch(this, false);
                break;
        }
    }

    private void tradingPwd(){
        mKeypad = new PasswordKeypad();
        // Six digits complete an entry and trigger `onInputCompleted`.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(RepaymentPrepaymentActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                // Opens phone verification for the current user with flag "2" and type 3. Its
                // result also passes through `onActivityResult` and overwrites `mRequestCode` with
                // 10003.
                startActivityForResult(intent,10003);
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                // Every completed entry sends a new request with the typed password.
                confirmRepayment(password.toString());
            }

            @Override
            public void onPasswordCorrectly(){
                // Closes the keypad and finishes with result 1212 for the calling screen.
                mKeypad.dismiss();
                setResult(1212);
                finish();
            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }
        });
    }

    //确认还款
    private void confirmRepayment(String password) {
       // Sends the apply id, password, repayment type, an empty string, the handler id and the
       // receipt photo paths in one request.
       new LoanPresenter().PrepaymentApplyInformation(mApplyId, password, mRepaymentType,
               "", mHandlerId, photoList, new IHttpEmptyCallback() {
           @Override
           public void onShowLoading() {

           }

           @Override
           public void onHideLoading() {

           }

           @Override
           public void onSuccess() {
                // Success is reported through the keypad state rather than by closing the screen
                // here.
                mKeypad.setPasswordState(true,getString(R.string.repayment_success));
           }

           @Override
           public void onFailed(int code, String msg) {
               int code_msg= AppUtil.getErrorMessageResId(RepaymentPrepaymentActivity.this,code);
               // Code 11030 keeps the keypad open with the mapped error text so the password can
               // be retried. Any other code closes the keypad and shows the error in the page
               // layout.
               if (code == 11030) {
                   mKeypad.setPasswordState(false,
                           getString(code_msg));
               } else {
                   mKeypad.dismiss();
                   AppUtil.errorHint(RepaymentPrepaymentActivity.this, code,llRepaymentPrepaymentLayout,msg);
               }
           }
       });
    }

    private void selectRepaymentType() {
        repaymentTypeList.size();
        // The dialog is built once and reused on later calls. Any chosen index sets the balance
        // type, hides the photo area and enables confirm.
        if (mSelectBankDialog == null) {
            mSelectBankDialog = new SelectBankDialog(this, getString(R.string.option_of_payment),
                    repaymentTypeList, new SelectBankDialog.ItemIndexListener() {
                @Override
                public void onResult(int index) {
                    mTvRepaymentType.setText(getString(R.string.balance));
                    mLlphoto.setVisibility(View.GONE);
                    mRepaymentType = 3;
                    mBtnConfirmRepayment.setEnabled(true);
                }
            });
        }
        mSelectBankDialog.show();
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {

        @Override
        public void onHanlderSuccess(int requestType, List<PhotoInfo> resultList, int position) {
            if (resultList != null) {
                // Only the first returned photo is used.
                String path = resultList.get(0).getPhotoPath();
                // After the viewer's retake, the new photo replaces the viewed one, and is appended
                // in its stead.
                if (mRequestCode == 10010 && photoList.size() > 0) {
                    // With photos [a, b, c], viewing position 1 and retaking d gives [a, c, d].
                    photoList.remove(mViewedPosition);
                }
                photoList.add(path);
                // The adapter holds `photoList` itself, so notifying it is enough to refresh the
                // grid.
                mRepaymentReceiptAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestType, String errorMsg) {
        }
    };


    private IHttpListCallback<BankAccountItem> callback = new IHttpListCallback<BankAccountItem>() {
        @Override
        public void onShowLoading() {
        }

        @Override
        public void onHideLoading() {
        }

        @Override
        public void onSuccess(List<BankAccountItem> datas) {
            // Clearing first keeps the list at exactly one balance entry even if the call succeeds
            // more than once.
            repaymentTypeList.clear();
            BankAccountItem addBind = new BankAccountItem();
            addBind.setName(getString(R.string.balance));
            repaymentTypeList.add(addBind);
        }
        @Override
        public void onFailed(int errorCode, String msg) {
            // A failure goes to the activity's own `onFailed`, then a hint is shown in the page
            // layout.
            RepaymentPrepaymentActivity.this.onFailed(errorCode, msg);
            AppUtil.errorHint(RepaymentPrepaymentActivity.this, errorCode,llRepaymentPrepaymentLayout, msg);
        }
    };

}
