/*
 * Fills a list with ApplyNowInfo records, one row per record showing the creation time, contact
 * phone, purpose, amount and a colored state label. getView reuses a recycled row when one is
 * given and keeps the found text views in the row's tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.ApplyNowInfo;

import java.util.List;

public class ApplyInfoItemAdapter extends BaseAdapter<ApplyNowInfo> {

    public ApplyInfoItemAdapter(Context context, List<ApplyNowInfo> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse; the new row's views are found once
        // and cached in its tag.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_apply_now_list_item, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_apply_list_item_time);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_apply_list_item_state);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_apply_list_item_phone);
            holder.proposeView = (TextView) convertView.findViewById(R.id.tv_apply_list_item_propose);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_apply_list_item_amount);
            convertView.setTag(holder);
        }
        // Read back for both new and reused rows; a reused row must have been tagged by this
        // method.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final ApplyNowInfo info = (ApplyNowInfo) getListData().get(position);
        holder.timeView.setText(info.getCreateTime());
        holder.phoneView.setText(getContext().getString(R.string.phone) + ": " + info.getContactPhone());
        holder.proposeView.setText(getContext().getString(R.string.purposes_of_credit) + " " + info.getLoanPropose());
        // Example: an amount of 1500 shows as "$1500"; the value is printed as getApplyAmount
        // returns it, with no formatting.
        holder.amountView.setText("$" + info.getApplyAmount());

        // Only the strings "0", "10" and "20" set the label and color; any other state leaves the
        // view as it was.
        switch (info.getState()) {
            case "0":
                holder.stateView.setText(getContext().getString(R.string.new_contract));
                holder.stateView.setTextColor(getContext().getResources().getColor(R.color.colorTextColor2));
                break;
            case "10":
                holder.stateView.setText(getContext().getString(R.string.progress));
                holder.stateView.setTextColor(getContext().getResources().getColor(R.color.colorPurple1));
                break;
            case "20":
                holder.stateView.setText(getContext().getString(R.string.complete));
                holder.stateView.setTextColor(getContext().getResources().getColor(R.color.colorGreen1));
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView timeView;      // 申请时间
        TextView stateView;     // 申请状态
        TextView phoneView;     // 手机号
        TextView proposeView;   // 借款目的
        TextView amountView;    // 借款金额
    }
}
