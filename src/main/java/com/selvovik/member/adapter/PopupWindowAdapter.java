/*
 * Fills popup list rows from PopupWindowBean items, setting each row's name text. When the adapter
 * was built with isShowIcon, it also loads the item's image into the row icon with Glide. Views
 * are reused through the holder kept in the view's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.PopupWindowBean;

import java.util.List;

/**
 * 自定义PopupWindow 适配器
 */

public class PopupWindowAdapter extends BaseAdapter<PopupWindowBean> {
    private Context mContext;
    /**
     * Fixed at construction; when false, every row's icon is set to GONE instead of being loaded.
     */
    private boolean isShowIcon;

    public PopupWindowAdapter(Context context, List<PopupWindowBean> list, boolean isShowIcon) {
        super(context, list);
        this.mContext = context;
        this.isShowIcon = isShowIcon;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v = view;
        if (v == null) {
            viewHolder = new ViewHolder();
            v = getLayoutInflater().inflate(R.layout.layout_popup_window_list_item, null);
            viewHolder.image = (ImageView) v.findViewById(R.id.iv_popup_window_image);
            viewHolder.name = (TextView) v.findViewById(R.id.tv_popup_window_name);
            v.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) v.getTag();
        final PopupWindowBean popupWindowBean = getListData().get(position);
        if (isShowIcon) {
            // Glide uses whatever getDrawableImage returns as the load source, bound to the stored
            // context.
            Glide.with(mContext).load(popupWindowBean.getDrawableImage()).into(viewHolder.image);
        } else {
            viewHolder.image.setVisibility(View.GONE);
        }
        viewHolder.name.setText(popupWindowBean.getDrawableName());
        return v;
    }

    class ViewHolder {
        ImageView image;
        TextView name;
    }
}
