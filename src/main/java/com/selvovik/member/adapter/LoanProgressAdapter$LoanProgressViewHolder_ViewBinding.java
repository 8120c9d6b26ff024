/*
 * Connects a loan progress row's status icon, connecting line and content text to the fields of a
 * LoanProgressViewHolder, and detaches them again. Each view is looked up by id in the row view.
 * unbind sets the fields to null and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanProgressAdapter$LoanProgressViewHolder_ViewBinding<T extends LoanProgressAdapter.LoanProgressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoanProgressAdapter$LoanProgressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivProgressIcon = Utils.findRequiredViewAsType(source, R.id.iv_loan_progress_icon, "field 'ivProgressIcon'", ImageView.class);
    // The line is held as a plain View, so no type cast is requested for it.
    target.viewProgress = Utils.findRequiredView(source, R.id.view_loan_progress_line, "field 'viewProgress'");
    target.tvProgressContent = Utils.findRequiredViewAsType(source, R.id.tv_loan_progress_content, "field 'tvProgressContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivProgressIcon = null;
    target.viewProgress = null;
    target.tvProgressContent = null;

    this.target = null;
  }
}
