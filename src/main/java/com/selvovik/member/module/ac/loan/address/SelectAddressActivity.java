/*
 * A four-level address picker. It starts from the list for code "0". Each tap records the chosen
 * entry at the current level, advances, and loads the children of that entry by its uid. The
 * fourth tap opens AddressDetailActivity with all four choices. The back key and back icon step up
 * one level, clear that level's choice and reload the parent's children, or close the picker at
 * the first level. A detail result of 10003 closes the picker, and result 1 is passed with its
 * data to the picker's own caller.
 */
package com.selvovik.member.module.ac.loan.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SelectAddressAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择省市区村级地址
 */
public class SelectAddressActivity extends NetworkActivity implements OnItemClickListener {

    @BindView(R.id.ll_select_address_page)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_select_address_title)
    TextView mTvTitle;
    @BindView(R.id.rv_select_address)
    RecyclerView mRvSelectAddress;
    /**
     * This backing list is shared with the adapter and changed in place, so each change is
     * followed by notifyDataSetChanged.
     */
    private List<AddressSelectBean> mAddressSelectList;
    private SelectAddressAdapter mAddressAdapter;
    /**
     * This counts the levels chosen so far, from 0 to 4. It is also the index of the level
     * currently on screen and the slot that the next tap fills.
     */
    private int position = 0;
    /**
     * Slots are filled in order 0 to 3. Only slots below position hold choices.
     */
    private AddressSelectBean[] addressSelectBeans = new AddressSelectBean[4];

    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 10003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mAddressSelectList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.select_province));
        String currentLanguage = AppUtil.getCurrentLanguage();
        mAddressAdapter = new SelectAddressAdapter(SelectAddressActivity.this, mAddressSelectList, currentLanguage);
        mRvSelectAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectAddress.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(this);
        // The code "0" requests the first level of the hierarchy.
        getSelectAddress("0");
    }

    private void getSelectAddress(String code) {
        // Results go to selectCallback, which replaces the whole list on success.
        new LoanHomePersenter().getSelectAddress(code, selectCallback);
    }

    @OnClick({R.id.iv_select_address_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_address_back:
                getLastAddress();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    getLastAddress();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getLastAddress() {
        // At the first level, back leaves the picker without setting a result.
        if (position == 0) {
            finish();
        } else {
            // For example, at position 2 with province and city chosen, back sets position to 1,
            // clears the city slot and reloads using the province uid, which lists cities again.
            position--;
            addressSelectBeans[position] = null;
            mAddressSelectList.clear();
            mAddressAdapter.notifyDataSetChanged();
            setPageTitle();
            if (position == 0) {
                getSelectAddress("0");
            } else {
                // Here position is at least 1, and slot position-1 was filled when that level was
                // chosen.
                getSelectAddress(addressSelectBeans[position-1].getUid());
            }
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        AddressSelectBean addressSelectBean = mAddressSelectList.get(position);
        // The parameter position is the tapped row, while this.position is the address level being
        // chosen.
        addressSelectBeans[this.position] = addressSelectBean;
        this.position++;
        // Reaching 4 means province, city, district and village are all set, so no further list is
        // loaded.
        if (this.position == 4) {
            //选择完毕
            AddressDetailActivity.launch(this, Arrays.asList(addressSelectBeans));
        } else {
            // The list is cleared before the fetch, so the previous level's entries disappear
            // while the next level loads.
            mAddressSelectList.clear();
            mAddressAdapter.notifyDataSetChanged();
            setPageTitle();
            getSelectAddress(addressSelectBean.getUid());
        }
    }

    private IHttpListCallback<AddressSelectBean> selectCallback = new IHttpListCallback<AddressSelectBean>() {
        @Override
        public void onSuccess(List<AddressSelectBean> resultList) {
            // The list is replaced rather than appended, so a late reply never mixes levels in one
            // list.
            mAddressSelectList.clear();
            mAddressSelectList.addAll(resultList);
            mAddressAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowLoading() {
            SelectAddressActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            SelectAddressActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int code, String msg) {
            SelectAddressActivity.super.onFailed(code, msg);
            // After the base failure handling, AppUtil shows the error hint anchored on the page
            // layout.
            AppUtil.errorHint(SelectAddressActivity.this, code, mLinearLayout, msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10003 is the request code used by AddressDetailActivity.launch.
        if (requestCode == 10003) {
            // Detail cancelled: the picker closes too, without setting a result.
            if (resultCode == 10003) {
                finish();
            } else if (resultCode == 1) {
                // The detail screen's data, with the full address and its parts, is passed
                // unchanged to whoever started this picker.
                setResult(1, data);
                finish();
            }
        }
    }

    /**
     * The title follows position for levels 0 to 3. At 4 the detail screen has already been
     * launched, so no title is needed.
     */
    private void setPageTitle() {
        if (position == 0) {
            mTvTitle.setText(getString(R.string.select_province));
        } else if (position == 1) {
            mTvTitle.setText(getString(R.string.select_city));
        } else if (position == 2) {
            mTvTitle.setText(getString(R.string.select_district));
        } else if (position == 3) {
            mTvTitle.setText(getString(R.string.select_village));
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_select_address;
    }
}
