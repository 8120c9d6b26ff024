/*
 * Connects SignUp2Activity's fields to views found in the given root view and routes clicks on six
 * of them to the activity's single onClick. The constructor looks up each view by resource id and
 * casts it to the field's type. For clickable views it also keeps the view in a private field so
 * the listener can be removed later. unbind reverses this: it nulls the activity's fields,
 * detaches each stored listener and drops the target, after which a second unbind call throws. The
 * constructor must run on a view tree that already contains every listed id, since each lookup is
 * required.
 */
package com.selvovik.member.module.ac.register;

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
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class SignUp2Activity_ViewBinding<T extends SignUp2Activity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each of these six private views is kept only so unbind can clear the click listener the
   * constructor gave it.
   */
  private View viewOnOffPassword;

  private View viewOnOffAgainPassword;

  private View viewBirthday;

  private View viewAddress;

  private View viewConfirm;

  private View viewTopbarLeft;

  /**
   * Required lookups throw an exception naming the field when an id is absent or the view has
   * another type. A layout change that drops or retypes any of these ids therefore breaks
   * construction rather than leaving a null field.
   */
  @UiThread
  public SignUp2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlSignUp2 = Utils.findRequiredViewAsType(source, R.id.ll_sign_up2, "field 'mLlSignUp2'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditLoginAccount = Utils.findRequiredViewAsType(source, R.id.edit_sign_up2_login_account, "field 'mEditLoginAccount'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_sign_up2_password, "field 'mEditPassword'", EditText.class);
    // A view that is both a field and a click target is found first as a plain View and then cast,
    // so the same instance can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_on_off_password, "field 'mBtnOnOffPassword' and method 'onClick'");
    target.mBtnOnOffPassword = Utils.castView(view, R.id.btn_sign_up2_on_off_password, "field 'mBtnOnOffPassword'", ImageButton.class);
    viewOnOffPassword = view;
    // The debouncing listener drops a click that arrives while an earlier click from any debounced
    // view is still pending re-enable on the main thread, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_sign_up2_again_password, "field 'mEditAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_on_off_again_password, "field 'mBtnOnOffAgainPassword' and method 'onClick'");
    target.mBtnOnOffAgainPassword = Utils.castView(view, R.id.btn_sign_up2_on_off_again_password, "field 'mBtnOnOffAgainPassword'", ImageButton.class);
    viewOnOffAgainPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDownSelectMaritalSataus = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_marital_status, "field 'mDownSelectMaritalSataus'", DownSelectEditor.class);
    target.mDownSelectIndustry = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_industry, "field 'mDownSelectIndustry'", DownSelectEditor.class);
    target.mDownSelectWorkType = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_work_type, "field 'mDownSelectWorkType'", DownSelectEditor.class);
    target.mDownSelectGender = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_gender, "field 'mDownSelectGender'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up2_birthday, "field 'mTvBirthday' and method 'onClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_sign_up2_birthday, "field 'mTvBirthday'", TextView.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up2_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_sign_up2_address, "field 'mTvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_sign_up2_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAccountExistHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_up2_login_account_exist_hint, "field 'mTvAccountExistHint'", TextView.class);
    target.editEnglishName = Utils.findRequiredViewAsType(source, R.id.edit_english_name, "field 'editEnglishName'", EditText.class);
    target.editIDNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIDNumber'", EditText.class);
    // The top bar's left button has no field on the activity; it is looked up only to attach the
    // click handler, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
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
    // Target is null only after a previous unbind, so a second call throws here instead of failing
    // on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlSignUp2 = null;
    target.mTvTitle = null;
    target.mEditLoginAccount = null;
    target.mEditPassword = null;
    target.mBtnOnOffPassword = null;
    target.mEditAgainPassword = null;
    target.mBtnOnOffAgainPassword = null;
    target.mDownSelectMaritalSataus = null;
    target.mDownSelectIndustry = null;
    target.mDownSelectWorkType = null;
    target.mDownSelectGender = null;
    target.mTvBirthday = null;
    target.mTvAddress = null;
    target.mBtnConfirm = null;
    target.mTvAccountExistHint = null;
    target.editEnglishName = null;
    target.editIDNumber = null;

    // Listeners are detached through the stored views, not through the activity fields, because
    // those fields were nulled above and the top-bar button never had one.
    viewOnOffPassword.setOnClickListener(null);
    viewOnOffPassword = null;
    viewOnOffAgainPassword.setOnClickListener(null);
    viewOnOffAgainPassword = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
