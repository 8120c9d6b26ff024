/*
 * Connects an AddAssetsOtherDateAdapter.ViewHolder to the views of one row. The constructor finds
 * the image view, the text field and the delete label in the row and stores them in the holder,
 * then forwards every text change of the field to the holder's onTextChanged. unbind undoes this,
 * so it must follow construction and may run only once; a second call throws because target is
 * already null.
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
import com.selvovik.member.widget.ProgressImageView;

public class AddAssetsOtherDateAdapter$ViewHolder_ViewBinding<T extends AddAssetsOtherDateAdapter.ViewHolder> implements
        Unbinder {
    protected T target;

    /**
     * Kept together with the watcher below so unbind can detach exactly the listener this
     * constructor attached.
     */
    private View view2131296560;

    private TextWatcher view2131296560TextWatcher;

    @UiThread
    public AddAssetsOtherDateAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_add_assets_other_image_item, "field 'mIvImage'", ProgressImageView.class);
        View view;
        // One lookup serves both the field and the watcher, and the description names both uses so
        // a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.edit_add_assets_other_text_item, "field 'mEditText' and method 'onTextChanged'");
        target.mEditText = Utils.castView(view, R.id.edit_add_assets_other_text_item, "field 'mEditText'", EditText.class);
        view2131296560 = view;
        view2131296560TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the during-change callback is forwarded; the before and after callbacks do
                // nothing.
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131296560TextWatcher);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_assets_other_delete, "field 'mTvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the holder's view fields so it no longer refers to this row's views.
        target.mIvImage = null;
        target.mEditText = null;
        target.mTvDelete = null;

        ((TextView) view2131296560).removeTextChangedListener(view2131296560TextWatcher);
        // These are dropped only after the watcher removal above, which needs both references;
        // without that removal, the field would keep calling into the unbound holder.
        view2131296560TextWatcher = null;
        view2131296560 = null;

        this.target = null;
    }
}
