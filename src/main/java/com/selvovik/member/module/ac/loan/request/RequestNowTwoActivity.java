/*
 * Runs the middle step of a loan request, where the user keeps an optional list of mortgage assets
 * shown in a vertical list with a placeholder when the list is empty. Deleting an item edits the
 * list directly; adding or editing one opens RequestNowAddAssetActivity. Results with request code
 * 10003 carry an assetBean extra that is appended or replaced at a position. Next adds the list to
 * the incoming bundle and opens RequestNowThreeActivity. When that step returns 13000, this one
 * passes the same result on and closes.
 */
package com.selvovik.member.module.ac.loan.request;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RequestNowAssetAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.adapter.listener.OnItemDeleteListener;
import com.selvovik.member.bean.RequestNowAssetBean;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestNowTwoActivity extends NetworkActivity implements OnItemClickListener, OnItemDeleteListener {
    /**
     * Created in initViews and filled only by onActivityResult, then forwarded as a Serializable
     * ArrayList.
     */
    private List<RequestNowAssetBean> assetList;
    private RequestNowAssetAdapter assetAdapter;
    @BindView(R.id.rv_now_two_asset)
    CustomRecyclerView mRvAsset;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.sb_now_two_next)
    SimpleButton mSbNext;
    @BindView(R.id.tv_now_two_title)
    TextView tvNowTitle;
    @BindView(R.id.ll_asset_no_data)
    LinearLayout llAssetNoData;
    @BindView(R.id.ll_request_now_two_page)
    LinearLayout llRequestNowTwoPage;

    /**
     * Stores the five strings under the keys that RequestNowThreeActivity.submitRequest reads
     * back, and starts with request code 13000.
     */
    public static void launch(BaseActivity activity,String mStrProductUid,String loanAmount,String loanTeam,String interestRate,String mStrPurposeUid){
        Intent intent = new Intent(activity,RequestNowTwoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("mStrProductUid",mStrProductUid);
        bundle.putString("loanAmount",loanAmount);
        bundle.putString("loanTeam",loanTeam);
        bundle.putString("interestRate",interestRate);
        bundle.putString("mStrPurposeUid",mStrPurposeUid);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,13000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The list has just been created, so the placeholder check below always takes the visible
        // branch here.
        assetList = new ArrayList<>();
        mTvTitle.setText(this.getResources().getString(R.string.request_now));
        tvNowTitle.setText(getResources().getString(R.string.mortgage_assets) +"("+ getResources().getString(R.string.optional) +")");
        if(assetList.size()==0){
            llAssetNoData.setVisibility(View.VISIBLE);
        }else{
            llAssetNoData.setVisibility(View.GONE);
        }
        assetAdapter= new RequestNowAssetAdapter(this,assetList);
        mRvAsset.setLayoutManager(new LinearLayoutManager(RequestNowTwoActivity.this));
        mRvAsset.setAdapter(assetAdapter);
        assetAdapter.setOnItemDeleteListener(this);
        assetAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemDeleteListener(int position) {
        // Every removal is followed by a placeholder update, so the empty view appears as soon as
        // the last asset goes.
        assetList.remove(position);
        assetAdapter.notifyDataSetChanged();
        if(assetList.size()==0){
            llAssetNoData.setVisibility(View.VISIBLE);
        }else{
            llAssetNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        // Opens the editor with true, the position and the current bean. The position it returns
        // is used below to replace that entry.
        RequestNowAddAssetActivity.launch(this,true,position,assetList.get(position));
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_request_now_two;
    }

    @OnClick({R.id.sb_now_two_next, R.id.btn_topbar_left, R.id.iv_now_add_asset})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_now_add_asset:
                // Add mode: passes false, position -1 and no bean.
                RequestNowAddAssetActivity.launch(this,false,-1,null);
                break;
            case R.id.sb_now_two_next:
                next();
                break;
        }
    }

    private void next() {
        Bundle bundle = getIntent().getExtras();
        // Uses the cast because an ArrayList is Serializable. The next step receives the step-one
        // strings and the assets in one bundle.
        bundle.putSerializable("assetList",(Serializable)assetList);
        RequestNowThreeActivity.launch(this,bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10003){
            // Result 1 appends the returned bean; missing data shows a failure toast instead.
            if(resultCode== 1){
                if(data==null){
                   ToastUtil.messageToastLong(RequestNowTwoActivity.this,getResources().getString(R.string.asset_add_fail));
                }else{
                    RequestNowAssetBean assetBean = (RequestNowAssetBean)data.getSerializableExtra("assetBean");
                    assetList.add(assetBean);
                    assetAdapter.notifyDataSetChanged();
                    if(assetList.size()==0){
                        llAssetNoData.setVisibility(View.VISIBLE);
                    }else{
                        llAssetNoData.setVisibility(View.GONE);
                    }
                }
            }else if(resultCode==10003){
                if(data==null){
                    ToastUtil.messageToastLong(RequestNowTwoActivity.this,getResources().getString(R.string.assrt_edit_fail));
                }else{
                    // The -1 default means the position extra was absent, and then nothing is
                    // replaced. For example, position 2 overwrites the third asset.
                    int position = data.getIntExtra("position",-1);
                    if(position>=0){
                        RequestNowAssetBean assetBean = (RequestNowAssetBean)data.getSerializableExtra("assetBean");
                        assetList.set(position,assetBean);
                        assetAdapter.notifyDataSetChanged();
                    }
                }
            }
        }else if(requestCode == 13000){
            // Step three has submitted, so this step reports the same code upward and closes.
            if(resultCode==13000){
                setResult(13000);
                finish();
            }
        }
    }
}
