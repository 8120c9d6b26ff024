/*
 * Connects MoneyActivity's annotated fields to views found under a given root view and routes five
 * of those views to its onClick. The constructor must run on the UI thread before the activity
 * touches those fields. unbind reverses the binding by nulling every field and detaching the
 * listeners, and it may be called only once.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class MoneyActivity_ViewBinding<T extends MoneyActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove the listener that
   * view was given.
   */
  private View view2131296458;

  private View view2131296866;

  private View view2131296969;

  private View view2131298149;

  private View view2131298148;

  @UiThread
  public MoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'mRlCollect'", RelativeLayout.class);
    // Views that are both fields and click targets are first found as a plain View and then cast.
    // This lets the same reference be stored for removing the listener later.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and forwards the rest to the single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_receive_money_qr_code, "field 'mIvQrCode' and method 'onClick'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_receive_money_qr_code, "field 'mIvQrCode'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvBigQrCode = Utils.findRequiredViewAsType(source, R.id.iv_receive_money_big_qr_code, "field 'mIvBigQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_big_qr_code, "field 'mLlBigQrCode' and method 'onClick'");
    target.mLlBigQrCode = Utils.castView(view, R.id.ll_big_qr_code, "field 'mLlBigQrCode'", LinearLayout.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_receive_money_amount, "field 'mTvAmount'", TextView.class);
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_receive_money_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_money_set_amount, "field 'mTvSetAmount' and method 'onClick'");
    target.mTvSetAmount = Utils.castView(view, R.id.tv_receive_money_set_amount, "field 'mTvSetAmount'", TextView.class);
    view2131298149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_money_save_image, "field 'mTvSaveImage' and method 'onClick'");
    target.mTvSaveImage = Utils.castView(view, R.id.tv_receive_money_save_image, "field 'mTvSaveImage'", TextView.class);
    view2131298148 = view;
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
    // Copies target into a local so that the null check and the clearing use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlCollect = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mIvQrCode = null;
    target.mIvBigQrCode = null;
    target.mLlBigQrCode = null;
    target.mTvAmount = null;
    target.mDownSelectCurrency = null;
    target.mTvSetAmount = null;
    target.mTvSaveImage = null;

    // Detaches each listener so the views no longer hold this binding and, through it, the
    // activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131298149.setOnClickListener(null);
    view2131298149 = null;
    view2131298148.setOnClickListener(null);
    view2131298148 = null;

    this.target = null;
  }
}
