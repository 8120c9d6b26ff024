/*
 * Shows a loan product category together with the member's recent loans under it. launch passes
 * the category in the Intent, and initViews reads it back to fill the title, term and amount
 * texts, sets up a list backed by mLoanList, and asks CreditPresenter for the category's loan
 * details. The presenter reports back through onSuccess, which refills the list and switches
 * between the list and a no-data image, or through onFailed, which shows an error hint. Tapping a
 * row opens that loan's contract detail, and top-bar and detail-button taps go through onClick.
 */
package com.selvovik.member.module.ac.loan.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvovik.member.R;
import com.selvovik.member.adapter.OtherLoanAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own list item listener and its own HTTP callback, so both the adapter and the
 * presenter call back into this activity.
 */
public class OtherProductLoanActivity extends NetworkActivity implements OnItemClickListener, IHttpBeanCallback<LoanProductBean> {

    @BindView(R.id.rl_other_product_loan_layout)
    RelativeLayout rlOtherLoanProduct;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_other_product_loan_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_other_product_loan_max_term)
    TextView tvMaxTerm;
    @BindView(R.id.tv_other_product_loan_max_amount)
    TextView tvMaxAmount;
    @BindView(R.id.rv_other_loan)
    RecyclerView rvOtherLoan;
    @BindView(R.id.ll_other_loan_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_other_loan_no_data)
    ImageView ivNoData;

    private CreditLoanHome.ProductCategory productCategory;
    private OtherLoanAdapter loanAdapter;
    /**
     * Shared with loanAdapter, which receives this same list object. It must be changed in place
     * and followed by a notify call, never replaced.
     */
    private List<LoanHistoryItem> mLoanList;
    /**
     * Holds the category id as text, the form the presenter request takes.
     */
    private String categoryId;

    /**
     * The extra key "productCategory" must match the key that initViews reads.
     */
    public static void launch(Context context, CreditLoanHome.ProductCategory productCategory) {
        Intent intent = new Intent(context, OtherProductLoanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productCategory", productCategory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mLoanList = new ArrayList<>();
        productCategory = (CreditLoanHome.ProductCategory) getIntent().getSerializableExtra("productCategory");
        // Joining with an empty string turns the id into text. For example, an id of 7 becomes
        // "7".
        categoryId = productCategory.getMember_credit_category_id() + "";
        mTvTitle.setText(productCategory.getCategory_name());
        tvProductTitle.setText(productCategory.getCategory_name());
        tvMaxTerm.setText(productCategory.getLoan_max_month() + " " + getResources().getString(R.string.months));
        tvMaxAmount.setText(productCategory.getLoan_max_amount() + " " + getResources().getString(R.string.currency_usd));

        // The adapter is built over the still-empty mLoanList. Rows appear only after onSuccess
        // fills that list.
        loanAdapter = new OtherLoanAdapter(mLoanList, this);
        rvOtherLoan.setLayoutManager(new LinearLayoutManager(this));
        rvOtherLoan.setAdapter(loanAdapter);
        // Adds an item decoration to separate the rows.
        rvOtherLoan.addItemDecoration(new RvItemDecoration(this, 1));

        loanAdapter.setOnItemClickListener(this);
        // The request is sent last, after the adapter and listener exist, so a reply can always
        // update the list.
        new CreditPresenter().getLoanProductDetail(categoryId, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_other_product_loan;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_other_product_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_other_product_detail:
                WebViewActivity.launch(
                        OtherProductLoanActivity.this,
                        "http://loans.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app"
                                + "&cate_id="
                                + productCategory.getUid(),
                        productCategory.getCategory_name(),
                        true,
                        false
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(LoanProductBean loanProductBean) {
        // A null reply is ignored, which leaves the list and the no-data view as they were.
        if (loanProductBean == null) {
            return;
        }
        // When the member is not logged in, the reply is not used at all, so neither view's
        // visibility is changed.
        if (GlobalModel.getInstance().isLogined()) {
            mLoanList.clear();
            // The clear is announced to the adapter before the new items are added. If the reply
            // is empty, the adapter still learns that the old rows are gone.
            loanAdapter.notifyDataSetChanged();//刷新数据

            List<LoanHistoryItem> loanHistoryItems = loanProductBean.getRecentLoanList();
            // A null or empty recent-loan list adds nothing, so the code falls through to the
            // no-data branch below.
            if (loanHistoryItems != null && loanHistoryItems.size() > 0) {
                mLoanList.addAll(loanHistoryItems);
                loanAdapter.notifyDataSetChanged();//刷新数据
            }
            // Only one of the list and the no-data layout is visible. For example, three returned
            // loans show the list, and zero loans show the no-data image.
            if (mLoanList.size() > 0) {
                rvOtherLoan.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            } else {
                rvOtherLoan.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                // DiskCacheStrategy.NONE makes Glide skip its disk cache for this placeholder
                // image.
                Glide.with(this)
                        .load(R.drawable.no_data)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivNoData);
            }
        }
    }

    @Override
    public void onFailed(int errorCode, String error) {
        // Runs the base handling first, then shows a hint anchored to the root layout.
        super.onFailed(errorCode, error);
        AppUtil.errorHint(this, errorCode, rlOtherLoanProduct, error);
    }

    /**
     * Called by the adapter with a row position that indexes into mLoanList.
     */
    @Override
    public void OnItemClickListener(int position) {
        String loanId = mLoanList.get(position).getUid();
        // Rows without a uid do not navigate anywhere.
        if (!TextUtils.isEmpty(loanId)) {
            LoanContractDetailActivity.launch(this, loanId);
        }
    }
}
