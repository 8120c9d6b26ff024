package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selvovik.stub.Biz.*;
import static com.selvovik.stub.Members.balance;
import static com.selvovik.stub.Members.balances;
import static com.selvovik.stub.Members.child;
import static com.selvovik.stub.Members.d;
import static com.selvovik.stub.Members.el;
import static com.selvovik.stub.Members.list;
import static com.selvovik.stub.Members.move;
import static com.selvovik.stub.Members.obj;
import static com.selvovik.stub.Members.s;

/**
 * Backend stand-in for the bank's servers, which can't be had here.
 *
 * Loan contracts, repayments, prepayments, loan requests/applications, loan products and the
 * calculators (LoanAPI, LoanHomeAPI, LoanProductListAPI, CalculatorAPI; also the loan lists of
 * UserAPI: member.loan.summary.php and member.loan.contract.list.php).
 *
 * State (data.json): "loans" (contracts with their installment and disbursement schemes),
 * "loan_repayments" (paid installments), "repayment_requests" (bank-transfer repayments waiting
 * for the teller), "prepayment_requests", "prepayment_biz" (pending multi-contract payoffs),
 * "loan_requests" (credit requests of the member app), "loan_applications" (quick apply),
 * "credit_products" (the loan product catalogue, shared with CreditRoutes), "loan_rates",
 * "credit_levels", "credit_calculator", "loan_apply_config".
 */
final class LoanRoutes {
    private LoanRoutes() {
    }

    static final int WRONG_PASSWORD = 11030;
    static final int NOT_ENOUGH = 30001;

    static void register(Map<String, Route> r) {
        // contracts
        r.put("loan.contract.detail.php", LoanRoutes::contractDetail);
        r.put("loan.contract.payable.info.php", LoanRoutes::payableInfo);
        r.put("loan.contract.schema.repayment.detail.php", LoanRoutes::schemaRepaymentDetail);
        r.put("loan.contract.schema.disbursement.detail.php", LoanRoutes::schemaDisbursementDetail);
        r.put("member.get.loan.history.list.php", LoanRoutes::loanHistory);
        r.put("member.loan.summary.php", LoanRoutes::loanSummary);
        r.put("member.loan.contract.list.php", LoanRoutes::contractList);
        r.put("member.loan.received.record.php", LoanRoutes::receivedRecord);
        // repayment
        r.put("member.get.next.repayment.schema.php", LoanRoutes::nextRepaymentSchema);
        r.put("loan.contract.repayment.apply.php", LoanRoutes::repaymentApply);
        r.put("member.repayment.request.cancel.php", LoanRoutes::repaymentRequestCancel);
        r.put("member.loan.repayment.record.php", LoanRoutes::repaymentRecord);
        r.put("get.repayment.detail.info.php", LoanRoutes::repaymentDetail);
        r.put("member.loan.pending.repayment.list.group.by.day.php", LoanRoutes::pendingByDay);
        r.put("great_loan.repayment.info.php", LoanRoutes::greatRepaymentInfo);
        r.put("great_loan.repayment.apply.php", LoanRoutes::greatRepaymentApply);
        // prepayment
        r.put("loan.contract.get.prepayment.detail.php", LoanRoutes::prepaymentDetail);
        r.put("loan.contract.prepayment.preview.php", LoanRoutes::prepaymentPreview);
        r.put("loan.contract.prepayment.apply.php", LoanRoutes::prepaymentApply);
        r.put("member.prepayment.apply.cancel.php", LoanRoutes::prepaymentCancel);
        r.put("loan.contract.prepayment.add.payment.info.php", LoanRoutes::prepaymentAddPayment);
        r.put("loan.prepayment.get.contract.list.php", LoanRoutes::prepaymentContractList);
        r.put("loan.prepayment.start.php", LoanRoutes::prepaymentStart);
        r.put("loan.prepayment.confirm.php", LoanRoutes::prepaymentConfirm);
        // credit progress
        r.put("member.credit.process.php", LoanRoutes::creditProcess);
        r.put("member.credit.history.php", LoanRoutes::creditHistory);
        // loan home (LoanHomeAPI; member.get.module.entrance.php is in EntryRoutes)
        r.put("loan.apply.preview.php", LoanRoutes::applyPreview);
        r.put("member.loan.apply.list.php", LoanRoutes::applyList);
        r.put("loan.apply.app.php", LoanRoutes::applyApp);
        r.put("credit_loan.loan.level.php", LoanRoutes::loanLevel);
        r.put("member_app/member.loan.request.initial.data.php", LoanRoutes::requestInitial);
        r.put("member_app/member.loan.request.add.php", LoanRoutes::requestAdd);
        r.put("member_app/member.loan.request.get.list.php", LoanRoutes::requestList);
        r.put("member_app/member.loan.request.get.detail.info.php", LoanRoutes::requestDetail);
        // products and calculators
        r.put("loan.category.list.php", LoanRoutes::categoryList);
        r.put("loan.category.detail.php", LoanRoutes::categoryDetail);
        r.put("credit_loan.credit.calculator.php", LoanRoutes::creditCalculator);
        r.put("loan.calculator.new.php", LoanRoutes::calculator);
    }

    // ================================================================ the loan model

    static JsonArray loans(Store st) {
        return st.array("loans");
    }

    static JsonObject contract(Store st, String id) {
        return find(loans(st), "uid", id);
    }

    static List<JsonObject> contractsOf(Store st, String memberId) {
        return filter(loans(st), c -> memberId.equals(s(c, "member_id")));
    }

    static JsonArray installments(JsonObject c) {
        return list(c, "installments");
    }

    static boolean paid(JsonObject inst) {
        return "100".equals(s(inst, "state"));
    }

    static boolean running(JsonObject c) {
        int st = i(c, "state");
        return st >= 20 && st < 100;
    }

    static List<JsonObject> unpaid(JsonObject c) {
        return filter(installments(c), x -> !paid(x) && !"-1".equals(s(x, "state")));
    }

    static double leftPrincipal(JsonObject c) {
        double sum = 0;
        for (JsonObject x : unpaid(c)) sum += d(x, "receivable_principal");
        return round2(sum);
    }

    static double leftAmount(JsonObject c) {
        double sum = 0;
        for (JsonObject x : unpaid(c)) sum += d(x, "amount") - d(x, "actual_payment_amount");
        return round2(sum);
    }

    static boolean overdue(JsonObject inst) {
        return !paid(inst) && s(inst, "receivable_date").compareTo(today()) < 0;
    }

