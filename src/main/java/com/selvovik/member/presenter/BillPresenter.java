/*
 * Presenter over BillAPI for bill lists and details, statements, transaction lists and trading
 * types. Each method shows loading and hands BillAPI an anonymous listener. In both listener
 * branches it hides loading before passing the result or error to the view callback, so views here
 * see onHideLoading ahead of onSuccess or onFailed. The only state is the BillAPI instance created
 * in the constructor.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.BillBean;
import com.selvovik.member.bean.BillDetailBean;
import com.selvovik.member.bean.GeneralBean;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.bean.StatementBean;
import com.selvovik.member.bean.TransactionBean;
import com.selvovik.member.http.api.BillAPI;
import com.selvovik.member.http.listener.OnGetBillDetailListener;
import com.selvovik.member.http.listener.OnGetBillListListener;
import com.selvovik.member.http.listener.OnGetTransactionListListener;
import com.selvovik.member.http.listener.OnStatementListCallback;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpPageListListener;
import com.selvovik.member.presenter.imp.IGetBillListCallback;
import com.selvovik.member.presenter.imp.IGetTransactionListCallback;
import com.selvovik.member.presenter.imp.IStatementListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpPageListCallback;

import java.util.List;

public class BillPresenter {

    /**
     * Created once in the constructor and shared by all six request methods.
     */
    private BillAPI mBillAPI;
    public BillPresenter(){
        mBillAPI=new BillAPI();
    }

    //获取账单列表
    public void getBillList(String endTime, String accountNo, String loanEndTime, String keywords, String status, int tenureType, int installment, IGetBillListCallback iGetBillListCallback){
        //显示加载
        iGetBillListCallback.onShowLoading();
        // All seven filters, including the int tenureType and installment, go to GetBillList in
        // the order received. The listener's page and total come from the API and are forwarded
        // with the BillBean.
        mBillAPI.GetBillList(endTime, accountNo,loanEndTime, keywords, status, tenureType, installment, new OnGetBillListListener() {
            @Override
            public void onSuccess(int page, int total, BillBean billBean) {
                //将数据传到UI界面
                iGetBillListCallback.onHideLoading();
                iGetBillListCallback.onSuccess(page,total,billBean);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                //传递错误信息
                iGetBillListCallback.onHideLoading();
                iGetBillListCallback.onFailed(errorCode, message);
            }
        });
    }

    //获取账单详情
    public void getBillDetail(String userLoanID, IHttpBeanCallback<BillDetailBean> callback){
        callback.onShowLoading();
        // The userLoanID picks the bill. Success and failure both arrive through
        // OnGetBillDetailListener.
        mBillAPI.GetBillDetail(userLoanID, new OnGetBillDetailListener() {
            @Override
            public void onSuccess(BillDetailBean billDetailBean) {
                callback.onHideLoading();
                callback.onSuccess(billDetailBean);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onHideLoading();
                callback.onFailed(errorCode,message);
            }
        });
    }
    //获取余额表
    public void getStatementList( String StartTime, String EndTime, String accountType, IStatementListCallback iStatementListCallback){
        iStatementListCallback.onShowLoading();
        // The setPriod string comes from the API response and is forwarded alongside the statement
        // list. The view therefore gets the period the response reports, not the StartTime or
        // EndTime it sent.
        mBillAPI.getStatementList(StartTime, EndTime, accountType, new OnStatementListCallback() {
            @Override
            public void onSuccess(String setPriod, List<StatementBean> statementBeanList) {
                iStatementListCallback.onHideLoading();
                iStatementListCallback.onSuccess(setPriod,statementBeanList);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                iStatementListCallback.onHideLoading();
                iStatementListCallback.onFailed(errorCode,message);
            }
        });

    }

    public void getGreatTransactionList(final String sepriod, String accountNo, String userLoanID,String  grow, int page, int pageSize, IHttpPageListCallback<RecentLoanRepayment> callback){
        callback.onShowLoading();
        // page and pageSize go to the API, but the listener reports only the total with the list.
        // The view is not told which page came back.
        mBillAPI.getGreatTransactionList(sepriod,accountNo,userLoanID,grow,page,pageSize,new OnHttpPageListListener<RecentLoanRepayment>() {
            @Override
            public void onSuccess(int total, List<RecentLoanRepayment> datas) {
                callback.onHideLoading();
                callback.onSuccess(total,datas);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onHideLoading();
                callback.onFailed(errorCode,message);
            }
        });

    }

    public void getTransactionList(final String sepriod, final String accountType, final String tradeInfo, String tradeType, int page, int pageSize, IGetTransactionListCallback iGetTransactionListCallback){
        iGetTransactionListCallback.onShowLoading();
        mBillAPI.getTransactionList(sepriod, accountType, tradeInfo, tradeType, page, pageSize, new OnGetTransactionListListener() {
            // The listener's own page parameter shadows the method's page argument. The page
            // passed to the view is therefore the one the API reports, along with totalPage and
            // the deposit, withdraw and other strings.
            @Override
            public void onSuccess(int page, int totalPage, String deposit, String withdraw, String other, List<TransactionBean> datas) {
                iGetTransactionListCallback.onHideLoading();
                iGetTransactionListCallback.onSuccess(page,totalPage,deposit,withdraw,other,datas);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                iGetTransactionListCallback.onHideLoading();
                iGetTransactionListCallback.onFailed(errorCode,message);
            }
        });

    }

    //获取交易户口交易类型
    public void getTransactionTradingType(IHttpListCallback<GeneralBean> callback) {
        callback.onShowLoading();
        // Takes no arguments. The GeneralBean list of trading types is forwarded as received.
        mBillAPI.getTransactionTradingType(new OnHttpListListener<GeneralBean>() {
            @Override
            public void onSuccess(List<GeneralBean> datas) {
                callback.onHideLoading();
                callback.onSuccess(datas);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onHideLoading();
                callback.onFailed(errorCode,message);
            }
        });
    }

}
