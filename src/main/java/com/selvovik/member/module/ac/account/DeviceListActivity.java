/*
 * Lists the devices tied to the account, shows the current device separately, and lets the user
 * delete another device after confirming in a dialog. initViews shows the local name and id from
 * PreferenceUtil, connects DeviceListAdapter to deviceList, and requests the list through
 * UserPersenter. onSuccess then fills deviceList without the local device. A row click stores that
 * device in mDevice and shows PromptDialog; onResult sends the delete request, and callBack
 * removes mDevice from the list when it succeeds.
 */
package com.selvovik.member.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.DeviceListAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.DeviceBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends NetworkActivity implements OnItemClickListener,
        IHttpListCallback<DeviceBean>, PromptDialog.PromptDialogButtonListener {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.rv_device_list)
    CustomRecyclerView mRvDeviceList;

    @BindView(R.id.tv_device_list_local_id)
    TextView currentDeviceId;

    @BindView(R.id.tv_device_list_other_device)
    TextView otherDevice;

    @BindView(R.id.ll_device_list)
    LinearLayout llDeviceList;
    private DeviceListAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place and is never reassigned
     * after initViews.
     */
    private List<DeviceBean> deviceList;
    private PromptDialog mPromptDialog;
    /**
     * Set by a row click and read later by onResult and callBack, so it always names the device
     * the user last chose.
     */
    private DeviceBean mDevice;

    public static void launch(Context context) {
        Intent it = new Intent(context, DeviceListActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        deviceList = new ArrayList<DeviceBean>();
        mTvTitle.setText(getResources().getString(R.string.device_list));
        // Shown as name(id), for example a name of Phone with id 42 gives Phone(42).
        currentDeviceId.setText(PreferenceUtil.getInstance().getDeviceName() +
                "(" + PreferenceUtil.getInstance().getDeviceId() + ")");
        mAdapter = new DeviceListAdapter(this, deviceList);
        mRvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        mRvDeviceList.setAdapter(mAdapter);
        mRvDeviceList.addItemDecoration(new RvItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(this);
        // request the device list
        UserPersenter persenter = new UserPersenter();
        persenter.getDeviceList(this);
    }


    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }

    /**
     * The parameter shadows the field, and this.deviceList is the list the adapter shows. A null
     * response leaves the list empty.
     */
    @Override
    public void onSuccess(List<DeviceBean> deviceList) {
        this.deviceList.clear();
        mAdapter.notifyDataSetChanged();
        if (deviceList != null) {
            this.deviceList.addAll(deviceList);
        }
        // Finds the first entry whose device_id equals the local id and removes it, so the list
        // holds only other devices. If the server returns A and the local B, only A is listed. If
        // it returns only B, the list is empty and the other-devices header is hidden.
        DeviceBean bean = null;
        if (this.deviceList.size() > 0) {
            for (DeviceBean b : this.deviceList) {
                if (b != null && !TextUtils.isEmpty(b.getDevice_id()) && b.getDevice_id().equals(PreferenceUtil.getInstance().getDeviceId())) {
                    bean = b;
                    break;
                }
            }
        }
        if (bean != null && this.deviceList.contains(bean)) {
            this.deviceList.remove(bean);
        }
        mAdapter.notifyDataSetChanged();
        if (this.deviceList.size() == 0) {
            otherDevice.setVisibility(View.GONE);
        } else {
            otherDevice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        super.onFailed(errorCode, errorMsg);
        AppUtil.errorHint(this, errorCode, llDeviceList, errorMsg);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The position indexes deviceList, the same list the adapter shows. A device without an id
        // cannot be deleted, so the user gets a toast instead. The dialog is created once and
        // reused for later clicks.
        mDevice = deviceList.get(position);
        if (!TextUtils.isEmpty(mDevice.getDevice_id())) {
            if (mPromptDialog == null) {
                mPromptDialog = new PromptDialog(this, getResources().getString(R.string.delete_device), true, this);
            }
            mPromptDialog.show();
        } else {
            ToastUtil.messageToastLong(DeviceListActivity.this, getResources().getString(R.string.no_device_id));
        }
    }

    @Override
    public void onResult(int result) {
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
        // The dialog is dismissed for any result, but only a result of 1 sends the delete for
        // mDevice.
        if (result == 1) {
            UserPersenter persenter = new UserPersenter();
            persenter.deleteDevice(mDevice.getDevice_id(), callBack);
        }
    }

    /**
     * On success it removes the same mDevice object from the shared list and hides the header once
     * the list is empty. The loading and failure events go to the activity's own handlers, so
     * errors show a hint on llDeviceList.
     */
    private IHttpEmptyCallback callBack = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            deviceList.remove(mDevice);
            mAdapter.notifyDataSetChanged();
            if (deviceList.size() == 0) {
                otherDevice.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShowLoading() {
            DeviceListActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            DeviceListActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            DeviceListActivity.this.onFailed(errorCode, errorMsg);
        }
    };

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_device_list;
    }

}
