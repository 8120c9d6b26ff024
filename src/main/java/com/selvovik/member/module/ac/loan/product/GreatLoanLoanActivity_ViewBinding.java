/*
 * Wires GreatLoanLoanActivity to its layout. The constructor finds each required view under source
 * and stores it in the matching activity field, then attaches debounced listeners on the next
 * button and the back button, and both forward to the activity's onClick. The two clickable views
 * are kept here so unbind can remove their listeners; unbind then nulls the eleven fields and may
 * be called only once.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

public class GreatLoanLoanActivity_ViewBinding<T extends GreatLoanLoanActivity> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  private View viewBtnTopbarLeft;

  /**
   * A missing id or a view of the wrong type makes ButterKnife throw IllegalStateException during
   * construction, so the layout must contain every id listed here.
   */
  @UiThread
  public GreatLoanLoanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlGreatLoan = Utils.findRequiredViewAsType(source, R.id.ll_great_loan_loan_layout, "field 'rlGreatLoan'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_great_loan_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    target.mTvAvailableBalanceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_great_loan_available_balance_Currency, "field 'mTvAvailableBalanceCurrency'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.edit_great_loan_amount, "field 'mEtAmount'", EditText.class);
    target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rb_great_loan_balance, "field 'rbBalance'", RadioButton.class);
    target.rbAccount = Utils.findRequiredViewAsType(source, R.id.rb_great_loan_account, "field 'rbAccount'", RadioButton.class);
    target.rgWay = Utils.findRequiredViewAsType(source, R.id.rg_great_loan_way, "field 'rgWay'", RadioGroup.class);
    // mBtnNext is both a field and a click source, so it is looked up once with findRequiredView
    // and then cast to SimpleButton.
    view = Utils.findRequiredView(source, R.id.btn_great_loan_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_great_loan_next, "field 'mBtnNext'", SimpleButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llChargeRules = Utils.findRequiredViewAsType(source, R.id.ll_great_loan_charge_rules, "field 'llChargeRules'", LinearLayout.class);
    target.mRvChargeRules = Utils.findRequiredViewAsType(source, R.id.rv_great_loan_charge_rules, "field 'mRvChargeRules'", CustomRecyclerView.class);
    // The back button has no field in the activity; viewBtnTopbarLeft is the only reference kept
    // to it, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of touching the
    // nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlGreatLoan = null;
    target.mTvTitle = null;
    target.mTvAvailableBalance = null;
    target.mTvAvailableBalanceCurrency = null;
    target.mEtAmount = null;
    target.rbBalance = null;
    target.rbAccount = null;
    target.rgWay = null;
    target.mBtnNext = null;
    target.llChargeRules = null;
    target.mRvChargeRules = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
