/*
 * Binds the asset-add screen's views into the fields of an AssetsAddActivity and sends clicks on
 * the submit, top-bar left and add-other buttons to its onClick, which tells them apart by view
 * id. The constructor must run on the UI thread with a source view whose layout contains every id
 * looked up. unbind later undoes each binding and can run only once per instance.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

public class AssetsAddActivity_ViewBinding<T extends AssetsAddActivity> implements Unbinder {
  protected T target;

  /**
   * The three click-bound views are kept in fields so unbind can detach their listeners; the
   * submit view is also cast into the target's button field.
   */
  private View viewTopbarLeft;

  private View viewLandSubmit;

  private View viewCarAddOther;

  @UiThread
  public AssetsAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.llAssetAddLayout = Utils.findRequiredViewAsType(source, R.id.ll_asset_add_layout, "field 'llAssetAddLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvCommonData = Utils.findRequiredViewAsType(source, R.id.rv_commonData, "field 'mRvCommonData'", CustomRecyclerView.class);
    target.mRvImageData = Utils.findRequiredViewAsType(source, R.id.rv_imageDate, "field 'mRvImageData'", CustomRecyclerView.class);
    target.mRvAddData = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'mRvAddData'", CustomRecyclerView.class);
    target.mRvRelative = Utils.findRequiredViewAsType(source, R.id.rv_relative, "field 'mRvRelative'", CustomRecyclerView.class);
    target.mLlRelative = Utils.findRequiredViewAsType(source, R.id.ll_relative, "field 'mLlRelative'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the view is fetched untyped and
    // then cast; a missing id or wrong type makes ButterKnife throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_land_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_land_submit, "field 'mBtnSubmit'", SimpleButton.class);
    viewLandSubmit = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // re-enabled clicks, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_add_other, "method 'onClick'");
    viewCarAddOther = view;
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
    // A second unbind finds target already null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llAssetAddLayout = null;
    target.mTvTitle = null;
    target.mRvCommonData = null;
    target.mRvImageData = null;
    target.mRvAddData = null;
    target.mRvRelative = null;
    target.mLlRelative = null;
    target.mBtnSubmit = null;

    // Listeners are removed before the references are dropped, so the views stop keeping the
    // activity reachable through the anonymous listeners.
    viewLandSubmit.setOnClickListener(null);
    viewLandSubmit = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewCarAddOther.setOnClickListener(null);
    viewCarAddOther = null;

    this.target = null;
  }
}
