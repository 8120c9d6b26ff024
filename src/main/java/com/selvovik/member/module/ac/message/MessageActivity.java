/*
 * Hosts either the service-message list or the promotion-message list in one container, chosen by
 * the "mType" extra that launch puts in the intent. initViews sets the title, decides whether the
 * top-bar right text is shown and commits the chosen fragment. onClick either closes the screen
 * or, for service messages, toggles the fragment's selection checkboxes. It uses the right text's
 * label to know the current mode.
 */
package com.selvovik.member.module.ac.message;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.fg.message.PromotionMessageFragment;
import com.selvovik.member.module.fg.message.ServiceMessageFragment;
import com.selvovik.member.utils.ToastUtil;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;

    private FragmentManager mFragmentManager;

    @BindView(R.id.ll_message)
    public LinearLayout llMessage;

    /**
     * Set only in service mode; it stays null for promotions, and onClick relies on that null to
     * refuse editing.
     */
    private ServiceMessageFragment serviceMessageFragment;

    /**
     * Gives other code access to the root layout bound from R.id.ll_message.
     */
    public LinearLayout getLlMessage() {
        return llMessage;
    }

    public static void launch(Context context, String messageType) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mType", messageType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_main_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mFragmentManager = getFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        String mType = getIntent().getStringExtra("mType");
        // The comparison is case-insensitive and null-safe: any other value, or no extra at all,
        // falls through to the promotion list.
        if ("service".equalsIgnoreCase(mType)) {
            mTvTitle.setText(getString(R.string.service_message));
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getResources().getString(R.string.edit));
            serviceMessageFragment = new ServiceMessageFragment();
            // replace swaps out whatever fragment is already in the container, and commit
            // schedules the change rather than running it at once.
            transaction.replace(R.id.fl_info, serviceMessageFragment).commit();
        } else {
            mTvTitle.setText(getString(R.string.promotion_message));
            mTvRight.setVisibility(View.GONE);
            PromotionMessageFragment promotionMessageFragment = new PromotionMessageFragment();
            transaction.replace(R.id.fl_info, promotionMessageFragment).commit();
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // Editing needs a service fragment with items; otherwise a no-data toast is shown
                // and the label stays unchanged.
                if (serviceMessageFragment == null || serviceMessageFragment.getListIsEmpty()) {
                    ToastUtil.messageToastLong(this, getResources().getString(R.string.no_data));
                    return;
                }
                String toString = mTvRight.getText().toString();
                // The label itself holds the mode: while it reads edit, a tap switches it to
                // cancel and shows the checkboxes; any other text switches back to edit and hides
                // them.
                if (toString.equals(getResources().getString(R.string.edit))) {
                    mTvRight.setText(getResources().getString(R.string.cancel));
                    serviceMessageFragment.setAllCheckViewShow(true);
                } else {
                    mTvRight.setText(getResources().getString(R.string.edit));
                    serviceMessageFragment.setAllCheckViewShow(false);
                }
                break;
        }
    }
}
