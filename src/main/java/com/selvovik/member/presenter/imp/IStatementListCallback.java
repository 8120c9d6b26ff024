package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.StatementBean;

import java.util.List;

public interface IStatementListCallback extends INetworkCallback{

    /**
     * The statement date arrives alongside its list.
     */
    void onSuccess(String statementDate, List<StatementBean> statementBeans);

}
