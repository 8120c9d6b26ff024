/*
 * Help-center screen with three help entries. Two of them open fixed web pages in WebViewActivity,
 * titled from string resources. The third opens the credit level list for a logged-in user and
 * starts the login flow for anyone else. The top-bar back button finishes the screen.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.AppUtil;

public class CreditHelpActivity extends NetworkActivity {
	@BindView(R.id.tv_topbar_title)
	TextView mTvTitle;

	public static void launch(Context activity) {
		Intent intent = new Intent(activity, CreditHelpActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void initViews() {
		mTvTitle.setText(getString(R.string.help_center));
	}

	/**
	 * One handler serves all four bound views. The switch on the view id picks the action, and an
	 * id outside the four cases does nothing.
	 */
	@OnClick({R.id.btn_topbar_left, R.id.tv_loan_help_credit, R.id.tv_loan_help_get_credit, R.id.tv_loan_help_level})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_topbar_left:
				finish();
				break;
			case R.id.tv_loan_help_credit:
				String whatIsCredit = "http://app.example/microbank/wap/index.php?act=credit&op=helpCredit&source=app";
				WebViewActivity.launch(this, whatIsCredit, getString(R.string.what_is_credit), true, false);
				break;
			case R.id.tv_loan_help_get_credit:
				String getCredit = "http://app.example/microbank/wap/index.php?act=credit&op=helpGetCredit&source=app";
				WebViewActivity.launch(this, getCredit, getString(R.string.how_to_get_credit), true, false);
				break;
			case R.id.tv_loan_help_level:
				// Login state is read from the shared GlobalModel instance on every tap rather
				// than cached, so the branch follows whatever state holds at that moment.
				if (GlobalModel.getInstance().isLogined()) {
					CreditLevelListActivity.launch(this);
				} else {
					AppUtil.login(this, false);
				}
				break;
		}
	}

	@Override
	protected int getLayoutId2() {
		return R.layout.activity_layout_loan_home_help;
	}
}
