/*
 * Attaches a country row's flag image and currency text to a view holder by looking each up by id
 * in the row view. unbind nulls both fields and the target, and a second call throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class CountryAdapter$CountryViewHolder_ViewBinding<T extends CountryAdapter.CountryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CountryAdapter$CountryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is absent or is not an ImageView.
    target.tvCountryIcon = Utils.findRequiredViewAsType(source, R.id.tv_country_icon, "field 'tvCountryIcon'", ImageView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_country_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCountryIcon = null;
    target.tvCurrency = null;

    this.target = null;
  }
}
