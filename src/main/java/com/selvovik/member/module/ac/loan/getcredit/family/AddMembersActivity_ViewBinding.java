/*
 * Binds AddMembersActivity's nine view fields from source by id and wires five click targets, the
 * back button, account field, phone code label, assets name field and submit button, to the
 * activity's onClick. Each click view is kept in a field so unbind can remove its listener. unbind
 * nulls every bound field and listener, then the target, so a second call throws.
 */
package com.selvovik.member.module.ac.loan.getcredit.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class AddMembersActivity_ViewBinding<T extends AddMembersActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, each holding the view whose listener unbind later clears.
   */
  private View view2131296458;

  private View view2131296561;

  private View view2131297647;

  private View view2131296562;

  private View view2131296322;

  @UiThread
  public AddMembersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_member, "field 'mLinearLayout'", LinearLayout.class);
    // The drop-down is bound as a field only; the activity reads its choice through
    // getSelectedValue.
    target.mSeRepaymentType = Utils.findRequiredViewAsType(source, R.id.se_repayment_type, "field 'mSeRepaymentType'", DownSelectEditor.class);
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
    // The account field is both a field and a click target: it is found once, cast to EditText,
    // and given a listener that calls onClick, which makes its cursor visible.
    view = Utils.findRequiredView(source, R.id.edit_add_members_account, "field 'mEditAccount' and method 'onClick'");
    target.mEditAccount = Utils.castView(view, R.id.edit_add_members_account, "field 'mEditAccount'", EditText.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicking the phone code label reaches onClick, which opens the country dialog.
    view = Utils.findRequiredView(source, R.id.tv_add_members_contact_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_add_members_contact_phone_code, "field 'mTvPhoneCode'", TextView.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone field gets no click listener, unlike the account and assets fields.
    target.mEditMemberPhone = Utils.findRequiredViewAsType(source, R.id.edit_add_members_phone, "field 'mEditMemberPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_add_members_assets_name, "field 'mEditAssetsName' and method 'onClick'");
    target.mEditAssetsName = Utils.castView(view, R.id.edit_add_members_assets_name, "field 'mEditAssetsName'", EditText.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field in the activity; it is bound only for its click, and its view
    // is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_member_submit, "method 'onClick'");
    view2131296322 = view;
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
    // A second unbind throws because target is nulled as the last step of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mSeRepaymentType = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mEditAccount = null;
    target.mTvPhoneCode = null;
    target.mEditMemberPhone = null;
    target.mEditAssetsName = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the unbound activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;

    this.target = null;
  }
}
