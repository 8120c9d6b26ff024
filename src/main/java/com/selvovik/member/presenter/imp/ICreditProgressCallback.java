/*
 * Extends INetworkCallback so that a successful call delivers a single CreditProgress object.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CreditProgress;

public interface ICreditProgressCallback extends INetworkCallback {
    void onCreditProgressSuccess(CreditProgress creditProgress);
}