    /**
     * A new running contract with its schedule: n monthly installments (unit "month") or one
     * installment after n days (unit "day"); interest on the remaining principal at ratePct a month,
     * an operation fee of feePct of the principal a period, a one-time service fee deducted at
     * disbursement.
     */
    static JsonObject newContract(Store st, String memberId, String categoryId, String productName,
                                  String currency, double amount, int n, String unit,
                                  double ratePct, double feePct, double serviceFee) {
        String id = st.newId();
        String now = st.now();
        String start = today();
        JsonArray insts = new JsonArray();
        int periods = "day".equals(unit) ? 1 : Math.max(1, n);
        double left = amount, totalInterest = 0, totalFee = 0;
        for (int k = 1; k <= periods; k++) {
            double p = k == periods ? round2(left) : round2(amount / periods);
            double interest = "day".equals(unit) ? round2(amount * ratePct / 100 * n / 30.0) : round2(left * ratePct / 100);
            double fee = round2(amount * feePct / 100);
            String date = "day".equals(unit) ? addDays(start, n) : addMonths(start, k);
            insts.add(obj("uid", st.newId(), "contract_id", id, "scheme_idx", String.valueOf(k),
                    "scheme_name", "Period " + k, "receivable_date", dayTime(date), "penalty_start_date", addDays(date, 1),
                    "receivable_principal", money(p), "receivable_interest", money(interest),
                    "receivable_operation_fee", money(fee), "receivable_admin_fee", "0.00",
                    "recovery_amount", "0.00", "ref_amount", "0.00", "amount", round2(p + interest + fee),
                    "settle_penalty", "0.00", "deduction_penalty", "0.00", "actual_payment_amount", 0,
                    "paid_penalty", 0, "account_handler_id", "", "state", "0", "create_time", now,
                    "execute_time", "", "last_repayment_time", "", "done_time", "", "penalty", 0, "is_overdue", 0,
                    "currency", currency));
            left = round2(left - p);
            totalInterest += interest;
            totalFee += fee;
        }
        JsonArray disb = new JsonArray();
        disb.add(obj("uid", st.newId(), "contract_id", id, "scheme_idx", "1", "disbursable_date", start,
                "create_time", now, "principal", money(amount), "deduct_service_fee", money(serviceFee),
                "deduct_annual_fee", "0.00", "deduct_interest", "0.00", "deduct_admin_fee", "0.00",
                "deduct_loan_fee", "0.00", "deduct_operation_fee", "0.00", "deduct_insurance_fee", "0.00",
                "amount", money(amount - serviceFee), "account_handler_id", "", "disbursement_org", "balance",
                "state", "100", "execute_time", now, "done_time", now, "is_overdue", 0, "currency", currency));
        return obj("uid", id, "member_id", memberId, "member_credit_category_id", categoryId,
                "contract_sn", "LC" + id, "product_name", productName, "currency", currency,
                "apply_amount", round2(amount), "state", 20, "create_time", now, "start_date", start,
                "lending_time", now, "loan_period_value", String.valueOf(n), "loan_period_unit", unit,
                "repayment_type", periods == 1 ? "single_repayment" : "annuity_scheme",
                "repayment_period", "day".equals(unit) ? "once" : "1_month",
                "due_date", "day".equals(unit) ? addDays(start, n) : addMonths(start, 1).substring(8),
                "due_date_type", "day".equals(unit) ? "once" : "monthly",
                "interest_rate", ratePct, "interest_rate_type", 0, "interest_rate_unit", "monthly",
                "operation_fee", feePct, "operation_fee_type", 0, "operation_fee_unit", "monthly",
                "service_fee", round2(serviceFee), "total_interest", round2(totalInterest),
                "total_operation_fee", round2(totalFee), "propose", "", "loan_type", "0",
                "is_credit_loan", "1", "is_mortgage_loan", "0",
                "installments", insts, "disbursements", disb,
                "bill_pay_list", new JsonArray(), "penalties", new JsonArray());
    }

    /** Marks the installment paid from the given way and records the repayment. */
    static JsonObject payInstallment(Store st, JsonObject member, JsonObject c, JsonObject inst, String payerType) {
        double due = round2(d(inst, "amount") - d(inst, "actual_payment_amount"));
        String now = st.now();
        inst.addProperty("actual_payment_amount", d(inst, "amount"));
        inst.addProperty("state", "100");
        inst.addProperty("last_repayment_time", now);
        inst.addProperty("done_time", now);
        JsonObject rec = obj("uid", st.newId(), "member_id", s(c, "member_id"), "contract_id", s(c, "uid"),
                "contract_sn", s(c, "contract_sn"), "scheme_id", s(inst, "uid"),
                "member_credit_category_id", s(c, "member_credit_category_id"),
                "amount", money(due), "currency", s(c, "currency"), "payer_amount", money(due),
                "payer_currency", s(c, "currency"), "payer_exchange_rate", "1", "payer_type", payerType,
                "payer_account", "30".equals(payerType) ? "Balance " + s(c, "currency") : "",
                "creator_name", s(member, "display_name").isEmpty() ? s(member, "login_code") : s(member, "display_name"),
                "repayment_type_des", "30".equals(payerType) ? "Balance" : "Bank transfer", "create_time", now);
        st.array("loan_repayments").add(rec);
        // the repaid principal is available again on the member's credit line
        CreditRoutes.restoreCredit(st, s(c, "member_id"), s(c, "member_credit_category_id"), s(c, "currency"),
                d(inst, "receivable_principal"));
        settle(c);
        return rec;
    }

    /** A contract whose installments are all paid is complete. */
    static void settle(JsonObject c) {
        if (running(c) && unpaid(c).isEmpty()) c.addProperty("state", 100);
    }

    /** Contract as the list rows of the app read it. */
    static JsonObject row(JsonObject c) {
        List<JsonObject> left = unpaid(c);
        return obj("uid", s(c, "uid"), "contract_sn", s(c, "contract_sn"), "product_name", s(c, "product_name"),
                "currency", s(c, "currency"), "apply_amount", money(d(c, "apply_amount")),
                "disbursed_principal", money(d(c, "apply_amount")), "principal_balance", money(leftPrincipal(c)),
                "left_principal", money(leftPrincipal(c)), "left_period", String.valueOf(left.size()),
                "start_date", s(c, "start_date"), "create_time", s(c, "create_time"), "state", s(c, "state"),
                "first_repayment_date", installments(c).size() > 0 ? s(installments(c).get(0).getAsJsonObject(), "receivable_date") : "",
                "is_credit_loan", s(c, "is_credit_loan"), "is_mortgage_loan", s(c, "is_mortgage_loan"),
                "loan_category_name", s(c, "product_name"));
    }

    static JsonObject schemeView(JsonObject inst) {
        JsonObject v = inst.deepCopy();
        v.addProperty("is_overdue", overdue(inst) ? 1 : 0);
        return v;
    }

    private static Reply noContract() {
        return Reply.fail(20001, "Contract not found");
    }

    // ================================================================ contracts

