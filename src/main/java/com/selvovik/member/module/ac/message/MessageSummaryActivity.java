package com.selvovik.member.module.ac.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.bean.Message;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.fg.message.PromotionMessageFragment;
import com.selvovik.member.module.fg.message.ServiceMessageFragment;
import com.selvovik.member.presenter.MessagePresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.List;

/**
 * 消息中心：服务消息和推广消息各一行，显示最新一条消息和未读数量，点击进入对应的消息列表。
 * Opened from MainActivity's bell and from a message push. The summary is reloaded in onResume,
 * so the unread counts are fresh after coming back from a list.
 */
public class MessageSummaryActivity extends NetworkActivity implements View.OnClickListener, IHttpListCallback<Message> {

    /**
     * Unread counts above this are shown as "99+".
     */
    private static final int MAX_SHOWN_UNREAD = 99;

    private LinearLayout mLlMessageSummary;
    private TextView mTvTitle;

    private TextView mTvServiceContent;
    private TextView mTvServiceTime;
    private TextView mTvServiceUnread;

    private TextView mTvPromotionContent;
    private TextView mTvPromotionTime;
    private TextView mTvPromotionUnread;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MessageSummaryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_message_summary;
    }

    @Override
    protected void initViews() {
        // No ViewBinding is generated for this class, so the views are looked up here.
        mLlMessageSummary = (LinearLayout) findViewById(R.id.ll_message_summary);
        mTvTitle = (TextView) findViewById(R.id.tv_topbar_title);
        mTvServiceContent = (TextView) findViewById(R.id.tv_message_summary_service_content);
        mTvServiceTime = (TextView) findViewById(R.id.tv_message_summary_service_time);
        mTvServiceUnread = (TextView) findViewById(R.id.tv_message_summary_service_unread);
        mTvPromotionContent = (TextView) findViewById(R.id.tv_message_summary_promotion_content);
        mTvPromotionTime = (TextView) findViewById(R.id.tv_message_summary_promotion_time);
        mTvPromotionUnread = (TextView) findViewById(R.id.tv_message_summary_promotion_unread);

        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.ll_message_summary_service).setOnClickListener(this);
        findViewById(R.id.ll_message_summary_promotion).setOnClickListener(this);

        mTvTitle.setText(getString(R.string.message_summary_title));
        showSummary(null, mTvServiceContent, mTvServiceTime, mTvServiceUnread);
        showSummary(null, mTvPromotionContent, mTvPromotionTime, mTvPromotionUnread);
        // A push can open this screen after the member was logged out; the summary needs the
        // member's id and token.
        if (!GlobalModel.getInstance().isLogined()) {
            AppUtil.login(this, false);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFinishing()) {
            new MessagePresenter().getMessageSummary(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_message_summary_service:
                MessageActivity.launch(this, ServiceMessageFragment.MESSAGE_TYPE);
                break;
            case R.id.ll_message_summary_promotion:
                MessageActivity.launch(this, PromotionMessageFragment.MESSAGE_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * The list holds at most one entry per theme ("service" / "promotion"); a theme without a
     * last message is missing from it and its row shows the empty text.
     */
    @Override
    public void onSuccess(List<Message> result) {
        Message service = null;
        Message promotion = null;
        if (result != null) {
            for (Message message : result) {
                if (ServiceMessageFragment.MESSAGE_TYPE.equals(message.getMsgTheme())) {
                    service = message;
                } else if (PromotionMessageFragment.MESSAGE_TYPE.equals(message.getMsgTheme())) {
                    promotion = message;
                }
            }
        }
        showSummary(service, mTvServiceContent, mTvServiceTime, mTvServiceUnread);
        showSummary(promotion, mTvPromotionContent, mTvPromotionTime, mTvPromotionUnread);
    }

    @Override
    public void onFailed(int code, String message) {
        super.onFailed(code, message);
        AppUtil.errorHint(this, code, mLlMessageSummary, message);
    }

    /**
     * Fills one row: the last message's title (its body when the title is empty), its time and
     * the unread count, which is hidden at 0.
     */
    private void showSummary(Message message, TextView tvContent, TextView tvTime, TextView tvUnread) {
        if (message == null) {
            tvContent.setText(getString(R.string.message_summary_no_message));
            tvTime.setText("");
            tvUnread.setVisibility(View.GONE);
            return;
        }
        String content = TextUtils.isEmpty(message.getMessageTitle()) ? message.getMessageContent() : message.getMessageTitle();
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        tvTime.setText(TextUtils.isEmpty(message.getMessageTime()) ? "" : message.getMessageTime());
        int unread = message.getUnread_count();
        if (unread > 0) {
            tvUnread.setText(unread > MAX_SHOWN_UNREAD ? MAX_SHOWN_UNREAD + "+" : String.valueOf(unread));
            tvUnread.setVisibility(View.VISIBLE);
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }
}
