/*
 * Delivers one page of HomeHelpBean items with the page number and size; failure uses the
 * inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.HomeHelpBean;

import java.util.List;

public interface IGetHomeHelpListCallback extends INetworkCallback {

   void onSuccess(int pageNum, int pageSize, List<HomeHelpBean> list);

   @Override
   void onFailed(int code, String message);
}
