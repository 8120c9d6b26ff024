/*
 * Binds the container, icon, title and state views of a personal-file row to the fields of a
 * PersonalFileRvAdapter.ViewHolder. Each view is looked up by id and cast. unbind clears the four
 * fields and the target, so repeating it throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class PersonalFileRvAdapter$ViewHolder_ViewBinding<T extends PersonalFileRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFileRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The RelativeLayout bound here is the view the holder later listens on for clicks.
    target.mRlPersonalFile = Utils.findRequiredViewAsType(source, R.id.rl_personal_file_item, "field 'mRlPersonalFile'", RelativeLayout.class);
    target.mIvIocn = Utils.findRequiredViewAsType(source, R.id.iv_personal_file_item, "field 'mIvIocn'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_personal_file_title_item, "field 'mTvTitle'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_personal_file_state_item, "field 'mIvState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlPersonalFile = null;
    target.mIvIocn = null;
    target.mTvTitle = null;
    target.mIvState = null;

    this.target = null;
  }
}
