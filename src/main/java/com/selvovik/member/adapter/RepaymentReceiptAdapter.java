/*
 * Shows receipt images in an adapter view, with one extra cell after the last entry. Each entry is
 * a path string loaded through Glide, and the cell at index size() shows the add-photo drawable.
 * Inflated views are reused through a ViewHolder kept in the view's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;

import java.util.List;

public class RepaymentReceiptAdapter extends BaseAdapter<String> {
    private String TAG = "RepaymentReceiptAdapter";

    public RepaymentReceiptAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getCount() {
        // One more than the data size, so an empty list still shows the single add-photo cell;
        // with 3 paths, positions 0 to 2 are receipts and 3 is the add cell.
        return getListData().size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_repayment_receipt_item, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_repayment_receipt_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The extra last cell shows the "add photo" image
        if (position == getListData().size()) {
            Glide.with(getContext()).load(R.drawable.photo_image_add).into(viewHolder.imageView);
        } else {
            String path = getListData().get(position);
            Glide.with(getContext()).load(path).into(viewHolder.imageView);
        }
        return convertView;
    }
    class ViewHolder {
        ImageView imageView;
    }
}
