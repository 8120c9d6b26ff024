/*
 * Collects one asset entry for a loan request and returns it to the calling screen as a
 * RequestNowAssetBean, either as a new entry or as an edited existing one. launch starts the
 * screen for a result and passes an edit flag, a list position and the existing bean. initViews
 * copies that bean into the fields and inputs, then fills the two dropdowns from Init data. The
 * location comes back from the address picker through onActivityResult. submitAsset reads the
 * inputs, checks that type, name and address are present, and sets result code 10003 when editing
 * or 1 when adding before finishing.
 */
package com.selvovik.member.module.ac.loan.request;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.bean.Init;
import com.selvovik.member.bean.RequestNowAssetBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.loan.address.SelectAddressActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

public class RequestNowAddAssetActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_add_asset_select_asset_type)
    DownSelectEditor tvSelectAssetType;
    @BindView(R.id.et_add_asset_name)
    EditText etAssetName;
    @BindView(R.id.et_add_asset_certification_id)
    EditText etCertificationId;
    @BindView(R.id.tv_add_asset_select_certification_type)
    DownSelectEditor tvSelectCertificationType;
    @BindView(R.id.tv_add_asset_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.tv_add_asset_size_unit)
    TextView tvSizeUnit;
    @BindView(R.id.et_add_asset_size)
    EditText etAssetSize;
    @BindView(R.id.tv_add_asset_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.et_add_asset_price)
    EditText etAssetPrice;
    /**
     * Source of both dropdowns' items. It is loaded in initViews, and when it is null neither
     * dropdown gets any items.
     */
    private Init init;
    /**
     * Starts empty, so submit is refused until the type listener fires or edit mode restores a
     * value.
     */
    private String asset_type = "";
    private String asset_type_name;
    private String asset_sn;
    /**
     * Passed as the certification dropdown's default value, then overwritten from that dropdown
     * when submit is pressed.
     */
    private String asset_cert_type = "";
    private String address_group;
    private String street;
    private String house_no;
    private String size;
    private String evaluation;
    /**
     * Display text for the chosen location. Submit requires it to be non-empty, so an add with no
     * picked address is always refused.
     */
    private String fullAddress;
    private String asset_name;
    /**
     * id1 to id4 hold the uids of the first four picked address entries and are replaced only when
     * the picker returns at least four.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private boolean isEdit = false;//编辑模式
    /**
     * Stays -1 in add mode. In edit mode it is echoed back unchanged in the result intent.
     */
    private int mPosition = -1;//编辑position

    /**
     * Uses request code 10003. Position and bean are always put into the intent, but initViews
     * reads them only when isEdit is true.
     */
    public static void launch (BaseActivity activity, boolean isEdit, int position, RequestNowAssetBean assetBean) {
        Intent intent = new Intent(activity, RequestNowAddAssetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("position", position);
        intent.putExtra("assetBean", assetBean);
        activity.startActivityForResult(intent, 10003);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2 () {
        return R.layout.activity_layout_request_now_add_asset;
    }

    @Override
    protected void initViews () {
        Intent intent = getIntent();
        mTvTitle.setText(getResources().getString(R.string.assets));
        // The size label gets its unit sign in brackets, and the price label gets the currency
        // string the same way.
        tvSizeUnit.setText(getString(R.string.size) + "(" + "\u33a1" + ")");
        tvPriceUnit.setText(getString(R.string.price) + "(" + getString(R.string.currency_usd) + ")");
        isEdit = intent.getBooleanExtra("isEdit", false);
        // Edit mode restores every field from the bean cast from the serializable extra that
        // launch put in the intent.
        if (isEdit) {
            mPosition = intent.getIntExtra("position", -1);
            RequestNowAssetBean assetBean = (RequestNowAssetBean) intent.getSerializableExtra("assetBean");
            asset_type = assetBean.getAsset_type();
            asset_type_name = assetBean.getAsset_type_name();
            etAssetName.setText(assetBean.getAsset_name());
            etCertificationId.setText(assetBean.getAsset_sn());
            etAssetSize.setText(assetBean.getSize());
            etAssetPrice.setText(assetBean.getEvaluation());
            asset_cert_type = assetBean.getAsset_cert_type();
            id1 = assetBean.getId1();
            id2 = assetBean.getId2();
            id3 = assetBean.getId3();
            id4 = assetBean.getId4();
            address_group = assetBean.getAddress_group();
            street = assetBean.getStreet();
            house_no = assetBean.getHouse_no();
            fullAddress = assetBean.getFullAddress();
            // The location text is set directly here because in edit mode the address picker has
            // not run yet.
            tvSelectLocation.setText(fullAddress);
        }
        // This runs after the edit-mode copy so that the restored asset_type and asset_cert_type
        // are passed as the dropdown defaults.
        init = new InitAPI().jsonDataInit();
        selectAssetType(asset_type);
        selectCertificationType(asset_cert_type);
    }

    /**
     * Fills the asset-type dropdown and preselects flag. It returns without setting items when
     * Init or its list is null or empty. After initViews, only the listener added here changes
     * asset_type and asset_type_name.
     */
    private void selectAssetType (String flag) {
        if (init == null) return;
        List assetsTypeList = init.getAssetsTypeList();
        if (assetsTypeList == null || assetsTypeList.size() <= 0) {
            return;
        }
        // 资产类型
        final DownSelectEditor.ISelectItem[] selectItems = (DownSelectEditor.ISelectItem[]) assetsTypeList.toArray(new DownSelectEditor.ISelectItem[0]);
        tvSelectAssetType.setItems(selectItems);
        tvSelectAssetType.setTitle(getResources().getString(R.string.assets_type));
        tvSelectAssetType.setDefaultValue(flag);
        tvSelectAssetType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int index, int selected) {
                asset_type = tvSelectAssetType.getSelectedValue();
                // selected indexes the same array given to setItems, so the name matches the
                // chosen entry.
                asset_type_name = selectItems[selected].getText(getApplicationContext());
            }
        });
    }

    /**
     * No change listener is attached to this dropdown, so its value is read only at submit time.
     */
    private void selectCertificationType (String flag) {
        if (init == null) return;
        List certTypeList = init.getCertTypeList();
        if (certTypeList == null || certTypeList.size() <= 0) {
            return;
        }
        // 证件类型
        final DownSelectEditor.ISelectItem[] selectItems = (DownSelectEditor.ISelectItem[]) certTypeList.toArray(new DownSelectEditor.ISelectItem[0]);
        tvSelectCertificationType.setItems(selectItems);
        tvSelectCertificationType.setTitle(getResources().getString(R.string.certification_type));
        tvSelectCertificationType.setDefaultValue(flag);
    }

    /**
     * Back, location and submit clicks share this method, which uses the view id to choose the
     * action.
     */
    @OnClick({R.id.btn_topbar_left, R.id.sb_add_asset_submit, R.id.tv_add_asset_select_location})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left://back
                finish();
                break;
            case R.id.tv_add_asset_select_location://选择地址
                SelectAddressActivity.launch(this);
                break;
            case R.id.sb_add_asset_submit://提交
                submitAsset();
                break;
        }
    }

    /**
     * Reads every input at the moment of the click. Only asset type, name and address are
     * required; certification id, size and price may be empty strings. For example, with a type
     * chosen and the name House but no location picked, a toast is shown and the screen stays
     * open.
     */
    private void submitAsset () {
        asset_name = etAssetName.getText().toString();
        asset_sn = etCertificationId.getText().toString();
        asset_cert_type = tvSelectCertificationType.getSelectedValue();
        size = etAssetSize.getText().toString();
        evaluation = etAssetPrice.getText().toString();
        if (TextUtils.isEmpty(asset_type) || TextUtils.isEmpty(asset_name) || TextUtils.isEmpty(fullAddress)) {
            ToastUtil.messageToastLong(this, getResources().getString(R.string.plese_input_content));
            return;
        }
        // A new bean is built from the current fields. Its address ids and parts come either from
        // the edit-mode restore or from the latest picker result.
        RequestNowAssetBean assetBean = new RequestNowAssetBean();
        assetBean.setAsset_type(asset_type);
        assetBean.setAsset_type_name(asset_type_name);
        assetBean.setAsset_name(asset_name);
        assetBean.setAsset_sn(asset_sn);
        assetBean.setAsset_cert_type(asset_cert_type);
        assetBean.setSize(size);
        assetBean.setEvaluation(evaluation);
        assetBean.setId1(id1);
        assetBean.setId2(id2);
        assetBean.setId3(id3);
        assetBean.setId4(id4);
        assetBean.setAddress_group(address_group);
        assetBean.setStreet(street);
        assetBean.setHouse_no(house_no);
        assetBean.setFullAddress(fullAddress);
        Intent intent = new Intent();
        intent.putExtra("assetBean", assetBean);
        // The caller can tell the two cases apart by result code: 10003 comes with a position,
        // while 1 comes without one.
        if (isEdit) {
            intent.putExtra("position", mPosition);
            setResult(10003, intent);
        } else {
            setResult(1, intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地址选择结果
        if (requestCode == 10003 && resultCode == 1) {
            if (data == null) return;
            List<AddressSelectBean> addressBeans = (List<AddressSelectBean>) data.getSerializableExtra("addSelectResultList");
            // With fewer than four entries the previous ids are kept, while the text parts below
            // are still replaced.
            if (addressBeans != null && addressBeans.size() >= 4) {
                id1 = addressBeans.get(0).getUid();
                id2 = addressBeans.get(1).getUid();
                id3 = addressBeans.get(2).getUid();
                id4 = addressBeans.get(3).getUid();
            }
            // getStringExtra yields null for a missing key, so a result without fullAddress clears
            // the location, and submit then refuses.
            address_group = data.getStringExtra("group");
            street = data.getStringExtra("street");
            house_no = data.getStringExtra("no");
            fullAddress = data.getStringExtra("fullAddress");
            tvSelectLocation.setText(fullAddress);
        }
    }
}
