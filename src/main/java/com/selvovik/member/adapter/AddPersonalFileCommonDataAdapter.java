/*
 * Shows the input fields of a PersonalFile as a form, one row per InputFieldListBean, choosing a
 * select row or a text row for each item from its field type. Text rows show the label and current
 * value, mask the value when the field name matches, and accept input only when the adapter was
 * built editable. Every edit goes to OnCommonDateListener with the row position and the trimmed
 * text. Select rows get only their label here.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.widget.TransInformation;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

public class AddPersonalFileCommonDataAdapter extends BaseRvAdapter {
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; only
     * ADD_ASSET_STRING is compared there, so any other code gets the select layout.
     */
    private final int ADD_ASSET_STRING = 1;
    private final int ADD_ASSET_SELECT = 2;
    private Context mContext;
    private List<PersonalFile.InputFieldListBean> mData;
    private OnCommonDateListener mOnCommonDateListener;
    /**
     * Fixed in the constructor; each bind uses it to decide whether text fields accept input.
     */
    private boolean isCanEdit;

    public interface OnCommonDateListener {
        void onInputDateListener(int position, String content);   // 输入框内容

        void onSelectDateListener(int position, String select); // 选择的内容
    }

    public AddPersonalFileCommonDataAdapter(Context mContext, List<PersonalFile.InputFieldListBean> mData, boolean isCanEdit) {
        this.mContext = mContext;
        this.mData = mData;
        this.isCanEdit = isCanEdit;
    }

    public void setOnCommonDateListener(OnCommonDateListener mOnCommonDateListener) {
        this.mOnCommonDateListener = mOnCommonDateListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADD_ASSET_STRING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_add_asset_string_item, parent, false);
            return new InputViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_add_asset_select_item, parent, false);
            return new SelectViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a field_type of "select" gives 2; null, empty, or any other string such as
        // "text" gives 1.
        String fieldType = mData.get(position).getField_type();
        if (!TextUtils.isEmpty(fieldType) && fieldType.equals("select")) {
            return ADD_ASSET_SELECT;
        }
        return ADD_ASSET_STRING;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonalFile.InputFieldListBean mBean = mData.get(position);
        // The branch is chosen by the holder's class, which matches what onCreateViewHolder built
        // for this position's view type.
        if (!(holder instanceof InputViewHolder)) {
            // 选择类型的条目只显示标题
            SelectViewHolder svh = (SelectViewHolder) holder;
            svh.mTvSelectType.setText(mBean.getField_label());
            return;
        }
        InputViewHolder ivh = (InputViewHolder) holder;
        ivh.mTvName.setText(mBean.getField_label());
        // Both branches set a transformation because holders are reused; without the else, a row
        // that once masked a value would keep masking the next item bound to it.
        if (mBean.getField_name().equals("field_name")) {
            // 密码密文
            ivh.mEtName.setTransformationMethod(new TransInformation());
        } else {
            ivh.mEtName.setTransformationMethod(ivh.mDefaultTransformation);
        }
        // As with the transformation, the enabled state and hint are set both ways so a reused row
        // doesn't keep a previous row's state.
        if (!isCanEdit) {
            ivh.mEtName.setEnabled(false);
            ivh.mEtName.setHint("");
        } else {
            ivh.mEtName.setEnabled(true);
            ivh.mEtName.setHint(mContext.getResources().getString(R.string.enter));
        }
        // This setText also fires the text watcher, so the listener receives the bound value for
        // this position.
        ivh.mEtName.setText(mBean.getField_value());
    }

    class InputViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_asset_name)
        TextView mTvName;
        @BindView(R.id.et_add_asset_name)
        EditText mEtName;
        TransformationMethod mDefaultTransformation;

        public InputViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured before any bind can change it, so onBindViewHolder can restore the field's
            // own transformation on rows that are not masked.
            mDefaultTransformation = mEtName.getTransformationMethod();
        }

        @OnTextChanged(value = R.id.et_add_asset_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence edit, int start, int count, int len) {
            if (mOnCommonDateListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the holder has left the
                // list; the text sent is the whole trimmed field, not just the changed part.
                mOnCommonDateListener.onInputDateListener(getAdapterPosition(), mEtName.getText().toString().trim());
            }
        }
    }

    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_add_asset_select_type)
        TextView mTvSelectType;
        @BindView(R.id.down_select_type)
        DownSelectEditor downSelectType;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
