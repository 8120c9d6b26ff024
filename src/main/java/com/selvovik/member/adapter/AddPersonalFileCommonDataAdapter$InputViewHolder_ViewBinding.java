/*
 * Wires an AddPersonalFileCommonDataAdapter.InputViewHolder to its row. The name label and the
 * input field are found in the row and stored in the holder, and a TextWatcher forwards each
 * change of the field to the holder's onTextChanged. unbind clears these fields, detaches the
 * watcher and clears target, so it can run only once per binding.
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

public class AddPersonalFileCommonDataAdapter$InputViewHolder_ViewBinding<T extends AddPersonalFileCommonDataAdapter
        .InputViewHolder> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the watcher from the same field it was added to.
     */
    private View view2131296609;

    private TextWatcher view2131296609TextWatcher;

    @UiThread
    public AddPersonalFileCommonDataAdapter$InputViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_name, "field 'mTvName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_add_asset_name, "field 'mEtName' and method 'onTextChanged'");
        target.mEtName = Utils.castView(view, R.id.et_add_asset_name, "field 'mEtName'", EditText.class);
        view2131296609 = view;
        view2131296609TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Arguments pass through in the watcher's own order: start, before, count.
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131296609TextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mEtName = null;

        ((TextView) view2131296609).removeTextChangedListener(view2131296609TextWatcher);
        view2131296609TextWatcher = null;
        view2131296609 = null;

        this.target = null;
    }
}
