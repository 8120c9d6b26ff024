/*
 * Binds ListFragment's layout, list, swipe container and tips view, and makes the tips view a
 * click target routed to onClick. unbind nulls these fields, detaches the listener and drops the
 * target, so calling it a second time throws.
 */
package com.selvovik.member.module.fg.loancontracts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ListFragment_ViewBinding<T extends ListFragment> implements Unbinder {
    protected T target;

    private View tvFgTips;

    @UiThread
    public ListFragment_ViewBinding(final T target, View view) {
        this.target = target;

        target.llLoanContractAllFg = Utils.findRequiredViewAsType(view, R.id.ll_loan_contract_all_fg, "field 'llLoanContractAllFg'", LinearLayout.class);
        target.mListView = Utils.findRequiredViewAsType(view, R.id.lv_fg_list_view, "field 'mListView'", ListView.class);
        target.mSwipe = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // The tips view is looked up once and used both as the mTips field and as the click source
        // for the retry tap.
        View view1 =
                Utils.findRequiredView(view, R.id.tv_fg_tips, "field 'mTips' and method 'onClick'");
        target.mTips =
                Utils.castView(view1, R.id.tv_fg_tips, "field 'mTips'", TextView.class);
        this.tvFgTips = view1;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
        // retries.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A null target means the bindings were already cleared.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.llLoanContractAllFg = null;
        t.mListView = null;
        t.mSwipe = null;
        t.mTips = null;

        // Detaches the listener before dropping the reference, so the view no longer holds the
        // fragment through the anonymous listener.
        this.tvFgTips.setOnClickListener(null);
        this.tvFgTips = null;

        this.target = null;
    }
}
