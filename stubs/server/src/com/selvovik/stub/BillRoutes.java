package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * The account's bills, statement and transactions (BillAPI), all read from the ledger "bills"
 * that every money move of both server helpers writes (one entry per move, with the balance
 * before and after), plus the credit line's transaction list ("credit_transactions").
 * "trading_types" (data.json) names the trading types for the filter.
 */
final class BillRoutes {
    private BillRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("member.savings.bill.list.php", BillRoutes::billList);
        r.put("member.savings.bill.detail.php", BillRoutes::billDetail);
        r.put("member.savings.bill.list.of.day.type.php", BillRoutes::statement);
        r.put("great_loan.transaction.list.php", BillRoutes::greatTransactions);
        r.put("member.savings.transaction.list.php", BillRoutes::transactions);
        r.put("member.get.all.trading.type.php", BillRoutes::tradingTypes);
    }

    private static List<JsonObject> ledger(Store st, String mid, String cur) {
        return filter(st.array("bills"), x -> mid.equals(s(x, "member_id"))
                && (cur == null || cur.isEmpty() || cur.equals(s(x, "currency"))));
    }

    private static double moved(JsonObject e) {
        return Math.max(d(e, "credit"), d(e, "debit"));
    }

    private static JsonObject entryView(Store st, JsonObject e) {
        JsonObject v = e.deepCopy();
        v.remove("member_id");
        v.addProperty("credit", money(d(e, "credit")));
        v.addProperty("debit", money(d(e, "debit")));
        String icon = s(child(st.data, "trading_type_icons"), s(e, "trading_type"));
        if (!icon.isEmpty()) v.addProperty("trading_type_icon", icon);
        return v;
    }

    /**
     * member.savings.bill.list.php: entries filtered by currency, amount and date, newest first,
     * paged and then grouped by month with the month's income (credit) and payment (debit).
     */
    static Reply billList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        double min = amount(req.param("min_amount")), max = amount(req.param("max_amount"));
        String from = req.param("start_date", ""), to = req.param("end_date", "");
        List<JsonObject> l = newestFirst(filter(arr(ledger(st, s(m, "uid"), req.param("currency"))), e ->
                (Double.isNaN(min) || moved(e) >= min) && (Double.isNaN(max) || moved(e) <= max)
                        && inRange(s(e, "create_time"), from, to)), "create_time");
        int size = req.intParam("page_size", 20), page = req.intParam("page_num", 1);
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject e : page(l, page, size)) {
            String month = s(e, "create_time").length() >= 7 ? s(e, "create_time").substring(0, 7) : "";
            JsonObject g = months.computeIfAbsent(month, k -> obj("month", k, "summary", obj("credit", 0, "debit", 0),
                    "list", new JsonArray()));
            g.getAsJsonArray("list").add(entryView(st, e));
        }
        // the month's totals cover the whole month in the filter, not only this page
        for (JsonObject g : months.values()) {
            double credit = 0, debit = 0;
            for (JsonObject e : l) {
                if (!s(e, "create_time").startsWith(s(g, "month"))) continue;
                credit += d(e, "credit");
                debit += d(e, "debit");
            }
            g.add("summary", obj("credit", money(credit), "debit", money(debit)));
        }
        return Reply.ok(obj("total_pages", pages(l.size(), size), "current_page", page, "total", l.size(),
                "list", arr(new ArrayList<>(months.values()))));
    }

    static Reply billDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject e = find(st.array("bills"), "uid", req.param("bill_id"));
        if (e == null || !s(m, "uid").equals(s(e, "member_id"))) return Reply.fail(40001, "Bill not found");
        return Reply.ok(obj("bill_detail", entryView(st, e)));
    }

    /**
     * member.savings.bill.list.of.day.type.php: per day of the range (oldest first) the day's
     * entries of one currency with the day's opening and closing balance; begin_balance is the
     * balance before the range.
     */
    static Reply statement(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cur = req.param("currency", "USD");
        String from = req.param("start_date", ""), to = req.param("end_date", "");
        List<JsonObject> all = ledger(st, s(m, "uid"), cur);
        all.sort((a, b) -> {
            int c = s(a, "create_time").compareTo(s(b, "create_time"));
            return c != 0 ? c : Long.compare(Long.parseLong("0" + s(a, "uid").replaceAll("\\D", "")),
                    Long.parseLong("0" + s(b, "uid").replaceAll("\\D", "")));
        });
        double begin = 0;
        boolean seen = false;
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject e : all) {
            if (!inRange(s(e, "create_time"), from, to)) {
                if (!seen && !from.isEmpty() && day(s(e, "create_time")).compareTo(from.trim()) < 0) begin = d(e, "end_balance");
                continue;
            }
            if (!seen) {
                seen = true;
                if (from.isEmpty()) begin = d(e, "begin_balance");
            }
            days.computeIfAbsent(day(s(e, "create_time")), k -> new ArrayList<>()).add(e);
        }
        if (!seen && all.isEmpty()) begin = balance(m, cur);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonObject x : e.getValue()) {
                rows.add(obj("trading_type", s(x, "trading_type"), "trading_type_icon", s(x, "trading_type_icon"),
                        "begin_balance", s(x, "begin_balance"), "amount", money(d(x, "credit") - d(x, "debit")),
                        "currency", cur, "end_balance", s(x, "end_balance")));
            }
            List<JsonObject> dl = e.getValue();
            list.add(obj("date", e.getKey(), "begin_balance", s(dl.get(0), "begin_balance"),
                    "end_balance", s(dl.get(dl.size() - 1), "end_balance"), "list", rows));
        }
        return Reply.ok(obj("begin_balance", money(begin), "balance_icon",
                s(child(st.data, "trading_type_icons"), "balance"), "list", list));
    }

    /** great_loan.transaction.list.php: the credit line's loans and repayments; pageCount = pages. */
    static Reply greatTransactions(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String mid = s(m, "uid");
        String mcc = req.param("member_credit_category_id", ""), cur = req.param("currency", "");
        String from = req.param("time_start", ""), to = req.param("time_end", "");
        List<JsonObject> l = newestFirst(filter(st.array("credit_transactions"), x -> mid.equals(s(x, "member_id"))
                && (mcc.isEmpty() || mcc.equals(s(x, "member_credit_category_id")))
                && (cur.isEmpty() || cur.equals(s(x, "currency"))) && inRange(s(x, "create_time"), from, to)), "create_time");
        int size = req.intParam("page_size", 20);
        return Reply.ok(obj("pageCount", pages(l.size(), size), "total", l.size(),
                "rows", arr(page(l, req.intParam("page_index", 1), size))));
    }

    /**
     * member.savings.transaction.list.php: entries filtered by currency, trading type and date;
     * data {total_income, total_payment, currency, list} with the totals of the whole filter.
     */
    static Reply transactions(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cur = req.param("currency", ""), type = req.param("trading_type", "");
        String from = req.param("start_date", ""), to = req.param("end_date", "");
        List<JsonObject> l = newestFirst(filter(arr(ledger(st, s(m, "uid"), cur)), e ->
                (type.isEmpty() || type.equals(s(e, "trading_type"))) && inRange(s(e, "create_time"), from, to)), "create_time");
        double income = 0, payment = 0;
        for (JsonObject e : l) {
            income += d(e, "credit");
            payment += d(e, "debit");
        }
        int size = req.intParam("page_size", 20), page = req.intParam("page_num", 1);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject e : page(l, page, size)) rows.add(entryView(st, e));
        return Reply.ok(obj("total_pages", pages(l.size(), size), "current_page", page,
                "data", obj("total_income", round2(income), "total_payment", round2(payment), "currency", cur,
                        "list", arr(rows))));
    }

    /** {list: {trading_type: name}}: the configured names plus any type found in the ledger. */
    static Reply tradingTypes(Req req, Store st) {
        JsonObject names = child(st.data, "trading_types").deepCopy();
        for (JsonElement e : st.array("bills")) {
            String t = s(e.getAsJsonObject(), "trading_type");
            if (!t.isEmpty() && !names.has(t)) {
                String[] w = t.split("_");
                StringBuilder sb = new StringBuilder();
                for (String x : w) if (!x.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(Character.toUpperCase(x.charAt(0))).append(x.substring(1));
                names.addProperty(t, sb.toString());
            }
        }
        return Reply.ok(obj("list", names));
    }
}
