/*
 * Lists devices in rows that can be swiped to reveal a delete action. Each row shows the device
 * name and, when there is one, its id in parentheses. The row whose id matches the device id
 * stored in PreferenceUtil is treated as the current device: it gets a different text color and no
 * delete button. Tapping delete closes the swipe and hands the row position to the listener set
 * through setOnItemClickListener, and that caller decides what the deletion does.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selvovik.member.R;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.DeviceBean;
import com.selvovik.member.utils.PreferenceUtil;

import java.util.List;

public class DeviceListAdapter extends RecyclerSwipeAdapter<DeviceListAdapter.DeviceViewHolder> {
    /**
     * May be null. A delete tap then only closes the swipe.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context             mContent;
    /**
     * The caller's list, held by reference. Changes to it appear only after a notify call on this
     * adapter.
     */
    private List<DeviceBean>    mList;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public DeviceListAdapter(Context context, List<DeviceBean> list) {
        this.mContent=context;
        this.mList=list;
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        // LayDown mode keeps the hidden actions under the row, and they are uncovered as the top
        // layer slides away.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        DeviceBean bean = mList.get(position);
        String device_name = bean.getDevice_name();
        String device_id = bean.getDevice_id();

        // A null name shows the literal text "NULL". An empty name shows as empty.
        holder.tvDeviceItemName.setText(device_name==null?"NULL":device_name);
        // An id "abc" shows as "(abc)". A null or empty id clears the text, so a reused row does
        // not keep an older id.
        if (!TextUtils.isEmpty(device_id)){
            holder.tvDeviceItemId.setText("("+device_id+")");
        }else {
            holder.tvDeviceItemId.setText("");
        }

        // The current-device check needs a non-empty id, so rows without an id never count as the
        // current device.
        if (!TextUtils.isEmpty(device_id) && device_id.equals(PreferenceUtil.getInstance().getDeviceId())){
            holder.tvDeviceItemName.setTextColor(mContent.getResources().getColor(R.color.colorTextColor2));
            holder.tvDeviceItemDelete.setVisibility(View.GONE);
            holder.ivRight.setVisibility(View.GONE);
        }else {
            holder.tvDeviceItemName.setTextColor(mContent.getResources().getColor(R.color.colorTextColor1));
            holder.tvDeviceItemDelete.setVisibility(View.VISIBLE);
            // The arrow icon is hidden in both branches.
            holder.ivRight.setVisibility(View.GONE);
        }

        // 删除
        holder.tvDeviceItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeLayout.close();
                if (mOnItemClickListener != null){
                    // Passes the position that was captured when this row was bound.
                    mOnItemClickListener.OnItemClickListener(position);
                }
            }
        });

        //设备item
        holder.llDeleteDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row body only closes an open swipe and reports nothing.
                holder.swipeLayout.close();
            }
        });

    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.layout_device_list_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return position;
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.swipeLayout)         SwipeLayout     swipeLayout;
        @BindView(R.id.tv_device_item_delete) TextView      tvDeviceItemDelete;
        @BindView(R.id.tv_device_item_name)   TextView      tvDeviceItemName;
        @BindView(R.id.tv_device_item_id)     TextView      tvDeviceItemId;
        @BindView(R.id.ll_delete_device)    LinearLayout    llDeleteDevice;
        @BindView(R.id.iv_device_item_right)ImageView       ivRight;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
