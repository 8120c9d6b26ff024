/*
 * Extends INetworkCallback with one hook that delivers a PrepaymentInfo on success.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.PrepaymentInfo;

public interface IGetPrepaymentInfoCallback extends INetworkCallback{
    void onGetPrepaymentInfoSuccess(PrepaymentInfo prepaymentInfo);
}
