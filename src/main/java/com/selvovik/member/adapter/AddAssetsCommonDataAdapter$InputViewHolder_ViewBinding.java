/*
 * Binds an InputViewHolder's label and text field by id and routes every text change in the field
 * to the holder's onTextChanged through a TextWatcher kept in a field. unbind clears the view
 * fields, removes that same watcher from the saved view and drops both references. It then nulls
 * target, so a second call throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AddAssetsCommonDataAdapter$InputViewHolder_ViewBinding<T extends AddAssetsCommonDataAdapter.InputViewHolder> implements Unbinder {
  protected T target;

  private View etNameView;

  private TextWatcher etNameTextWatcher;

  @UiThread
  public AddAssetsCommonDataAdapter$InputViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_name, "field 'mTvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_add_asset_name, "field 'mEtName' and method 'onTextChanged'");
    target.mEtName = Utils.castView(view, R.id.et_add_asset_name, "field 'mEtName'", EditText.class);
    // The view is kept so unbind can remove the watcher from it; without it the watcher would stay
    // attached to the field after unbinding.
    etNameView = view;
    // Only onTextChanged forwards, with its four arguments unchanged; the before and after
    // callbacks are empty, so the holder hears each edit once.
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mEtName = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    etNameTextWatcher = null;
    etNameView = null;

    this.target = null;
  }
}
