/*
 * Holds the details of one loan contract for transfer and display. Amounts and dates are strings,
 * rates and fees are Double, type codes are int and flags are boolean, next to lists of
 * disbursement schemes, installment schemes, bill payment records and penalties. Every accessor
 * only stores or returns its field, so nothing here parses, checks or derives a value. Any link
 * between fields, such as a total and its parts, holds only if whoever filled the object set them
 * consistently. The nested BillPay and Penalty classes are inner classes, so each of their
 * instances is bound to an enclosing LoanContractDetail.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes every non-transient field, including the lists and the
 * CreditLoanHome reference. It succeeds only when the objects those fields hold can also be
 * serialized.
 */
public class LoanContractDetail implements Serializable {

    private String contractId;
    private String contractSn;//合同号
    /**
     * Amounts like this one are plain strings, so callers must parse them before any arithmetic;
     * no number format is enforced here.
     */
    private String loanAmount;//借款金额
    private String currency;//币种
    private String loanPeriod;//借款期限
    private String loanPeriodUnit;//借款期限类型
    private String repaymentType;//还款方式
    private String repaymentPeriod;//还款周期
    private String lendingTime;//放款时间
    private String propose;//申请用途
    private String productInfo;//产品信息
    private String productSizeInterest;//大小额利率

    /**
     * Stays null unless set, and toString leaves it out, so it never shows in that output.
     */
    private String disbursed_principal;//已放款本金

    /**
     * Rates and fees use the boxed Double, so each stays null until set. Unboxing a null one into
     * a double throws NullPointerException.
     */
    private Double interestRate;//利率
    /**
     * As a primitive int this code reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int interestRateType;//利率类型
    private String interestRateUnit;//利率单位
    private String dueDate;//约定还款日
    private String dueDateType;//还款日类型
    private Double operationFee;//运营费
    /**
     * Like interestRateType, this defaults to 0 when the setter is never called.
     */
    private int operationFeeType;//运营费类型
    private String operationFeeUnit;//运营费单位

    private Double adminFee;//年度服务费
    private Double insuranceFee;//保险费
    private Double totalLoanFee;//贷款累积费用

    private String receivablePrincipal;//应还本金
    private String receivableInterest;//应还利息
    private String receivableAdminFee;//应还年度服务费
    private String receivableOperationFee;//应还运营费
    private String receivableInsuranceFee;//应还保险费

    /**
     * Both flags default to false, so a detail that was never filled reads as neither repayable
     * nor prepayable.
     */
    private boolean isCanRepay;//是否可还款
    private boolean isCanPrepayment;     //是否可提前还款

    private String actualReceiveAmount;//实收本金
    /**
     * These lists hold instances of the inner classes declared below. Each list stays null until
     * its setter runs, so callers must check for null before iterating.
     */
    private List<Penalty> penaltyList;
    private List<BillPay> billPayList;
    private String totalRepayment;//总还款额
    /**
     * The field has the same simple name as its type. In expressions such as the setter's
     * assignment, the bare name resolves to this field. The qualified name in the accessor
     * signatures refers to the class.
     */
    private CreditLoanHome CreditLoanHome;
    private boolean is_show_prepayment;

    /**
     * The deduction totals and remainPrincipal are stored independently. No code here subtracts
     * the deductions from the receivable amounts or checks remainPrincipal against loanAmount.
     */
    private String totalDeductInterest;//抵扣利息的总额
    private String totalDeductOperate;//抵扣运营费的总额
    private String remainPrincipal;//余下未还本金
    private String total_deduct_service_fee;//抵扣服务费的总额
    private String totalServiceFee;

    /**
     * JavaBeans introspection also accepts a get prefix for a boolean. From this getter it derives
     * the property name is_show_prepayment, the same as the field name.
     */
    public boolean getIs_show_prepayment() {
        return is_show_prepayment;
    }

    public void setIs_show_prepayment(boolean is_show_prepayment) {
        this.is_show_prepayment = is_show_prepayment;
    }

