/*
 * Extends INetworkCallback with a success hook that delivers one ACEAccount.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.ACEAccount;

/**
 * 判断该账号是否为ACE的最终回调
 *
 */
public interface IIsBindACECallback extends INetworkCallback {

    void onIsBindACESuccess(ACEAccount aceAccount);
}
