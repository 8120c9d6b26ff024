/*
 * Connects LanguageActivity to its layout. The constructor finds the title, the confirm text and
 * the three language radio buttons by id and stores them in the activity's fields. It sends clicks
 * on the confirm text, the language buttons and the top-bar back button to the single onClick,
 * which switches on the view id. Each clickable view is kept privately so unbind can detach its
 * listener; unbind must run at most once.
 */
package com.selvovik.member.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LanguageActivity_ViewBinding<T extends LanguageActivity> implements Unbinder {
  /**
   * Bound activity; nulled by unbind so that a second call throws rather than clearing fields
   * twice.
   */
  protected T target;

  private View viewTopbarRight;

  private View viewLanguageEn;

  private View viewLanguageKh;

  private View viewLanguageCh;

  private View viewTopbarLeft;

  @UiThread
  public LanguageActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The confirm text is both a field and a click target, so one lookup serves both the cast into
    // mTvRight and the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    viewTopbarRight = view;
    // Clicks are debounced: once one is handled, clicks on any debounced view are dropped until
    // the main thread re-enables them, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_en, "field 'mBtnEnglish' and method 'onClick'");
    target.mBtnEnglish = Utils.castView(view, R.id.btn_language_en, "field 'mBtnEnglish'", RadioButton.class);
    viewLanguageEn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_kh, "field 'mBtnKhmer' and method 'onClick'");
    target.mBtnKhmer = Utils.castView(view, R.id.btn_language_kh, "field 'mBtnKhmer'", RadioButton.class);
    viewLanguageKh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_ch, "field 'mBtnChinese' and method 'onClick'");
    target.mBtnChinese = Utils.castView(view, R.id.btn_language_ch, "field 'mBtnChinese'", RadioButton.class);
    viewLanguageCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button has no field in the activity, so it is looked up only to attach the listener
    // and is kept here just for unbind.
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
    // The target is captured and nulled before anything else, so an IllegalStateException on a
    // repeated call comes before any view reference is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mBtnEnglish = null;
    target.mBtnKhmer = null;
    target.mBtnChinese = null;

    // Removing each listener stops a click that arrives after unbind from reaching an activity
    // whose fields are already null.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewLanguageEn.setOnClickListener(null);
    viewLanguageEn = null;
    viewLanguageKh.setOnClickListener(null);
    viewLanguageKh = null;
    viewLanguageCh.setOnClickListener(null);
    viewLanguageCh = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
