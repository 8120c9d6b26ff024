/*
 * Holds the summary fields of one loan request: the same 26 scalar fields as RequestDetailBean,
 * without its image and asset lists. Each field is a String read and written through its own
 * accessor, with no parsing, defaults or checks, so any field not set stays null. The two classes
 * are independent, so code that copies between them must list the fields itself, and a field added
 * to one has to be added to the other by hand.
 */
package com.selvovik.member.bean;

public class RequestHistoryBean {
    private String uid ;
    private String member_id ;
    /**
     * credit, terms and interest_rate are numbers held as text; callers parse them and must handle
     * null or non-numeric input themselves.
     */
    private String credit ;
    private String terms ;
    private String purpose_type ;
    private String purpose ;
    private String interest_rate ;
    /**
     * state and process_state are kept apart, and no transition between their values is enforced.
     */
    private String state ;
    private String operator_id ;
    private String operator_name ;
    /**
     * All time fields are strings with no format check. Ordering records by them as text works
     * only when every value uses the same layout.
     */
    private String create_time ;
    /**
     * The update fields start null and stay null until a setter is called; they do not fall back
     * to the creating operator.
     */
    private String update_operator_id ;
    private String update_operator_name ;
    private String update_time ;
    private String member_category_id ;
    /**
     * Stored on its own and not looked up from member_category_id, so the two can drift apart.
     */
    private String category_name ;
    /**
     * Stored as any text; how values other than Y are read is left to callers.
     */
    private String is_slave ; //赋值为Y一定是存在从贷人情况，否则不存在从贷人
    /**
     * The listed codes are not checked; any string, or null, is stored as given.
     */
    private String loan_cycle_type ; //ONCE（OR：连续） NEXT（NEXT：后续）
    /**
     * is_repay_old_loan and repay_contract_id are set independently; nothing here requires the
     * contract id when the flag is set.
     */
    private String is_repay_old_loan ;
    private String repay_contract_id ;
    private String process_state ;
    private String request_source ;
    /**
     * The auditor fields are written one by one, so a record may carry an auditor name without a
     * time or remark.
     */
    private String auditor_id ;
    private String auditor_name ;
    private String auditor_remark ;
    private String auditor_time ;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPurpose_type() {
        return purpose_type;
    }

    public void setPurpose_type(String purpose_type) {
        this.purpose_type = purpose_type;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_operator_id() {
        return update_operator_id;
    }

    public void setUpdate_operator_id(String update_operator_id) {
        this.update_operator_id = update_operator_id;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getMember_category_id() {
        return member_category_id;
    }

    public void setMember_category_id(String member_category_id) {
        this.member_category_id = member_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getIs_slave() {
        return is_slave;
    }

    public void setIs_slave(String is_slave) {
        this.is_slave = is_slave;
    }

    public String getLoan_cycle_type() {
        return loan_cycle_type;
    }

    public void setLoan_cycle_type(String loan_cycle_type) {
        this.loan_cycle_type = loan_cycle_type;
    }

    public String getIs_repay_old_loan() {
        return is_repay_old_loan;
    }

    public void setIs_repay_old_loan(String is_repay_old_loan) {
        this.is_repay_old_loan = is_repay_old_loan;
    }

    public String getRepay_contract_id() {
        return repay_contract_id;
    }

    public void setRepay_contract_id(String repay_contract_id) {
        this.repay_contract_id = repay_contract_id;
    }

    public String getProcess_state() {
        return process_state;
    }

    public void setProcess_state(String process_state) {
        this.process_state = process_state;
    }

    public String getRequest_source() {
        return request_source;
    }

    public void setRequest_source(String request_source) {
        this.request_source = request_source;
    }

    public String getAuditor_id() {
        return auditor_id;
    }

    public void setAuditor_id(String auditor_id) {
        this.auditor_id = auditor_id;
    }

    public String getAuditor_name() {
        return auditor_name;
    }

    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    public String getAuditor_remark() {
        return auditor_remark;
    }

    public void setAuditor_remark(String auditor_remark) {
        this.auditor_remark = auditor_remark;
    }

    public String getAuditor_time() {
        return auditor_time;
    }

    public void setAuditor_time(String auditor_time) {
        this.auditor_time = auditor_time;
    }
}
