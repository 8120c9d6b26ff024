/*
 * Shows bound loan account handlers in a list, each row marked selected or unselected. The
 * selection is held as a single uid in selectedUid. setSelectedUid stores the uid and calls
 * notifyDataSetChanged, so getView redraws every visible row's marks against it. Row views are
 * reused through a ViewHolder kept in each view's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanAccountHandler;
import com.selvovik.member.utils.InitUtil;

import java.util.List;

public class SelectBoundAccountAdapter extends BaseAdapter<LoanAccountHandler> {

    /**
     * Starts at 0, so before setSelectedUid is called any handler whose uid is 0 shows as
     * selected. Several rows show as selected if their handlers share the uid.
     */
    private int selectedUid;

    public SelectBoundAccountAdapter(Context context, List<LoanAccountHandler> list) {
        super(context, list);
    }

    public int getSelectedUid() {
        return selectedUid;
    }

    public void setSelectedUid(int selectedUid) {
        this.selectedUid = selectedUid;
        // Without this refresh, rows already on screen would keep their old marks.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_select_bound_account_item, null);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_handler_type);
            holder.tvAccount = (TextView) convertView.findViewById(R.id.tv_handler_account);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_handler_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_handler_phone);
            holder.ivSelectedMark = (ImageView) convertView.findViewById(R.id.iv_selected_mark);
            holder.ivUnselectedMark = (ImageView) convertView.findViewById(R.id.iv_unselected_mark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LoanAccountHandler handler = getListData().get(position);
        // InitUtil turns the handler's type code into display text using the context.
        holder.tvType.setText(InitUtil.getAccountHandlerTypeName(getContext(), handler.getHandlerType()));
        holder.tvAccount.setText(handler.getHandlerAccount());
        holder.tvName.setText(handler.getHandlerName());
        holder.tvPhone.setText(handler.getHandlerPhone());

        // Each branch sets both marks, so exactly one of the two images is visible, even in a
        // recycled row.
        if (handler.getUid() == selectedUid) {
            holder.ivSelectedMark.setVisibility(View.VISIBLE);
            holder.ivUnselectedMark.setVisibility(View.GONE);
        } else {
            holder.ivSelectedMark.setVisibility(View.GONE);
            holder.ivUnselectedMark.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    class ViewHolder {
        TextView tvType;
        TextView tvAccount;
        TextView tvName;
        TextView tvPhone;
        ImageView ivSelectedMark;
        ImageView ivUnselectedMark;
    }
}
