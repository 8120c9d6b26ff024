/*
 * Shows a read-only profile of one relative and lets the user open that relative's certificate
 * files. The relative id arrives in the "relativeId" extra from launch. initViews reads it, sets
 * up the top bar and starts a request through AccountPersenter. On success the callback stores the
 * RelativeDetailBean, refills popupWindowList for the shared PopupRelationFileAdapter and calls
 * initData to fill the views. The top-right button opens a popup listing those files; picking one
 * either requests that file through getGuaranteeCertFile and opens RelativeFileDetailActivity, or
 * shows a prompt dialog. detailBean stays null until the first request succeeds.
 */
package com.selvovik.member.module.ac.account.relative;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.PopupRelationFileAdapter;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.RelativeDetailBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class RelativeDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)//标题
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)//切换文件
    ImageButton mBtnRight;
    @BindView(R.id.tv_relative_detail_relation_type)//关系类型
    TextView mDownRelationType;
    @BindView(R.id.tv_relative_detail_type)//关系名字
    TextView mDownType;
    @BindView(R.id.tv_relative_derail_sort)//排行
    TextView mEditSort;
    @BindView(R.id.tv_relative_detail_name)//名字
    TextView mEditName;
    @BindView(R.id.tv_relative_detail_phone_code)//电话区号
    TextView mTvPhoneCode;
    @BindView(R.id.tv_relative_detail_phone_number)//电话号码
    TextView mEditPhoneNumber;
    @BindView(R.id.btn_relative_detail_gender_male)//性别男
    RadioButton mBtnMale;
    @BindView(R.id.btn_relative_detail_gender_female)//性别女
    RadioButton mBtnFemale;
    @BindView(R.id.tv_relative_detail_marital_status)//婚姻状况
    TextView mDownCivilType;
    @BindView(R.id.iv_relative_detail_head)//头像
    ProgressImageView mBtnHead;
    @BindView(R.id.tv_relative_detail_address)//关系人地址
    TextView mTvAddressEdit;
    @BindView(R.id.ll_relation_detail)
    LinearLayout mLinearLayout;


    /**
     * Backing list for adapter. It is cleared and refilled in place, never replaced, because the
     * adapter holds this same list object.
     */
    private List<PersonalFile> popupWindowList=new ArrayList<>();
    /**
     * Created on the first switchRelationFile call and reused afterwards, together with
     * mChooseListView.
     */
    private PopupWindow mPopupWindow;
    private ListView mChooseListView;
    /**
     * Built on the first pick of a file marked as having no documents, then reused for later ones.
     */
    private PromptDialog mDialog;//无经济证件  弹窗提示
    private PopupRelationFileAdapter adapter;
    private String mRelativeId;
    private RelativeDetailBean detailBean;
    /**
     * The extra key must match the one read in initViews. The id is passed on to the detail
     * request without any check.
     */
    public static void launch(Context context, String relativeld) {
        Intent intent = new Intent(context, RelativeDetailActivity.class);
        intent.putExtra("relativeId", relativeld);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(23)
    @Override
    protected void initViews() {
        mRelativeId = getIntent().getStringExtra("relativeId");
        mTvTitle.setText(getString(R.string.relative_title));
        mBtnRight.setImageResource(R.drawable.loan_home_bar_more);
        mBtnRight.setVisibility(View.VISIBLE);
        // onSuccess uses adapter, which is created on the next line, so the result has to arrive
        // after initViews returns.
        getRelativeDetailInformation();
        adapter = new PopupRelationFileAdapter(RelativeDetailActivity.this, popupWindowList);
    }

    /**
     *查询关系人详情
     */
    private void getRelativeDetailInformation() {
        // A new presenter is made for each request. Its loading and failure events are forwarded
        // to this activity's own handlers.
        AccountPersenter presenter = new AccountPersenter();
        presenter.getRelativeFileDetail(mRelativeId,new IHttpBeanCallback<RelativeDetailBean>() {
            @Override
            public void onSuccess(RelativeDetailBean data) {
                detailBean = data;
                // Clear then addAll keeps the adapter's list object and replaces its contents, so
                // a popup opened later lists the current files.
                popupWindowList.clear();
                popupWindowList.addAll(detailBean.getProfile_cert_result());
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onShowLoading() {
                RelativeDetailActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                RelativeDetailActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // Calls the NetworkActivity version directly, bypassing any override in this
                // class. It then hands the error to AppUtil.errorHint with the root layout
                // mLinearLayout.
                RelativeDetailActivity.super.onFailed(errorCode, errorMessage);
                AppUtil.errorHint(RelativeDetailActivity.this,errorCode,mLinearLayout,errorMessage);
            }
        });
    }

    private void initData(){
        // Nothing is filled when the response has no relative detail. Otherwise the country code
        // gets a leading "+", so a code of 63 shows as +63. The address shows "N/A" when
        // residence_place is null, and otherwise its full text with a trailing newline.
        if(detailBean.getRelative_detail()!=null){
            //关系类型
            mDownRelationType.setText(detailBean.getRelative_detail().getRelation_type());
            //关系名字
            mDownType.setText(detailBean.getRelative_detail().getRelation_name());
            //排行
            mEditSort.setText(detailBean.getRelative_detail().getSortIndex());
            //名字
            mEditName.setText(detailBean.getRelative_detail().getName());
            //电话区号
            mTvPhoneCode.setText("+"+detailBean.getRelative_detail().getCountry_code());
            //电话号码
            mEditPhoneNumber.setText(detailBean.getRelative_detail().getPhone_number());
            //性别
            if("male".equalsIgnoreCase(detailBean.getRelative_detail().getGender())){
                // Any gender other than "male" in any letter case, including null or empty, checks
                // the female button instead.
                mBtnMale.setChecked(true);
            }else{
                mBtnFemale.setChecked(true);
            }
            //婚姻状况
            mDownCivilType.setText(detailBean.getRelative_detail().getCivil_status());
            //头像
            if(!TextUtils.isEmpty(detailBean.getRelative_detail().getHeadshot())){
              // The headshot value is passed through AppUtil.loadUpYunImage with the 240 size
              // constant to get the URL that Glide loads. With no headshot, the view keeps
              // whatever image it already had.
              String headerPicture=AppUtil.loadUpYunImage(detailBean.getRelative_detail().getHeadshot(), Constants.PHOTO_SIZE_240);
                Glide.with(this).load(headerPicture).into(mBtnHead);
            }
            //地址
            mTvAddressEdit.setText(detailBean.getRelative_detail().getResidence_place() == null ?"N/A":
                    detailBean.getRelative_detail().getResidence_place().getFull_text()+"\n");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(23)
    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    public void onClick(View v) {
        // Both top-bar buttons reach this method; any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_topbar_left://返回
                finish();
                break;
            case R.id.btn_topbar_right://切换文件
                switchRelationFile(mBtnRight);
                break;
            default:
                break;
        }
    }

    /**
     * 选择关系人文件弹窗
     */
    private void switchRelationFile(View view) {
        // Popup content is inflated once and the list is attached to the shared adapter, so later
        // data changes show without rebuilding it.
        if (mPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View father = inflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = (ListView) father.findViewById(R.id.lv_popup_window);
            mChooseListView.setAdapter(adapter);
            // Width is fixed at 250dp converted to pixels, and the height wraps the list.
            mPopupWindow = new PopupWindow(father, (int) MeasureUtils.dp2px(this, 250), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Focusable and outside-touchable, together with a non-null background, let a tap outside
        // the popup or the back key dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // Half the screen width minus half the popup width. On a 1080px screen with a 750px popup
        // (250dp at density 3), xoff = 540 - 375 = 165. showAsDropDown adds this to the anchor's
        // left edge, and the -8dp y offset pulls the popup up over the anchor's bottom.
        int xoff = screenWidth / 2 - (mPopupWindow.getWidth() / 2);
        mPopupWindow.showAsDropDown(view, xoff, -(int) MeasureUtils.dp2px(this, 8));
        // The item listener is set again on every open. It reads popupWindowList at click time, so
        // it always sees the latest data.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PersonalFile personalFile=popupWindowList.get(position);
                int value=personalFile.getType();
                // Any value other than "-10", compared as text, requests the file whose type is
                // this item's getType converted to a string.
                if(!"-10".equalsIgnoreCase(personalFile.getRelative_cert_result())){//判断有文件进入文件详情
                    getGuaranteeCertFile(Integer.toString(value));
                }else{//没有经济证件
                    if (mDialog == null) {
                        mDialog = new PromptDialog(RelativeDetailActivity.this,getString(R.string.sorry_you_not_submitted_relevant_information), true, new PromptDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int tag) {
                                mDialog.dismiss();
                            }
                        });
                    }
                    mDialog.show();
                }
                // The popup closes after either branch.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }


    /**
     * 查询关系人家庭文件  关系人经济证件
     */

    private void getGuaranteeCertFile(String type) {
        // No request is made without the relative's uid, which comes from the loaded detail.
        if (detailBean.getRelative_detail() == null) {
            return;
        }
        AccountPersenter presenter = new AccountPersenter();
        // The uid picks the relative and type picks the file kind chosen in the popup.
        presenter.getRelativeCertFile(detailBean.getRelative_detail().getUid(),type,new IHttpBeanCallback<PersonalFile>() {
            @Override
            public void onSuccess(PersonalFile data) {
                 // A null body opens nothing and shows no message.
                 if(data!=null){
                     RelativeFileDetailActivity.launch(RelativeDetailActivity.this, data);
                 }
            }

            @Override
            public void onShowLoading() {
                RelativeDetailActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                RelativeDetailActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                RelativeDetailActivity.super.onFailed(errorCode, errorMessage);
                AppUtil.errorHint(RelativeDetailActivity.this,errorCode,mLinearLayout,errorMessage);
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_relative_detail;
    }
}