    static Reply contractDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject c = contract(st, req.param("contract_id"));
        if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return noContract();
        JsonObject dis = new JsonObject();
        for (JsonElement e : list(c, "disbursements")) dis.add(s(e.getAsJsonObject(), "uid"), e);
        JsonObject ins = new JsonObject();
        for (JsonElement e : installments(c)) ins.add(s(e.getAsJsonObject(), "uid"), schemeView(e.getAsJsonObject()));
        double total = 0;
        for (JsonElement e : installments(c)) total += d(e.getAsJsonObject(), "amount");
        boolean run = running(c);
        boolean pendingPrepay = lastPrepayment(st, s(c, "uid")) != null;
        return Reply.ok(obj(
                "contract_info", obj("uid", s(c, "uid"), "state", s(c, "state"),
                        "disbursed_principal", money(d(c, "apply_amount")), "contract_sn", s(c, "contract_sn"),
                        "propose", s(c, "propose")),
                "is_can_repay", run ? 1 : 0, "is_can_prepayment", run && !pendingPrepay ? 1 : 0,
                "is_show_prepayment", run ? 1 : 0,
                "remain_payable_amount", obj("principal", money(leftPrincipal(c)), "total", money(leftAmount(c))),
                "loan_amount", money(d(c, "apply_amount")), "currency", s(c, "currency"),
                "loan_period_value", s(c, "loan_period_value"), "loan_period_unit", s(c, "loan_period_unit"),
                "repayment_type", s(c, "repayment_type"), "repayment_period", s(c, "repayment_period"),
                "due_date", s(c, "due_date"), "due_date_type", s(c, "due_date_type"),
                "lending_time", s(c, "lending_time"),
                "loan_product_info", obj("product_name", s(c, "product_name")),
                "interest_rate", d(c, "interest_rate"), "interest_rate_type", i(c, "interest_rate_type"),
                "interest_rate_unit", s(c, "interest_rate_unit"),
                "interest_info", obj("operation_fee", s(c, "operation_fee"), "operation_fee_type", s(c, "operation_fee_type"),
                        "operation_fee_unit", s(c, "operation_fee_unit")),
                "total_admin_fee", "0.00", "total_loan_fee", "0.00", "total_insurance_fee", "0.00",
                "actual_receive_amount", money(d(c, "apply_amount") - d(c, "service_fee")),
                "total_repayment", money(total), "total_interest", money(d(c, "total_interest")),
                "total_operation_fee", money(d(c, "total_operation_fee")),
                "total_deduct_interest", "0.00", "total_deduct_operation_fee", "0.00",
                "total_service_fee", money(d(c, "service_fee")),
                "loan_disbursement_scheme", dis, "loan_installment_scheme", ins,
                "bill_pay_list", list(c, "bill_pay_list"), "contract_penalty_list", list(c, "penalties")));
    }

    static Reply payableInfo(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject c = contract(st, req.param("contract_id"));
        if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return noContract();
        List<JsonObject> left = unpaid(c);
        double overdueAmt = 0;
        for (JsonObject x : left) if (overdue(x)) overdueAmt += d(x, "amount");
        JsonObject next = left.isEmpty() ? null : left.get(0);
        JsonObject out = obj("next_repayment_amount", next == null ? 0 : d(next, "amount"),
                "next_repayment_date", next == null ? "" : s(next, "receivable_date"),
                "total_overdue_amount", round2(overdueAmt), "total_overdue_penalty", 0,
                "total_payable_amount", leftAmount(c));
        List<JsonObject> reqs = newestFirst(filter(st.array("repayment_requests"),
                x -> s(c, "uid").equals(s(x, "contract_id"))), "create_time");
        if (!reqs.isEmpty()) out.add("last_request_repayment_info", reqs.get(0));
        return Reply.ok(out);
    }

    static Reply schemaRepaymentDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String sid = req.param("schema_id");
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            JsonObject inst = find(installments(c), "uid", sid);
            if (inst == null) continue;
            List<JsonElement> log = new ArrayList<>(filter(st.array("loan_repayments"), x -> sid.equals(s(x, "scheme_id"))));
            return Reply.ok(obj("scheme_info", schemeView(inst), "repayment_detail", arr(log)));
        }
        return Reply.fail(20002, "Schema not found");
    }

    static Reply schemaDisbursementDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String sid = req.param("schema_id");
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            JsonObject dis = find(list(c, "disbursements"), "uid", sid);
            if (dis == null) continue;
            JsonArray log = new JsonArray();
            if ("100".equals(s(dis, "state")))
                log.add(obj("create_time", s(dis, "done_time"), "amount", d(dis, "amount"), "currency", s(c, "currency")));
            return Reply.ok(obj("scheme_info", dis, "disburse_list", log));
        }
        return Reply.fail(20002, "Schema not found");
    }

    static Reply loanHistory(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cat = req.param("member_credit_category_id", "");
        List<JsonObject> l = newestFirst(filter(loans(st), c -> s(m, "uid").equals(s(c, "member_id"))
                && (cat.isEmpty() || cat.equals(s(c, "member_credit_category_id")))), "create_time");
        return Reply.ok(paged(l, req.intParam("page_num", 1), req.intParam("page_size", 20), LoanRoutes::row));
    }

    /** member.loan.summary.php: own loans and loans the member guarantees. */
    static Reply loanSummary(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        return Reply.ok(obj("own_loan_summary", summary(st, s(m, "uid"), "0"),
                "as_guarantee_loan_summary", summary(st, s(m, "uid"), "1")));
    }

    private static List<JsonObject> byLoanType(Store st, String memberId, String loanType) {
        if ("1".equals(loanType)) {
            return filter(loans(st), c -> {
                for (JsonElement g : list(c, "guarantors")) if (memberId.equals(g.getAsString())) return true;
                return false;
            });
        }
        return contractsOf(st, memberId);
    }

    private static JsonObject summary(Store st, String memberId, String loanType) {
        List<JsonObject> l = byLoanType(st, memberId, loanType);
        int processing = 0, normal = 0, delinquent = 0, complete = 0, rejected = 0, pending = 0, writeOff = 0;
        double principal = 0, liabilities = 0, payablePrincipal = 0, writeOffAmt = 0;
        JsonObject next = null;
        for (JsonObject c : l) {
            int state = i(c, "state");
            if (running(c)) {
                processing++;
                boolean late = false;
                for (JsonObject x : unpaid(c)) {
                    late |= overdue(x);
                    if (next == null || s(x, "receivable_date").compareTo(s(next, "receivable_date")) < 0) next = x;
                }
                if (late) delinquent++;
                else normal++;
                liabilities += leftAmount(c);
                payablePrincipal += leftPrincipal(c);
            } else if (state == 100) complete++;
            else if (state == 11) rejected++;
            else if (state == 101) {
                writeOff++;
                writeOffAmt += d(c, "apply_amount");
            } else if (state >= 0 && state < 20) pending++;
            principal += d(c, "apply_amount");
        }
        JsonObject out = obj("contract_num_summary", obj("total_contracts", l.size(), "processing_contracts", processing,
                        "normal_processing_contracts", normal, "delinquent_contracts", delinquent,
                        "complete_contracts", complete, "rejected_contracts", rejected,
                        "pending_approval_contracts", pending, "write_off_contracts", writeOff),
                "contract_amount_summary", obj("total_principal", round2(principal), "total_liabilities", round2(liabilities),
                        "total_payable_principal", round2(payablePrincipal), "total_write_off_amount", round2(writeOffAmt),
                        "total_outstanding_write_off_balance", 0));
        if (next != null) out.add("next_schema", obj("repayment_time", s(next, "receivable_date"),
                "repayment_amount", d(next, "amount"), "currency", s(next, "currency")));
        return out;
    }

    /** member.loan.contract.list.php: type 1 all, 6 normal, 4 overdue, 5 closed, 3 pending approval. */
    static Reply contractList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String type = req.param("type", "1");
        List<JsonObject> l = newestFirst(filter(arr(new ArrayList<>(byLoanType(st, s(m, "uid"), req.param("loan_type", "0")))), c -> {
            boolean late = false;
            for (JsonObject x : unpaid(c)) late |= overdue(x);
            switch (type) {
                case "6": return running(c) && !late;
                case "4": return running(c) && late;
                case "5": return i(c, "state") >= 100 || i(c, "state") < 0;
                case "3": return i(c, "state") >= 0 && i(c, "state") < 20;
                default: return true;
            }
        }), "create_time");
        return Reply.ok(paged(l, req.intParam("page_num", 1), req.intParam("page_size", 20), LoanRoutes::row));
    }

    /** member.loan.received.record.php: the member's disbursements, newest first. */
    static Reply receivedRecord(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            for (JsonObject dis : filter(list(c, "disbursements"), x -> "100".equals(s(x, "state")))) {
                String t = s(dis, "done_time");
                out.add(obj("contract_id", s(c, "uid"), "contract_sn", s(c, "contract_sn"), "amount", s(dis, "amount"),
                        "currency", s(c, "currency"), "month_time", t.length() >= 7 ? t.substring(0, 7) : t,
                        "day_time", day(t), "create_time", t));
            }
        }
        return Reply.ok(arr(newestFirst(out, "create_time")));
    }

    // ================================================================ repayment

    static Reply nextRepaymentSchema(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cid = req.param("contract_id", "");
        String cat = req.param("member_credit_category_id", "");
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            if (!running(c)) continue;
            if (!cid.isEmpty() && !cid.equals(s(c, "uid"))) continue;
            if (!cat.isEmpty() && !cat.equals(s(c, "member_credit_category_id"))) continue;
            for (JsonObject x : unpaid(c)) {
                JsonObject v = schemeView(x);
                double due = round2(d(x, "amount") - d(x, "actual_payment_amount"));
                v.addProperty("total_payable_amount", due);
                v.addProperty("USD_payable_amount", due);
                v.addProperty("currency", s(c, "currency"));
                v.addProperty("contract_sn", s(c, "contract_sn"));
                v.addProperty("paid_penalty", "0.00");
                rows.add(v);
                total += due;
            }
        }
        rows.sort((a, b) -> s(a, "receivable_date").compareTo(s(b, "receivable_date")));
        String dueDate = rows.isEmpty() ? "" : s(rows.get(0), "receivable_date");
        double next = 0;
        for (JsonObject x : rows) if (dueDate.equals(s(x, "receivable_date"))) next += d(x, "total_payable_amount");
        return Reply.ok(obj("due_date", day(dueDate), "next_total_repayment_amount", money(next),
                "total_repayment_amount", money(total), "next_repayment_schema_list", arr(rows)));
    }

    /**
     * loan.contract.repayment.apply.php. With schema_ids (multipart from RepaymentActivity): pays
     * those installments from the account balance (repayment_way 3) after checking the trading
     * password sign = md5(member_id + md5(pwd)). With contract_id + amount (bank transfer / bound
     * account): stores a repayment request that the teller would handle; it can be cancelled.
     */
    static Reply repaymentApply(Req req, Store st) {
        String ids = req.param("schema_ids");
        if (ids == null) {
            JsonObject m = st.memberByToken(req.param("token"));
            if (m == null) return Reply.fail(1004, "Please log in again");
            JsonObject c = contract(st, req.param("contract_id"));
            if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return noContract();
            double amt = amount(req.param("amount"));
            if (!(amt > 0)) return Reply.fail(20003, "Invalid amount");
            JsonObject r = obj("uid", st.newId(), "contract_id", s(c, "uid"), "member_id", s(m, "uid"),
                    "amount", money(amt), "currency", req.param("currency", s(c, "currency")),
                    "repayment_way", req.param("repayment_way", ""), "handler_id", req.param("handler_id", ""),
                    "handler_name", req.param("name", ""), "handle_remark", req.param("remark", ""),
                    "handle_time", "", "state", 0, "create_time", st.now());
            st.array("repayment_requests").add(r);
            return Reply.ok(null);
        }
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        if (!st.tradingPasswordOk(m, req.param("sign"), s(m, "uid")))
            return Reply.fail(WRONG_PASSWORD, "Trading password is wrong");
        List<JsonObject[]> items = new ArrayList<>();
        Map<String, Double> need = new LinkedHashMap<>();
        for (String sid : ids.split(",")) {
            sid = sid.trim();
            if (sid.isEmpty()) continue;
            JsonObject hit = null, inst = null;
            for (JsonObject c : contractsOf(st, s(m, "uid"))) {
                inst = find(installments(c), "uid", sid);
                if (inst != null) {
                    hit = c;
                    break;
                }
            }
            if (hit == null) return Reply.fail(20002, "Schema not found: " + sid);
            if (paid(inst)) continue;
            items.add(new JsonObject[]{hit, inst});
            need.merge(s(hit, "currency"), d(inst, "amount") - d(inst, "actual_payment_amount"), Double::sum);
        }
        if (items.isEmpty()) return Reply.fail(20003, "Nothing to repay");
        for (Map.Entry<String, Double> e : need.entrySet())
            if (balance(m, e.getKey()) + 1e-9 < e.getValue()) return Reply.fail(NOT_ENOUGH, "Balance is not enough");
        for (JsonObject[] it : items) {
            JsonObject rec = payInstallment(st, m, it[0], it[1], "30");
            move(st, m, s(it[0], "currency"), -d(rec, "amount"), "loan_repayment",
                    "Repayment " + s(it[0], "contract_sn"), s(rec, "uid"));
        }
        return Reply.ok(null);
    }

    static Reply repaymentRequestCancel(Req req, Store st) {
        JsonObject m = st.memberByToken(req.param("token"));
        if (m == null) return Reply.fail(1004, "Please log in again");
        JsonObject r = find(st.array("repayment_requests"), "uid", req.param("request_id"));
        if (r == null || !s(m, "uid").equals(s(r, "member_id"))) return Reply.fail(20004, "Request not found");
        if (i(r, "state") != 0) return Reply.fail(20005, "The request is already handled");
        r.addProperty("state", -1);
        r.addProperty("handle_time", st.now());
        return Reply.ok(null);
    }

    /**
     * member.loan.repayment.record.php: paged history (with page_num) or, without paging, the
     * plain array of LoanAPI.getLoanOrReturnLoanList.
     */
    static Reply repaymentRecord(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cid = req.param("contract_id", "");
        String cat = req.param("member_credit_category_id", "");
        List<JsonObject> l = newestFirst(filter(st.array("loan_repayments"), x -> s(m, "uid").equals(s(x, "member_id"))
                && (cid.isEmpty() || cid.equals(s(x, "contract_id")))
                && (cat.isEmpty() || cat.equals(s(x, "member_credit_category_id")))), "create_time");
        if (req.param("page_num") == null) {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : l) {
                String t = s(x, "create_time");
                JsonObject v = x.deepCopy();
                v.addProperty("month_time", t.length() >= 7 ? t.substring(0, 7) : t);
                v.addProperty("day_time", day(t));
                out.add(v);
            }
            return Reply.ok(arr(out));
        }
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonObject x : l) totals.merge(s(x, "currency"), d(x, "amount"), Double::sum);
        JsonArray tot = new JsonArray();
        for (Map.Entry<String, Double> e : totals.entrySet())
            tot.add(obj("currency", e.getKey(), "amount", money(e.getValue())));
        JsonObject out = paged(l, req.intParam("page_num", 1), req.intParam("page_size", 10), null);
        out.add("repayment_total", tot);
        return Reply.ok(out);
    }

    static Reply repaymentDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject r = find(st.array("loan_repayments"), "uid", req.param("uid"));
        if (r == null || !s(m, "uid").equals(s(r, "member_id"))) return Reply.ok(obj("detail", null));
        return Reply.ok(obj("detail", r));
    }

    static Reply pendingByDay(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cat = req.param("member_credit_category_id", "");
        Map<String, List<JsonObject>> byDay = new java.util.TreeMap<>();
        Map<String, Double> total = new LinkedHashMap<>();
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            if (!running(c) || (!cat.isEmpty() && !cat.equals(s(c, "member_credit_category_id")))) continue;
            for (JsonObject x : unpaid(c)) {
                double due = round2(d(x, "amount") - d(x, "actual_payment_amount"));
                byDay.computeIfAbsent(day(s(x, "receivable_date")), k -> new ArrayList<>()).add(obj("uid", s(x, "uid"),
                        "contract_id", s(c, "uid"), "contract_sn", s(c, "contract_sn"), "amount", money(due),
                        "currency", s(c, "currency"), "receivable_date", s(x, "receivable_date")));
                total.merge(s(c, "currency"), due, Double::sum);
            }
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            JsonObject dayTotal = new JsonObject();
            for (JsonObject x : e.getValue())
                dayTotal.addProperty(s(x, "currency"), round2(d(dayTotal, s(x, "currency")) + d(x, "amount")));
            days.add(obj("date", e.getKey(), "repayment_total", dayTotal, "list", arr(e.getValue())));
        }
        JsonObject tot = new JsonObject();
        for (Map.Entry<String, Double> e : total.entrySet()) tot.addProperty(e.getKey(), round2(e.getValue()));
        return Reply.ok(obj("pending_repayment_total", tot, "list", days));
    }

    // ---------------------------------------------------------------- credit line repayment

    static Reply greatRepaymentInfo(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cat = req.param("member_credit_category_id", "");
        String cur = req.param("currency", "USD");
        double principal = 0;
        String next = "";
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            if (!running(c) || !cat.equals(s(c, "member_credit_category_id")) || !cur.equals(s(c, "currency"))) continue;
            for (JsonObject x : unpaid(c)) {
                principal += d(x, "amount") - d(x, "actual_payment_amount");
                if (next.isEmpty() || s(x, "receivable_date").compareTo(next) < 0) next = s(x, "receivable_date");
            }
        }
        // only repayment from the balance exists (the app ignores bank_list)
        return Reply.ok(obj("principal_balance", money(principal), "receivable_date", next,
                "account_balance", money(balance(m, cur)), "bank_list", new JsonArray()));
    }

    /**
     * great_loan.repayment.apply.php: repays the credit line in one currency from the account
     * balance, oldest installments first (partly paying the last one), and gives the repaid
     * principal back to the available credit.
     */
    static Reply greatRepaymentApply(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        if (!st.tradingPasswordOk(m, req.param("sign"), s(m, "uid")))
            return Reply.fail(WRONG_PASSWORD, "Trading password is wrong");
        String cat = req.param("member_credit_category_id", "");
        String cur = req.param("currency", "USD");
        double amt = round2(amount(req.param("amount")));
        if (!(amt > 0)) return Reply.fail(20003, "Invalid amount");
        List<Object[]> due = new ArrayList<>();
        double owed = 0;
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            if (!running(c) || !cat.equals(s(c, "member_credit_category_id")) || !cur.equals(s(c, "currency"))) continue;
            for (JsonObject x : unpaid(c)) {
                due.add(new Object[]{c, x});
                owed += d(x, "amount") - d(x, "actual_payment_amount");
            }
        }
        if (amt > round2(owed) + 1e-9) return Reply.fail(20006, "The amount is more than the loan balance");
        if (amt > balance(m, cur) + 1e-9) return Reply.fail(NOT_ENOUGH, "Balance is not enough");
        due.sort((a, b) -> s((JsonObject) a[1], "receivable_date").compareTo(s((JsonObject) b[1], "receivable_date")));
        double left = amt, principalBack = 0;
        String now = st.now();
        String firstContract = "";
        for (Object[] it : due) {
            if (left <= 0) break;
            JsonObject c = (JsonObject) it[0], x = (JsonObject) it[1];
            double rest = round2(d(x, "amount") - d(x, "actual_payment_amount"));
            double pay = Math.min(rest, left);
            // the principal part of the paid amount goes back to the credit line, interest first
            double interestPart = d(x, "receivable_interest") + d(x, "receivable_operation_fee");
            double paidBefore = d(x, "actual_payment_amount");
            double principalPaid = Math.max(0, paidBefore + pay - interestPart) - Math.max(0, paidBefore - interestPart);
            principalBack += principalPaid;
            x.addProperty("actual_payment_amount", round2(paidBefore + pay));
            x.addProperty("last_repayment_time", now);
            if (pay >= rest - 1e-9) {
                x.addProperty("state", "100");
                x.addProperty("done_time", now);
            }
            st.array("loan_repayments").add(obj("uid", st.newId(), "member_id", s(m, "uid"), "contract_id", s(c, "uid"),
                    "contract_sn", s(c, "contract_sn"), "scheme_id", s(x, "uid"), "member_credit_category_id", cat,
                    "amount", money(pay), "currency", cur, "payer_amount", money(pay), "payer_currency", cur,
                    "payer_exchange_rate", "1", "payer_type", "30", "payer_account", "Balance " + cur,
                    "creator_name", s(m, "display_name"), "repayment_type_des", "Balance", "create_time", now));
            settle(c);
            if (firstContract.isEmpty()) firstContract = s(c, "uid");
            left = round2(left - pay);
        }
        move(st, m, cur, -amt, "loan_repayment", "Credit line repayment", firstContract);
        CreditRoutes.restoreCredit(st, s(m, "uid"), cat, cur, round2(principalBack));
        CreditRoutes.addTransaction(st, s(m, "uid"), cat, firstContract, "repayment", amt, cur);
        return Reply.ok(null);
    }

    // ================================================================ prepayment

    private static JsonObject lastPrepayment(Store st, String contractId) {
        List<JsonObject> l = newestFirst(filter(st.array("prepayment_requests"),
                x -> contractId.equals(s(x, "contract_id")) && i(x, "state") >= 0 && i(x, "state") != 11 && i(x, "state") != 100), "apply_time");
        return l.isEmpty() ? null : l.get(0);
    }

    /** What paying off the contract by the deadline costs: principal left, interest and fees due by then. */
    private static JsonObject prepayQuote(JsonObject c, String deadline) {
        double principal = 0, interest = 0, fee = 0;
        JsonArray leftSchema = new JsonArray();
        for (JsonObject x : unpaid(c)) {
            principal += d(x, "receivable_principal");
            boolean dueByDeadline = day(s(x, "receivable_date")).compareTo(deadline) <= 0;
            double inst = d(x, "receivable_principal");
            if (dueByDeadline) {
                interest += d(x, "receivable_interest");
                fee += d(x, "receivable_operation_fee");
                inst = d(x, "amount");
            }
            leftSchema.add(obj("uid", s(x, "uid"), "amount", d(x, "amount"), "actual_payment_amount", round2(inst),
                    "receivable_date", s(x, "receivable_date")));
        }
        return obj("principal", round2(principal), "interest", round2(interest), "fee", round2(fee),
                "total", round2(principal + interest + fee), "left_schema", leftSchema);
    }

    static Reply prepaymentDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject c = contract(st, req.param("contract_id"));
        if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return noContract();
        double overdueAmt = 0;
        for (JsonObject x : unpaid(c)) if (overdue(x)) overdueAmt += d(x, "amount");
        JsonObject q = prepayQuote(c, today());
        JsonObject last = lastPrepayment(st, s(c, "uid"));
        JsonArray records = new JsonArray();
        if (last != null) for (JsonElement e : list(last, "payments")) records.add(e);
        return Reply.ok(obj("contract_info", obj("contract_sn", s(c, "contract_sn"), "currency", s(c, "currency")),
                "total_overdue_amount", round2(overdueAmt), "total_left_principal", money(leftPrincipal(c)),
                "total_left_periods", String.valueOf(unpaid(c).size()),
                "total_need_pay", obj("principal", d(q, "principal"), "interest", d(q, "interest"),
                        "operation_fee", d(q, "fee"), "penalty", "0.00"),
                "last_prepayment_request", last == null ? null : prepaymentView(last),
                "prepayment_payment_record", records));
    }

    private static JsonObject prepaymentView(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.remove("payments");
        return v;
    }

    static Reply prepaymentPreview(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject c = contract(st, req.param("contract_id"));
        if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return noContract();
        if (!running(c)) return Reply.fail(20007, "The contract is not running");
        String deadline = padDate(req.param("deadline_date", ""));
        if (deadline.isEmpty()) deadline = today();
        JsonObject q = prepayQuote(c, deadline);
        return Reply.ok(obj("total_paid_principal", money(d(q, "principal")), "total_prepayment_amount", money(d(q, "total")),
                "currency", s(c, "currency"), "cut_off_date", dayTime(deadline), "total_paid_interest", money(d(q, "interest")),
                "total_paid_operation_fee", money(d(q, "fee")), "left_schema", q.get("left_schema")));
    }

    /** Stores a payoff request (state 0, waiting); it shows in the contract's prepayment detail. */
    static Reply prepaymentApply(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject c = contract(st, req.param("contract_id"));
        if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return noContract();
        if (!running(c)) return Reply.fail(20007, "The contract is not running");
        if (lastPrepayment(st, s(c, "uid")) != null) return Reply.fail(20008, "A prepayment request is already in process");
        String deadline = padDate(req.param("deadline_date", ""));
        if (deadline.isEmpty()) deadline = today();
        JsonObject q = prepayQuote(c, deadline);
        JsonObject r = obj("uid", st.newId(), "contract_id", s(c, "uid"), "member_id", s(m, "uid"),
                "total_payable_amount", money(d(q, "total")), "currency", s(c, "currency"),
                "payable_principal", money(d(q, "principal")), "payable_interest", money(d(q, "interest")),
                "payable_operation_fee", money(d(q, "fee")), "apply_time", st.now(), "state", "0",
                "prepayment_type", req.param("prepayment_type", "1"), "repay_period", req.param("repay_period", ""),
                "deadline_date", dayTime(deadline), "payments", new JsonArray());
        st.array("prepayment_requests").add(r);
        return Reply.ok(obj("uid", s(r, "uid")));
    }

    /** Cancels a waiting (state 0) payoff request; the app sends only apply_id and token. */
    static Reply prepaymentCancel(Req req, Store st) {
        JsonObject m = st.memberByToken(req.param("token"));
        if (m == null) return Reply.fail(1004, "Please log in again");
        JsonObject r = find(st.array("prepayment_requests"), "uid", req.param("apply_id"));
        if (r == null || !s(m, "uid").equals(s(r, "member_id"))) return Reply.fail(20004, "Request not found");
        if (!"0".equals(s(r, "state"))) return Reply.fail(20005, "The request can no longer be cancelled");
        r.addProperty("state", "-1");
        return Reply.ok(null);
    }

    /**
     * Pays an approved payoff request: sign = md5(member_id + request_id + md5(pwd)); with the
     * balance way (3) the money leaves the account and the contract is closed.
     */
    static Reply prepaymentAddPayment(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String rid = req.param("request_id", "");
        if (!st.tradingPasswordOk(m, req.param("sign"), s(m, "uid"), rid))
            return Reply.fail(WRONG_PASSWORD, "Trading password is wrong");
        JsonObject r = find(st.array("prepayment_requests"), "uid", rid);
        if (r == null || !s(m, "uid").equals(s(r, "member_id"))) return Reply.fail(20004, "Request not found");
        JsonObject c = contract(st, s(r, "contract_id"));
        if (c == null) return noContract();
        double amt = d(r, "total_payable_amount");
        String way = req.param("repayment_way", "3");
        JsonObject pay = obj("amount", money(amt), "currency", s(r, "currency"), "create_time", st.now(), "state", "0");
        if ("3".equals(way)) {
            if (balance(m, s(r, "currency")) + 1e-9 < amt) return Reply.fail(NOT_ENOUGH, "Balance is not enough");
            move(st, m, s(r, "currency"), -amt, "loan_prepayment", "Prepayment " + s(c, "contract_sn"), rid);
            closeByPrepayment(st, m, c, r);
            pay.addProperty("state", "100");
        } else {
            r.addProperty("state", "30");
        }
        list(r, "payments").add(pay);
        return Reply.ok(null);
    }

    private static void closeByPrepayment(Store st, JsonObject m, JsonObject c, JsonObject r) {
        String now = st.now();
        CreditRoutes.restoreCredit(st, s(m, "uid"), s(c, "member_credit_category_id"), s(c, "currency"), leftPrincipal(c));
        for (JsonObject x : unpaid(c)) {
            x.addProperty("actual_payment_amount", d(x, "amount"));
            x.addProperty("state", "100");
            x.addProperty("done_time", now);
        }
        st.array("loan_repayments").add(obj("uid", st.newId(), "member_id", s(m, "uid"), "contract_id", s(c, "uid"),
                "contract_sn", s(c, "contract_sn"), "scheme_id", "", "member_credit_category_id", s(c, "member_credit_category_id"),
                "amount", s(r, "total_payable_amount"), "currency", s(c, "currency"), "payer_amount", s(r, "total_payable_amount"),
                "payer_currency", s(c, "currency"), "payer_exchange_rate", "1", "payer_type", "30",
                "payer_account", "Balance " + s(c, "currency"), "creator_name", s(m, "display_name"),
                "repayment_type_des", "Prepayment", "create_time", now));
        r.addProperty("state", "100");
        c.addProperty("state", 100);
    }

    static Reply prepaymentContractList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cat = req.param("member_credit_category_id", "");
        JsonArray out = new JsonArray();
        for (JsonObject c : contractsOf(st, s(m, "uid"))) {
            if (!running(c) || (!cat.isEmpty() && !cat.equals(s(c, "member_credit_category_id")))) continue;
            JsonObject q = prepayQuote(c, today());
            List<JsonObject> left = unpaid(c);
            out.add(obj("contract_id", s(c, "uid"), "contract_sn", s(c, "contract_sn"), "currency", s(c, "currency"),
                    "total_prepayment_amount", d(q, "total"), "start_date", s(c, "start_date"),
                    "end_date", left.isEmpty() ? "" : s(left.get(left.size() - 1), "receivable_date"),
                    "deadline_date", dayTime(today()), "prepayment_principal", money(d(q, "principal")),
                    "left_period", String.valueOf(left.size()), "total_paid_principal", d(q, "principal"),
                    "total_paid_interest", d(q, "interest"), "total_paid_operation_fee", d(q, "fee")));
        }
        return Reply.ok(obj("list", out));
    }

    /** Starts paying off several contracts at once; confirm with the biz_id. */
    static Reply prepaymentStart(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonArray ids = new JsonArray();
        for (String id : req.param("contract_ids", "").split(",")) {
            id = id.trim();
            if (id.isEmpty()) continue;
            JsonObject c = contract(st, id);
            if (c == null || !s(m, "uid").equals(s(c, "member_id")) || !running(c)) return noContract();
            ids.add(id);
        }
        if (ids.size() == 0) return Reply.fail(20003, "No contract chosen");
        String biz = st.newId();
        st.array("prepayment_biz").add(obj("biz_id", biz, "member_id", s(m, "uid"), "contract_ids", ids,
                "repayment_way", req.param("repayment_way", "3"), "state", 0, "create_time", st.now()));
        return Reply.ok(obj("biz_id", biz));
    }

    /** sign = md5(biz_id + md5(pwd)); pays the contracts off from the balance. */
    static Reply prepaymentConfirm(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String biz = req.param("biz_id", "");
        JsonObject b = find(st.array("prepayment_biz"), "biz_id", biz);
        if (b == null || !s(m, "uid").equals(s(b, "member_id")) || i(b, "state") != 0)
            return Reply.fail(20009, "The payment is not found or already done");
        if (!st.tradingPasswordOk(m, req.param("sign"), biz)) return Reply.fail(WRONG_PASSWORD, "Trading password is wrong");
        Map<String, Double> need = new LinkedHashMap<>();
        List<JsonObject> cs = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("contract_ids")) {
            JsonObject c = contract(st, e.getAsString());
            if (c == null || !running(c)) continue;
            cs.add(c);
            need.merge(s(c, "currency"), d(prepayQuote(c, today()), "total"), Double::sum);
        }
        for (Map.Entry<String, Double> e : need.entrySet())
            if (balance(m, e.getKey()) + 1e-9 < e.getValue()) return Reply.fail(NOT_ENOUGH, "Balance is not enough");
        for (JsonObject c : cs) {
            JsonObject q = prepayQuote(c, today());
            JsonObject r = obj("uid", st.newId(), "contract_id", s(c, "uid"), "member_id", s(m, "uid"),
                    "total_payable_amount", money(d(q, "total")), "currency", s(c, "currency"),
                    "payable_principal", money(d(q, "principal")), "payable_interest", money(d(q, "interest")),
                    "payable_operation_fee", money(d(q, "fee")), "apply_time", st.now(), "state", "100",
                    "prepayment_type", "1", "repay_period", "", "deadline_date", dayTime(today()), "payments", new JsonArray());
            st.array("prepayment_requests").add(r);
            move(st, m, s(c, "currency"), -d(q, "total"), "loan_prepayment", "Prepayment " + s(c, "contract_sn"), s(c, "uid"));
            closeByPrepayment(st, m, c, r);
        }
        b.addProperty("state", 100);
        return Reply.ok(null);
    }

    // ================================================================ credit progress

    static Reply creditProcess(Req req, Store st) {
        JsonObject m = memberOrNull(req, st);
        JsonObject cr = m == null ? null : CreditRoutes.creditOf(st, s(m, "uid"));
        JsonObject info = cr == null ? obj("credit", "0", "balance", "0", "evaluate_time", "", "expire_time", "")
                : CreditRoutes.creditInfo(st, s(m, "uid"));
        JsonObject steps = cr == null ? new JsonObject() : child(cr, "process");
        JsonObject out = obj("is_active", cr == null ? 0 : i(info, "is_active"), "credit_info", info);
        for (String k : new String[]{"phone", "personal_info", "assets_cert", "fingerprint", "authorized_contract"}) {
            JsonObject step = steps.has(k) ? steps.getAsJsonObject(k) : obj("is_must", 1, "is_complete", 0);
            out.add(k, step);
        }
        if (cr != null && cr.has("grant_detail")) out.add("credit_grant_detail", cr.get("grant_detail"));
        return Reply.ok(out);
    }

    /** member.credit.history.php: the member's credit grants, newest first. */
    static Reply creditHistory(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject cr = CreditRoutes.creditOf(st, s(m, "uid"));
        List<JsonObject> l = cr == null ? new ArrayList<>() : newestFirst(filter(list(cr, "history"), x -> true), "create_time");
        return Reply.ok(obj("list", arr(l)));
    }

    // ================================================================ loan home

    private static JsonObject applyConfig(Store st) {
        return child(st.data, "loan_apply_config");
    }

    /** loan.apply.preview.php: monthly rate from the config, interest on the declining balance. */
    static Reply applyPreview(Req req, Store st) {
        JsonObject cfg = applyConfig(st);
        double amt = amount(req.param("amount"));
        int months = req.intParam("loan_time", 0);
        if (!(amt >= d(cfg, "min_amount")) || amt > d(cfg, "max_amount") || months < i(cfg, "min_month") || months > i(cfg, "max_month"))
            return Reply.fail(10017, "The amount or term is out of range");
        double rate = d(cfg, "monthly_rate");
        double interest = 0, left = amt;
        for (int k = 0; k < months; k++) {
            interest += left * rate / 100;
            left -= amt / months;
        }
        return Reply.ok(obj("total_interest_rate", plain(rate) + "%", "total_repayment_amount", round2(amt + interest)));
    }

    static Reply applyList(Req req, Store st) {
        String mid = req.param("member_id", "");
        List<JsonObject> l = newestFirst(filter(st.array("loan_applications"), x -> mid.equals(s(x, "member_id"))), "create_time");
        return Reply.ok(paged(l, req.intParam("page_num", 1), req.intParam("page_size", 20), null));
    }

    /** loan.apply.app.php: a member (member_id) or a guest (name, phone, sms code) applies. */
    static Reply applyApp(Req req, Store st) {
        String mid = req.param("member_id", "0");
        JsonObject m = "0".equals(mid) ? null : st.member(mid);
        if (!"0".equals(mid) && m == null) return Reply.fail(1004, "Please log in again");
        if (m == null) {
            if (req.param("phone", "").isEmpty() || req.param("name", "").isEmpty())
                return Reply.fail(20010, "Name and phone are required");
            if (!Members.smsOk(st, req.param("sms_id"), req.param("sms_code"))) return Members.smsFail();
        }
        double amt = amount(req.param("amount"));
        if (!(amt > 0)) return Reply.fail(20003, "Invalid amount");
        String now = st.now();
        st.array("loan_applications").add(obj("uid", st.newId(), "member_id", m == null ? "0" : mid,
                "product_name", "Quick loan", "applicant_name", m == null ? req.param("name") : s(m, "display_name"),
                "apply_amount", money(amt), "loan_time", req.param("loan_time", ""),
                "loan_time_unit", req.param("loan_time_unit", ""),
                "contact_phone", m == null ? req.param("country_code", "") + req.param("phone") : s(m, "phone_number"),
                "address", req.param("address", ""), "loan_propose", "", "apply_time", now, "handler_id", "",
                "handler_name", "", "remark", "", "update_time", now, "state", "0", "create_time", now));
        return Reply.ok(null);
    }

    static Reply loanLevel(Req req, Store st) {
        return Reply.ok(st.array("credit_levels"));
    }

    static Reply requestInitial(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonArray cats = new JsonArray();
        for (JsonElement e : st.array("credit_products"))
            cats.add(obj("uid", s(e.getAsJsonObject(), "uid"), "category_name", s(e.getAsJsonObject(), "category_name")));
        JsonArray active = new JsonArray();
        for (JsonObject c : contractsOf(st, s(m, "uid"))) if (running(c)) active.add(row(c));
        return Reply.ok(obj("loan_category_list", cats, "active_contract_num", active.size(), "loan_contract_list", active));
    }

    private static JsonArray decodedList(String v) {
        if (v == null || v.isEmpty()) return new JsonArray();
        String text = v.trim();
        try {
            if (!text.startsWith("[")) text = URLDecoder.decode(text, "UTF-8");
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    /** Stores a credit request (state 0, created); it shows in the request list and on the loan tab. */
    static Reply requestAdd(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject cat = find(st.array("credit_products"), "uid", req.param("loan_category_id"));
        if (cat == null) return Reply.fail(20012, "Please choose a product");
        double credit = amount(req.param("credit"));
        if (!(credit > 0)) return Reply.fail(20003, "Invalid amount");
        int terms = req.intParam("credit_terms", 0);
        if (terms < 3) return Reply.fail(20013, "The terms must be at least 3");
        String id = st.newId();
        String now = st.now();
        JsonArray assets = new JsonArray();
        for (JsonElement e : decodedList(req.param("asset_list"))) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("uid", st.newId());
            a.addProperty("request_id", id);
            a.addProperty("asset_type_lang", s(a, "asset_type_name"));
            for (String k : new String[]{"id1", "id2", "id3", "id4"}) a.addProperty(k + "_text", addressName(st, s(a, k)));
            assets.add(a);
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : decodedList(req.param("image_list"))) {
            JsonObject im = e.getAsJsonObject().deepCopy();
            if (im.size() == 0) continue;
            im.addProperty("uid", st.newId());
            im.addProperty("request_id", id);
            im.addProperty("creator_id", s(m, "uid"));
            im.addProperty("creator_name", s(m, "display_name"));
            im.addProperty("create_time", now);
            images.add(im);
        }
        st.array("loan_requests").add(obj("uid", id, "member_id", s(m, "uid"), "credit", money(credit),
                "terms", String.valueOf(terms), "purpose_type", req.param("purpose_type", ""),
                "purpose", req.param("purpose", ""), "interest_rate", req.param("interest_rate", ""),
                "state", "0", "operator_id", "", "operator_name", "", "create_time", now, "update_operator_id", "",
                "update_operator_name", "", "update_time", now, "member_category_id", s(cat, "uid"),
                "category_name", s(cat, "category_name"), "is_slave", "N",
                "loan_cycle_type", req.param("loan_cycle_type", "0"), "is_repay_old_loan", req.param("is_repay_old_loan", "0"),
                "repay_contract_id", req.param("repay_contract_id", ""), "process_state", "0", "request_source", "member_app",
                "auditor_id", "", "auditor_name", "", "auditor_remark", "", "auditor_time", "", "reject_remark", "",
                "asset_list", assets, "image_list", images));
        return Reply.ok(null);
    }

    private static String addressName(Store st, String id) {
        JsonObject a = find(st.array("addresses"), "uid", id);
        return a == null ? "" : s(a, "node_text");
    }

    static Reply requestList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : newestFirst(filter(st.array("loan_requests"), x -> s(m, "uid").equals(s(x, "member_id"))), "create_time")) {
            JsonObject v = x.deepCopy();
            v.remove("asset_list");
            v.remove("image_list");
            out.add(v);
        }
        return Reply.ok(obj("request_list", arr(out)));
    }

    static Reply requestDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject x = find(st.array("loan_requests"), "uid", req.param("request_id"));
        if (x == null || !s(m, "uid").equals(s(x, "member_id"))) return Reply.ok(obj("detail_info", null));
        return Reply.ok(obj("detail_info", x));
    }

    // ================================================================ products and calculators

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return v;
        }
    }

    static Reply categoryList(Req req, Store st) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : filter(st.array("credit_products"), x -> !"1".equals(s(x, "is_close")))) {
            JsonObject v = p.deepCopy();
            v.remove("options");
            v.addProperty("min_rate", d(p, "monthly_rate"));
            v.addProperty("min_rate_desc", plain(d(p, "monthly_rate")) + "%");
            out.add(v);
        }
        return Reply.ok(obj("list", arr(out)));
    }

    static Reply categoryDetail(Req req, Store st) {
        JsonObject p = find(st.array("credit_products"), "uid", req.param("cate_id"));
        if (p == null) return Reply.fail(20012, "Product not found");
        JsonObject info = obj("product_description", enc(s(p, "product_description")),
                "product_qualification", enc(s(p, "product_qualification")),
                "product_required", enc(s(p, "product_required")), "product_notice", enc(s(p, "product_notice")));
        List<JsonElement> rates = new ArrayList<>(filter(st.array("loan_rates"), x -> s(p, "uid").equals(s(x, "category_id"))));
        return Reply.ok(obj("product_info", info, "rate_list", arr(rates)));
    }

    /** credit_loan.credit.calculator.php: sums the credit each checked certificate code gives. */
    static Reply creditCalculator(Req req, Store st) {
        JsonObject table = child(st.data, "credit_calculator");
        double sum = 0;
        for (String code : req.param("values", "").split(",")) {
            code = code.trim();
            if (!code.isEmpty()) sum += d(table, code);
        }
        return Reply.ok(money(sum));
    }

    /** loan.calculator.new.php: one quote per loan rate matching the amount and term. */
    static Reply calculator(Req req, Store st) {
        double amt = amount(req.param("loan_amount"));
        int period = req.intParam("loan_period", 0);
        String unit = req.param("loan_period_unit", "month");
        if (!(amt > 0) || period <= 0) return Reply.fail(20003, "Invalid amount or period");
        int months = unit.startsWith("year") ? period * 12 : unit.startsWith("day") ? Math.max(1, (period + 29) / 30) : period;
        String type = req.param("repayment_type", "");
        boolean single = type.contains("single") || type.contains("once");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.array("loan_rates")) {
            JsonObject r = e.getAsJsonObject();
            if (amt < d(r, "loan_size_min") || amt > d(r, "loan_size_max")) continue;
            double rate = d(r, "interest_rate"), fee = d(r, "operation_fee"), loanFee = round2(amt * d(r, "loan_fee_rate") / 100);
            int n = single ? 1 : months;
            double left = amt, totalInterest = 0, totalFee = 0;
            JsonArray schema = new JsonArray();
            for (int k = 1; k <= n; k++) {
                double p = k == n ? round2(left) : round2(amt / n);
                double interest = single ? round2(amt * rate / 100 * months) : round2(left * rate / 100);
                double f = single ? round2(amt * fee / 100 * months) : round2(amt * fee / 100);
                left = round2(left - p);
                totalInterest += interest;
                totalFee += f;
                schema.add(obj("scheme_index", String.valueOf(k), "receivable_principal", money(p),
                        "receivable_interest", money(interest), "receivable_operation_fee", money(f),
                        "remaining_principal", money(left), "amount", money(p + interest + f)));
            }
            JsonObject first = schema.size() > 0 ? schema.get(0).getAsJsonObject() : new JsonObject();
            out.add(obj("product_info", obj("product_id", s(r, "product_id"), "product_name", s(r, "product_name"),
                            "product_code", s(r, "product_code"), "currency", s(r, "currency")),
                    "loan_amount", money(amt), "loan_period_value", String.valueOf(period), "loan_period_unit", unit,
                    "repayment_type", type, "repayment_period", req.param("repayment_period", ""),
                    "interest_rate_unit", s(r, "interest_rate_unit"), "loan_fee", money(loanFee),
                    "arrival_amount", money(amt - loanFee), "interest_rate", plain(rate),
                    "interest_rate_type", s(r, "interest_rate_type"), "period_repayment_amount", s(first, "amount"),
                    "total_repayment", obj("total_payment", money(amt + totalInterest + totalFee), "total_principal", money(amt),
                            "total_interest", money(totalInterest), "total_operator_fee", money(totalFee),
                            "total_period_pay", String.valueOf(n)),
                    "repayment_schema", schema));
        }
        return Reply.ok(out);
    }
}
