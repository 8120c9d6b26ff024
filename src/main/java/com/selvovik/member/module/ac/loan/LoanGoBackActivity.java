/*
 * Shows a screen whose top bar title is the product name passed in the launching intent; the top
 * bar's left button closes it.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;

public class LoanGoBackActivity extends BaseActivity {

  @BindView(R.id.tv_topbar_title) TextView mTvTitle;

  /**
   * productName is stored under the "productName" key that initViews reads back; SINGLE_TOP avoids
   * stacking a second copy when this screen is already on top.
   */
  public static void launch(Context from, String productName) {
    Intent intent = new Intent(from, LoanGoBackActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("productName", productName);
    from.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * A missing extra yields null, which TextView.setText shows as empty text.
   */
  @Override protected void initViews() {
    String productName = getIntent().getStringExtra("productName");
    mTvTitle.setText(productName);
  }

  @Override protected int getLayoutId2() {
    return R.layout.activity_layout_loan_go_bank;
  }

  /**
   * Only the left top bar button is handled, and it finishes the activity.
   */
  @OnClick(R.id.btn_topbar_left) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
    }
  }
}
