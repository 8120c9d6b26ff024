/*
 * Feeds TotalAssetActivity.Times entries to an ArcView by returning each entry's value and text
 * fields.
 */
package com.selvovik.member.module.ac.account.totalasset;

import com.selvovik.member.widget.ArcView;

class TotalAssetActivity$1 extends ArcView.ArcViewAdapter<TotalAssetActivity.Times> {
  final TotalAssetActivity activity;

  TotalAssetActivity$1(TotalAssetActivity activity, ArcView arcView) {
    // ArcViewAdapter is an inner class of ArcView, so its constructor needs arcView as the
    // enclosing instance.
    arcView.super();
    this.activity = activity;
  }

  @Override
  public double getValue(TotalAssetActivity.Times times) {
    return times.value;
  }

  @Override
  public String getText(TotalAssetActivity.Times times) {
    return times.text;
  }
}
