/*
 * Shows an avatar that waits for verification, together with its creation time, and opens the
 * image full-size when tapped. The avatar comes from an AvatarVerifyBean passed in the launching
 * intent. initViews reads the bean once and keeps its image address in personalHead, and onClick
 * reuses that address later.
 */
package com.selvovik.member.module.ac;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.AvatarVerifyBean;
import com.selvovik.member.module.base.NetworkActivity;

public class AvatarVerifyActivity extends NetworkActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_verify_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_verify_avatar_last_time)
    TextView tvLastTime;

    private String personalHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.head_portrait));
        // The launching intent must carry a serialized AvatarVerifyBean under the key
        // "verifyBean"; the cast and both getter calls below depend on it.
        AvatarVerifyBean verifyBean = (AvatarVerifyBean) getIntent().getSerializableExtra("verifyBean");
        personalHead = verifyBean.getNew_image();
        // Glide is asked to load only when there is an address, so an empty image leaves the view
        // as the layout set it.
        if (!TextUtils.isEmpty(personalHead)) {
            Glide.with(this).load(personalHead).into(ivAvatar);
        }
        tvLastTime.setText(getResources().getString(R.string.creation_time) + " : " + verifyBean.getCreate_time());
    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_verify_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_verify_avatar:
                if (!TextUtils.isEmpty(personalHead)) {
                    // The viewer opens only when there is an address to show;
                    // DeviceMissingApplyActivity passes the same 12000 request code and reacts to
                    // it in its onActivityResult.
                    ImageShowActivity.launch(this, 12000, false, personalHead, 0, false);
                }
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_avatar_verify;
    }
}
