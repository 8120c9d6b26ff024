/*
 * Loads and shows one message's details through MessagePresenter, taking the message id from the
 * "message" intent extra. The activity is the presenter's callback. onSuccess fills the detail
 * views, records success and posts the message on the default EventBus. onFailed shows an error
 * hint and a tip that retries the same request when tapped. Leaving through the top-bar button or
 * the back key sets result 104 only if the latest load succeeded.
 */
package com.selvovik.member.module.ac.message;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.Message;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.MessagePresenter;
import com.selvovik.member.presenter.imp.IReadMessageCallback;
import com.selvovik.member.utils.AppUtil;

import de.greenrobot.event.EventBus;

/**
 * 消息的详情.
 */

public class MessageDetailActivity extends NetworkActivity implements IReadMessageCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_message_type)
    TextView mTvMessageType;
    @BindView(R.id.tv_message_send_name)
    TextView mTvMessageSendName;
    @BindView(R.id.tv_message_send_time)
    TextView mTvMessageSendTime;
    @BindView(R.id.tv_message_title)
    TextView mTvMessageTitle;
    @BindView(R.id.tv_message_content)
    TextView mTvMessageContent;
    @BindView(R.id.tv_message_read_time)
    TextView mTvMessageReadTime;
    @BindView(R.id.ll_message_detail)
    LinearLayout mLlMessageDetail;
    @BindView(R.id.ll_message_detail_tip)
    TextView mTips;
    @BindView(R.id.ll_message_detail_layout)
    LinearLayout llMessageDetailLayout;
    /**
     * Kept from initViews so a tap on the tip can repeat the request without reading the intent
     * again.
     */
    private String messageId;
    /**
     * Reflects only the latest response: a failed retry after a success sets it back to false.
     */
    private boolean isGetMessageSuccess;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_message_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.message_details));
        // The extra is required; without it mMessage is null and the id lookup throws.
        Message mMessage = (Message) getIntent().getSerializableExtra("message");
        messageId = mMessage.getMessageId();
        // The request starts as soon as the views are set up; until a callback arrives, the
        // layout's initial visibility applies.
        new MessagePresenter().readMessage(messageId, this);
    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_message_detail_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                if (isGetMessageSuccess)
                    setResult(104);
                finish();
                break;
            case R.id.ll_message_detail_tip:
                new MessagePresenter().readMessage(messageId, this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling the back key here keeps the result code in step with the top-bar button, and
        // returning true stops the default back handling; other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {   //当返回键被点击的时候让其返回上一个Activity的某个flag
            if (isGetMessageSuccess)
                setResult(104);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(Message entity) {

        isGetMessageSuccess = true;
        mLlMessageDetail.setVisibility(View.VISIBLE);
        mTips.setVisibility(View.GONE);
        // Type "0" is shown as a member message; any other value, including null, is shown as a
        // system message.
        if ("0".equalsIgnoreCase(entity.getMessageType()))
            mTvMessageType.setText(getString(R.string.member_message));
        else
            mTvMessageType.setText(getString(R.string.system_message));
        mTvMessageSendName.setText(entity.getSenderName());
        mTvMessageSendTime.setText(entity.getMessageTime());
        mTvMessageTitle.setText(entity.getMessageTitle());
        mTvMessageContent.setText(entity.getMessageContent());
        mTvMessageReadTime.setText(entity.getReadTime());
        // Posting the loaded message lets any subscriber registered for Message on the default bus
        // update itself.
        EventBus.getDefault().post(entity);
    }

    @Override
    public void onFailed(int failedCode, String failedMsg) {
        super.onFailed(failedCode, failedMsg);
        // super.onFailed runs first, then the hint is shown against the outer layout and the
        // detail is replaced by the retry tip.
        AppUtil.errorHint(this, failedCode, llMessageDetailLayout, failedMsg);
        isGetMessageSuccess = false;
        mLlMessageDetail.setVisibility(View.GONE);
        mTips.setVisibility(View.VISIBLE);
    }
}
