/*
 * Binds the first request step's form views into fields of a RequestNowOneActivity and sends
 * clicks on both the next button and the back button to its single onClick, which tells them apart
 * by view id. unbind clears the fields, detaches both listeners and can run only once per binding.
 */
package com.selvovik.member.module.ac.loan.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class RequestNowOneActivity_ViewBinding<T extends RequestNowOneActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View sbNextView;
  private View btnTopbarLeftView;

  @UiThread
  public RequestNowOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llRequestNowOnePage = Utils.findRequiredViewAsType(source, R.id.ll_request_now_one_page, "field 'llRequestNowOnePage'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvDownSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_now_select_product, "field 'tvDownSelectProduct'", DownSelectEditor.class);
    target.etLoanAmount = Utils.findRequiredViewAsType(source, R.id.et_now_loan_amount, "field 'etLoanAmount'", EditText.class);
    target.etLoanTeams = Utils.findRequiredViewAsType(source, R.id.et_now_loan_teams, "field 'etLoanTeams'", EditText.class);
    target.etLoanInterestRate = Utils.findRequiredViewAsType(source, R.id.et_now_loan_interest_rate, "field 'etLoanInterestRate'", EditText.class);
    target.tvDownSelectLoanPurpose = Utils.findRequiredViewAsType(source, R.id.tv_now_select_loan_purpose, "field 'tvDownSelectLoanPurpose'", DownSelectEditor.class);
    View view;
    // The next button is looked up once as a plain View for the click listener and then cast to
    // SimpleButton for the field. The cast throws if the layout uses another class at that id.
    view = Utils.findRequiredView(source, R.id.sb_now_next, "field 'mSbNext' and method 'onClick'");
    target.mSbNext = Utils.castView(view, R.id.sb_now_next, "field 'mSbNext'", SimpleButton.class);
    sbNextView = view;
    // Each listener is a debouncing one, so a rapid double tap on next calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRequestNowOnePage = null;
    target.mTvTitle = null;
    target.tvDownSelectProduct = null;
    target.etLoanAmount = null;
    target.etLoanTeams = null;
    target.etLoanInterestRate = null;
    target.tvDownSelectLoanPurpose = null;
    target.mSbNext = null;

    // Listeners are removed before the stored views are dropped, so neither button keeps the
    // activity reachable.
    sbNextView.setOnClickListener(null);
    sbNextView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
