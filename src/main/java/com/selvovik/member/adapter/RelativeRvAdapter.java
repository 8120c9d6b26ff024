/*
 * Lists relatives, each with a check box, and reports the current selection to the listener given
 * at construction. Each check change stores 1 or 0 on that row's RelativeBean. It then rebuilds a
 * comma-joined uid string from every bean in mListData and hands it to onResult, where "0" means
 * nothing is chosen. The selection thus lives on the beans, not in the views, and survives row
 * recycling.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RelativeBean;

import java.util.List;

/**
 * 亲情联系人适配器
 */
public class RelativeRvAdapter extends BaseRvAdapter {


    private Context mContext;
    private List<RelativeBean> mListData;
    /**
     * One buffer is shared by all rows and emptied at the start of every check change.
     */
    private StringBuffer relativeStrBuf = new StringBuffer();
    private onResultListener listener;

    public RelativeRvAdapter(Context context, List<RelativeBean> listData, onResultListener listener) {
        this.mContext = context;
        this.mListData = listData;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_relative_rv_list_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        final RelativeBean item = mListData.get(position);
        vh.tvName.setText(item.getName());
        // A new listener replaces the old one on each bind, so a recycled box always writes to the
        // current row's bean.
        vh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // result stays "0" until a checked bean is met. With an empty list the loop never
                // runs and the listener is not called.
                String result = "0";
                if (isCheck) {
                    item.setIsCheck(1);
                } else {
                    item.setIsCheck(0);
                }
                relativeStrBuf.delete(0, relativeStrBuf.length());
                for (int i = 0; i < mListData.size(); i++) {
                    RelativeBean bean = mListData.get(i);
                    if (bean.getIsCheck() == 1) {
                        // Worked example: with uids 5 and 9 checked, the buffer goes ",5" then
                        // ",5,9". replaceFirst strips only the leading comma, giving "5" and then
                        // "5,9". The listener runs once per bean with the string built so far, so
                        // its last call carries the full list.
                        relativeStrBuf.append("," + bean.getUid());
                        result = relativeStrBuf.toString().replaceFirst(",", "");
                    }
                    //0表示未选择,其他则:有选择
                    listener.onResult(result);
                }
            }
        });
        // The listener is attached before this call, so a recycled box whose state differs fires
        // it. The handler rewrites the same flag and reports the selection again.
        vh.checkBox.setChecked(item.getIsCheck() == 1);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_relative_name)
        TextView tvName;
        @BindView(R.id.cb_relative)
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives either the comma-joined uid string or "0".
     */
    public interface onResultListener {
        void onResult(String result);
    }
}
