/*
 * Delivers a list of CalculationResult items, or an int and message when the calculation fails.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CalculationResult;

import java.util.List;

public interface OnCalculationListener {
    void onCalculationSuccess(List<CalculationResult> items);
    void onCalculationFailed(int what, String message);
}
