/*
 * Renders an asset form from a list of InputFieldBean: rows whose field_type is "select" become a
 * labelled DownSelectEditor, and all others a labelled EditText. The adapter stores no typed
 * values itself; it fills each row from the bean's uploadStr and reports edits through
 * OnCommonDateListener with a position. Whoever handles those calls must keep the values for them
 * to reappear when a row is rebound. Date-valued text rows are made non-editable and hand their
 * EditText to the listener on click instead.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.selvovik.member.bean.AllAssetsBeam;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

/**
 * 添加资产
 */

public class AddAssetsCommonDataAdapter extends BaseRvAdapter {

    private static final String TAG = "AddAssetsCommonDataAdap";
    private Context mContext;
    private List<AllAssetsBeam.InputFieldBean> mList;
    private OnCommonDateListener mOnCommonDateListener;
    /**
     * View type codes: getItemViewType returns 2 only for a field_type equal to "select", so null,
     * empty or any other text, including "Select", gets 1.
     */
    private final int ADD_ASSET_STRING = 1;
    private final int ADD_ASSET_SELECT = 2;

    public AddAssetsCommonDataAdapter(Context context, List<AllAssetsBeam.InputFieldBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnCommonDateListener(OnCommonDateListener onCommonDateListener) {
        mOnCommonDateListener = onCommonDateListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ADD_ASSET_STRING) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_add_asset_string_item, parent, false);
            return new InputViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_add_asset_select_item, parent, false);
            return new SelectViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        String field_type = mList.get(position).getField_type();
        if (!TextUtils.isEmpty(field_type) && field_type.equals("select")) {
            return ADD_ASSET_SELECT;
        }
        return ADD_ASSET_STRING;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final AllAssetsBeam.InputFieldBean inputFieldBean = mList.get(position);
        String field_type = inputFieldBean.getField_type();
        // A raw List: its elements must be DownSelectEditor.ISelectItem, or the typed toArray
        // below throws ArrayStoreException.
        List select_list = inputFieldBean.getSelect_list();

        if (!TextUtils.isEmpty(field_type) && field_type.equals("select")) {
            final SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
            selectViewHolder.mTvSelectType.setText(inputFieldBean.getField_label());
            if (select_list != null) {
                final DownSelectEditor.ISelectItem[] items = (DownSelectEditor.ISelectItem[]) select_list.toArray(new DownSelectEditor.ISelectItem[0]);
                (selectViewHolder.downSelectType).setItems(items);
                selectViewHolder.downSelectType.setTitle(inputFieldBean.getField_label());
                // With no stored value, the first item's value is written into the bean, so the
                // form holds a default even if the selector is never opened; for example, items
                // [a, b] with an empty uploadStr store a's value. An empty array sets no default.
                if (items.length > 0) {
                    if (TextUtils.isEmpty(inputFieldBean.getUploadStr())) {
                        inputFieldBean.setUploadStr(items[0].getValue());
                    }
                    selectViewHolder.downSelectType.setDefaultValue(inputFieldBean.getUploadStr());
                }
            }
        } else {
            final InputViewHolder inputViewHolder = (InputViewHolder) holder;
            inputViewHolder.mTvName.setText(inputFieldBean.getField_label());
            // setText fires the holder's TextWatcher, so each bind also calls onInputDateListener
            // with this row's text, trimmed.
            inputViewHolder.mEtName.setText(inputFieldBean.getUploadStr());
            // Date rows drop focus and cursor so they cannot be typed into; a click passes the
            // position captured at bind time, not one read again on click, together with the
            // EditText to onDataListener.
            if (inputFieldBean.getValue_type().equals("date")) {
                inputViewHolder.mEtName.setCursorVisible(false);
                inputViewHolder.mEtName.setFocusable(false);
                inputViewHolder.mEtName.setFocusableInTouchMode(false);
                inputViewHolder.mEtName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnCommonDateListener != null) {
                            mOnCommonDateListener.onDataListener(position, inputViewHolder.mEtName);
                        }
                    }
                });
            } else {
                // A recycled holder may come from a date row, so ordinary text rows remove the
                // click listener and restore focus and cursor.
                inputViewHolder.mEtName.setOnClickListener(null);
                inputViewHolder.mEtName.setFocusable(true);
                inputViewHolder.mEtName.setCursorVisible(true);
                inputViewHolder.mEtName.setFocusableInTouchMode(true);
            }
        }
    }

    class InputViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add_asset_name)
        TextView mTvName;
        @BindView(R.id.et_add_asset_name)
        EditText mEtName;

        public InputViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The listener gets the whole field text trimmed, not the changed range; for example,
         * typing a trailing space after 12 still reports "12".
         */
        @OnTextChanged(value = R.id.et_add_asset_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (mOnCommonDateListener != null) {
                mOnCommonDateListener.onInputDateListener(getAdapterPosition(), mEtName.getText().toString().trim());
            }
        }

    }

    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_add_asset_select_type)
        TextView mTvSelectType;
        @BindView(R.id.down_select_type)
        DownSelectEditor downSelectType;

        public SelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener for the holder's life: it reads the row the holder stands for now.
            downSelectType.addChangedListener(new DownSelectEditor.ChangedListener() {
                @Override
                public void onChanged(int i, int i1) {
                    Log.e(TAG, "onChanged: " + i + "===========" + i1);
                    if (mOnCommonDateListener != null) {
                        mOnCommonDateListener.onSelectDateListener(getAdapterPosition(), downSelectType.getItems()[i1].getValue());
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Row callbacks: onDataListener for a click on a date row, onSelectDateListener with the
     * chosen item's value, and onInputDateListener with a typed row's trimmed text. Each position
     * indexes the list given to the constructor.
     */
    public interface OnCommonDateListener {
        void onDataListener(int position, EditText editText);

        void onSelectDateListener(int position, String value);

        void onInputDateListener(int position, String value);
    }
}
