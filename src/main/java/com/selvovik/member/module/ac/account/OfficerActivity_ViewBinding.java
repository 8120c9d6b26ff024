/*
 * Wires OfficerActivity's annotated fields and click method to its inflated layout. The
 * constructor finds each required view by id and stores it in the target's fields. The contact
 * button and the top-bar back button both send clicks to the same target.onClick, which tells them
 * apart by id. unbind reverses all of this and may only be called once.
 */
package com.selvovik.member.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CircleImageView;
import com.selvovik.member.widget.SimpleButton;

public class OfficerActivity_ViewBinding<T extends OfficerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this button's listener after the target's own field has been
   * cleared.
   */
  private View viewOfficerContact;

  private View viewTopbarLeft;

  /**
   * Each lookup fails with an exception naming the field if the id is missing or has the wrong
   * type, so layout changes show up when the binding is created.
   */
  @UiThread
  public OfficerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llOfficerLayout = Utils.findRequiredViewAsType(source, R.id.ll_officer_layout, "field 'llOfficerLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_officer_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvOfficerName = Utils.findRequiredViewAsType(source, R.id.tv_officer_name, "field 'tvOfficerName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_officer_position, "field 'tvPosition'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_officer_contact_number, "field 'tvContactNumber'", TextView.class);
    // This view is both a bound field and a click source, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_officer_contact, "field 'mBtnContract' and method 'onClick'");
    target.mBtnContract = Utils.castView(view, R.id.btn_officer_contact, "field 'mBtnContract'", SimpleButton.class);
    viewOfficerContact = view;
    // The debouncing listener drops further clicks until the current one has been handled, which
    // keeps a double tap from starting two phone calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back button has no field in the activity; it is bound only for its click, so this class
    // holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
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
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOfficerLayout = null;
    target.mTvTitle = null;
    target.ivHeadIcon = null;
    target.tvOfficerName = null;
    target.tvPosition = null;
    target.tvContactNumber = null;
    target.mBtnContract = null;

    // Listeners are removed so the views stop holding listeners that call into the finished
    // activity.
    viewOfficerContact.setOnClickListener(null);
    viewOfficerContact = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
