package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selvovik.stub.Members.*;

/**
 * Backend stand-in: the member's money (AccountAPI, BankAPI, the ACE part of WithdrawNowAPI):
 * balances, deposit, withdraw, transfers and scan-pay between members, counter withdraw requests,
 * cash codes, bank cards, ACE wallet binding, branches, relatives.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    /** A bound card's state as BankDetailActivity reads it: 0 pending, 10 approved, 15 auditing, -10 rejected. */
    static final int APPROVED = 10;

    static void register(Map<String, Route> r) {
        r.put("member.get.savings.balance.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(obj("savings_balance", balances(m).deepCopy()));
        });
        r.put("member.get.biz.account.handler.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(list(m, "bank_cards"))) {
                if (i(c, "state") != APPROVED) continue;
                out.add(obj("handler_id", s(c, "uid"), "name", s(c, "bank_name"), "handler_type", s(c, "handler_type"),
                        "currency", s(c, "currency"), "logo", s(c, "bank_logo"), "short_account", shortAccount(s(c, "handler_account")),
                        "is_supported", 1, "is_online_bank", 0));
            }
            JsonElement ace = m.get("ace_account");
            if (ace != null && ace.isJsonObject()) {
                JsonObject a = ace.getAsJsonObject();
                out.add(obj("handler_id", s(a, "uid"), "name", "ACE", "handler_type", s(a, "handler_type"), "currency", "",
                        "logo", "", "short_account", shortAccount(s(a, "handler_account")), "is_supported", 1, "is_online_bank", 1));
            }
            return Reply.ok(obj("bank_list", out));
        });

        // ---- deposit / withdraw to a bank card
        r.put("member.savings.deposit.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            Reply bad = checkAmount(req, st);
            if (bad != null) return bad;
            JsonObject card = handler(m, req.param("member_handler_id"));
            if (card == null) return Reply.fail(1003, "Choose a bank account");
            JsonObject b = newBiz(st, "deposit", m, "amount", money(req.doubleParam("amount", 0)), "currency", req.param("currency"),
                    "member_handler_id", s(card, "uid"), "remark", req.param("remark", ""));
            return Reply.ok(obj("biz_id", s(b, "biz_id")));
        });
        r.put("member.savings.deposit.submit.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject b = biz(st, req.param("biz_id"), m);
            if (b == null || !"deposit".equals(s(b, "biz_type"))) return Reply.fail(1003, "No such deposit");
            if (i(b, "state") == 100) return Reply.fail(10010, "Already done");
            if (!st.tradingPasswordOk(m, req.param("sign"), s(b, "biz_id"), s(m, "uid"), req.param("request_time", "")))
                return wrongTradingPassword();
            move(st, m, s(b, "currency"), d(b, "amount"), "deposit", "Deposit from bank", s(b, "biz_code"));
            done(st, b);
            return Reply.ok("1");
        });
        r.put("member.savings.withdraw.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            Reply bad = checkAmount(req, st);
            if (bad != null) return bad;
            JsonObject card = handler(m, req.param("member_handler_id"));
            if (card == null) return Reply.fail(1003, "Choose a bank account");
            String cur = req.param("currency");
            double amount = round2(req.doubleParam("amount", 0));
            double fee = round2("KHR".equals(cur) ? 2000 : 0.5);
            double charge = 0; // the bank charges nothing on a withdrawal
            double total = round2(amount + fee + charge);
            if (total > balance(m, cur)) return Reply.fail(11011, "The balance is not enough");
            JsonObject b = newBiz(st, "withdraw", m, "amount", money(amount), "currency", cur, "fee", money(fee),
                    "bank_charge", money(charge), "charge_amount", money(charge), "total_amount", money(total),
                    "deduct_bank_amount", money(amount), "bank_charge_note", "Charged by the receiving bank",
                    "member_handler_id", s(card, "uid"), "remark", req.param("remark", ""));
            return Reply.ok(b.deepCopy());
        });
        r.put("member.savings.withdraw.submit.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject b = biz(st, req.param("biz_id"), m);
            if (b == null || !"withdraw".equals(s(b, "biz_type"))) return Reply.fail(1003, "No such withdrawal");
            if (i(b, "state") == 100) return Reply.fail(10010, "Already done");
            if (!st.tradingPasswordOk(m, req.param("sign"), s(b, "biz_id"), s(m, "uid"), req.param("request_time", "")))
                return wrongTradingPassword();
            if (d(b, "total_amount") > balance(m, s(b, "currency"))) return Reply.fail(11011, "The balance is not enough");
            move(st, m, s(b, "currency"), -d(b, "total_amount"), "withdraw", "Withdraw to bank", s(b, "biz_code"));
            done(st, b);
            return Reply.ok("1");
        });

        // ---- transfers to members (also scan-pay)
        r.put("member.search.php", (req, st) -> {
            String kw = req.param("keyword", "").trim().toLowerCase();
            JsonArray out = new JsonArray();
            if (!kw.isEmpty()) {
                String digits = kw.replaceAll("\\D", "").replaceFirst("^0+", "");
                for (JsonObject m : objects(st.members())) {
                    boolean hit = kw.equalsIgnoreCase(s(m, "login_code")) || s(m, "display_name").toLowerCase().contains(kw)
                            || (!digits.isEmpty() && (s(m, "phone_number").replaceFirst("^0+", "").equals(digits)
                            || s(m, "phone_id").replaceAll("\\D", "").equals(digits)));
                    if (hit) out.add(obj("uid", s(m, "uid"), "obj_guid", s(m, "obj_guid"), "login_code", s(m, "login_code"),
                            "display_name", displayName(m), "phone_country", s(m, "phone_country"), "phone_number", s(m, "phone_number"),
                            "phone_id", s(m, "phone_id"), "member_state", s(m, "member_state"), "member_icon", s(m, "member_icon")));
                }
            }
            return Reply.ok(obj("member_list", out));
        });
        r.put("member.savings.transfer.to.member.php", (req, st) -> startTransfer(req, st, "transfer"));
        r.put("member.scan.pay.to.member.start.php", (req, st) -> startTransfer(req, st, "scan_pay"));
        r.put("member.savings.transfer.submit.php", (req, st) -> confirmTransfer(req, st, "transfer", true));
        r.put("member.scan.pay.to.member.confirm.php", (req, st) -> confirmTransfer(req, st, "scan_pay", true));
        r.put("member.savings.transfer.recently.history.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(obj("list", recent(st, m, null)));
        });
        r.put("member.savings.recently.transfer.search.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(obj("transfer_list", recent(st, m, req.param("keywords", ""))));
        });

        // ---- cash codes at the counter
        r.put("member_app/get.withdraw.to.cash.verify.code.php", (req, st) -> cashCode(req, st, "withdraw"));
        r.put("member_app/get.deposit.to.cash.verify.code.php", (req, st) -> cashCode(req, st, "deposit"));

        // ---- counter withdraw requests (made by a teller, confirmed by the member)
        r.put("member.savings.withdraw.counter.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonArray out = new JsonArray();
            for (JsonObject w : objects(st.array("withdraw_requests")))
                if (s(w, "member_id").equals(s(m, "uid"))) out.add(w.deepCopy());
            return Reply.ok(obj("list", out));
        });
        r.put("member.savings.withdraw.counter.detail.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject w = counterRequest(st, m, req.param("biz_id"));
            return w == null ? Reply.fail(1003, "No such request") : Reply.ok(w.deepCopy());
        });
        r.put("member.savings.withdraw.counter.confirm.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject w = counterRequest(st, m, req.param("biz_id"));
            if (w == null) return Reply.fail(1003, "No such request");
            if (i(w, "state") != 0 && i(w, "state") != 10) return Reply.fail(10010, "This request is closed");
            if (!st.tradingPasswordOk(m, req.param("sign"), s(w, "uid"), s(m, "uid"))) return wrongTradingPassword();
            if (d(w, "total_amount") > balance(m, s(w, "currency"))) return Reply.fail(11011, "The balance is not enough");
            move(st, m, s(w, "currency"), -d(w, "total_amount"), "withdraw", "Cash withdrawal at the counter", s(w, "biz_code"));
            w.addProperty("state", 100);
            w.addProperty("state_msg", "Completed");
            w.addProperty("update_time", st.now());
            return Reply.ok("1");
        });

        // ---- relatives
        r.put("member_app/member.relative.get.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonArray out = new JsonArray();
            for (JsonObject rel : objects(list(m, "relatives"))) {
                JsonObject v = rel.deepCopy();
                v.remove("personal_files");
                out.add(v);
            }
            return Reply.ok(obj("relative_list", out));
        });
        r.put("member_app/member.relative.detail.info.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject rel = find(list(m, "relatives"), "uid", req.param("relative_id"));
            if (rel == null) return Reply.fail(1003, "No such relative");
            JsonObject detail = rel.deepCopy();
            detail.remove("personal_files");
            JsonObject files = new JsonObject(); // keyed by type: AccountAPI iterates its keys
            for (JsonObject t : objects(st.array("personal_file_types"))) files.add(s(t, "type"), UserRoutes.personalFile(st, rel, s(t, "type")));
            return Reply.ok(obj("relative_detail", detail, "profile_cert_result", files));
        });
        r.put("member_app/member.relative.get.profile.result.by.type.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject rel = find(list(m, "relatives"), "uid", req.param("relative_id"));
            if (rel == null) return Reply.fail(1003, "No such relative");
            return Reply.ok(obj("page_data", UserRoutes.personalFile(st, rel, req.param("type", "1"))));
        });

        // ---- banks, cards and branches (BankAPI)
        r.put("help.branch.list.php", (req, st) -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : objects(st.array("branches")))
                out.add(obj("branch_id", s(b, "uid"), "branch_name", s(b, "branch_name"),
                        "address", (s(b, "address_detail") + ", " + s(b, "address_region")).replaceFirst("^, ", "")));
            return Reply.ok(out);
        });
        r.put("help.branch.item.php", (req, st) -> {
            JsonObject b = find(st.array("branches"), "uid", req.param("branch_id"));
            if (b == null) return Reply.fail(1003, "No such branch");
            return Reply.ok(obj("branch_id", s(b, "uid"), "branch_name", s(b, "branch_name"), "contact_phone", s(b, "contact_phone"),
                    "address_region", s(b, "address_region"), "address_detail", s(b, "address_detail"),
                    "coord_x", s(b, "coord_x"), "coord_y", s(b, "coord_y"), "image_list", list(b, "image_list").deepCopy()));
        });
        r.put("common.bank.list.php", (req, st) -> Reply.ok(obj("list", st.array("banks").deepCopy())));
        r.put("member.get.bind.bank.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonElement ace = m.get("ace_account");
            JsonObject partner = ace != null && ace.isJsonObject()
                    ? obj("handler_account", s(ace.getAsJsonObject(), "handler_account")) : null;
            return Reply.ok(obj("partner_ace", partner, "bank_list", list(m, "bank_cards").deepCopy()));
        });
        r.put("member.bind.bank.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject bank = find(st.array("banks"), "uid", req.param("bank_id"));
            if (bank == null) return Reply.fail(1003, "Choose a bank");
            String no = req.param("account_no", "").replaceAll("\\s", "");
            if (blank(req.param("account_name")) || blank(no)) return Reply.fail(1002, "Account name and number are required");
            if (!lengthOk(bank, no)) return Reply.fail(1003, "The account number has a wrong length");
            String cur = req.param("currency", s(bank, "currency"));
            for (JsonObject c : objects(list(m, "bank_cards")))
                if (no.equals(s(c, "handler_account")) && s(bank, "uid").equals(s(c, "bank_id")))
                    return Reply.fail(10010, "This account is already bound");
            String id = st.newId();
            list(m, "bank_cards").add(obj("uid", id, "bank_id", s(bank, "uid"), "currency", cur, "bank_name", s(bank, "bank_name"),
                    "handler_name", req.param("account_name"), "handler_account", no, "bank_logo", s(bank, "bank_logo"),
                    "bank_code", s(bank, "bank_code"), "handler_phone", (req.param("country_code", "") + req.param("phone_number", "")),
                    "handler_type", "21", "identification_pic", req.param("identification_pic", ""), "state", APPROVED,
                    "create_time", st.now()));
            return Reply.ok(obj("bind_id", id));
        });
        r.put("member.bind.bank.delete.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject c = find(list(m, "bank_cards"), "uid", req.param("bind_id"));
            if (c == null) return Reply.fail(1003, "No such card");
            if (!st.tradingPasswordOk(m, req.param("sign"), s(c, "uid"), s(m, "uid"))) return wrongTradingPassword();
            list(m, "bank_cards").remove(c);
            return Reply.ok("1");
        });

        // ---- the member's account summary and the accounts loans are deducted from (UserAPI)
        r.put("member.loan.auto.deduction.account.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(list(m, "bank_cards")))
                if (i(c, "state") == APPROVED) out.add(obj("uid", c.get("uid").getAsString(), "handler_type", s(c, "handler_type"),
                        "handler_name", s(c, "handler_name"), "handler_account", s(c, "handler_account"),
                        "handler_phone", s(c, "handler_phone"), "bank_name", s(c, "bank_name"), "currency", s(c, "currency")));
            JsonElement ace = m.get("ace_account");
            if (ace != null && ace.isJsonObject()) {
                JsonObject a = ace.getAsJsonObject();
                out.add(obj("uid", s(a, "uid"), "handler_type", s(a, "handler_type"), "handler_name", s(a, "handler_name"),
                        "handler_account", s(a, "handler_account"), "handler_phone", s(a, "handler_phone")));
            }
            return Reply.ok(out);
        });
        r.put("member.account.index.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String uid = s(m, "uid");
            double credit = 0;
            JsonElement c = st.data.has("credit") && st.data.get("credit").isJsonObject() ? st.data.getAsJsonObject("credit").get(uid) : null;
            if (c != null && c.isJsonObject()) credit = d(child(c.getAsJsonObject(), "credit_info"), "credit");
            double loanTotal = 0, loanBalance = 0, repayable = 0, creditUsed = 0;
            int processingLoans = 0;
            JsonElement loans = st.data.get("loans");
            if (loans != null && loans.isJsonArray()) {
                for (JsonObject l : objects(loans.getAsJsonArray())) {
                    if (!uid.equals(s(l, "member_id"))) continue;
                    loanTotal += d(l, "apply_amount");
                    double left = 0, due = 0;
                    for (JsonObject in : objects(l.has("installments") && l.get("installments").isJsonArray() ? l.getAsJsonArray("installments") : new JsonArray())) {
                        if (i(in, "state") == 100) continue;
                        left += d(in, "receivable_principal");
                        due += d(in, "receivable_principal") + d(in, "receivable_interest") + d(in, "receivable_operation_fee");
                    }
                    if (left <= 0) continue;
                    processingLoans++;
                    loanBalance += left;
                    repayable += due;
                    if ("1".equals(s(l, "is_credit_loan"))) creditUsed += left;
                }
            }
            double insuranceTotal = 0;
            int processingInsurance = 0;
            JsonElement ins = st.data.get("insurance");
            if (ins != null && ins.isJsonObject()) {
                for (JsonObject k : objects(ins.getAsJsonObject().has("contracts") ? ins.getAsJsonObject().getAsJsonArray("contracts") : new JsonArray())) {
                    if (!uid.equals(s(k, "member_id"))) continue;
                    insuranceTotal += d(k, "price");
                    if (i(k, "state") == 100) processingInsurance++;
                }
            }
            return Reply.ok(obj("credit", obj("credit", round2(credit), "balance", round2(Math.max(0, credit - creditUsed))),
                    "loan_total", round2(loanTotal), "loan_balance", round2(loanBalance), "insurance_total", round2(insuranceTotal),
                    "loan_total_repayable", round2(repayable), "processing_insurance_contracts", processingInsurance,
                    "processing_loan_contracts", processingLoans, "savings_balance", balances(m).deepCopy()));
        });
        r.put("loan.propose.get.php", (req, st) -> {
            JsonObject out = new JsonObject();
            JsonArray uses = list(child(st.object("init"), "user_define"), "loan_use");
            for (JsonObject u : objects(uses))
                out.add(s(u, "uid"), obj("uid", s(u, "uid"), "category", "loan_propose", "item_name", s(u, "item_name"),
                        "item_code", s(u, "item_name").toLowerCase().replace(' ', '_'), "item_desc", s(u, "item_name"),
                        "item_value", s(u, "uid")));
            return Reply.ok(out);
        });

        // ---- ACE wallet (WithdrawNowAPI / SignUpAPI.getAceVerificationCode)
        r.put("ace.bind.account.start.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String cc = req.param("country_code", ""), phone = req.param("phone", "");
            if (blank(phone)) return Reply.fail(1002, "Phone number is required");
            // sign = md5(uid + md5(trading password)): BankAccountActivity passes the keypad's input
            if (!st.tradingPasswordOk(m, req.param("sign"), s(m, "uid"))) return wrongTradingPassword();
            JsonObject sms = sendSms(st, cc, phone, "ace_bind", s(m, "uid"));
            String bindId = st.newId();
            st.array("ace_binds").add(obj("bind_id", bindId, "member_id", s(m, "uid"), "country_code", cc, "phone", phone,
                    "verify_id", s(sms, "verify_id"), "create_time", st.now()));
            return Reply.ok(obj("bind_id", bindId, "verify_id", s(sms, "verify_id"), "phone_id", s(sms, "phone_id")));
        });
        r.put("member.ace.account.info.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonElement ace = m.get("ace_account");
            return Reply.ok(ace != null && ace.isJsonObject() ? ace.deepCopy() : null);
        });
        r.put("member.bind.ace.php", (req, st) -> bindAce(req, st, false));
        r.put("member.edit.loan.ace.account.php", (req, st) -> bindAce(req, st, true));
        r.put("member.unbind.ace.start.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonElement ace = m.get("ace_account");
            if (ace == null || !ace.isJsonObject()) return Reply.fail(1003, "No ACE account is bound");
            if (!st.tradingPasswordOk(m, req.param("sign"), s(m, "uid"))) return wrongTradingPassword();
            JsonObject a = ace.getAsJsonObject();
            JsonObject sms = sendSms(st, s(m, "phone_country"), s(m, "phone_number"), "ace_unbind", s(m, "uid"));
            a.addProperty("unbind_verify_id", s(sms, "verify_id"));
            return Reply.ok(obj("verify_id", s(sms, "verify_id"), "phone_id", s(sms, "phone_id")));
        });
        r.put("member.unbind.ace.finish.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonElement ace = m.get("ace_account");
            if (ace == null || !ace.isJsonObject()) return Reply.fail(1003, "No ACE account is bound");
            JsonObject a = ace.getAsJsonObject();
            String sid = req.param("sms_id", "");
            if (blank(sid) || !sid.equals(s(a, "unbind_verify_id"))) return smsFail();
            if (!blank(req.param("sms_code")) && !smsOk(st, sid, req.param("sms_code"))) return smsFail();
            m.remove("ace_account");
            return Reply.ok("1");
        });
    }

    // ---------------------------------------------------------------- transfers

    private static Reply startTransfer(Req req, Store st, String type) {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        JsonObject to = st.member(req.param("to_member_id"));
        if (to == null) return Reply.fail(1009, "The receiver does not exist");
        if (to == m) return Reply.fail(1003, "You can't transfer to yourself");
        Reply bad = checkAmount(req, st);
        if (bad != null) return bad;
        String cur = req.param("currency");
        double amount = round2(req.doubleParam("amount", 0));
        if (amount > balance(m, cur)) return Reply.fail(11011, "The balance is not enough");
        JsonObject b = newBiz(st, type, m, "to_member_id", s(to, "uid"), "amount", money(amount), "currency", cur,
                "remark", req.param("remark", ""));
        return Reply.ok(obj("biz_id", s(b, "biz_id")));
    }

    private static Reply confirmTransfer(Req req, Store st, String type, boolean withTime) {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        JsonObject b = biz(st, req.param("biz_id"), m);
        if (b == null || !type.equals(s(b, "biz_type"))) return Reply.fail(1003, "No such transfer");
        if (i(b, "state") == 100) return Reply.fail(10010, "Already done");
        if (!st.tradingPasswordOk(m, req.param("sign"), s(b, "biz_id"), s(m, "uid"), withTime ? req.param("request_time", "") : ""))
            return wrongTradingPassword();
        JsonObject to = st.member(s(b, "to_member_id"));
        if (to == null) return Reply.fail(1009, "The receiver does not exist");
        String cur = s(b, "currency");
        double amount = d(b, "amount");
        if (amount > balance(m, cur)) return Reply.fail(11011, "The balance is not enough");
        String label = "scan_pay".equals(type) ? "Scan pay" : "Transfer";
        move(st, m, cur, -amount, "transfer_out", label + " to " + displayName(to), s(b, "biz_code"));
        move(st, to, cur, amount, "transfer_in", label + " from " + displayName(m), s(b, "biz_code"));
        done(st, b);
        st.array("transfers").add(obj("uid", s(b, "biz_id"), "biz_code", s(b, "biz_code"), "member_id", s(m, "uid"),
                "to_member_id", s(to, "uid"), "to_member_name", displayName(to), "to_member_phone", s(to, "phone_id"),
                "to_member_icon", s(to, "member_icon"), "amount", money(amount), "currency", cur,
                "remark", s(b, "remark"), "type", type, "create_time", st.now()));
        if ("scan_pay".equals(type)) {
            st.array("messages").add(obj("message_id", st.newId(), "member_id", s(to, "uid"), "message_type", "service",
                    "sender_type", "system", "sender_id", "0", "sender_name", "System",
                    "message_title", "Payment received",
                    "message_body", displayName(m) + " paid you " + money(amount) + " " + cur + ".",
                    "message_time", st.now(), "message_state", 0, "is_read", 0, "read_time", ""));
            // the push the receiver's phone gets (a test delivers it with JPushInterface.deliver)
            st.array("pushes").add(obj("member_id", s(to, "uid"), "notice_type", "scan_pay_receive_success",
                    "alert", displayName(m) + " paid you " + money(amount) + " " + cur, "create_time", st.now()));
        }
        return Reply.ok("1");
    }

    /** Most recent distinct receivers of a member (optionally filtered by name/phone keywords). */
    private static JsonArray recent(Store st, JsonObject m, String keywords) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        List<JsonObject> all = objects(st.array("transfers"));
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject t = all.get(k);
            if (!s(t, "member_id").equals(s(m, "uid")) || seen.containsKey(s(t, "to_member_id"))) continue;
            if (!blank(keywords)) {
                String kw = keywords.trim().toLowerCase();
                if (!s(t, "to_member_name").toLowerCase().contains(kw) && !s(t, "to_member_phone").contains(kw)) continue;
            }
            JsonObject to = st.member(s(t, "to_member_id"));
            seen.put(s(t, "to_member_id"), obj("to_member_id", s(t, "to_member_id"),
                    "to_member_name", to == null ? s(t, "to_member_name") : displayName(to),
                    "to_member_phone", to == null ? s(t, "to_member_phone") : s(to, "phone_id"),
                    "biz_code", s(t, "biz_code"), "to_member_icon", to == null ? "" : s(to, "member_icon"),
                    "amount", s(t, "amount"), "currency", s(t, "currency"), "create_time", s(t, "create_time")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : seen.values()) out.add(o);
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static Reply checkAmount(Req req, Store st) {
        String cur = req.param("currency");
        if (!knownCurrency(st, cur)) return Reply.fail(1003, "Unknown currency");
        double amount = req.doubleParam("amount", -1);
        if (amount <= 0) return Reply.fail(1003, "The amount must be more than 0");
        return null;
    }

    private static JsonObject handler(JsonObject m, String id) {
        if (blank(id)) return null;
        JsonObject c = find(list(m, "bank_cards"), "uid", id);
        if (c != null && i(c, "state") == APPROVED) return c;
        JsonElement ace = m.get("ace_account");
        if (ace != null && ace.isJsonObject() && id.equals(s(ace.getAsJsonObject(), "uid"))) return ace.getAsJsonObject();
        return null;
    }

    private static void done(Store st, JsonObject b) {
        b.addProperty("state", 100);
        b.addProperty("update_time", st.now());
    }

    private static String shortAccount(String acc) {
        return acc.length() <= 4 ? acc : "****" + acc.substring(acc.length() - 4);
    }

    private static boolean lengthOk(JsonObject bank, String no) {
        JsonElement arr = bank.get("account_length_arr");
        if (arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0) return no.length() >= 6;
        for (JsonElement e : arr.getAsJsonArray()) if (e.getAsInt() == no.length()) return true;
        return false;
    }

    private static JsonObject counterRequest(Store st, JsonObject m, String bizId) {
        JsonObject w = find(st.array("withdraw_requests"), "uid", bizId);
        return w != null && s(w, "member_id").equals(s(m, "uid")) ? w : null;
    }

    /** A 4-character code shown at the counter; kept until it expires (5 minutes). */
    private static Reply cashCode(Req req, Store st, String kind) throws Exception {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        JsonObject codes = child(child(m, "cash_codes"), kind);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean valid = codes.has("expire_time") && f.parse(s(codes, "expire_time")).after(new Date());
        if (!valid) {
            codes.addProperty("verify_code", String.valueOf(1000 + RANDOM.nextInt(9000)));
            codes.addProperty("expire_time", f.format(new Date(System.currentTimeMillis() + 5 * 60 * 1000)));
            codes.addProperty("create_time", st.now());
        }
        return Reply.ok(obj("code_info", codes.deepCopy()));
    }

    private static Reply bindAce(Req req, Store st, boolean edit) {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        JsonObject bind = find(st.array("ace_binds"), "bind_id", req.param("bind_id"));
        if (bind == null || !s(bind, "member_id").equals(s(m, "uid"))) return Reply.fail(1003, "No such binding request");
        if (!s(bind, "verify_id").equals(req.param("sms_id", "")) || !smsOk(st, req.param("sms_id"), req.param("sms_code")))
            return smsFail();
        JsonElement old = m.get("ace_account");
        if (!edit && old != null && old.isJsonObject()) return Reply.fail(10010, "An ACE account is already bound");
        String phone = s(bind, "country_code") + s(bind, "phone").replaceFirst("^0+", "");
        JsonObject a = obj("uid", st.newId(), "account_id", "ACE" + phone, "handler_type", "31", "handler_name", displayName(m),
                "handler_account", phone, "handler_phone", "+" + phone, "handler_property", "", "is_verified", "1",
                "create_time", st.now());
        m.add("ace_account", a);
        st.array("ace_binds").remove(bind);
        return Reply.ok(a.deepCopy());
    }

    static List<JsonObject> none() {
        return new ArrayList<>();
    }
}
