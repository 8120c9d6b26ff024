/*
 * Wires LimitFragment's check boxes and layout to views by id and sends confirm-button taps to its
 * onClick. The constructor keeps the confirm button so unbind can detach its listener. unbind
 * nulls every bound field and the target, so a second call is rejected.
 */
package com.selvovik.member.module.fg.loancalculator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LimitFragment_ViewBinding<T extends LimitFragment> implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind; a null value here means the bindings are
	 * already gone.
	 */
	protected T target;
	private View calculationConfirmView;

	@UiThread
	public LimitFragment_ViewBinding(final T target, View source) {
		this.target = target;
		// The required-view lookups fail at once if an id is missing from the inflated layout or
		// the view has another type, so the layout and these fields must stay in step.
		target.llLimitFg = Utils.findRequiredViewAsType(source, R.id.ll_limit_fg, "field 'llLimitFg'", LinearLayout.class);
		target.mBtnIdCard = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_id_card, "field 'mBtnIdCard'", CheckBox.class);
		target.mBtnResident = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_resident, "field 'mBtnResident'", CheckBox.class);
		target.mBtnFamily = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_Household_register, "field 'mBtnFamily'", CheckBox.class);
		target.mBtnSubmitFamily = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_submit_family_information, "field 'mBtnSubmitFamily'", CheckBox.class);
		target.mBtnSubmitWorking = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_submit_working_certificate, "field 'mBtnSubmitWorking'", CheckBox.class);
		target.mBtnCivil = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_civil_servant, "field 'mBtnCivil'", CheckBox.class);
		target.mBtnHouse = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_have_house_mortgage, "field 'mBtnHouse'", CheckBox.class);
		target.mBtnCar = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_have_antomobile_mortgage, "field 'mBtnCar'", CheckBox.class);
		target.mBtnMoto = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_moto, "field 'mBtnMoto'", CheckBox.class);
		target.mBtnLand = Utils.findRequiredViewAsType(source, R.id.btn_fg_limit_land, "field 'mBtnLand'", CheckBox.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_limit_calculation_confirm, "method 'onClick'");
		// Kept only so unbind can remove the click listener it sets below.
		this.calculationConfirmView = view;
		// The debouncing listener ignores taps that come in quick succession, so a double tap does
		// not start two calculations.
		view.setOnClickListener(new DebouncingOnClickListener() {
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
		// A null target means unbind has already run, and repeating it is treated as an error.
		if (t == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		t.llLimitFg = null;
		t.mBtnIdCard = null;
		t.mBtnResident = null;
		t.mBtnFamily = null;
		t.mBtnSubmitFamily = null;
		t.mBtnSubmitWorking = null;
		t.mBtnCivil = null;
		t.mBtnHouse = null;
		t.mBtnCar = null;
		t.mBtnMoto = null;
		t.mBtnLand = null;


		// The listener is removed before the reference is dropped, so the button no longer holds
		// the target through the anonymous listener.
		this.calculationConfirmView.setOnClickListener(null);
		this.calculationConfirmView = null;
		this.target = null;
	}
}
