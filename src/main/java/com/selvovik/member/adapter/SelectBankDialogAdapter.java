/*
 * Fills a bank list for a selection dialog through getView, reusing row views via a ViewHolder
 * stored in each row's tag. Each row shows the bank name, with the short account in brackets when
 * one is present. The logo is loaded with Glide, or hidden when the item has no logo path. The
 * list, inflater and context come from the BaseAdapter superclass.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.utils.Logger;

import java.util.List;

public class SelectBankDialogAdapter extends BaseAdapter<BankAccountItem> {

    private String TAG = "SelectBankDialogAdapter";

    public SelectBankDialogAdapter(Context context, List<BankAccountItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views are looked up once. A recycled row takes its holder
        // from the tag and skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_select_bank_dialog_list_item, null);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_bank_logo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_bank_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BankAccountItem item = getListData().get(position);
        // The literal text "null" counts as missing, so only real short accounts are appended. For
        // example, name "My Bank" with "1234" gives "My Bank ( 1234 ) ".
        if (TextUtils.isEmpty(item.getShort_account()) || "null".equals(item.getShort_account())) {
            holder.tvName.setText(item.getName());
        } else {
            holder.tvName.setText(item.getName() + " ( " + item.getShort_account() + " ) ");
        }

        String path = item.getLogo();
        Logger.d(TAG, "-----path-----" + path);

        if (TextUtils.isEmpty(path)) {
            Logger.d(TAG, "-----if-----");
            // Visibility is set in both branches because a recycled row may still carry the other
            // state from its previous item.
            holder.ivLogo.setVisibility(View.GONE);
        } else {
            Logger.d(TAG, "-----else-----");
            holder.ivLogo.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(path).into(holder.ivLogo);
        }
        return convertView;
    }


    class ViewHolder {
        ImageView ivLogo;
        TextView tvName;
    }
}
