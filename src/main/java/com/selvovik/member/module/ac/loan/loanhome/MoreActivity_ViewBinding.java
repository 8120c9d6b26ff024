/*
 * Connects a MoreActivity's annotated fields and its onClick handler to views found under a source
 * view. The constructor looks up each id with butterknife's Utils helpers, which throw if a
 * required view is missing or has the wrong type; the quoted description names the field or method
 * in that error. Six clickable views get a DebouncingOnClickListener that forwards to
 * target.onClick, and those views are kept in private fields for later cleanup. unbind reverses
 * the work: it nulls every target field, detaches the six listeners and drops the target, so a
 * second call throws.
 */
package com.selvovik.member.module.ac.loan.loanhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners without looking
   * them up again.
   */
  private View viewBtnTopbarLeft;

  private View viewBtnHistory;

  private View viewBtnHelp;

  private View viewTvPersonalInfo;

  private View viewTvAssetsCertification;

  private View viewTvFingerprint;

  /**
   * Must run on the main thread, as the annotation says, because it reads views and sets listeners
   * on them.
   */
  @UiThread
  public MoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'mTvExpireDate'", TextView.class);
    // btn_history is both a field and a click source. It is found once as a plain View and then
    // cast, so the same reference serves the field, the listener and the cleanup field.
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'mBtnHistory' and method 'onClick'");
    target.mBtnHistory = Utils.castView(view, R.id.btn_history, "field 'mBtnHistory'", SimpleButton.class);
    viewBtnHistory = view;
    // The debouncing listener ignores further taps until it is re-enabled on a later main-thread
    // pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'mBtnHelp' and method 'onClick'");
    target.mBtnHelp = Utils.castView(view, R.id.btn_help, "field 'mBtnHelp'", SimpleButton.class);
    viewBtnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_phone, "field 'mIvPhone'", ImageView.class);
    target.mIvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_personal_info, "field 'mIvPersonalInfo'", ImageView.class);
    target.mIvAssetsCertification = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_assets_certification, "field 'mIvAssetsCertification'", ImageView.class);
    target.mIvFingerprint = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_fingerprint, "field 'mIvFingerprint'", ImageView.class);
    target.mIvAuthorizedCertification = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_authorized_certification, "field 'mIvAuthorizedCertification'", ImageView.class);
    target.mIvTrail = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_trail, "field 'mIvTrail'", ImageView.class);
    target.mIvComplete = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_complete, "field 'mIvComplete'", ImageView.class);
    target.mIvProgress1 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress1, "field 'mIvProgress1'", ImageView.class);
    target.mIvProgress2 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress2, "field 'mIvProgress2'", ImageView.class);
    target.mIvProgress3 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress3, "field 'mIvProgress3'", ImageView.class);
    target.mIvProgress4 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress4, "field 'mIvProgress4'", ImageView.class);
    target.mIvProgress5 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress5, "field 'mIvProgress5'", ImageView.class);
    target.mIvProgress6 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress6, "field 'mIvProgress6'", ImageView.class);
    target.mIvProgress7 = Utils.findRequiredViewAsType(source, R.id.iv_loan_more_progress7, "field 'mIvProgress7'", ImageView.class);
    target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_loan_more_trail, "field 'mTvCredit'", TextView.class);
    target.tvCurrentCredit = Utils.findRequiredViewAsType(source, R.id.tv_loan_more_amount, "field 'tvCurrentCredit'", TextView.class);
    target.tvDefaultCredit = Utils.findRequiredViewAsType(source, R.id.tv_loan_more_default_credit, "field 'tvDefaultCredit'", TextView.class);
    target.tvMaxCredit = Utils.findRequiredViewAsType(source, R.id.tv_loan_more_max_credit, "field 'tvMaxCredit'", TextView.class);
    target.rvAssetsCredit = Utils.findRequiredViewAsType(source, R.id.rv_loan_more_assets_credit, "field 'rvAssetsCredit'", RecyclerView.class);
    target.llMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_layout, "field 'llMoreLayout'", LinearLayout.class);
    // The top bar's left button and the three condition text views have no field in MoreActivity
    // and are bound for the click method only, so the error text names just "method 'onClick'".
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The anonymous listener captures target, so every bound view refers to the activity until
    // unbind detaches the listener.
    view = Utils.findRequiredView(source, R.id.tv_loan_more_personal_info, "method 'onClick'");
    viewTvPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan_more_assets_certification, "method 'onClick'");
    viewTvAssetsCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan_more_fingerprint, "method 'onClick'");
    viewTvFingerprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; without it the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so that it holds no references to the views after
    // unbinding.
    target.mTvTitle = null;
    target.mTvExpireDate = null;
    target.mBtnHistory = null;
    target.mBtnHelp = null;
    target.mIvPhone = null;
    target.mIvPersonalInfo = null;
    target.mIvAssetsCertification = null;
    target.mIvFingerprint = null;
    target.mIvAuthorizedCertification = null;
    target.mIvTrail = null;
    target.mIvComplete = null;
    target.mIvProgress1 = null;
    target.mIvProgress2 = null;
    target.mIvProgress3 = null;
    target.mIvProgress4 = null;
    target.mIvProgress5 = null;
    target.mIvProgress6 = null;
    target.mIvProgress7 = null;
    target.mTvCredit = null;
    target.tvCurrentCredit = null;
    target.tvDefaultCredit = null;
    target.tvMaxCredit = null;
    target.rvAssetsCredit = null;
    target.llMoreLayout = null;

    // Removing each listener breaks the link from the view through the captured target back to the
    // activity; each cleanup field is then nulled too.
    viewBtnHistory.setOnClickListener(null);
    viewBtnHistory = null;
    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewTvPersonalInfo.setOnClickListener(null);
    viewTvPersonalInfo = null;
    viewTvAssetsCertification.setOnClickListener(null);
    viewTvAssetsCertification = null;
    viewTvFingerprint.setOnClickListener(null);
    viewTvFingerprint = null;

    // Cleared last, so the check at the top of unbind catches any repeated call.
    this.target = null;
  }
}
