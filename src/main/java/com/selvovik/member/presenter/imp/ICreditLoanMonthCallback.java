/*
 * Extends INetworkCallback so that a successful call delivers month values as strings.
 */
package com.selvovik.member.presenter.imp;

import java.util.List;

public interface ICreditLoanMonthCallback extends INetworkCallback {

   void onGetMonthListSuccess(List<String> monthList);
}
