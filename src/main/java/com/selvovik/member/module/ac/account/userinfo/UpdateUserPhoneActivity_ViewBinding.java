/*
 * Connects an UpdateUserPhoneActivity to its layout. The constructor resolves each required view
 * by id from the source view and fills the activity's annotated fields. It gives the back button,
 * the country label and the confirm button debouncing listeners that call the activity's
 * onClick(View). The three clickable views are held privately so that unbind can remove their
 * listeners. unbind then clears every bound field and the target reference.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class UpdateUserPhoneActivity_ViewBinding<T extends UpdateUserPhoneActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  private View tvUpdateUserPhoneCountryView;

  private View btnUpdateUserPhoneConfirmView;

  @UiThread
  public UpdateUserPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once as a View and then
    // cast to ImageButton. A missing id or a view of another type throws, with the quoted field
    // name in the message.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditNumber = Utils.findRequiredViewAsType(source, R.id.edit_update_user_phone_number, "field 'mEditNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_user_phone_country, "field 'mTvCountry' and method 'onClick'");
    target.mTvCountry = Utils.castView(view, R.id.tv_update_user_phone_country, "field 'mTvCountry'", TextView.class);
    tvUpdateUserPhoneCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button has no field on the activity, so only its listener is attached, and the
    // View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_update_user_phone_confirm, "method 'onClick'");
    btnUpdateUserPhoneConfirmView = view;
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
    // Calling unbind twice throws here, rather than failing on the already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mEditNumber = null;
    target.mTvCountry = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    tvUpdateUserPhoneCountryView.setOnClickListener(null);
    tvUpdateUserPhoneCountryView = null;
    btnUpdateUserPhoneConfirmView.setOnClickListener(null);
    btnUpdateUserPhoneConfirmView = null;

    this.target = null;
  }
}
