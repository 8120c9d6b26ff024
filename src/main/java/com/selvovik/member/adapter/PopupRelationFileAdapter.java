/*
 * Lists PersonalFile entries in a popup list. Each row shows the entry's type name and a status
 * icon chosen from its relative_cert_result value. Rows reuse the view passed in and keep their
 * ViewHolder in the view's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.PersonalFile;

import java.util.List;

/**
 * 征信审核
 */

public class PopupRelationFileAdapter extends BaseAdapter<PersonalFile> {
    private Context mContext;

    public PopupRelationFileAdapter(Context context, List<PersonalFile> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v = view;
        // Only a fresh row is inflated and has its children looked up. A reused row already
        // carries its holder in the tag that is read just after.
        if (v == null) {
            viewHolder = new ViewHolder();
            v = getLayoutInflater().inflate(R.layout.layout_popup_window_list_item, null);
            viewHolder.image = (ImageView) v.findViewById(R.id.iv_popup_window_image);
            viewHolder.name = (TextView) v.findViewById(R.id.tv_popup_window_name);
            v.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) v.getTag();
        PersonalFile personalFile = getListData().get(position);
        if (personalFile != null) {
            // Appending an empty string turns the result into text for the string switch. A value
            // of 10 picks the check-sure icon, -10 the question mark, and 0 and -1 both the
            // waiting icon. Any other value, such as 5, gets the unsure icon.
            switch (personalFile.getRelative_cert_result() + "") {
                case "10":
                    viewHolder.image.setImageResource(R.drawable.credit_home_check_sure);
                    break;
                case "-10":
                    viewHolder.image.setImageResource(R.drawable.credit_home_question_mark);
                    break;
                case "0":
                    viewHolder.image.setImageResource(R.drawable.credit_home_check_wait);
                    break;
                case "-1":
                    viewHolder.image.setImageResource(R.drawable.credit_home_check_wait);
                    break;
                default:
                    viewHolder.image.setImageResource(R.drawable.credit_home_check_unsure);
                    break;
            }
            viewHolder.name.setText(personalFile.getType_name());
        }
        return v;
    }

    class ViewHolder {
        ImageView image;
        TextView name;
    }
}
