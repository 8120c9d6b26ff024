/*
 * Connects a LoanPolicyActivity to its inflated layout and later releases it. The constructor
 * looks up six required text views and the top-bar left button in the source view, assigns the
 * text views to the activity's fields, and forwards taps on the button to the activity's onClick.
 * unbind reverses all of this and then forgets the activity. After the constructor, unbind may run
 * only once.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanPolicyActivity_ViewBinding<T extends LoanPolicyActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and unbind uses that null to
   * detect a repeated call.
   */
  protected T target;

  /**
   * The button that holds the click listener, kept so unbind can detach it without searching the
   * view tree again.
   */
  private View viewTopbarLeft;

  @UiThread
  public LoanPolicyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: it throws if the id is missing from source or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvPolicyTitle = Utils.findRequiredViewAsType(source, R.id.tv_loan_policy_title, "field 'mTvPolicyTitle'", TextView.class);
    target.tvPolicyOne = Utils.findRequiredViewAsType(source, R.id.tv_loan_policy_one, "field 'tvPolicyOne'", TextView.class);
    target.tvPolicyTwo = Utils.findRequiredViewAsType(source, R.id.tv_loan_policy_two, "field 'tvPolicyTwo'", TextView.class);
    target.tvPolicyThree = Utils.findRequiredViewAsType(source, R.id.tv_loan_policy_three, "field 'tvPolicyThree'", TextView.class);
    target.tvPolicyFour = Utils.findRequiredViewAsType(source, R.id.tv_loan_policy_four, "field 'tvPolicyFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // The debouncing listener drops taps that come right after one it has already accepted, so a
    // quick double tap does not call onClick twice.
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
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvPolicyTitle = null;
    target.tvPolicyOne = null;
    target.tvPolicyTwo = null;
    target.tvPolicyThree = null;
    target.tvPolicyFour = null;

    // Removing the listener matters because the anonymous listener captures the activity and would
    // keep it reachable through the button.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
