/*
 * Hotline screen that lists support phone numbers and opens the phone dialer for the number
 * tapped. Setup attaches an adapter to an initially empty list, then asks the about-us presenter
 * for the numbers; the presenter's success callback fills that same list in place, and a failure
 * shows an error hint on the root layout. Item clicks read the number by position from the list
 * the adapter displays.
 */
package com.selvovik.member.module.ac;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.HotLinesAdapter;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AboutUsPersenter;
import com.selvovik.member.presenter.imp.IHotLinesCallBack;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 热线电话
 */

public class HotLinesActivity extends NetworkActivity implements AdapterView.OnItemClickListener, IHotLinesCallBack {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.lv_hot_line_list)
    ListView mListView;
    @BindView(R.id.ll_hot_line_layout)
    LinearLayout llHotLineLayout;

    private HotLinesAdapter mAdapter;
    private List<String> mHotLineList;

    public static void launch(Context context) {
        Intent intent = new Intent(context, HotLinesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The list is created before the adapter so the adapter holds this exact instance; later
        // updates change its contents rather than replacing it.
        mHotLineList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.hotline));
        mAdapter = new HotLinesAdapter(HotLinesActivity.this, mHotLineList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        AboutUsPersenter presenter = new AboutUsPersenter();
        presenter.getHotline(this);
    }

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onGetHotlineSuccess(List<String> list) {
        // The list is cleared before adding, so a repeated callback replaces the numbers instead
        // of appending duplicates. The incoming list must be non-null, since addAll throws
        // NullPointerException on null.
        mHotLineList.clear();
        mHotLineList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        super.onFailed(errCode, errMsg);
        AppUtil.errorHint(this, errCode, llHotLineLayout, errMsg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps directly into mHotLineList because the adapter was built on that same
        // list; for example, tapping the third row dials the third number returned.
        String phoneNumber = mHotLineList.get(position);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_hotline;
    }
}
