/*
 * Fills PhoneContactListActivity's four view fields from source by id and forwards clicks on the
 * back button to its onClick. unbind clears those fields and the one listener, then the target, so
 * calling it a second time throws.
 */
package com.selvovik.member.module.ac.loan.getcredit.contactlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvovik.member.R;

public class PhoneContactListActivity_ViewBinding<T extends PhoneContactListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back button's click listener.
   */
  private View view2131296458;

  @UiThread
  public PhoneContactListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, because this view is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The switch is bound as a field only; its check listener is set by the activity in
    // setListeners.
    target.mBtnContact = Utils.findRequiredViewAsType(source, R.id.btn_switch_allow_contance, "field 'mBtnContact'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mBtnContact = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