    /**
     * Declared between accessors, which Java allows. It starts as null and is not part of
     * toString.
     */
    private String biz_id;

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getDisbursed_principal() {
        return disbursed_principal;
    }

    public void setDisbursed_principal(String disbursed_principal) {
        this.disbursed_principal = disbursed_principal;
    }

    public String getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(String totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public String getTotal_deduct_service_fee() {
        return total_deduct_service_fee;
    }

    public void setTotal_deduct_service_fee(String total_deduct_service_fee) {
        this.total_deduct_service_fee = total_deduct_service_fee;
    }

    public String getTotalDeductInterest() {
        return totalDeductInterest;
    }

    public void setTotalDeductInterest(String totalDeductInterest) {
        this.totalDeductInterest = totalDeductInterest;
    }

    public String getTotalDeductOperate() {
        return totalDeductOperate;
    }

    public void setTotalDeductOperate(String totalDeductOperate) {
        this.totalDeductOperate = totalDeductOperate;
    }

    public String getRemainPrincipal() {
        return remainPrincipal;
    }

    public void setRemainPrincipal(String remainPrincipal) {
        this.remainPrincipal = remainPrincipal;
    }

    /**
     * The setters keep the caller's list itself and the getters return that same list. A change
     * made through any of those references is therefore visible in this object.
     */
    private List<ContractDisbursementScheme> disbursementSchemeList;
    private List<ContractInstallmentScheme> installmentSchemeList;

    public com.selvovik.member.bean.CreditLoanHome getCreditLoanHome() {
        return CreditLoanHome;
    }

    public void setCreditLoanHome(com.selvovik.member.bean.CreditLoanHome creditLoanHome) {
        // The bare name CreditLoanHome on the left refers to the field, not the type.
        CreditLoanHome = creditLoanHome;
    }

    public Double getTotalLoanFee() {
        return totalLoanFee;
    }

    public void setTotalLoanFee(Double totalLoanFee) {
        this.totalLoanFee = totalLoanFee;
    }

    public String getContractSn() {
        return contractSn;
    }

    public void setContractSn(String contractSn) {
        this.contractSn = contractSn;
    }

    public String getActualReceiveAmount() {
        return actualReceiveAmount;
    }

    public void setActualReceiveAmount(String actualReceiveAmount) {
        this.actualReceiveAmount = actualReceiveAmount;
    }

    public String getLoanPeriodUnit() {
        return loanPeriodUnit;
    }

    public void setLoanPeriodUnit(String loanPeriodUnit) {
        this.loanPeriodUnit = loanPeriodUnit;
    }

    public String getTotalRepayment() {
        return totalRepayment;
    }

    public void setTotalRepayment(String totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

    public String getReceivablePrincipal() {
        return receivablePrincipal;
    }

    public void setReceivablePrincipal(String receivablePrincipal) {
        this.receivablePrincipal = receivablePrincipal;
    }

    public String getReceivableInterest() {
        return receivableInterest;
    }

    public void setReceivableInterest(String receivableInterest) {
        this.receivableInterest = receivableInterest;
    }

    public String getReceivableAdminFee() {
        return receivableAdminFee;
    }

    public void setReceivableAdminFee(String receivableAdminFee) {
        this.receivableAdminFee = receivableAdminFee;
    }

    public String getReceivableOperationFee() {
        return receivableOperationFee;
    }

    public void setReceivableOperationFee(String receivableOperationFee) {
        this.receivableOperationFee = receivableOperationFee;
    }

    public String getReceivableInsuranceFee() {
        return receivableInsuranceFee;
    }

    public void setReceivableInsuranceFee(String receivableInsuranceFee) {
        this.receivableInsuranceFee = receivableInsuranceFee;
    }

    public List<BillPay> getBillPayList() {
        return billPayList;
    }

    public void setBillPayList(List<BillPay> billPayList) {
        this.billPayList = billPayList;
    }

    public List<Penalty> getPenaltyList() {
        return penaltyList;
    }

    public void setPenaltyList(List<Penalty> penaltyList) {
        this.penaltyList = penaltyList;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        this.contractState = contractState;
    }

    /**
     * Declared after its accessors, which Java permits because fields are visible throughout the
     * class body. It is absent from toString output.
     */
    private String contractState;

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getRepaymentPeriod() {
        return repaymentPeriod;
    }

    public void setRepaymentPeriod(String repaymentPeriod) {
        this.repaymentPeriod = repaymentPeriod;
    }

    public String getLendingTime() {
        return lendingTime;
    }

    public void setLendingTime(String lendingTime) {
        this.lendingTime = lendingTime;
    }

    public String getPropose() {
        return propose;
    }

    public void setPropose(String propose) {
        this.propose = propose;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getProductSizeInterest() {
        return productSizeInterest;
    }

    public void setProductSizeInterest(String productSizeInterest) {
        this.productSizeInterest = productSizeInterest;
    }

    public List<ContractDisbursementScheme> getDisbursementSchemeList() {
        return disbursementSchemeList;
    }

    public void setDisbursementSchemeList(List<ContractDisbursementScheme> disbursementSchemeList) {
        this.disbursementSchemeList = disbursementSchemeList;
    }

    public List<ContractInstallmentScheme> getInstallmentSchemeList() {
        return installmentSchemeList;
    }

    public void setInstallmentSchemeList(List<ContractInstallmentScheme> installmentSchemeList) {
        this.installmentSchemeList = installmentSchemeList;
    }


    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(Double adminFee) {
        this.adminFee = adminFee;
    }

    public Double getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(Double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public int getInterestRateType() {
        return interestRateType;
    }

    public void setInterestRateType(int interestRateType) {
        this.interestRateType = interestRateType;
    }

    public String getInterestRateUnit() {
        return interestRateUnit;
    }

    public void setInterestRateUnit(String interestRateUnit) {
        this.interestRateUnit = interestRateUnit;
    }

    public Double getOperationFee() {
        return operationFee;
    }

    public void setOperationFee(Double operationFee) {
        this.operationFee = operationFee;
    }

    public int getOperationFeeType() {
        return operationFeeType;
    }

    public void setOperationFeeType(int operationFeeType) {
        this.operationFeeType = operationFeeType;
    }

    public String getOperationFeeUnit() {
        return operationFeeUnit;
    }

    public void setOperationFeeUnit(String operationFeeUnit) {
        this.operationFeeUnit = operationFeeUnit;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueDateType() {
        return dueDateType;
    }

    public void setDueDateType(String dueDateType) {
        this.dueDateType = dueDateType;
    }

    /**
     * JavaBeans introspection derives the property name canRepay from isCanRepay() and
     * setCanRepay. That differs from the field name isCanRepay, so code that reads fields and code
     * that reads accessors see different names.
     */
    public boolean isCanRepay() {
        return isCanRepay;
    }

    public void setCanRepay(boolean canRepay) {
        isCanRepay = canRepay;
    }

    /**
     * Same pattern: the accessors form the property canPrepayment, while the field is
     * isCanPrepayment.
     */
    public boolean isCanPrepayment() {
        return isCanPrepayment;
    }

    public void setCanPrepayment(boolean canPrepayment) {
        isCanPrepayment = canPrepayment;
    }

    @Override
    public String toString() {
        // Prints a fixed subset of fields and prints the scheme lists through their own toString.
        // It leaves out disbursed_principal, isCanPrepayment, penaltyList, billPayList,
        // CreditLoanHome, is_show_prepayment, biz_id, contractState, the deduction totals,
        // remainPrincipal and totalServiceFee. A new field appears here only if it is added by
        // hand.
        return "LoanContractDetail{" +
                "contractId='" + contractId + '\'' +
                ", isCanRepay=" + isCanRepay +
                ", contractSn='" + contractSn + '\'' +
                ", loanAmount='" + loanAmount + '\'' +
                ", currency='" + currency + '\'' +
                ", loanPeriod='" + loanPeriod + '\'' +
                ", loanPeriodUnit='" + loanPeriodUnit + '\'' +
                ", repaymentType='" + repaymentType + '\'' +
                ", repaymentPeriod='" + repaymentPeriod + '\'' +
                ", lendingTime='" + lendingTime + '\'' +
                ", propose='" + propose + '\'' +
                ", productInfo='" + productInfo + '\'' +
                ", productSizeInterest='" + productSizeInterest + '\'' +
                ", interestRate=" + interestRate +
                ", interestRateType=" + interestRateType +
                ", interestRateUnit='" + interestRateUnit + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", dueDateType='" + dueDateType + '\'' +
                ", operationFee=" + operationFee +
                ", operationFeeType=" + operationFeeType +
                ", operationFeeUnit='" + operationFeeUnit + '\'' +
                ", adminFee=" + adminFee +
                ", insuranceFee=" + insuranceFee +
                ", totalLoanFee=" + totalLoanFee +
                ", receivablePrincipal='" + receivablePrincipal + '\'' +
                ", receivableInterest='" + receivableInterest + '\'' +
                ", receivableAdminFee='" + receivableAdminFee + '\'' +
                ", receivableOperationFee='" + receivableOperationFee + '\'' +
                ", receivableInsuranceFee='" + receivableInsuranceFee + '\'' +
                ", actualReceiveAmount='" + actualReceiveAmount + '\'' +
                ", totalRepayment='" + totalRepayment + '\'' +
                ", disbursementSchemeList=" + disbursementSchemeList +
                ", installmentSchemeList=" + installmentSchemeList +
                '}';
    }



    /**
     * This is a non-static inner class. Creating one with new needs an enclosing
     * LoanContractDetail, as in detail.new BillPay(), and each instance keeps a reference to that
     * outer object. Serializing a BillPay therefore also serializes its enclosing contract detail.
     */
    public class BillPay implements Serializable{
        /**
         * All values are strings. Nothing checks that contract_id matches the contractId of the
         * enclosing detail.
         */
        private  String uid;
        private  String contract_id;
        private  String bill_code;
        private  String bank_code;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getBill_code() {
            return bill_code;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        /**
         * Inside BillPay, the name currency refers to BillPay's own field, which hides the outer
         * class's currency. These accessors never touch the contract's currency.
         */
        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_account_no() {
            return bank_account_no;
        }

        public void setBank_account_no(String bank_account_no) {
            this.bank_account_no = bank_account_no;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * These fields come after the accessors that use them, which Java allows. Each starts as
         * null.
         */
        private  String currency;
        private  String bank_name;
        private  String bank_account_no;
        private  String bank_account_name;
        private  String create_time;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        private  String logo;

        @Override
        public String toString() {
            // Prints every BillPay field exactly as stored, with unset values shown as the text
            // null.
            return "BillPay{" +
                    "uid='" + uid + '\'' +
                    ", contract_id='" + contract_id + '\'' +
                    ", bill_code='" + bill_code + '\'' +
                    ", bank_code='" + bank_code + '\'' +
                    ", currency='" + currency + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", bank_account_no='" + bank_account_no + '\'' +
                    ", bank_account_name='" + bank_account_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", logo='" + logo + '\'' +
                    '}';
        }
    }


    /**
     * Penalty follows the same inner-class rules as BillPay, including the hidden outer currency.
     * It does not override toString, so printing one shows Object's default class name and hash.
     */
    public class  Penalty implements Serializable{

        private  String currency;
        /**
         * The penalty amount is a string and must be parsed before any summing across penaltyList.
         */
        private  String penalty_amount;
        private  String state;
        private  String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        private  String uid;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        private  String account_id;

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        private  String contract_id;

        public String getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(String scheme_id) {
            this.scheme_id = scheme_id;
        }

        /**
         * scheme_id is a plain string. Nothing here resolves it against installmentSchemeList or
         * checks that it exists there.
         */
        private  String scheme_id;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPenalty_amount() {
            return penalty_amount;
        }

        public void setPenalty_amount(String penalty_amount) {
            this.penalty_amount = penalty_amount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLmt() {
            return lmt;
        }

        public void setLmt(String lmt) {
            this.lmt = lmt;
        }

        private  String lmt;
    }



}
