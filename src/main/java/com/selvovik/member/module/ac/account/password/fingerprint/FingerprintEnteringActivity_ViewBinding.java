/*
 * Wires FingerprintEnteringActivity to its layout. The constructor fills every view field of the
 * activity and attaches click listeners to the reset, confirm and back buttons, all forwarding to
 * the activity's onClick. The three clickable views are kept so unbind can remove their listeners,
 * null the activity's fields and mark the binding as cleared. A second unbind call throws.
 */
package com.selvovik.member.module.ac.account.password.fingerprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class FingerprintEnteringActivity_ViewBinding<T extends FingerprintEnteringActivity> implements Unbinder {
  protected T target;

  private View view2131296370;

  private View view2131296371;

  private View view2131296458;

  @UiThread
  public FingerprintEnteringActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_set2_head, "field 'mIvHead'", ImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_set2_phone, "field 'mTvPhone'", TextView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_set2_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mIvFingerprint = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_set2_fingerprint, "field 'mIvFingerprint'", ImageView.class);
    // Reset is both a field and a click target, so the view is looked up once and then cast to
    // SimpleButton, which throws if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.btn_fingerprint_set2_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_fingerprint_set2_reset, "field 'mBtnReset'", SimpleButton.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fingerprint_set2_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_fingerprint_set2_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout is the anchor that onFailed passes to AppUtil.errorHint, so it must exist in the
    // layout.
    target.llSet2Fingerprint = Utils.findRequiredViewAsType(source, R.id.ll_set2_fingerprint, "field 'llSet2Fingerprint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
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
    // A repeat unbind finds target already null and throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvHead = null;
    target.mTvPhone = null;
    target.mTvErrorTip = null;
    target.mIvFingerprint = null;
    target.mBtnReset = null;
    target.mBtnConfirm = null;
    target.llSet2Fingerprint = null;

    // Listeners go before references, because each anonymous listener holds the activity and would
    // keep it reachable through the view.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
