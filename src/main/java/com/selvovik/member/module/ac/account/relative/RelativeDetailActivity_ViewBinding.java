/*
 * Binds a RelativeDetailActivity to its layout through ButterKnife. The constructor finds each
 * required view by id and writes it into the activity's fields, and unbind clears them again. The
 * top-bar left and right buttons get debounced click listeners that both call the activity's
 * onClick, which switches on the view id. The right button is both a field (mBtnRight) and a click
 * source, while the left one is only a click source. Both button views are kept here so unbind can
 * remove their listeners.
 */
package com.selvovik.member.module.ac.account.relative;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ProgressImageView;

public class RelativeDetailActivity_ViewBinding<T extends RelativeDetailActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on it.
   */
  protected T target;

  private View mBtnTopbarRightView;

  private View mBtnTopbarLeftView;

  @UiThread
  public RelativeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, with the quoted field
    // name in the message, so layout and fields must stay in step.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_relation_detail, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // Fetched as a plain View, so the listener can go on the same object after castView checks
    // that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    mBtnTopbarRightView = view;
    // Debounced: a click posted before the previous one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDownRelationType = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_relation_type, "field 'mDownRelationType'", TextView.class);
    target.mDownType = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_type, "field 'mDownType'", TextView.class);
    target.mEditSort = Utils.findRequiredViewAsType(source, R.id.tv_relative_derail_sort, "field 'mEditSort'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_name, "field 'mEditName'", TextView.class);
    target.mTvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_phone_code, "field 'mTvPhoneCode'", TextView.class);
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_phone_number, "field 'mEditPhoneNumber'", TextView.class);
    target.mBtnMale = Utils.findRequiredViewAsType(source, R.id.btn_relative_detail_gender_male, "field 'mBtnMale'", RadioButton.class);
    target.mBtnFemale = Utils.findRequiredViewAsType(source, R.id.btn_relative_detail_gender_female, "field 'mBtnFemale'", RadioButton.class);
    target.mDownCivilType = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_marital_status, "field 'mDownCivilType'", TextView.class);
    target.mBtnHead = Utils.findRequiredViewAsType(source, R.id.iv_relative_detail_head, "field 'mBtnHead'", ProgressImageView.class);
    target.mTvAddressEdit = Utils.findRequiredViewAsType(source, R.id.tv_relative_detail_address, "field 'mTvAddressEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    mBtnTopbarLeftView = view;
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
    // A second unbind throws, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mDownRelationType = null;
    target.mDownType = null;
    target.mEditSort = null;
    target.mEditName = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNumber = null;
    target.mBtnMale = null;
    target.mBtnFemale = null;
    target.mDownCivilType = null;
    target.mBtnHead = null;
    target.mTvAddressEdit = null;

    // Listeners come off before the view references are dropped, so the buttons no longer call
    // into the activity.
    mBtnTopbarRightView.setOnClickListener(null);
    mBtnTopbarRightView = null;
    mBtnTopbarLeftView.setOnClickListener(null);
    mBtnTopbarLeftView = null;

    this.target = null;
  }
}
