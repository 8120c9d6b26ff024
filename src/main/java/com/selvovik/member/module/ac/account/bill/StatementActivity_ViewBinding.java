/*
 * Wires the statement screen's views into its fields, routes its three clickable views to its
 * onClick, and undoes both on unbind. The constructor looks up each view by ID in source, checks
 * its type and assigns it to the matching field of target. A missing or wrongly typed view makes
 * the lookup throw, and the quoted text names the field and method involved. The top-bar back
 * button, the date label and the tip label each get a DebouncingOnClickListener, and they are kept
 * in fields so unbind can detach those listeners. unbind may be called at most once, after the
 * constructor.
 */
package com.selvovik.member.module.ac.account.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class StatementActivity_ViewBinding<T extends StatementActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the other two view fields serve the same
   * purpose.
   */
  private View btnTopbarLeftView;

  private View tvSelectTimeView;

  private View tvTipsView;

  @UiThread
  public StatementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlStatementLayout = Utils.findRequiredViewAsType(source, R.id.rl_statement_layout, "field 'rlStatementLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvStatement = Utils.findRequiredViewAsType(source, R.id.rv_statement, "field 'mRvStatement'", RecyclerView.class);
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_statement_select_type, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.tv_statement_select_time, "field 'mTvSelectTime' and method 'onClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_statement_select_time, "field 'mTvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statement_tips, "field 'mTvTips' and method 'onClick'");
    target.mTvTips = Utils.castView(view, R.id.tv_statement_tips, "field 'mTvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvBeginBalance = Utils.findRequiredViewAsType(source, R.id.tv_statement_begin_balance, "field 'mTvBeginBalance'", TextView.class);
    target.llBeginBalance = Utils.findRequiredViewAsType(source, R.id.ll_statement_begin_balance, "field 'llBeginBalance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlStatementLayout = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mRvStatement = null;
    target.mDownSelectCurrency = null;
    target.mTvSelectTime = null;
    target.mTvTips = null;
    target.mTvBeginBalance = null;
    target.llBeginBalance = null;

    // Listeners are detached so the views stop referencing this binding and, through it, the
    // activity.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;

    // Clearing target last is what marks the binding as released for the check at the top of
    // unbind.
    this.target = null;
  }
}
