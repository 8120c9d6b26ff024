/*
 * Delivers the bound cards together with an apply-now id; failures come through the inherited
 * onFailed.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.BindCardItem;

import java.util.List;

public interface IBindCardListCallback extends INetworkCallback {


    void onGetBindCardListSuccess(String applyNowId, List<BindCardItem> bindCardList);

    @Override
    void onFailed(int code, String message);
}
