package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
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
 * The member's credit and credit lines (CreditAPI), drawing from a credit line (WithdrawNowAPI's
 * great_loan.withdraw.create/confirm) and the credit certificates (CreditCertificateAPI).
 *
 * State (data.json): "credit" {member_id: {credit_info, process, grant_detail, categories[]}}
 * where each category is one credit line (uid = member_credit_category_id, category_id = the
 * product in "credit_products", credit_usd/credit_khr and their *_balance = what is still
 * available); "credit_transactions" (the credit line's loans and repayments); "credit_withdraw_biz"
 * (drawdowns waiting for the trading password); "credit_levels", "loan_rates", "cms";
 * "guarantees" (relations between members) and "certs" {member_id: {cert type: object | [assets]}};
 * "asset_types" (the asset certificate types with the form to add one).
 */
final class CreditRoutes {
    private CreditRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("credit.loan.index.page.php", CreditRoutes::indexPage);
        r.put("sub.product.loan.index.php", CreditRoutes::subProduct);
        r.put("get.loan.category.option.php", CreditRoutes::categoryOption);
        r.put("credit_loan.loan.max.month.php", CreditRoutes::maxMonth);
        r.put("credit_loan.rate.credit.level.php", CreditRoutes::rateLevel);
        r.put("loan.product.rate.list.php", CreditRoutes::rateList);
        r.put("system.cms.list.php", CreditRoutes::cmsList);
        r.put("great_loan.withdraw.create.php", CreditRoutes::withdrawCreate);
        r.put("great_loan.withdraw.confirm.php", CreditRoutes::withdrawConfirm);
        r.put("credit_loan.withdraw.php", (req, st) -> createDraw(req, st, true));
        r.put("credit_loan.contract.confirm.php", CreditRoutes::withdrawConfirm);
        r.put("loan.contract.cancel.php", CreditRoutes::withdrawCancel);
        // certificates
        r.put("member.guarantee.confirm.php", CreditRoutes::guaranteeConfirm);
        r.put("member.asset.delete.php", CreditRoutes::assetDelete);
        r.put("member_app/member.asset.cert.new.php", CreditRoutes::assetNew);
        r.put("member.guarantee.list.php", CreditRoutes::guaranteeList);
        r.put("member.certed.result.php", CreditRoutes::certedResult);
        r.put("member.credit.cert.list.php", CreditRoutes::creditCertList);
    }

    // ================================================================ model

    static JsonObject creditOf(Store st, String memberId) {
        JsonObject all = st.object("credit");
        return all.has(memberId) && all.get(memberId).isJsonObject() ? all.getAsJsonObject(memberId) : null;
    }

    static List<JsonObject> categories(Store st, String memberId) {
        JsonObject cr = creditOf(st, memberId);
        return cr == null ? new ArrayList<>() : filter(list(cr, "categories"), x -> true);
    }

    /** The member's credit line by member_credit_category_id, null when it isn't theirs. */
    static JsonObject category(Store st, String memberId, String mccId) {
        JsonObject cr = creditOf(st, memberId);
        return cr == null || mccId == null ? null : find(list(cr, "categories"), "uid", mccId);
    }

    static JsonObject product(Store st, String categoryId) {
        return find(st.array("credit_products"), "uid", categoryId);
    }

    /** credit_info with the balance computed from the credit lines (USD). */
    static JsonObject creditInfo(Store st, String memberId) {
        JsonObject cr = creditOf(st, memberId);
        JsonObject info = child(cr, "credit_info").deepCopy();
        double credit = d(info, "credit"), used = 0;
        for (JsonObject c : categories(st, memberId)) used += d(c, "credit_usd") - d(c, "credit_usd_balance");
        info.addProperty("balance", plain(Math.max(0, credit - used)));
        info.addProperty("credit", plain(credit));
        if (!info.has("is_active")) info.addProperty("is_active", 1);
        return info;
    }

    /** Gives repaid principal back to the credit line (never above the line's credit). */
    static void restoreCredit(Store st, String memberId, String mccId, String currency, double principal) {
        JsonObject c = category(st, memberId, mccId);
        if (c == null || principal <= 0) return;
        String cur = currency.toLowerCase();
        double max = d(c, "credit_" + cur);
        c.addProperty("credit_" + cur + "_balance", plain(Math.min(max, d(c, "credit_" + cur + "_balance") + principal)));
    }

    /** A row of the credit line's transaction list (data_type "loan" or "repayment"). */
    static void addTransaction(Store st, String memberId, String mccId, String contractId, String type, double amount, String cur) {
        st.array("credit_transactions").add(obj("uid", st.newId(), "member_id", memberId,
                "member_credit_category_id", mccId, "contract_id", contractId, "data_type", type,
                "amount", money(amount), "currency", cur, "state", "100", "create_time", st.now()));
    }

    private static boolean lineActive(JsonObject c) {
        return c != null && i(c, "is_close") != 1 && i(c, "is_active") == 1;
    }

    // ================================================================ loan tab

    /** The request's progress flags from its state (0 created, 15 approved, 20 granted, 100 complete). */
    private static JsonObject requestView(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.remove("asset_list");
        v.remove("image_list");
        int state = i(x, "state");
        v.add("process_step_state", obj("approve_request", state >= 15 ? 1 : 0, "co_research", state >= 15 ? 1 : 0,
                "committee_grant", state >= 20 ? 1 : 0, "sign_credit_contract", state >= 100 ? 1 : 0));
        return v;
    }

    static Reply indexPage(Req req, Store st) {
        JsonObject m = memberOrNull(req, st);
        if (m != null && st.checkToken(req) != null) m = null;
        String mid = m == null ? "" : s(m, "uid");
        JsonObject cr = m == null ? null : creditOf(st, mid);
        JsonArray tiles = new JsonArray();
        double minRate = Double.MAX_VALUE;
        for (JsonElement e : st.array("credit_products")) {
            JsonObject p = e.getAsJsonObject();
            minRate = Math.min(minRate, d(p, "monthly_rate"));
            JsonObject line = null;
            for (JsonObject c : categories(st, mid)) if (s(p, "uid").equals(s(c, "category_id"))) line = c;
            tiles.add(obj("uid", s(p, "uid"), "category_code", s(p, "category_code"), "category_name", s(p, "category_name"),
                    "is_close", s(p, "is_close"), "creator_id", "", "creator_name", "", "create_time", s(p, "create_time"),
                    "update_time", s(p, "create_time"), "update_operator_id", "",
                    "sub_product_id", Long.parseLong(s(p, "sub_product_id").isEmpty() ? "0" : s(p, "sub_product_id")),
                    "member_credit_category_id", line == null ? 0 : Long.parseLong(s(line, "uid")),
                    "credit", line == null ? 0 : i(line, "credit_usd"),
                    "credit_balance", line == null ? 0 : i(line, "credit_usd_balance"),
                    "member_is_close", line == null ? 0 : i(line, "is_close"),
                    "loan_sub_product_id", s(p, "sub_product_id"), "product_feature", s(p, "product_feature"),
                    "category_is_active", lineActive(line) ? 1 : 0,
                    "loan_max_amount", s(p, "loan_max_amount"), "loan_max_month", s(p, "loan_max_month")));
        }
        List<JsonObject> reqs = m == null ? new ArrayList<>() : newestFirst(
                filter(st.array("loan_requests"), x -> mid.equals(s(x, "member_id"))), "create_time");
        boolean open = false;
        JsonArray reqViews = new JsonArray();
        for (JsonObject x : reqs) {
            int state = i(x, "state");
            if (state >= 0 && state < 100 && state != 10) open = true;
            reqViews.add(requestView(x));
        }
        JsonObject info = cr == null ? obj("is_active", 0, "credit", 0, "balance", 0, "evaluate_time", "", "expire_time", "")
                : creditInfo(st, mid);
        return Reply.ok(obj("credit_info", info, "product_id", s(child(st.data, "credit_config"), "product_id"),
                "monthly_min_rate", tiles.size() == 0 ? "" : plain(minRate) + "%",
                "product_category_list", tiles, "is_can_add_new_request", m != null && !open ? 1 : 0,
                "last_credit_request_info", reqs.isEmpty() ? null : requestView(reqs.get(0)),
                "credit_request_info_list", reqViews));
    }

    static Reply subProduct(Req req, Store st) {
        JsonObject m = memberOrNull(req, st);
        String mid = m == null ? "" : s(m, "uid");
        String mcc = req.param("member_credit_category_id", "");
        JsonObject line = category(st, mid, mcc);
        JsonObject p = line != null ? product(st, s(line, "category_id")) : null;
        if (p == null) {
            // a guest or a product tile without a line of the member: the product itself
            p = product(st, mcc);
            if (p == null) p = find(st.array("credit_products"), "category_code", "single");
            if (p == null) return Reply.fail(20012, "Product not found");
        }
        JsonObject productInfo = obj("uid", s(p, "uid"), "sub_product_code", s(p, "sub_product_code"),
                "sub_product_name", s(p, "category_name"), "sub_product_icon", s(p, "icon"),
                "monthly_mint_rate", plain(d(p, "monthly_rate")) + "%", "sub_summary", s(p, "sub_summary"),
                "is_single_repayment", "single_repayment".equals(s(p, "repayment_type")) ? 1 : 0,
                "repayment_type", s(p, "repayment_type"), "category", s(p, "category"));
        JsonObject mc = line == null
                ? obj("is_close", 0, "is_one_time", 0, "category_id", s(p, "uid"), "credit_usd", "0", "credit_khr", "0",
                "credit_usd_balance", "0", "credit_khr_balance", "0", "special_key", "", "expire_time", "",
                "loan_active_date", "", "loan_is_active", 0)
                : line.deepCopy();
        JsonObject info = m == null || creditOf(st, mid) == null ? obj("balance", "0", "credit", "0", "is_active", 0) : creditInfo(st, mid);
        JsonArray loanList = new JsonArray();
        JsonObject next = obj("USD", "", "KHR", "");
        if (line != null) {
            for (JsonObject c : newestFirst(filter(LoanRoutes.loans(st), c -> mid.equals(s(c, "member_id"))
                    && mcc.equals(s(c, "member_credit_category_id"))), "create_time")) {
                loanList.add(LoanRoutes.row(c));
                if (!LoanRoutes.running(c)) continue;
                for (JsonObject x : LoanRoutes.unpaid(c)) {
                    String cur = s(c, "currency"), date = s(x, "receivable_date");
                    if (next.has(cur) && (s(next, cur).isEmpty() || date.compareTo(s(next, cur)) < 0)) next.addProperty(cur, date);
                }
            }
        }
        List<JsonObject> mix = newestFirst(filter(st.array("credit_transactions"),
                x -> mid.equals(s(x, "member_id")) && mcc.equals(s(x, "member_credit_category_id"))), "create_time");
        return Reply.ok(obj("product_info", productInfo, "member_credit_category", mc,
                "member_credit", obj("balance", s(info, "balance"), "credit", s(info, "credit"),
                        "is_active", line == null ? 0 : i(line, "is_active")),
                "loan_list", loanList, "mix_list", arr(page(mix, 1, 10)), "next_repayment_date", next));
    }

    /** The drawdown rules of a credit line; credit_amount is what is still available. */
    static Reply categoryOption(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject line = category(st, s(m, "uid"), req.param("member_category_id"));
        if (line == null) return Reply.fail(20014, "No credit for this product");
        JsonObject p = product(st, s(line, "category_id"));
        JsonObject opt = p == null ? new JsonObject() : child(p, "options");
        JsonObject curList = new JsonObject();
        JsonArray usable = new JsonArray();
        for (String cur : new String[]{"USD", "KHR"}) {
            double avail = d(line, "credit_" + cur.toLowerCase() + "_balance");
            JsonObject rule = opt.has(cur) ? opt.getAsJsonObject(cur) : null;
            if (rule == null || d(line, "credit_" + cur.toLowerCase()) <= 0) continue;
            usable.add(cur);
            JsonObject r = rule.deepCopy();
            r.addProperty("currency", cur);
            r.addProperty("credit_amount", plain(avail));
            JsonArray one = new JsonArray();
            one.add(r);
            curList.add(cur, one);
        }
        return Reply.ok(obj("usable_currency", usable, "currency_list", curList, "page_tip", s(opt, "page_tip"),
                "is_fix_loan_term", 1, "fix_loan_term_data", obj("term_type", 1, "term_value", s(opt, "term_days"))));
    }

    static Reply maxMonth(Req req, Store st) {
        JsonObject m = memberOrNull(req, st);
        JsonObject line = m == null ? null : category(st, s(m, "uid"), req.param("member_credit_category_id"));
        JsonObject p = line == null ? null : product(st, s(line, "category_id"));
        int max = p == null ? 12 : Math.max(1, i(p, "loan_max_month"));
        JsonArray terms = new JsonArray();
        for (int k = 3; k <= max; k += 3) terms.add(String.valueOf(k));
        JsonArray curs = new JsonArray();
        if (line != null) for (String cur : new String[]{"USD", "KHR"}) {
            if (d(line, "credit_" + cur.toLowerCase()) > 0)
                curs.add(obj("currency", cur, "credit", s(line, "credit_" + cur.toLowerCase()),
                        "balance", s(line, "credit_" + cur.toLowerCase() + "_balance")));
        }
        return Reply.ok(obj("term_type", 0, "terms", terms, "currency_list", curs));
    }

    /** With rate_id: that level; without: the first (default) credit level. */
    static Reply rateLevel(Req req, Store st) {
        JsonArray levels = st.array("credit_levels");
        String id = req.param("rate_id");
        JsonObject l = id == null ? (levels.size() > 0 ? levels.get(0).getAsJsonObject() : null) : find(levels, "uid", id);
        if (l == null) return Reply.fail(20015, "Credit level not found");
        return Reply.ok(l);
    }

    static Reply rateList(Req req, Store st) {
        String pid = req.param("product_id", "");
        String cur = req.param("currency", "");
        List<JsonObject> l = filter(st.array("loan_rates"), x -> (pid.isEmpty() || pid.equals(s(x, "product_id"))
                || pid.equals(s(x, "category_id"))) && (cur.isEmpty() || cur.equals(s(x, "currency"))));
        return Reply.ok(paged(l, req.intParam("page_num", 1), req.intParam("page_size", 20), null));
    }

    static Reply cmsList(Req req, Store st) {
        String cat = req.param("category", "");
        String type = req.param("type", "");
        List<JsonObject> l = filter(st.array("cms"), x -> (cat.isEmpty() || cat.equals(s(x, "category")))
                && (type.isEmpty() || type.equals(s(x, "type"))));
        return Reply.ok(paged(l, req.intParam("page_num", 1), req.intParam("page_size", 20), null));
    }

    // ================================================================ drawdown

    /**
     * great_loan.withdraw.create.php: previews a drawdown of the credit line
     * (loan_product_id = member_credit_category_id) and keeps it under a biz_id.
     */
    static Reply withdrawCreate(Req req, Store st) {
        return createDraw(req, st, false);
    }

    /**
     * The drawdown preview; credit_loan.withdraw.php (keyed) also names the term (loan_period, its
     * leading number, term_type 0 months / 1 days) and sends the schemes as objects keyed by uid.
     */
    private static Reply createDraw(Req req, Store st, boolean keyed) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject line = category(st, s(m, "uid"), req.param("loan_product_id"));
        if (!lineActive(line)) return Reply.fail(20014, "No active credit for this product");
        JsonObject p = product(st, s(line, "category_id"));
        String cur = req.param("currency", "USD");
        JsonObject rule = p == null ? null : child(child(p, "options"), cur);
        double amt = round2(amount(req.param("amount")));
        if (!(amt > 0)) return Reply.fail(20003, "Invalid amount");
        if (amt > d(line, "credit_" + cur.toLowerCase() + "_balance") + 1e-9)
            return Reply.fail(20016, "The amount is more than the available credit");
        if (rule != null && rule.has("loan_size_min") && (amt < d(rule, "loan_size_min") || amt > d(rule, "loan_size_max")))
            return Reply.fail(20017, "The amount is out of the loan range");
        int days = p == null || !child(p, "options").has("term_days") ? 30 : Math.max(1, i(child(p, "options"), "term_days"));
        String unit = "day", period = req.param("loan_period", "").replaceAll("^(\\d*).*$", "$1");
        if (keyed && !period.isEmpty()) {
            days = Math.max(1, Integer.parseInt(period));
            if (req.intParam("term_type", 1) == 0) unit = "month";
        }
        double fee = round2(amt * (rule == null ? 0 : d(rule, "special_service_fee_rate")) / 100);
        JsonObject c = LoanRoutes.newContract(st, s(m, "uid"), s(line, "uid"), p == null ? "Credit line" : s(p, "category_name"),
                cur, amt, days, unit, p == null ? 1.5 : d(p, "monthly_rate"), 0, fee);
        String biz = st.newId();
        st.array("credit_withdraw_biz").add(obj("biz_id", biz, "member_id", s(m, "uid"), "contract", c, "state", 0,
                "create_time", st.now()));
        double total = 0;
        for (JsonElement e : LoanRoutes.installments(c)) total += d(e.getAsJsonObject(), "amount");
        return Reply.ok(obj("contract_id", s(c, "uid"), "loan_amount", money(amt), "currency", cur,
                "loan_period_value", String.valueOf(days), "loan_period_unit", unit,
                "repayment_type", s(c, "repayment_type"), "repayment_period", s(c, "repayment_period"),
                "due_date", s(c, "due_date"), "due_date_type", s(c, "due_date_type"), "lending_time", s(c, "lending_time"),
                "total_interest", money(d(c, "total_interest")), "total_admin_fee", "0.00", "total_loan_fee", 0,
                "total_operation_fee", money(d(c, "total_operation_fee")), "total_insurance_fee", "0.00",
                "actual_receive_amount", money(amt - fee), "total_repayment", money(total),
                "total_deduct_interest", "0.00", "total_deduct_operation_fee", "0.00", "total_deduct_service_fee", money(fee),
                "biz_id", biz, "loan_disbursement_scheme", keyed ? byUid(c.getAsJsonArray("disbursements")) : c.get("disbursements"),
                "loan_installment_scheme", keyed ? byUid(c.getAsJsonArray("installments")) : c.get("installments")));
    }

    private static JsonObject byUid(JsonArray rows) {
        JsonObject o = new JsonObject();
        for (JsonElement e : rows) o.add(s(e.getAsJsonObject(), "uid"), e);
        return o;
    }

    /** loan.contract.cancel.php: drops a drawdown that waits for its trading password. */
    static Reply withdrawCancel(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cid = req.param("contract_id", "");
        for (JsonElement e : st.array("credit_withdraw_biz")) {
            JsonObject b = e.getAsJsonObject();
            if (s(m, "uid").equals(s(b, "member_id")) && i(b, "state") == 0 && cid.equals(s(b.getAsJsonObject("contract"), "uid"))) {
                b.addProperty("state", -1);
                return Reply.ok(null);
            }
        }
        return Reply.fail(20009, "The loan is not found or already done");
    }

    /**
     * great_loan.withdraw.confirm.php: sign = md5(contract_id + md5(pwd)). The contract starts,
     * the available credit goes down and the amount received goes into the account balance.
     */
    static Reply withdrawConfirm(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject b = find(st.array("credit_withdraw_biz"), "biz_id", req.param("biz_id"));
        for (JsonElement e : st.array("credit_withdraw_biz"))   // credit_loan.contract.confirm names the contract
            if (b == null && i(e.getAsJsonObject(), "state") == 0
                    && s(e.getAsJsonObject().getAsJsonObject("contract"), "uid").equals(req.param("contract_id"))) b = e.getAsJsonObject();
        if (b == null || !s(m, "uid").equals(s(b, "member_id")) || i(b, "state") != 0)
            return Reply.fail(20009, "The loan is not found or already done");
        JsonObject c = b.getAsJsonObject("contract");
        if (!st.tradingPasswordOk(m, req.param("sign"), s(c, "uid")))
            return Reply.fail(LoanRoutes.WRONG_PASSWORD, "Trading password is wrong");
        JsonObject line = category(st, s(m, "uid"), s(c, "member_credit_category_id"));
        String cur = s(c, "currency");
        double amt = d(c, "apply_amount");
        if (!lineActive(line) || amt > d(line, "credit_" + cur.toLowerCase() + "_balance") + 1e-9)
            return Reply.fail(20016, "The amount is more than the available credit");
        line.addProperty("credit_" + cur.toLowerCase() + "_balance",
                plain(d(line, "credit_" + cur.toLowerCase() + "_balance") - amt));
        String now = st.now();
        c.addProperty("create_time", now);
        c.addProperty("lending_time", now);
        LoanRoutes.loans(st).add(c);
        b.addProperty("state", 100);
        move(st, m, cur, amt - d(c, "service_fee"), "loan_disbursement", "Loan " + s(c, "contract_sn"), s(c, "uid"));
        addTransaction(st, s(m, "uid"), s(line, "uid"), s(c, "uid"), "loan", amt, cur);
        return Reply.ok(null);
    }

    // ================================================================ certificates

    /** Accepts (state 100) or refuses (state -1 or other) a guarantee request addressed to the member. */
    static Reply guaranteeConfirm(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject g = find(st.array("guarantees"), "uid", req.param("uid"));
        if (g == null || !s(m, "uid").equals(s(g, "relation_member_id"))) return Reply.fail(20018, "Request not found");
        g.addProperty("relation_state", req.param("state", "0"));
        g.addProperty("update_time", st.now());
        return Reply.ok(null);
    }

    private static JsonObject certs(Store st, String memberId) {
        return child(st.object("certs"), memberId);
    }

    static Reply assetDelete(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String id = req.param("asset_id", "");
        for (Map.Entry<String, JsonElement> e : certs(st, s(m, "uid")).entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (Iterator<JsonElement> it = e.getValue().getAsJsonArray().iterator(); it.hasNext(); ) {
                JsonObject a = it.next().getAsJsonObject();
                if (!id.equals(s(a, "uid"))) continue;
                if ("1".equals(s(a, "mortgage_state"))) return Reply.fail(20019, "The asset is mortgaged");
                it.remove();
                return Reply.ok(null);
            }
        }
        return Reply.fail(20020, "Asset not found");
    }

    /**
     * member_app/member.asset.cert.new.php: a new asset certificate of the type, with the form's
     * fields and the uploaded images (image_list, URL-encoded JSON); it waits for checking (state 0).
     */
    static Reply assetNew(Req req, Store st) throws Exception {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String type = req.param("type", "");
        JsonObject page = find(st.array("asset_types"), "asset_type", type);
        if (page == null) return Reply.fail(20021, "Unknown asset type");
        for (JsonObject f : filter(list(page, "input_field_list"), x -> true))
            if (i(f, "is_required") == 1 && req.param(s(f, "field_name"), "").isEmpty())
                return Reply.fail(20022, s(f, "field_label") + " is required");
        String raw = req.param("image_list", "[]");
        if (!raw.trim().startsWith("[")) raw = java.net.URLDecoder.decode(raw, "UTF-8");
        JsonArray images = com.google.gson.JsonParser.parseString(raw.isEmpty() ? "[]" : raw).getAsJsonArray();
        JsonObject certImages = new JsonObject();
        for (JsonObject im : filter(images, x -> true)) certImages.addProperty(s(im, "image_key"), s(im, "image_url"));
        for (JsonObject f : filter(list(page, "upload_image_list"), x -> true))
            if (i(f, "is_required") == 1 && s(certImages, s(f, "field_name")).isEmpty())
                return Reply.fail(20022, s(f, "filed_label") + " is required");
        JsonObject cs = certs(st, s(m, "uid"));
        if (!cs.has(type) || !cs.get(type).isJsonArray()) cs.add(type, new JsonArray());
        String now = st.now();
        JsonObject a = obj("uid", st.newId(), "cert_id", type, "member_id", s(m, "uid"), "asset_type", type,
                "asset_name", req.param("asset_name", ""), "asset_sn", req.param("asset_sn", ""), "source_type", 0,
                "valuation", "", "mortgage_state", "0", "mortgage_time", "", "asset_state", "0",
                "create_time", now, "update_time", now, "verify_state", "0", "verify_remark", "",
                "relative_id", req.param("relative_id", ""),
                "main_image", images.size() > 0 ? s(images.get(0).getAsJsonObject(), "image_url") : "",
                "cert_images", certImages);
        cs.getAsJsonArray(type).add(a);
        return Reply.ok(null);
    }

    /** Guarantors/family of the member (guarantee_list) and requests waiting for them (apply_list). */
    static Reply guaranteeList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String mid = s(m, "uid");
        JsonArray mine = new JsonArray(), asked = new JsonArray();
        for (JsonObject g : filter(st.array("guarantees"), x -> true)) {
            if (mid.equals(s(g, "member_id")) && !"-1".equals(s(g, "relation_state"))) mine.add(view(st, g, s(g, "relation_member_id")));
            else if (mid.equals(s(g, "relation_member_id")) && "0".equals(s(g, "relation_state"))) asked.add(view(st, g, s(g, "member_id")));
        }
        return Reply.ok(obj("guarantee_list", mine, "apply_list", asked));
    }

    /** A relation with the other member's name, icon and phone. */
    private static JsonObject view(Store st, JsonObject g, String otherId) {
        JsonObject v = g.deepCopy();
        JsonObject o = st.member(otherId);
        if (o != null) {
            v.addProperty("display_name", s(o, "display_name"));
            v.addProperty("kh_display_name", s(o, "kh_display_name"));
            v.addProperty("member_icon", s(o, "member_icon"));
            v.addProperty("phone_id", s(o, "phone_id").isEmpty() ? s(o, "phone_number") : s(o, "phone_id"));
        }
        return v;
    }

    static Reply certedResult(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String type = req.param("type", "");
        JsonElement c = certs(st, s(m, "uid")).get(type);
        JsonObject page = find(st.array("asset_types"), "asset_type", type);
        if (page != null) {
            // an asset type: its certificates, its name and the form to add one
            JsonObject form = page.deepCopy();
            if (!form.has("input_field_list")) form.add("input_field_list", new JsonArray());
            if (!form.has("upload_image_list")) form.add("upload_image_list", new JsonArray());
            JsonArray list = new JsonArray();
            if (c != null && c.isJsonArray()) for (JsonObject a : filter(c.getAsJsonArray(), x -> true)) {
                JsonObject v = a.deepCopy();
                if (!v.has("cert_images")) v.add("cert_images", obj("main_image", s(a, "main_image")));
                list.add(v);
            }
            return Reply.ok(obj("extend_info", list,
                    "asset_type_name", s(page, "type_name"), "asset_page_data", form));
        }
        if (c != null && c.isJsonArray()) return Reply.ok(obj("extend_info", c));
        if (c != null && c.isJsonObject()) return Reply.ok(obj("cert_result", c));
        boolean person = "1".equals(type) || "2".equals(type) || "6".equals(type) || "10".equals(type);
        return Reply.ok(person ? obj("cert_result", null) : obj("extend_info", new JsonArray()));
    }

    /** Credit and, per certificate type, its verify state ("" when not submitted; 7 civil: 1/0). */
    static Reply creditCertList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject cs = certs(st, s(m, "uid"));
        JsonObject list = new JsonObject();
        for (String t : new String[]{"1", "2", "4", "5", "6", "7", "8", "9", "10", "11"}) {
            JsonElement c = cs.get(t);
            String state = "";
            if (c != null && c.isJsonObject()) state = s(c.getAsJsonObject(), "verify_state");
            else if (c != null && c.isJsonArray() && c.getAsJsonArray().size() > 0)
                state = s(c.getAsJsonArray().get(0).getAsJsonObject(), "verify_state");
            if ("7".equals(t)) list.addProperty(t, "100".equals(state) ? 1 : 0);
            else list.addProperty(t, state);
        }
        JsonObject info = creditOf(st, s(m, "uid")) == null ? obj("credit", "0", "balance", "0", "evaluate_time", "")
                : creditInfo(st, s(m, "uid"));
        // the asset types with how many certificates the member has of each, and the personal files
        JsonArray assets = new JsonArray();
        for (JsonObject t : filter(st.array("asset_types"), x -> true)) {
            JsonElement c = cs.get(s(t, "asset_type"));
            assets.add(obj("asset_type", i(t, "asset_type"), "type_name", s(t, "type_name"), "type_icon", s(t, "type_icon"),
                    "member_asset_num", c != null && c.isJsonArray() ? c.getAsJsonArray().size() : 0));
        }
        JsonArray files = new JsonArray();
        for (JsonObject t : filter(st.array("personal_file_types"), x -> true)) files.add(UserRoutes.personalFile(st, m, s(t, "type")));
        return Reply.ok(obj("credit_info", info, "product_id", s(child(st.data, "credit_config"), "product_id"), "cert_list", list,
                "member_asset_info", assets, "member_personal_file", files));
    }
}
