/*
 * Delivers one BillBean for the given page number and size; failures come through the inherited
 * onFailed.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.BillBean;

public interface IGetBillListCallback extends INetworkCallback {

   void onSuccess(int pageNum, int pageSize, BillBean rows);

    @Override
    void onFailed(int code, String message);
}
