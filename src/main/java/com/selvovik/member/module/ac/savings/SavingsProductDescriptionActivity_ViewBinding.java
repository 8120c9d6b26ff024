/*
 * Attaches the description screen's two text views to the activity and makes the top-bar left
 * button call onViewClicked. Lookups fail when an id is missing or has the wrong type. unbind
 * clears the fields and the listener, and throws if it is called twice.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsProductDescriptionActivity_ViewBinding<T extends SavingsProductDescriptionActivity>
    implements Unbinder {

    protected T target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View btnTopbarLeftView;

   @UiThread
    public SavingsProductDescriptionActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvProductDescription = Utils
          .findRequiredViewAsType(source, R.id.tv_saving_product_description,
                                  "field 'tvProductDescription'",  TextView.class);
        target.tvTitle = Utils
          .findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
           View view;
            view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
            btnTopbarLeftView = view;
            // Taps are debounced, and the click goes to onViewClicked with no argument, which
            // closes the screen.
            view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                    target.onViewClicked();
                    }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a null here means the bindings were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvProductDescription = null;
        target.tvTitle = null;

        // The listener is detached before the reference is dropped so the button no longer reaches
        // the activity.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;
    }
    }
