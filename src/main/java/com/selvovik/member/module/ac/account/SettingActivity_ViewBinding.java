/*
 * Connects SettingActivity's annotated fields and its single onClick method to the inflated
 * layout. The constructor fills five view fields, then attaches a debouncing listener to each of
 * the seven clickable views. Every listener routes to the same target.onClick, which tells them
 * apart by view id. Each clickable view is also held here so unbind can remove its listener.
 * unbind clears fields, listeners and the target in that order and can only run once.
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

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * The seven views below are not fields of the activity. They are held only so unbind can detach
   * the listeners set in the constructor.
   */
  private View viewSettingLanguage;

  private View viewSettingHelp;

  private View viewSettingDeviceList;

  private View viewCheckForUpdates;

  private View viewClearCache;

  private View viewSettingLogout;

  private View viewTopbarLeft;

  /**
   * Every lookup is required: a missing id, or a view of the wrong type for the field, throws with
   * the field or method name in the message, so a layout change fails when the binding is created
   * rather than on a later tap.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSettingLayout = Utils.findRequiredViewAsType(source, R.id.ll_setting_layout, "field 'mSettingLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_setting_language, "field 'mTvLanguage'", TextView.class);
    target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mTvClearCache'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_check_for_updates_version, "field 'mTvVersion'", TextView.class);
    // Listeners are attached in a different order from the ids in the activity's @OnClick list;
    // the order has no effect, since each one only forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // The debouncing listener ignores repeat clicks until the current one is handled, so a double
    // tap on logout or on clear cache starts one request or one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_language, "method 'onClick'");
    viewSettingLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_for_updates, "method 'onClick'");
    viewCheckForUpdates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_help, "method 'onClick'");
    viewSettingHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_device_list, "method 'onClick'");
    viewSettingDeviceList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The logout button is bound like the others; its single forwarded click leads to one logout
    // request.
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "method 'onClick'");
    viewSettingLogout = view;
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
    // target is null only after a previous unbind, so a second call fails fast instead of
    // dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the layout be collected even if the activity object
    // itself is still referenced.
    target.mSettingLayout = null;
    target.mTvTitle = null;
    target.mTvLanguage = null;
    target.mTvClearCache = null;
    target.mTvVersion = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // activity after unbinding.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSettingLanguage.setOnClickListener(null);
    viewSettingLanguage = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewCheckForUpdates.setOnClickListener(null);
    viewCheckForUpdates = null;
    viewSettingHelp.setOnClickListener(null);
    viewSettingHelp = null;
    viewSettingDeviceList.setOnClickListener(null);
    viewSettingDeviceList = null;
    viewSettingLogout.setOnClickListener(null);
    viewSettingLogout = null;

    this.target = null;
  }
}
