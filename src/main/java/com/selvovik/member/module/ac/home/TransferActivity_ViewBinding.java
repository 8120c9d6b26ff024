/*
 * Connects TransferActivity to its layout. The constructor finds each required view under source
 * and stores eight of them in the activity's fields. It attaches a DebouncingOnClickListener that
 * forwards to target.onClick on five views, keeping those five here. Four of them (the back
 * button, the two transfer-type rows and the search entry) are wired for clicks only and have no
 * activity field. unbind nulls the fields, detaches the five listeners and clears target, so
 * calling it twice throws IllegalStateException.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class TransferActivity_ViewBinding<T extends TransferActivity> implements Unbinder {
	protected T target;

	/**
	 * These views are kept only so unbind can remove their click listeners.
	 */
	private View view2131296458;

	private View view2131298392;

	private View view2131298388;

	private View view2131296637;

	private View view2131296430;

	@UiThread
	public TransferActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Views used without clicks are looked up and cast in one step by findRequiredViewAsType.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
		target.llTransferSearch = Utils.findRequiredViewAsType(source, R.id.ll_transfer_search, "field 'llTransferSearch'", LinearLayout.class);
		target.rvRecentTransfer = Utils.findRequiredViewAsType(source, R.id.rv_recent_transfer, "field 'rvRecentTransfer'", RecyclerView.class);
		target.mTvRecentNoDate = Utils.findRequiredViewAsType(source, R.id.tv_recent_transfer_no_date, "field 'mTvRecentNoDate'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_search_back, "field 'btnSearchBack' and method 'onClick'");
		target.btnSearchBack = Utils.castView(view, R.id.btn_search_back, "field 'btnSearchBack'", ImageView.class);
		view2131296430 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rlHomeTransferLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_transfer_layout, "field 'rlHomeTransferLayout'", RelativeLayout.class);
		// The description names only the method, because this view is not stored in any activity
		// field.
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
		view2131296458 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_transfer_member_account, "method 'onClick'");
		view2131298392 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_transfer_bank_card, "method 'onClick'");
		view2131298388 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.et_transfer_search, "method 'onClick'");
		view2131296637 = view;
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
		// Guards against a second unbind. target itself is nulled last, after the listeners are
		// removed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTvTitle = null;
		target.etSearch = null;
		target.rvSearch = null;
		target.llTransferSearch = null;
		target.rvRecentTransfer = null;
		target.mTvRecentNoDate = null;
		target.btnSearchBack = null;
		target.rlHomeTransferLayout = null;

		// Listeners are detached before the references are dropped, so the views no longer hold
		// listeners that capture target.
		view2131296430.setOnClickListener(null);
		view2131296430 = null;
		view2131296458.setOnClickListener(null);
		view2131296458 = null;
		view2131298392.setOnClickListener(null);
		view2131298392 = null;
		view2131298388.setOnClickListener(null);
		view2131298388 = null;
		view2131296637.setOnClickListener(null);
		view2131296637 = null;

		this.target = null;
	}
}
