/*
 * Wires PasswordActivity to its layout. The constructor finds each annotated view in the source
 * view, stores it in the activity's field, and attaches a listener to every clickable row that
 * forwards the click to the activity's onClick. References to the clicked views are kept so that
 * unbind can detach the listeners and clear the activity's fields. unbind may be called once; a
 * second call throws.
 */
package com.selvovik.member.module.ac.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class PasswordActivity_ViewBinding<T extends PasswordActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is also how a repeat unbind is
   * detected.
   */
  protected T target;

  /**
   * These six fields keep the views that have listeners, only so unbind can reach them again to
   * remove those listeners.
   */
  private View view2131297078;

  private View view2131297079;

  private View view2131297080;

  private View view2131297082;

  private View view2131297184;

  private View view2131296458;

  @UiThread
  public PasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these views fails at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvGestureState = Utils.findRequiredViewAsType(source, R.id.tv_password_gesture_state, "field 'tvGestureState'", TextView.class);
    target.ivGestureState = Utils.findRequiredViewAsType(source, R.id.iv_password_gesture_state, "field 'ivGestureState'", ImageView.class);
    target.tvFingerPrintState = Utils.findRequiredViewAsType(source, R.id.tv_password_fingerprint_state, "field 'tvFingerPrintState'", TextView.class);
    target.ivFingerPrintState = Utils.findRequiredViewAsType(source, R.id.iv_password_fingerprint_state, "field 'ivFingerPrintState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame, so a fast
    // double tap opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_login, "method 'onClick'");
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_trading, "method 'onClick'");
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_gesture, "method 'onClick'");
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_fingerprint, "method 'onClick'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is forwarded to onClick like the others; its id reaches the activity's switch,
    // which decides what it does.
    view = Utils.findRequiredView(source, R.id.ll_trading_password_fingerprint, "method 'onClick'");
    view2131297184 = view;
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
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvGestureState = null;
    target.ivGestureState = null;
    target.tvFingerPrintState = null;
    target.ivFingerPrintState = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity and would otherwise keep it reachable from the view.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;

    // Clearing target last marks the binding as spent for the check at the top of this method.
    this.target = null;
  }
}
