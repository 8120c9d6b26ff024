/*
 * Shows the next installments due on a loan, lets the user tick which ones to pay, and submits the
 * repayment after a six-digit trading password. initViews wires two adapters onto shared lists and
 * starts two presenter requests; repaymentCallback fills mNextRepaymentDetailList with check
 * flags, then builds the per-currency totals in mNextRepaymentContentList and amountMap. Each tick
 * adjusts amountMap and rebuilds the totals, and a 10003 result from RepaymentNextListActivity
 * replaces both lists. Confirming gathers the checked uids, shows the keypad, and its completion
 * calls confirmRepayment with the receipt photos held in offlinePhotoList.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.NextRepaymentAdapter;
import com.selvovik.member.adapter.NextRepaymentContentAdapter;
import com.selvovik.member.adapter.RepaymentReceiptAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.NextRepayment;
import com.selvovik.member.bean.RepaymentBean;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.FooterGridView;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.SelectBankDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 还款信息
 */
public class RepaymentActivity extends NetworkActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.scrollview_info)
    ScrollView mSvContent;

    @BindView(R.id.tv_due_date)//到期日
    TextView mTvDueDate;
    /**
     * Read from the "mCategoryId" extra and passed to getRepaymentData together with contractId.
     */
    private String mCategoryId;
    @BindView(R.id.rv_next_repayment_currency)
    CustomRecyclerView mRcvCurrency;

    @BindView(R.id.gv_repayment_receipt)
    FooterGridView mGridView;

    @BindView(R.id.rv_next_repayment_content)//下期还款明细--币种、应还金额
    CustomRecyclerView mRvNextContent;
    /**
     * Despite its name, this NextRepaymentAdapter renders the per-currency totals
     * (mNextRepaymentContentList) in mRcvCurrency, while contentAdapter renders the installments
     * themselves in mRvNextContent.
     */
    private NextRepaymentAdapter mNextRepaymentContentAdapter;
    private NextRepaymentContentAdapter contentAdapter;
    private RepaymentReceiptAdapter mRepaymentReceiptAdapter;
    private SelectBankDialog mSelectBankDialog;
    private List<BankAccountItem> bankAccountList;
    /**
     * Request code handed to GalleryFinal.openCamera; the photo callback never compares it, and
     * relies on mRequestCode instead.
     */
    private final int PHOTOS = 1000;
    /**
     * When non-empty, only the first installment is pre-ticked and only its amount forms the
     * initial total; when empty, every installment is ticked and totals come from the bean's own
     * currency list.
     */
    private String contractId;
    /**
     * Path of the photo the user opened in ImageShowActivity and chose to retake; the photo
     * callback removes this path before adding the new shot.
     */
    private String imagePath;

    //mNextRepaymentDetailList 下期还款明细   mNextRepaymentContentList 下期还款币种和金额
    private List<RepaymentBean.NextRepaymentSchemaDetail> mNextRepaymentDetailList;
    private List<NextRepayment> mNextRepaymentContentList;
    @BindView(R.id.ll_repayment_select)
    LinearLayout llrepaymentWaySelect;
    @BindView(R.id.tv_next_repayment_currency)
    TextView tvNextRepaymentContent;
    @BindView(R.id.pb_main_load)
    ProgressBar pbMainLoad;
    @BindView(R.id.rl_repayment)
    RelativeLayout rlRepayment;
    @BindView(R.id.tv_main_load)
    TextView tvMainLoad;
    @BindView(R.id.ll_repayment_photo)
    LinearLayout mLlPhoto;

    @BindView(R.id.btn_confirm_repayment)
    SimpleButton mBtnConfirmRepayment;

    @BindView(R.id.tv_repayment_select)
    TextView mTvSelectView;


    private PasswordKeypad mKeypad;
    /**
     * Comma-separated uids of the ticked installments, rebuilt by contentDate before each keypad
     * show and read by confirmRepayment. For example, ticked uids a and c give "a,c".
     */
    private StringBuffer mSchemaIdsStr = new StringBuffer();
    /**
     * Payment method code sent with the repayment request; initViews and the bank dialog both set
     * it to 3, the balance option.
     */
    private int mRepaymentType;

    //存储的金额（app端计算') 币种
    private Map<String, Double> amountMap;

    private double amountKHR;
    private double amountUSD;
    private double amountCNY;
    private double amountVND;
    private double amountTHB;
    private String mHandlerId;
    /**
     * Local paths of receipt photos, shared with the grid adapter and sent with the repayment
     * request.
     */
    private List<String> offlinePhotoList;


    /**
     * The extra keys used here must match the ones initViews reads; SINGLE_TOP avoids stacking a
     * second copy when this screen is already on top.
     */
    public static void launch(Context context, String categoryId, String contractId) {
        Intent temp = new Intent(context, RepaymentActivity.class);
        temp.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        temp.putExtra("mCategoryId", categoryId);
        temp.putExtra("contractId", contractId);
        context.startActivity(temp);
    }

    /**
     * Resource id of the layout this screen uses, handed to the base class.
     */
    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The lists are created before the adapters because each adapter keeps the same list
        // instance; later code clears and refills them rather than reassigning, so the adapters
        // see every change.
        mNextRepaymentDetailList = new ArrayList<>();
        mNextRepaymentContentList = new ArrayList<>();
        bankAccountList = new ArrayList<>();
        offlinePhotoList = new ArrayList<>();
        amountMap = new HashMap<>();

        mCategoryId = getIntent().getStringExtra("mCategoryId");
        contractId = getIntent().getStringExtra("contractId");

        mTvTitle.setText(getString(R.string.repayment));
        setNextRepaymentContentAdapter();//用来显示 预计还款金额
        nextRepaymentAdapter();// 用来显示 下期还款明细的adapter (包括详情显示）
        showPhoto();
        // Two independent requests; their callbacks fill the installment views and the
        // payment-account list respectively.
        new LoanPresenter().getRepaymentData(mCategoryId, contractId, repaymentCallback);
        new LoanPresenter().getAsiaweiluyList(callback);
        // The keypad is built once here; contentDate only shows it.
        tradingPwd();
        mTvSelectView.setText(getString(R.string.balance));
        mRepaymentType = 3;
    }

    private void setNextRepaymentContentAdapter() {
        mNextRepaymentContentAdapter = new NextRepaymentAdapter(mNextRepaymentContentList, RepaymentActivity.this, 0);
        mRcvCurrency.setLayoutManager(new LinearLayoutManager(this));
        mRcvCurrency.setAdapter(mNextRepaymentContentAdapter);
    }

    /**
     * Installment list; a tap flips that installment's check flag and recomputes the totals.
     */
    private void nextRepaymentAdapter() {
        contentAdapter = new NextRepaymentContentAdapter(mNextRepaymentDetailList, RepaymentActivity.this);
        mRvNextContent.setLayoutManager(new LinearLayoutManager(this));
        mRvNextContent.setAdapter(contentAdapter);

        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The flag is flipped before currencyGetNextRepaymentAmount runs, because that
                // method reads isCheck to decide whether to add or subtract.
                mNextRepaymentDetailList.get(position).setCheck(!mNextRepaymentDetailList.get(position).isCheck());
                contentAdapter.notifyDataSetChanged();
                currencyGetNextRepaymentAmount(mNextRepaymentDetailList.get(position));
                if (mNextRepaymentContentAdapter != null) {
                    mNextRepaymentContentAdapter.notifyDataSetChanged();//刷新合计金额
                }
            }
        });
    }


    //获取合并后的币种和金额
    private void currencyGetNextRepaymentAmount(RepaymentBean.NextRepaymentSchemaDetail nextRepayment) {
        String currency = nextRepayment.getCurrency();
        double amount = nextRepayment.getAmount();

        double currencyAmount = amountMap.get(currency);
        if (nextRepayment.isCheck()) {
            currencyAmount += amount;
            amountMap.put(currency, currencyAmount);
        } else {
            currencyAmount -= amount;
            amountMap.put(currency, currencyAmount);
        }

        // Rebuilds the list in place so that mNextRepaymentContentAdapter, which holds this same
        // list, shows the new totals after its refresh.
        mNextRepaymentContentList.clear();
        for (Map.Entry<String, Double> entry : amountMap.entrySet()) {
            String key = entry.getKey();
            double value = entry.getValue();

            // Currencies whose sum has fallen to zero or below stay in amountMap but are left out
            // of the display list.
            if (value > 0) {
                NextRepayment nextRepayment1 = new NextRepayment();
                nextRepayment1.setAmount(value);
                nextRepayment1.setCurrency(key);

                mNextRepaymentContentList.add(nextRepayment1);

            }
        }
        //重新定义数据集合   如果集合为零传 USD 还款金额为 0
        if (mNextRepaymentContentList.size() == 0) {
            NextRepayment nextRepayment1 = new NextRepayment();
            nextRepayment1.setAmount(0);
            nextRepayment1.setCurrency("USD");
            mNextRepaymentContentList.add(nextRepayment1);
        }

        // The display order comes from NextRepayment's natural ordering.
        Collections.sort(mNextRepaymentContentList);
    }

    @OnClick({R.id.btn_confirm_repayment, R.id.btn_topbar_left, R.id.ll_next_repayment_amount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_confirm_repayment://立即还款
                contentDate();
                break;

            case R.id.ll_next_repayment_amount:
                // Opens the full installment list; its result comes back through onActivityResult
                // under code 10003.
                if (mNextRepaymentDetailList.size() != 0) {
                    RepaymentNextListActivity.launch(RepaymentActivity.this, mNextRepaymentDetailList);
                } else {
                    ToastUtil.messageToastLong(this, getString(R.string.no_repayment));
                }
                break;
            default:
                break;
        }
    }

    private void contentDate() {
        //把之前的删除 防止在中多次拼接数据
        mSchemaIdsStr.delete(0, mSchemaIdsStr.length());
        // Walks every installment in order, so the uids appear in list order. For example, [a
        // ticked, b, c ticked] gives "a,c".
        if (mNextRepaymentDetailList != null && mNextRepaymentDetailList.size() > 0) {
            for (int i = 0; i < mNextRepaymentDetailList.size(); i++) {
                RepaymentBean.NextRepaymentSchemaDetail nextRepaymentBean = mNextRepaymentDetailList.get(i);
                String schemaId = nextRepaymentBean.getUid();
                if (nextRepaymentBean.isCheck()) {
                    if (mSchemaIdsStr.length() == 0) {
                        // append returns the same buffer, so this assignment keeps the field
                        // pointing at the same object.
                        mSchemaIdsStr = mSchemaIdsStr.append(schemaId);
                    } else {
                        mSchemaIdsStr = mSchemaIdsStr.append("," + schemaId);
                    }
                }
            }
        }
        // An empty buffer means nothing is ticked, so a toast replaces the keypad.
        if (TextUtils.isEmpty(mSchemaIdsStr)) {
            ToastUtil.messageToastLong(this, getString(R.string.next_repayment_content));
            return;
        }
        // The password flow continues in the keypad callback set up by tradingPwd.
        mKeypad.show(getSupportFragmentManager(), "");
    }

    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        // With six digits set, onInputCompleted fires once the sixth digit is entered and forwards
        // the text to confirmRepayment.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onInputCompleted(CharSequence chars) {
                confirmRepayment(chars.toString());
            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                RepaymentActivity.this.finish();
            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
                // Sends the user to phone verification with the stored phone number and code, flag
                // "2" and verification type 3.
                Intent intent = new Intent(RepaymentActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                // Request code 10003 is also RepaymentNextListActivity's; onActivityResult reads only that
                // screen's result 10003 with its data, which this verification never returns.
                startActivityForResult(intent, 10003);
            }
        });
    }

    /**
     * Submits the password, method code, ticked uids, handler id and receipt photos, and reports
     * the outcome through the keypad.
     */
    private void confirmRepayment(String password) {
        new LoanPresenter().loanContractRepaymentApply(password, mRepaymentType, mSchemaIdsStr.toString(),
                mHandlerId, offlinePhotoList, new IHttpEmptyCallback() {
                    @Override
                    public void onShowLoading() {
                    }

                    @Override
                    public void onHideLoading() {

                    }

                    @Override
                    public void onSuccess() {
                        mKeypad.setPasswordState(true, getString(R.string.repayment_success));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        int errorMsgId = AppUtil.getErrorMessageResId(RepaymentActivity.this, code);

                        // Error 11030 leaves the keypad open and shows its mapped message there so
                        // the password can be typed again; any other error closes the keypad and
                        // shows the error over rlRepayment.
                        if (code == 11030) {
                            mKeypad.setPasswordState(false, getString(errorMsgId));
                        } else {
                            mKeypad.dismiss();
                            AppUtil.errorHint(RepaymentActivity.this, code, rlRepayment, message);
                        }
                    }
                });
    }

    /**
     * Builds the initial totals. With a contract id, only the first installment's amount is used,
     * matching the single pre-ticked row; without one, there is one entry per currency reported by
     * the bean.
     */
    private void getNextRepaymentContentList(RepaymentBean repaymentBean) {

        mNextRepaymentContentList.clear();

        if (!TextUtils.isEmpty(contractId)) {
            List<RepaymentBean.NextRepaymentSchemaDetail> nextRepaymentSchemaList = repaymentBean.getNextRepaymentSchemaList();
            if (nextRepaymentSchemaList != null && nextRepaymentSchemaList.size() > 0) {
                RepaymentBean.NextRepaymentSchemaDetail schemaDetail = nextRepaymentSchemaList.get(0);
                NextRepayment nextRepayment = new NextRepayment();
                nextRepayment.setUid(schemaDetail.getUid());
                nextRepayment.setAmount(schemaDetail.getAmount());
                nextRepayment.setCurrency(schemaDetail.getCurrency());
                mNextRepaymentContentList.add(nextRepayment);
            }
        } else {

            List<String> currencyList = repaymentBean.getCurrency();

            for (int i = 0; i < currencyList.size(); i++) {
                NextRepayment nextRepayment = new NextRepayment();
                nextRepayment.setCurrency(currencyList.get(i));
                nextRepayment.setAmount(repaymentBean.getAmount(currencyList.get(i)));
                mNextRepaymentContentList.add(nextRepayment);
            }
        }

        // With no totals, a "0" label is shown and the payment-method row is hidden and made
        // unclickable.
        if (mNextRepaymentContentList.size() == 0) {
            tvNextRepaymentContent.setText("0");
            mTvSelectView.setVisibility(View.GONE);
            llrepaymentWaySelect.setClickable(false);
        } else {
            tvNextRepaymentContent.setText("");
            mTvSelectView.setVisibility(View.VISIBLE);
            llrepaymentWaySelect.setClickable(true);
            //获取币种数量添加map
            for (int i = 0; i < mNextRepaymentContentList.size(); i++) {
                NextRepayment nextRepayment = mNextRepaymentContentList.get(i);
                String currency = nextRepayment.getCurrency();
                double amount = nextRepayment.getAmount();
                // Only currencies not yet in amountMap are seeded, so a key already present keeps
                // its current value.
                if (!amountMap.containsKey(currency)) {
                    amountMap.put(currency, amount);
                }
            }
        }

        // The USD 0 placeholder is added after the map seeding, so it shows in the list but never
        // enters amountMap.
        if (mNextRepaymentContentList.size() == 0) {
            NextRepayment nextRepayment = new NextRepayment();
            nextRepayment.setAmount(0);
            nextRepayment.setCurrency("USD");
            mNextRepaymentContentList.add(nextRepayment);
        }

        Collections.sort(mNextRepaymentContentList);
        mNextRepaymentContentAdapter.notifyDataSetChanged();
    }


    /**
     * Copies the installments and sets their initial check flags, which must agree with the totals
     * seeded into amountMap, since later toggles add or subtract from those totals.
     */
    private void nextRepaymentDetailList(RepaymentBean repaymentBean) {

        mNextRepaymentDetailList.clear();
        if (repaymentBean.getNextRepaymentSchemaList() != null) {
            mNextRepaymentDetailList.addAll(repaymentBean.getNextRepaymentSchemaList());

            // With a contract id, only the first installment is ticked; otherwise every
            // installment is ticked, and an empty list ticks nothing.
            if (!TextUtils.isEmpty(contractId) && mNextRepaymentDetailList.size() > 0) {
                mNextRepaymentDetailList.get(0).setCheck(true);
            } else {
                for (int i = 0; i < mNextRepaymentDetailList.size(); i++) {
                    mNextRepaymentDetailList.get(i).setCheck(true);
                }
            }
        }
        contentAdapter.notifyDataSetChanged();
    }

    private IHttpBeanCallback<RepaymentBean> repaymentCallback = new IHttpBeanCallback<RepaymentBean>() {
        @Override
        public void onShowLoading() {
            mSvContent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideLoading() {
            mSvContent.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(RepaymentBean repaymentBean) {
            // A null or empty due date shows as blank text.
            mTvDueDate.setText(TextUtils.isEmpty(repaymentBean.getDue_date()) ? "" : repaymentBean.getDue_date());
            //下期还款明细--币种、应还金额
            nextRepaymentDetailList(repaymentBean);
            //应还金额--币种合并
            getNextRepaymentContentList(repaymentBean);
        }

        @Override
        public void onFailed(int code, String message) {
            // On failure the progress bar is hidden and a fixed message replaces the loading text
            // before the shared error handling runs.
            pbMainLoad.setVisibility(View.GONE);
            tvMainLoad.setText("Repayment failure");
            RepaymentActivity.this.onFailed(code, message);
            AppUtil.errorHint(RepaymentActivity.this, code, rlRepayment, message);
        }
    };


    private IHttpListCallback<BankAccountItem> callback = new IHttpListCallback<BankAccountItem>() {
        @Override
        public void onShowLoading() {
        }

        @Override
        public void onHideLoading() {
        }

        // Whatever the server returns, the account list ends up holding one entry labelled with
        // the balance string.
        @Override
        public void onSuccess(List<BankAccountItem> root) {
            bankAccountList.clear();

            BankAccountItem bankAccountItem = new BankAccountItem();
            bankAccountItem.setName(RepaymentActivity.this.getString(R.string.balance));
            bankAccountList.add(bankAccountItem);
        }

        @Override
        public void onFailed(int code, String message) {
            RepaymentActivity.this.onFailed(code, message);
            AppUtil.errorHint(RepaymentActivity.this, code, rlRepayment, message);
        }
    };
    /**
     * Last request code seen in onActivityResult; the photo callback uses 10010 to tell a retake
     * from a new capture.
     */
    private int mRequestCode = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recorded before any branch, so it reflects the latest result of any kind.
        mRequestCode = requestCode;
        // 10003 from RepaymentNextListActivity: the installments with their new check state, and the totals.
        if (requestCode == 10003 && resultCode == 10003 && data != null) {
            // Copies the returned installments, with the check states chosen on the list screen,
            // into the shared list.
            List<RepaymentBean.NextRepaymentSchemaDetail> chosen = new ArrayList<>((List<RepaymentBean.NextRepaymentSchemaDetail>) data.getSerializableExtra("nextRepaymentDetailList"));
            mNextRepaymentDetailList.clear();
            mNextRepaymentDetailList.addAll(chosen);
            contentAdapter.notifyDataSetChanged();
            // Every known currency is zeroed and then overwritten with the returned totals. For
            // example, {USD: 150, KHR: 4000} with a returned [USD 50] becomes {USD: 50, KHR: 0}.
            for (String currency : amountMap.keySet()) amountMap.put(currency, 0d);
            mNextRepaymentContentList.clear();
            for (NextRepayment total : (List<NextRepayment>) data.getSerializableExtra("nextRepaymentContentList")) {
                amountMap.put(total.getCurrency(), total.getAmount());
                mNextRepaymentContentList.add(total);
            }
            mNextRepaymentContentAdapter.notifyDataSetChanged();
        }
        // Code 12000 from the image viewer means retake: it remembers which photo is being
        // replaced, then opens the camera.
        if (requestCode == 10010 && resultCode == 12000) {
            imagePath = data.getStringExtra("imagePath");
            GalleryFinal.openCamera(PHOTOS, mOnHandlerResultCallback);
        }
    }

    //相片处理事件
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int handlerId) {
            if (resultList != null) {
                // Only the first captured photo's path is used.
                String imgUrl = resultList.get(0).getPhotoPath();
                // On a retake, the old path is dropped and the new one appended. For example, [p1,
                // p2] retaking p1 becomes [p2, new].
                if (mRequestCode == 10010) {
                    if (offlinePhotoList.contains(imagePath)) {
                        offlinePhotoList.remove(imagePath);
                        mRepaymentReceiptAdapter.notifyDataSetChanged();

                    }
                }
                offlinePhotoList.add(imgUrl);
                mRepaymentReceiptAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failed capture clears the retake target, so a later retake removes nothing.
            imagePath = "";
        }
    };

    /**
     * The dialog is built once over bankAccountList; whichever index is picked, it selects
     * balance, hides the photo section, sets method 3 and enables the confirm button.
     */
    private void selectView() {
        bankAccountList.size();
        if (mSelectBankDialog == null) {
            mSelectBankDialog = new SelectBankDialog(this, getResources().getString(R.string.option_of_payment), bankAccountList, new SelectBankDialog.ItemIndexListener() {
                @Override
                public void onResult(int index) {
                    mTvSelectView.setText(RepaymentActivity.this.getString(R.string.balance));
                    mLlPhoto.setVisibility(View.GONE);
                    mRepaymentType = 3;
                    mBtnConfirmRepayment.setEnabled(true);
                }
            });
        }
        mSelectBankDialog.show();

    }

    /**
     * The grid adapter shares offlinePhotoList, and this activity handles taps on its cells.
     */
    private void showPhoto() {
        mRepaymentReceiptAdapter = new RepaymentReceiptAdapter(this, offlinePhotoList);
        mGridView.setAdapter(mRepaymentReceiptAdapter);
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the photo count is treated as the add tile. For example, with two
        // photos, position 2 opens the camera; with three photos, a toast is shown instead.
        if (offlinePhotoList.size() == position) {
            if (offlinePhotoList.size() < 3) {
                GalleryFinal.openCamera(PHOTOS, mOnHandlerResultCallback);
            } else {
                ToastUtil.messageToast(this, getResources().getString(R.string.picture_more_than));
            }
        } else {
            // Any other position opens that photo in the viewer under request 10010, whose 12000
            // result starts a retake.
            ImageShowActivity.launch(this, 10010, false, offlinePhotoList.get(position), 0,true);
        }
    }
}
