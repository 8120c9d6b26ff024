/*
 * Connects the main screen's views to a MainActivity using Butter Knife. The constructor finds
 * each required view by id, assigns it to the target's fields and adds debounced click listeners
 * that all call the target's one onClick, which must tell the views apart by id. Some views are
 * bound only as fields, and one is bound only for clicks. unbind clears the fields and detaches
 * every listener it attached, and it can be called only once.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each view that gets a listener is kept here, so unbind can still reach it after the target's
   * own fields have been set to null.
   */
  private View viewBtnTopbarRightMessage;

  private View viewBtnTopbarRightAdd;

  private View viewBtnMainLoan;

  private View viewBtnMainCredit;

  private View viewBtnMainSaving;

  private View viewBtnMainAccount;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.mLlBarMain = Utils.findRequiredViewAsType(source, R.id.ll_bar_main, "field 'mLlBarMain'", LinearLayout.class);
    // A view bound as a field and as a click source is looked up once, cast to its declared type
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right_add, "field 'mBtnRightAdd' and method 'onClick'");
    target.mBtnRightAdd = Utils.castView(view, R.id.btn_topbar_right_add, "field 'mBtnRightAdd'", ImageButton.class);
    viewBtnTopbarRightAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message container, the mask button, the title and the frame are bound as fields only and
    // get no listener here.
    target.mRlRightMessage = Utils.findRequiredViewAsType(source, R.id.rl_right_message, "field 'mRlRightMessage'", RelativeLayout.class);
    target.mBtnMessageMask = Utils.findRequiredViewAsType(source, R.id.btn_main_message_mask, "field 'mBtnMessageMask'", Button.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_main_loan, "field 'mBtnLoan' and method 'onClick'");
    target.mBtnLoan = Utils.castView(view, R.id.btn_main_loan, "field 'mBtnLoan'", RadioButton.class);
    viewBtnMainLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_credit, "field 'mBtnCredit' and method 'onClick'");
    target.mBtnCredit = Utils.castView(view, R.id.btn_main_credit, "field 'mBtnCredit'", RadioButton.class);
    viewBtnMainCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_saving, "field 'mBtnSaving' and method 'onClick'");
    target.mBtnSaving = Utils.castView(view, R.id.btn_main_saving, "field 'mBtnSaving'", RadioButton.class);
    viewBtnMainSaving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The service radio button is bound as a field but gets no click listener, unlike the loan,
    // credit, saving and account buttons.
    target.mBtnService = Utils.findRequiredViewAsType(source, R.id.btn_main_service, "field 'mBtnService'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_main_account, "field 'mBtnAccount' and method 'onClick'");
    target.mBtnAccount = Utils.castView(view, R.id.btn_main_account, "field 'mBtnAccount'", RadioButton.class);
    viewBtnMainAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message button has no field on the target, so viewBtnTopbarRightMessage holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right_message, "method 'onClick'");
    viewBtnTopbarRightMessage = view;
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
    // A second unbind call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainLayout = null;
    target.mLlBarMain = null;
    target.mBtnRightAdd = null;
    target.mRlRightMessage = null;
    target.mBtnMessageMask = null;
    target.mTvTitle = null;
    target.mFrameLayout = null;
    target.mBtnLoan = null;
    target.mBtnCredit = null;
    target.mBtnSaving = null;
    target.mBtnService = null;
    target.mBtnAccount = null;

    // Each of the six listeners attached in the constructor is removed here, and then its
    // reference is dropped.
    viewBtnTopbarRightAdd.setOnClickListener(null);
    viewBtnTopbarRightAdd = null;
    viewBtnMainLoan.setOnClickListener(null);
    viewBtnMainLoan = null;
    viewBtnMainCredit.setOnClickListener(null);
    viewBtnMainCredit = null;
    viewBtnMainSaving.setOnClickListener(null);
    viewBtnMainSaving = null;
    viewBtnMainAccount.setOnClickListener(null);
    viewBtnMainAccount = null;
    viewBtnTopbarRightMessage.setOnClickListener(null);
    viewBtnTopbarRightMessage = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
