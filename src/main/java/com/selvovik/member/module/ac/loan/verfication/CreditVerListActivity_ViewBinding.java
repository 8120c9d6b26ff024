/*
 * Connects CreditVerListActivity's view fields and its onClick handler to views under a given
 * root, and disconnects them again. The constructor looks up each id under source, checks the
 * view's type and assigns it to the matching activity field; a view that is missing makes the
 * lookup fail. It also routes back-button clicks through a debouncing listener to target.onClick.
 * unbind nulls those fields, removes the listener, and may be called only once.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

public class CreditVerListActivity_ViewBinding<T extends CreditVerListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View viewBtnTopbarLeft;

  @UiThread
  public CreditVerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mScContent = Utils.findRequiredViewAsType(source, R.id.sc_credit_content, "field 'mScContent'", ScrollView.class);
    target.mTvLoad = Utils.findRequiredViewAsType(source, R.id.tv_main_load, "field 'mTvLoad'", TextView.class);
    target.mPbLoad = Utils.findRequiredViewAsType(source, R.id.pb_main_load, "field 'mPbLoad'", ProgressBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_verification_personal_file, "field 'mRvFileList'", CustomRecyclerView.class);
    target.mRvAsset = Utils.findRequiredViewAsType(source, R.id.rv_verification_asset, "field 'mRvAsset'", CustomRecyclerView.class);
    target.rlCreditVerifyLayout = Utils.findRequiredViewAsType(source, R.id.rl_credit_verify_layout, "field 'rlCreditVerifyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    // The Butter Knife debouncing listener ignores rapid repeat clicks, so a double tap does not
    // call onClick twice.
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
    // A second unbind finds target already null and throws, rather than touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScContent = null;
    target.mTvLoad = null;
    target.mPbLoad = null;
    target.mTvTitle = null;
    target.mRvFileList = null;
    target.mRvAsset = null;
    target.rlCreditVerifyLayout = null;

    // Removing the listener drops its reference to target, so the button no longer holds the
    // activity.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
