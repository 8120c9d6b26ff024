/*
 * Shows a help screen whose title and body text come from the two strings that launch puts into
 * the starting intent, and initViews reads them back under the same keys. The left top-bar button
 * closes the screen.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkActivity;

public class CreditConditionActivity extends NetworkActivity {
	@BindView(R.id.tv_topbar_title)
	TextView mTvTitle;
	@BindView(R.id.tv_credit_condition_help)
	TextView mTvCreditConditionHelp;

	/**
	 * The name argument is stored under the "hint" key, so a reader must use that key and not
	 * "name". With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top of the stack receives the
	 * intent instead of a second copy being started.
	 */
	public static void launch(Context activity, String title, String name) {
		Intent intent = new Intent(activity, CreditConditionActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("title", title);
		intent.putExtra("hint", name);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		// The keys here must match the ones launch writes.
		String title = getIntent().getStringExtra("title");
		String name = getIntent().getStringExtra("hint");
		mTvTitle.setText(title);
		mTvCreditConditionHelp.setText(name);
	}

	@OnClick({R.id.btn_topbar_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_topbar_left:
				finish();
				break;
		}

	}

	@Override
	protected int getLayoutId2() {
		return R.layout.activity_layout_credit_condition_help;
	}
}
