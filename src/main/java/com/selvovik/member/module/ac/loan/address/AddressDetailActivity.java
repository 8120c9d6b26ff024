/*
 * The last step of address entry. It receives four selected address levels in a Serializable list
 * and shows them as province, city, district and village by index. The user then types a house
 * number, street and group. Submitting joins the typed parts and the four level names into one
 * comma-separated string, and returns it with the separate parts and the original list under
 * result code 1. The back key and the top-bar back button return result code 10003 with no data.
 */
package com.selvovik.member.module.ac.loan.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 地区详细地址
 */
public class AddressDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.et_address_detail_street)
    EditText mEtStreet;
    @BindView(R.id.et_address_detail_group)
    EditText mEtGroup;
    @BindView(R.id.et_address_detail_no)
    EditText mEtNo;
    @BindView(R.id.tv_address_detail_province)
    TextView mTvProvince;
    @BindView(R.id.tv_address_detail_city)
    TextView mTvCity;
    @BindView(R.id.tv_address_detail_district)
    TextView mTvDistrict;
    @BindView(R.id.tv_address_detail_village)
    TextView mTvVillage;
    @BindView(R.id.ll_address_detail_page)
    LinearLayout mLinearLayout;
    /**
     * Indexes 0 to 3 hold province, city, district and village. Any entries past index 3 are
     * ignored.
     */
    private List<AddressSelectBean> addSelectResultList;
    private String mVillage;
    private String mProvince;
    private String mCity;
    private String mDistrict;

    /**
     * Request code 10003 is the one SelectAddressActivity checks in onActivityResult. The cast
     * means the passed List implementation must be Serializable, or it throws ClassCastException.
     */
    public static void launch(BaseActivity activity, List<AddressSelectBean> addressSelectBeanList) {
        Intent intent = new Intent(activity, AddressDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("addSelectResultList", (Serializable) addressSelectBeanList);
        activity.startActivityForResult(intent, 10003);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.detailed_address));
        addSelectResultList = (List<AddressSelectBean>) getIntent().getSerializableExtra("addSelectResultList");
        // With fewer than four entries, the labels keep their layout defaults and the level fields
        // stay null. getFullAddress then returns an empty string.
        if (addSelectResultList != null && addSelectResultList.size() >= 4) {
            mProvince = addSelectResultList.get(0).getAddress();
            mCity = addSelectResultList.get(1).getAddress();
            mDistrict = addSelectResultList.get(2).getAddress();
            mVillage = addSelectResultList.get(3).getAddress();
            mTvProvince.setText(mProvince);
            mTvCity.setText(mCity);
            mTvDistrict.setText(mDistrict);
            mTvVillage.setText(mVillage);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed here. Every other key goes to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Result 10003 tells SelectAddressActivity to close itself as well.
                    setResult(10003);
                    finish();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_topbar_left, R.id.sb_address_detail_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                setResult(10003);
                finish();
                break;
            case R.id.sb_address_detail_submit:
                submitAddress();
                break;
        }
    }

    /**
     * 提交完整地址
     */
    private void submitAddress() {
        String group = mEtGroup.getText().toString();
        String street = mEtStreet.getText().toString();
        String no = mEtNo.getText().toString();
        String fullAddress = getFullAddress(group, street, no);
        // The string can only be empty when the list had fewer than four entries, because the
        // level names are always appended otherwise.
        if(TextUtils.isEmpty(fullAddress)){
            ToastUtil.messageToastLong(this, getResources().getString(R.string.get_address_fail));
            return;
        }
        Intent intent = new Intent();
        // The list is sent back with the parts, so the receiver gets both the level beans and the
        // typed fields.
        intent.putExtra("addSelectResultList", (Serializable) addSelectResultList);
        intent.putExtra("fullAddress", fullAddress);
        intent.putExtra("group", group);
        intent.putExtra("street", street);
        intent.putExtra("no", no);
        // Result code 1 marks a completed address, and SelectAddressActivity forwards it unchanged
        // to its own caller.
        setResult(1, intent);
        finish();
    }

    /**
     * The order runs from most to least specific. Typed parts are joined by "," with no space, and
     * level names by ", ". For example, no "12", street "Main", an empty group and levels V, D, C,
     * P give "12,Main,V, D, C, P".
     */
    private String getFullAddress(String group, String street, String no) {
        String fullAddress = "";
        //no, street, group, village, district, city, province
        if (addSelectResultList != null && addSelectResultList.size() >= 4) {
            //门牌号
            if (!TextUtils.isEmpty(no)) {
                // Empty typed parts are skipped entirely, so no empty segment or doubled comma
                // appears.
                fullAddress += no + ",";
            }
            //街
            if (!TextUtils.isEmpty(street)) {
                fullAddress += street + ",";
            }
            //组
            if (!TextUtils.isEmpty(group)) {
                fullAddress += group + ",";
            }
            fullAddress += mVillage + ", " + mDistrict + ", " + mCity + ", " + mProvince;
        }
        return fullAddress;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_address_detail;
    }
}
