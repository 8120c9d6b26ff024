/*
 * Renders asset entries as swipeable list rows with a name line, asset and mortgage state labels
 * and a thumbnail. Edit, delete and row taps go to the OnAdapterClickListener given to the
 * constructor. getView inflates a row and caches its views in a ViewHolder on first use. On every
 * call it rebinds texts, visibility, click listeners and the image, because a recycled row still
 * holds the previous entry's values. The private mapping methods turn numeric or string state
 * codes into localized text, and each falls back to a default for codes it does not list.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.VerAssetsInfo;
import com.selvovik.member.common.Constants;

import java.util.List;

public class AssetsAdapter extends BaseAdapter<VerAssetsInfo> {

    /**
     * Must be non-null, because every click handler set in getView calls it directly.
     */
    private OnAdapterClickListener clickListener;

    public AssetsAdapter(Context context, List<VerAssetsInfo> dataList, OnAdapterClickListener clickListener) {
        super(context, dataList);
        this.clickListener = clickListener;
    }

    /**
     * Row callbacks: edit and delete pass the tapped view together with the entry, while a plain
     * row tap passes only the adapter position.
     */
    public interface OnAdapterClickListener {
        void onEditClick(View successView, VerAssetsInfo info);

        void onDeleleClick(View successView, VerAssetsInfo info);

        void onItemClick(int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_assets_list_item, null);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_assets_item);
            holder.photo = (ImageView) convertView.findViewById(R.id.iv_assets_item_photo);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_assets_item_number);
            holder.tvAuditState = (TextView) convertView.findViewById(R.id.tv_assets_item_audit_state);
            holder.tvMortgageState = (TextView) convertView.findViewById(R.id.tv_assets_item_mortgage_state);
            holder.tvEdit = (TextView) convertView.findViewById(R.id.tv_assets_item_edit);
            holder.btnDelete = (TextView) convertView.findViewById(R.id.btn_assets_item_delete);
            holder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipe);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        final VerAssetsInfo verAssetsInfo = getListData().get(position);

        // The name line is visible only when the source type is 0 and the asset state is below
        // 100. For example, state 100 (shown as identified) hides it. Its text is still set below,
        // so a row that becomes visible on a later bind has current text.
        if ((verAssetsInfo.getSource_type() == 0) && (verAssetsInfo.getAsset_state() < 100)) {
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // An empty name and the literal text "null" both show as a dash after the label.
        if (TextUtils.isEmpty(verAssetsInfo.getAsset_name()) || "null".equals(verAssetsInfo.getAsset_name())) {
            holder.tvNumber.setText(getContext().getString(R.string.assets_name) + ": -");
        } else {
            holder.tvNumber.setText(getContext().getString(R.string.assets_name) + ": " + verAssetsInfo.getAsset_name());
        }
        holder.tvAuditState.setText(getContext().getString(R.string.assets_state) + ": " + assetsState(verAssetsInfo.getAsset_state()));
        // The mortgage state is turned into its string form before mapping. Only "0" and "1" get a
        // label; any other value leaves the text ending in ": ".
        holder.tvMortgageState.setText(getContext().getString(R.string.mortgage_state) + ": " + mortgageState(verAssetsInfo.getMortgage_state() + ""));

        isShowEdit(holder, verAssetsInfo.getVerify_state() + "");
        // Listeners are replaced on each bind and capture this call's entry and position, so a
        // recycled row reports the entry it currently shows.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onEditClick(v, verAssetsInfo);
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDeleleClick(v, verAssetsInfo);
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
        // The thumbnail is loaded on every bind, including the empty case, so a recycled row never
        // keeps the previous entry's photo.
        String mainImage = verAssetsInfo.getMain_image();
        // The size suffix is appended to the URL string as-is. When the URL is empty the image
        // view is cleared instead.
        if (!TextUtils.isEmpty(mainImage)) {
            Glide.with(getContext()).load(mainImage + Constants.PHOTO_SIZE_120).into(holder.photo);

        } else {
            Glide.with(getContext()).load((String) null).into(holder.photo);
        }
        return convertView;
    }

    // The edit button is hidden whatever the verify state is
    private void isShowEdit(ViewHolder holder, String verifyState) {
        switch (verifyState) {
            case "-1":
            case "0":
            case "10":
            case "100":
                break;
        }
        holder.tvEdit.setVisibility(View.GONE);
    }

    /**
     * Holds the row's views so that recycled rows skip the id lookups.
     */
    class ViewHolder {

        RelativeLayout itemLayout;
        ImageView photo;
        public TextView tvNumber;
        public TextView tvAuditState;
        public TextView tvMortgageState;
        public SwipeLayout swipeLayout;
        public TextView btnDelete;
        public TextView tvEdit;

    }

    /**
     * Codes -1 and 11 both read as invalid, 100 as identified and 110 as granted. Every other
     * code, including 0, reads as unidentified.
     */
    private String assetsState(int assets_state) {
        switch (assets_state) {
            case -1:
                return getContext().getString(R.string.invalid);
            case 11:
                return getContext().getString(R.string.invalid);
            case 100:
                return getContext().getString(R.string.identified);
            case 110:
                return getContext().getString(R.string.granted);
            default:
                return getContext().getString(R.string.un_identified);
        }
    }

    private String auditState(String verify_state) {
        switch (verify_state) {
            case "-1":
                return getContext().getString(R.string.check_wait);
            case "0":
                return getContext().getString(R.string.checking);
            case "10":
                return getContext().getString(R.string.checked);
            case "100":
                return getContext().getString(R.string.check_not_pass);
            default:
                return getContext().getString(R.string.check_wait);
        }
    }

    private String mortgageState(String mortgage_state) {
        switch (mortgage_state) {
            case "0":
                return getContext().getString(R.string.no_mortgag);
            case "1":
                return getContext().getString(R.string.mortgaged);
            default:
                return "";
        }
    }

}
