/*
 * Fills list rows of loan conditions, each an icon and a line of text, for an AdapterView. getView
 * inflates a row only when no recycled view is offered, caches the row's two child views in a
 * holder stored as the view's tag, and then sets both from the condition at the given position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanCondition;

import java.util.List;

public class LoanConditionAdapter extends BaseAdapter<LoanCondition> {

    private String TAG = "CreditLoanAdapter";

    public LoanConditionAdapter(Context context, List<LoanCondition> mListData) {
        super(context, mListData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder avoids repeating findViewById on each bind. A recycled view carries its
        // holder in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_loan_condition_list_item, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_loan_condition_image);
            viewHolder.text = (TextView) convertView.findViewById(R.id.tv_loan_condition_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LoanCondition loanCondition = (LoanCondition) getListData().get(position);
        // getImage is passed to setImageResource, so it must be a drawable resource id.
        viewHolder.image.setImageResource(loanCondition.getImage());
        viewHolder.text.setText(loanCondition.getText());
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView text;
    }

}
