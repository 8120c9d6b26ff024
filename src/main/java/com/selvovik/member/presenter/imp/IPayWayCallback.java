/*
 * Standalone callback with no loading hooks. It reports a PayWayBean list on success, or a code
 * and a message on failure.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.PayWayBean;

import java.util.List;

public interface IPayWayCallback{

    void onPayWayListSuccess(List<PayWayBean> list);

    void onPayWayListFailed(int code, String message);
}
