/*
 * Shows mortgage item types as a checkable ListView and tracks which ones are checked. mChecked
 * holds one flag per item, all false at construction. Each checkbox tap writes its state into the
 * flag for its row, and getView restores the checkbox from that flag, so the state survives view
 * recycling. Callers read mChecked to learn the selection.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.Mortgage;
import com.selvovik.member.utils.InitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 抵押物种类适配器
 */

public class MortgageAdapter extends BaseAdapter<Mortgage> {

    /**
     * Index i holds item i's checked state. The list is sized once, in the constructor, and must
     * keep one entry per item of the data list.
     */
    public List<Boolean> mChecked = new ArrayList<>();

    public MortgageAdapter(Context context, List<Mortgage> list) {
        super(context, list);
        for (int i = 0; i < getListData().size(); i++) {
            mChecked.add(i, false);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_mortgage_list_item, null);
            holder.checkBox = convertView.findViewById(R.id.cb_mortgage_name);
            holder.itemName = convertView.findViewById(R.id.tv_mortgage_item_name);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // 每次绑定时重设监听，使复用的视图记录当前位置的勾选状态
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // Only user clicks update the flag; setChecked below does not fire this click
                // listener.
                mChecked.set(position, checkBox.isChecked());
            }
        });

        Mortgage mortgage = getListData().get(position);
        if (TextUtils.isEmpty(mortgage.getItemNameJson())) {
            holder.itemName.setText(mortgage.getItemName());
        } else {
            holder.itemName.setText(InitUtil.jsonLanguage(getContext(), mortgage.getItemNameJson()));
        }
        // The checkbox is set from the flag on every bind, because a recycled view may still show
        // another row's state.
        holder.checkBox.setChecked(mChecked.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView itemName;
        CheckBox checkBox;
    }
}
