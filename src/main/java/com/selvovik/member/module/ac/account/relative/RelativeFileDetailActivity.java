/*
 * Displays one PersonalFile passed in the "personalFile" extra. Its type name becomes the title,
 * its input fields fill one read-only list and its uploaded images fill another. initViews builds
 * the two empty backing lists and wires each to its adapter and RecyclerView. It then copies the
 * file's data into them and notifies the adapters. Taps on an image row arrive through
 * imageListener and open ImageShowActivity with either the uploaded image or the sample image.
 * initViews uses the extra with no null check, so the screen must be started with the extra that
 * launch supplies.
 */
package com.selvovik.member.module.ac.account.relative;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.AddPersonalFileCommonDataAdapter;
import com.selvovik.member.adapter.AddPersonalFileImageDataAdapter;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RelativeFileDetailActivity extends NetworkActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_relative_file_commonData)
    CustomRecyclerView mRvCommonData;
    @BindView(R.id.rv_relative_file_imageDate)
    CustomRecyclerView mRvImageData;
    @BindView(R.id.ll_relative_file_detail_layout)
    LinearLayout llFileLayout;

    private PersonalFile mPersonalFile;
    private List<PersonalFile.UploadImageListBean> imageList;//图片数据
    private List<PersonalFile.InputFieldListBean> commonFieldList;//常用数据
    private AddPersonalFileImageDataAdapter imageDataAdapter;
    private AddPersonalFileCommonDataAdapter commonDataAdapter;

    /**
     * Starts this screen for a result with request code 10003. SINGLE_TOP reuses an instance
     * already at the top of the task instead of stacking a new one.
     */
    public static void launch(BaseActivity activity, PersonalFile personalFile) {
        Intent intent = new Intent(activity, RelativeFileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("personalFile", personalFile);
        activity.startActivityForResult(intent, 10003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(23)
    @Override
    protected void initViews() {
        // The lists are created before the adapters, which keep these objects. Later data goes in
        // by clear and addAll, so the adapters see it after a notify.
        commonFieldList=new ArrayList<>();
        imageList=new ArrayList<>();
        mPersonalFile = (PersonalFile) getIntent().getSerializableExtra("personalFile");
        mTvTitle.setText(mPersonalFile.getType_name());
        /**
         * 加载附件
         */
        imageDataAdapter = new AddPersonalFileImageDataAdapter(RelativeFileDetailActivity.this, imageList, false);
        mRvImageData.setLayoutManager(new LinearLayoutManager(RelativeFileDetailActivity.this));
        mRvImageData.setAdapter(imageDataAdapter);
        mRvImageData.setHasFixedSize(true);
        // Disabling nested scrolling leaves scrolling to the enclosing layout.
        mRvImageData.setNestedScrollingEnabled(false);
        imageDataAdapter.setImageDateListener(imageListener);
        /**
         * 加载常用字段
         */
        commonDataAdapter = new AddPersonalFileCommonDataAdapter(RelativeFileDetailActivity.this, commonFieldList, false);
        mRvCommonData.setLayoutManager(new LinearLayoutManager(RelativeFileDetailActivity.this));
        mRvCommonData.setAdapter(commonDataAdapter);
        mRvCommonData.setHasFixedSize(true);
        mRvCommonData.setNestedScrollingEnabled(false);
        // Only the field list gets the item divider.
        mRvCommonData.addItemDecoration(new RvItemDecoration(this, 1));

        /**
         * 填充常用字段和图片数据
         */
        if (mPersonalFile.getInput_field_list() != null) {
            // A null field list hides that RecyclerView; an empty list stays visible with no rows.
            commonFieldList.clear();
            commonFieldList.addAll(mPersonalFile.getInput_field_list());
            mRvCommonData.setVisibility(View.VISIBLE);
        } else {
            mRvCommonData.setVisibility(View.GONE);
        }
        commonDataAdapter.notifyDataSetChanged();
        // The image list has no visibility switch, so a null image list just leaves it empty.
        imageList.clear();
        if (mPersonalFile.getUpload_image_list() != null) {
            imageList.addAll(mPersonalFile.getUpload_image_list());
        }
        imageDataAdapter.notifyDataSetChanged();
    }


    //查看个人证件图片样例
    private AddPersonalFileImageDataAdapter.OnImageDateListener imageListener=new AddPersonalFileImageDataAdapter.OnImageDateListener() {
        @Override
        public void onSelectImageDateListener(int position) {//查看已上传的证件图片
            // The uploaded image is stored as an id and turned into a URL by
            // AppUtil.loadUpYunImage with an empty size argument. An empty id opens nothing.
            String imageID=imageList.get(position).getFill_image();
            if (!TextUtils.isEmpty(imageID)) {
                String imageUrl = AppUtil.loadUpYunImage(imageID, "");
                ImageShowActivity.launch(RelativeFileDetailActivity.this, 0, false, imageUrl, 0, false);
            }
        }

        @Override
        public void onDisplayImageDateListener(int position) {//查看个人证件范例
            // The sample image is used as a URL as it stands, with no conversion.
            String imageUrl=imageList.get(position).getSample_image();//进入图片查看界面
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageShowActivity.launch(RelativeFileDetailActivity.this, 0, false, imageUrl, 0, false);
            }
        }
    };




    @TargetApi(23)
    @OnClick(R.id.btn_topbar_left)
    public void onClick(View v) {
        // Only the back button is bound here, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_relative_file_detail;
    }
}
