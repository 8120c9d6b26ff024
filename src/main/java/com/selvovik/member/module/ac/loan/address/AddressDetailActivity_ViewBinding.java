/*
 * A Butter Knife binder for AddressDetailActivity. The constructor resolves the page layout,
 * title, four level labels and three input fields from the inflated view, and assigns them to the
 * activity's fields. It attaches debouncing click handlers that send the top-bar back button and
 * the submit button to the activity's onClick. unbind clears every assigned field and listener,
 * and may be called once per binder.
 */
package com.selvovik.member.module.ac.loan.address;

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

public class AddressDetailActivity_ViewBinding<T extends AddressDetailActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null on unbind so the binder no longer holds the activity and
   * can detect a repeated unbind.
   */
  protected T target;

  private View btnTopbarLeft;

  /**
   * The submit view is kept so that unbind can detach its listener later.
   */
  private View sbAddressDetailSubmit;

  @UiThread
  public AddressDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately with a descriptive exception if the layout lacks the id or the
    // view has another type. A layout change therefore surfaces at bind time, not as a later
    // NullPointerException.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_detail_page, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_province, "field 'mTvProvince'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_city, "field 'mTvCity'", TextView.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_district, "field 'mTvDistrict'", TextView.class);
    target.mTvVillage = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_village, "field 'mTvVillage'", TextView.class);
    target.mEtStreet = Utils.findRequiredViewAsType(source, R.id.et_address_detail_street, "field 'mEtStreet'", EditText.class);
    target.mEtGroup = Utils.findRequiredViewAsType(source, R.id.et_address_detail_group, "field 'mEtGroup'", EditText.class);
    target.mEtNo = Utils.findRequiredViewAsType(source, R.id.et_address_detail_no, "field 'mEtNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeft = view;
    // Both clickable ids route to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_address_detail_submit, "method 'onClick'");
    sbAddressDetailSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mTvProvince = null;
    target.mTvCity = null;
    target.mTvDistrict = null;
    target.mTvVillage = null;
    target.mEtStreet = null;
    target.mEtGroup = null;
    target.mEtNo = null;

    // Clearing the listeners here keeps the views, which may outlive the activity, from holding it
    // through the anonymous listeners.
    btnTopbarLeft.setOnClickListener(null);
    btnTopbarLeft = null;
    sbAddressDetailSubmit.setOnClickListener(null);
    sbAddressDetailSubmit = null;
  }
}
