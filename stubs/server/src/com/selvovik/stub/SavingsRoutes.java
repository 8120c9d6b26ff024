package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
 * Savings products (SavingsAPI, paths "savings/..."). Buying moves money from the account balance
 * into a holding: a position per product for "current" categories (term style 3), a contract for
 * "terminal" categories (term styles 1 and 2). Redeeming moves it back, less the redeem fee.
 *
 * State (data.json): "savings" {categories[], products[], packages[], exchange_rate{}} is the
 * catalogue; "savings_positions", "savings_contracts", "savings_transactions" and "savings_biz"
 * (previews waiting for the trading password) are the member's. Interest accrues per day at the
 * yearly rate since the interest date; earnings are computed when read.
 */
final class SavingsRoutes {
    private SavingsRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("savings/assets.summary.php", SavingsRoutes::assetsSummary);
        r.put("savings/position.summary.php", SavingsRoutes::positionSummary);
        r.put("savings/position.detail.php", SavingsRoutes::positionDetail);
        r.put("savings/position.product.php", SavingsRoutes::positionProduct);
        r.put("savings/product.list.php", SavingsRoutes::productList);
        r.put("savings/package.list.php", SavingsRoutes::packageList);
        r.put("savings/product.detail.php", SavingsRoutes::productDetail);
        r.put("savings/purchase.preview.php", SavingsRoutes::purchasePreview);
        r.put("savings/purchase.confirm.php", SavingsRoutes::purchaseConfirm);
        r.put("savings/redeem.preview.php", SavingsRoutes::redeemPreview);
        r.put("savings/redeem.confirm.php", SavingsRoutes::redeemConfirm);
        r.put("savings/transaction.list.php", SavingsRoutes::transactionList);
    }

    // ================================================================ model

    private static JsonObject cat(Store st) {
        return st.object("savings");
    }

    private static JsonObject category(Store st, String id) {
        return find(list(cat(st), "categories"), "uid", id);
    }

    private static JsonObject product(Store st, String id) {
        return find(list(cat(st), "products"), "uid", id);
    }

    /** "current" for flexible categories (term style 3), else "terminal". */
    private static String typeOf(JsonObject category) {
        String t = s(category, "category_type");
        if (!t.isEmpty()) return t;
        return "3".equals(s(category, "category_term_style")) ? "current" : "terminal";
    }

    private static long daysSince(String day) {
        try {
            Date from = new SimpleDateFormat(DAY, Locale.US).parse(day(day));
            Date to = new SimpleDateFormat(DAY, Locale.US).parse(today());
            return Math.max(0, (to.getTime() - from.getTime()) / 86_400_000L);
        } catch (Exception e) {
            return 0;
        }
    }

    /** {yesterday, last_month, total} of an amount held since a day at a yearly rate (%). */
    private static JsonObject earnings(double amount, double yearlyRate, String since, double extra) {
        long days = daysSince(since);
        double daily = amount * yearlyRate / 100 / 365;
        return obj("yesterday", round2(days >= 1 ? daily : 0), "last_month", round2(daily * Math.min(days, 30)),
                "total", round2(daily * days + extra));
    }

    private static List<JsonObject> positions(Store st, String mid) {
        return filter(st.array("savings_positions"), x -> mid.equals(s(x, "member_id")) && d(x, "amount") > 0);
    }

    private static List<JsonObject> contracts(Store st, String mid) {
        return filter(st.array("savings_contracts"), x -> mid.equals(s(x, "member_id")) && d(x, "position_amount") > 0);
    }

    private static double rateOf(JsonObject product) {
        double y = d(product, "interest_rate_yearly");
        return y > 0 ? y : d(product, "interest_rate");
    }

    /** Total held per currency in "current" and "terminal". */
    private static double held(Store st, String mid, String type, String cur) {
        double sum = 0;
        if ("current".equals(type)) {
            for (JsonObject p : positions(st, mid)) if (cur.equals(s(p, "currency"))) sum += d(p, "amount");
        } else {
            for (JsonObject c : contracts(st, mid)) if (cur.equals(s(c, "currency"))) sum += d(c, "position_amount");
        }
        return round2(sum);
    }

    // ================================================================ summary and positions

    static Reply assetsSummary(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String mid = s(m, "uid");
        JsonObject rates = child(cat(st), "exchange_rate");
        JsonObject out = new JsonObject();
        for (String cur : new String[]{"USD", "KHR"}) {
            double bal = balance(m, cur), cu = held(st, mid, "current", cur), te = held(st, mid, "terminal", cur);
            out.add(cur, obj("currency", cur, "balance", round2(bal),
                    "exchange_rate", rates.has(cur) ? d(rates, cur) : 1, "total_assets", round2(bal + cu + te),
                    "current", obj("total", cu), "terminal", obj("total", te)));
        }
        return Reply.ok(out);
    }

    /**
     * position.summary.php. With category_type "" (the tab's tiles): {type: {categories: {id: ...}}};
     * with "current"/"terminal": {type: {summary, products, contracts}} of the member.
     */
    static Reply positionSummary(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String mid = s(m, "uid");
        String want = req.param("category_type", "");
        JsonObject out = new JsonObject();
        for (String type : new String[]{"current", "terminal"}) {
            if (!want.isEmpty() && !want.equals(type)) continue;
            JsonObject block = new JsonObject();
            JsonObject cats = new JsonObject();
            for (JsonElement e : list(cat(st), "categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!type.equals(typeOf(c))) continue;
                JsonObject v = c.deepCopy();
                v.addProperty("category_type", type);
                for (String cur : new String[]{"USD", "KHR"}) v.add(cur, obj("total", heldInCategory(st, mid, s(c, "uid"), cur)));
                cats.add(s(c, "uid"), v);
            }
            block.add("categories", cats);
            JsonObject summary = new JsonObject();
            JsonObject products = new JsonObject();
            JsonArray contracts = new JsonArray();
            double[][] sums = new double[2][4];
            String[] curs = {"USD", "KHR"};
            if ("current".equals(type)) {
                for (JsonObject p : positions(st, mid)) {
                    JsonObject prod = product(st, s(p, "product_id"));
                    JsonObject c = prod == null ? null : category(st, s(prod, "category_id"));
                    String cur = s(p, "currency");
                    JsonObject earn = earnings(d(p, "amount"), rateOf(prod), s(p, "interest_date"), d(p, "earned"));
                    JsonObject v = products.has(s(p, "product_id")) ? products.getAsJsonObject(s(p, "product_id"))
                            : obj("product_id", s(p, "product_id"), "product_code", s(prod, "product_code"),
                            "product_name", s(prod, "product_name"), "category_id", s(c, "uid"),
                            "category_code", s(c, "category_code"), "category_name", s(c, "category_name"),
                            "category_type", type, "category_dividend_style", s(c, "category_dividend_style"),
                            "interest_rate_yearly", plain(rateOf(prod)));
                    v.add(cur, obj("total", round2(d(p, "amount")), "earnings", earn));
                    products.add(s(p, "product_id"), v);
                    add(sums, curs, cur, d(p, "amount"), earn);
                }
            } else {
                for (JsonObject k : newestFirst(contracts(st, mid), "create_time")) {
                    JsonObject prod = product(st, s(k, "product_id"));
                    JsonObject earn = earnings(d(k, "position_amount"), rateOf(prod), s(k, "interest_date"), 0);
                    JsonObject v = k.deepCopy();
                    v.remove("member_id");
                    v.add("earnings", earn);
                    contracts.add(v);
                    add(sums, curs, s(k, "currency"), d(k, "position_amount"), earn);
                }
            }
            for (int c = 0; c < 2; c++) {
                summary.add(curs[c], obj("total", round2(sums[c][0]), "earnings", obj("yesterday", round2(sums[c][1]),
                        "last_month", round2(sums[c][2]), "total", round2(sums[c][3]))));
            }
            block.add("summary", summary);
            block.add("products", products);
            block.add("contracts", contracts);
            out.add(type, block);
        }
        return Reply.ok(out);
    }

    private static void add(double[][] sums, String[] curs, String cur, double amount, JsonObject earn) {
        int c = "KHR".equals(cur) ? 1 : 0;
        if (!curs[c].equals(cur)) return;
        sums[c][0] += amount;
        sums[c][1] += d(earn, "yesterday");
        sums[c][2] += d(earn, "last_month");
        sums[c][3] += d(earn, "total");
    }

    private static double heldInCategory(Store st, String mid, String categoryId, String cur) {
        double sum = 0;
        for (JsonObject p : positions(st, mid)) {
            JsonObject prod = product(st, s(p, "product_id"));
            if (prod != null && categoryId.equals(s(prod, "category_id")) && cur.equals(s(p, "currency"))) sum += d(p, "amount");
        }
        for (JsonObject k : contracts(st, mid))
            if (categoryId.equals(s(k, "category_id")) && cur.equals(s(k, "currency"))) sum += d(k, "position_amount");
        return round2(sum);
    }

    /** The member's contracts in a category (SavingsPositionDetail list). */
    static Reply positionDetail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cid = req.param("category_id", "");
        JsonArray out = new JsonArray();
        for (JsonObject k : contracts(st, s(m, "uid"))) {
            if (!cid.isEmpty() && !cid.equals(s(k, "category_id"))) continue;
            JsonObject v = k.deepCopy();
            v.add("earnings", earnings(d(k, "position_amount"), rateOf(product(st, s(k, "product_id"))), s(k, "interest_date"), 0));
            out.add(v);
        }
        return Reply.ok(out);
    }

    /** The member's current positions in a category, keyed by product id. */
    static Reply positionProduct(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String cid = req.param("category_id", "");
        JsonObject out = new JsonObject();
        for (JsonObject p : positions(st, s(m, "uid"))) {
            JsonObject prod = product(st, s(p, "product_id"));
            if (prod == null || (!cid.isEmpty() && !cid.equals(s(prod, "category_id")))) continue;
            JsonObject c = category(st, s(prod, "category_id"));
            JsonObject v = out.has(s(prod, "uid")) ? out.getAsJsonObject(s(prod, "uid"))
                    : obj("product_id", s(prod, "uid"), "product_code", s(prod, "product_code"),
                    "product_name", s(prod, "product_name"), "category_id", s(c, "uid"), "category_code", s(c, "category_code"),
                    "category_name", s(c, "category_name"), "category_type", typeOf(c),
                    "category_dividend_style", s(c, "category_dividend_style"), "interest_rate_yearly", plain(rateOf(prod)));
            v.add(s(p, "currency"), obj("total", round2(d(p, "amount")),
                    "earnings", earnings(d(p, "amount"), rateOf(prod), s(p, "interest_date"), d(p, "earned"))));
            out.add(s(prod, "uid"), v);
        }
        return Reply.ok(out);
    }

    // ================================================================ catalogue

    static Reply productList(Req req, Store st) {
        String cid = req.param("category_id", "");
        String cur = req.param("currency", "");
        JsonArray out = new JsonArray();
        for (JsonObject p : filter(list(cat(st), "products"), x -> (cid.isEmpty() || cid.equals(s(x, "category_id")))
                && (cur.isEmpty() || cur.equals(s(x, "currency"))))) {
            JsonObject v = p.deepCopy();
            v.addProperty("category_name", s(category(st, s(p, "category_id")), "category_name"));
            out.add(v);
        }
        return Reply.ok(out);
    }

    static Reply packageList(Req req, Store st) {
        String cid = req.param("category_id", "");
        String cur = req.param("currency", "");
        List<JsonObject> l = filter(list(cat(st), "packages"), x -> (cid.isEmpty() || cid.equals(s(x, "category_id")))
                && (cur.isEmpty() || cur.equals(s(x, "currency"))));
        return Reply.ok(arr(l));
    }

    static Reply productDetail(Req req, Store st) {
        JsonObject p = product(st, req.param("product_id"));
        if (p == null) return Reply.fail(30010, "Product not found");
        return Reply.ok(p);
    }

    // ================================================================ buy and redeem

    /**
     * purchase.preview.php: checks amount, limits and balance and keeps the purchase under a biz_id.
     * The app sends category_id (term styles 1/3) or, for fixed deposits, category_id "" with the
     * product_id and the term in days.
     */
    static Reply purchasePreview(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject prod = product(st, req.param("product_id"));
        if (prod == null) return Reply.fail(30010, "Product not found");
        JsonObject c = category(st, s(prod, "category_id"));
        String cur = req.param("currency", s(prod, "currency"));
        double amt = round2(amount(req.param("amount")));
        if (!(amt > 0)) return Reply.fail(20003, "Invalid amount");
        double min = d(prod, "limit_deposit_lowest_per_time"), max = d(prod, "limit_deposit_highest_per_time");
        if (min <= 0 && c != null) min = d(c, "min_amount");
        if (max <= 0 && c != null) max = d(c, "max_amount");
        if (amt < min || (max > 0 && amt > max)) return Reply.fail(30011, "The amount is out of the product's limits");
        if (amt > balance(m, cur) + 1e-9) return Reply.fail(LoanRoutes.NOT_ENOUGH, "Balance is not enough");
        int term = req.intParam("term", i(prod, "min_terms"));
        double fee = round2(amt * d(prod, "purchase_fee_rate") / 100);
        String biz = st.newId();
        st.array("savings_biz").add(obj("biz_id", biz, "kind", "purchase", "member_id", s(m, "uid"),
                "product_id", s(prod, "uid"), "category_id", s(prod, "category_id"), "currency", cur, "amount", amt,
                "term", term, "fee", fee, "state", 0, "create_time", st.now()));
        String end = addDays(today(), term);
        return Reply.ok(obj("biz_id", Long.parseLong(biz), "amount", money(amt), "currency", cur, "term", String.valueOf(term),
                "product_id", s(prod, "uid"), "product_name", s(prod, "product_name"),
                "interest_rate", s(prod, "interest_rate"), "purchase_fee", money(fee),
                "interest_date", today(), "end_date", "current".equals(typeOf(c)) ? "" : end));
    }

    /** sign = md5(biz_id + member_id + time + md5(pwd)). */
    private static Reply checkSign(Req req, Store st, JsonObject m, JsonObject biz) {
        if (biz == null || !s(m, "uid").equals(s(biz, "member_id")) || i(biz, "state") != 0)
            return Reply.fail(30012, "The order is not found or already done");
        if (!st.tradingPasswordOk(m, req.param("sign"), s(biz, "biz_id"), s(m, "uid"), req.param("time", "")))
            return Reply.fail(LoanRoutes.WRONG_PASSWORD, "Trading password is wrong");
        return null;
    }

    static Reply purchaseConfirm(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject biz = filterOne(st, req.param("biz_id"), "purchase");
        Reply bad = checkSign(req, st, m, biz);
        if (bad != null) return bad;
        JsonObject prod = product(st, s(biz, "product_id"));
        JsonObject c = category(st, s(biz, "category_id"));
        String cur = s(biz, "currency");
        double amt = d(biz, "amount"), fee = d(biz, "fee");
        if (amt + fee > balance(m, cur) + 1e-9) return Reply.fail(LoanRoutes.NOT_ENOUGH, "Balance is not enough");
        String mid = s(m, "uid");
        String now = st.now();
        if ("current".equals(typeOf(c))) {
            JsonObject pos = null;
            for (JsonObject p : filter(st.array("savings_positions"), x -> mid.equals(s(x, "member_id"))
                    && s(biz, "product_id").equals(s(x, "product_id")) && cur.equals(s(x, "currency")))) pos = p;
            if (pos == null) {
                pos = obj("uid", st.newId(), "member_id", mid, "product_id", s(prod, "uid"), "currency", cur,
                        "amount", 0, "earned", 0, "interest_date", today(), "create_time", now);
                st.array("savings_positions").add(pos);
            } else {
                // interest so far is kept, the new amount accrues from today
                JsonObject e = earnings(d(pos, "amount"), rateOf(prod), s(pos, "interest_date"), d(pos, "earned"));
                pos.addProperty("earned", d(e, "total"));
                pos.addProperty("interest_date", today());
            }
            pos.addProperty("amount", round2(d(pos, "amount") + amt));
        } else {
            int term = i(biz, "term");
            st.array("savings_contracts").add(obj("uid", st.newId(), "member_id", mid, "account_id", "A" + mid,
                    "contract_sn", "SV" + s(biz, "biz_id"), "category_id", s(c, "uid"), "category_code", s(c, "category_code"),
                    "category_type", "terminal", "category_name", s(c, "category_name"),
                    "category_term_style", s(c, "category_term_style"), "category_dividend_style", s(c, "category_dividend_style"),
                    "product_id", s(prod, "uid"), "product_category_id", s(c, "uid"), "product_code", s(prod, "product_code"),
                    "product_name", s(prod, "product_name"), "product_description", s(prod, "product_description"),
                    "interest_rate", s(prod, "interest_rate"), "interest_rate_unit", s(prod, "interest_rate_unit"),
                    "interest_rate_yearly", plain(rateOf(prod)), "min_terms", s(prod, "min_terms"), "max_terms", s(prod, "max_terms"),
                    "trading_id", s(biz, "biz_id"), "interest_date", dayTime(today()), "end_date", dayTime(addDays(today(), term)),
                    "term", String.valueOf(term), "pay_time", now, "amount", money(amt), "currency", cur,
                    "purchase_fee", money(fee), "dividend_cash_amount", "0.00", "dividend_investment_amount", "0.00",
                    "redeemed_amount", "0.00", "redeeming_amount", "0.00", "state", "100", "trx_id", s(biz, "biz_id"),
                    "create_time", now, "create_source", "member_app", "creator_id", mid, "creator_name", s(m, "display_name"),
                    "update_time", now, "position_amount", amt, "redeem_fee_rate", s(prod, "redeem_fee_rate")));
        }
        move(st, m, cur, -(amt + fee), "savings_purchase", "Buy " + s(prod, "product_name"), s(biz, "biz_id"));
        record(st, mid, "1", amt, fee, cur, prod, c);
        biz.addProperty("state", 100);
        return Reply.ok(null);
    }

    private static JsonObject filterOne(Store st, String bizId, String kind) {
        JsonObject b = find(st.array("savings_biz"), "biz_id", bizId);
        return b != null && kind.equals(s(b, "kind")) ? b : null;
    }

    /** redeem.preview.php: product_id (current) or contract_id (terminal, whole contract). */
    static Reply redeemPreview(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String mid = s(m, "uid");
        double amt = round2(amount(req.param("amount")));
        if (!(amt > 0)) return Reply.fail(20003, "Invalid amount");
        String cur = req.param("currency", "USD");
        JsonObject biz;
        double fee;
        if (req.param("contract_id") != null && !req.param("contract_id").isEmpty()) {
            JsonObject k = find(st.array("savings_contracts"), "uid", req.param("contract_id"));
            if (k == null || !mid.equals(s(k, "member_id")) || d(k, "position_amount") <= 0)
                return Reply.fail(30013, "Holding not found");
            if (amt > d(k, "position_amount") + 1e-9) return Reply.fail(30014, "The amount is more than the holding");
            boolean early = today().compareTo(day(s(k, "end_date"))) < 0;
            fee = early ? round2(amt * d(k, "redeem_fee_rate") / 100) : 0;
            biz = obj("contract_id", s(k, "uid"), "product_id", s(k, "product_id"), "currency", s(k, "currency"));
        } else {
            JsonObject pos = null;
            for (JsonObject p : positions(st, mid))
                if (req.param("product_id", "").equals(s(p, "product_id")) && cur.equals(s(p, "currency"))) pos = p;
            if (pos == null) return Reply.fail(30013, "Holding not found");
            if (amt > d(pos, "amount") + 1e-9) return Reply.fail(30014, "The amount is more than the holding");
            fee = round2(amt * d(product(st, s(pos, "product_id")), "redeem_fee_rate") / 100);
            biz = obj("position_id", s(pos, "uid"), "product_id", s(pos, "product_id"), "currency", cur);
        }
        String id = st.newId();
        biz.addProperty("biz_id", id);
        biz.addProperty("kind", "redeem");
        biz.addProperty("member_id", mid);
        biz.addProperty("amount", amt);
        biz.addProperty("fee", fee);
        biz.addProperty("state", 0);
        biz.addProperty("create_time", st.now());
        st.array("savings_biz").add(biz);
        return Reply.ok(obj("biz_id", Long.parseLong(id), "redeem_fee", fee, "amount", money(amt), "currency", s(biz, "currency")));
    }

    static Reply redeemConfirm(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject biz = filterOne(st, req.param("biz_id"), "redeem");
        Reply bad = checkSign(req, st, m, biz);
        if (bad != null) return bad;
        double amt = d(biz, "amount"), fee = d(biz, "fee");
        String cur = s(biz, "currency");
        JsonObject prod = product(st, s(biz, "product_id"));
        if (biz.has("contract_id")) {
            JsonObject k = find(st.array("savings_contracts"), "uid", s(biz, "contract_id"));
            if (k == null || amt > d(k, "position_amount") + 1e-9) return Reply.fail(30014, "The amount is more than the holding");
            k.addProperty("position_amount", round2(d(k, "position_amount") - amt));
            k.addProperty("redeemed_amount", money(d(k, "redeemed_amount") + amt));
            if (d(k, "position_amount") <= 0) k.addProperty("state", "200");
            k.addProperty("update_time", st.now());
        } else {
            JsonObject pos = find(st.array("savings_positions"), "uid", s(biz, "position_id"));
            if (pos == null || amt > d(pos, "amount") + 1e-9) return Reply.fail(30014, "The amount is more than the holding");
            pos.addProperty("amount", round2(d(pos, "amount") - amt));
        }
        move(st, m, cur, amt - fee, "savings_redeem", "Redeem " + s(prod, "product_name"), s(biz, "biz_id"));
        record(st, s(m, "uid"), "2", amt, fee, cur, prod, category(st, s(prod, "category_id")));
        biz.addProperty("state", 100);
        return Reply.ok(null);
    }

    private static void record(Store st, String mid, String trxType, double amt, double fee, String cur,
                               JsonObject prod, JsonObject c) {
        String now = st.now();
        st.array("savings_transactions").add(obj("uid", st.newId(), "member_id", mid, "trx_type", trxType,
                "amount", money(amt), "fee", money(fee), "product_id", s(prod, "uid"), "product_name", s(prod, "product_name"),
                "product_code", s(prod, "product_code"), "category_id", s(c, "uid"), "category_type", typeOf(c),
                "category_name", s(c, "category_name"), "category_icon", s(c, "category_icon"), "currency", cur,
                "create_time", now, "update_time", now));
    }

    /**
     * transaction.list.php: filters currency, trx_type ("" all, 1 purchase, 2 redeem), category
     * type/id, product and date range; pageCount is the number of pages.
     */
    static Reply transactionList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String mid = s(m, "uid");
        String cur = req.param("currency", ""), trx = req.param("trx_type", ""), ct = req.param("category_type", "");
        String cid = req.param("category_id", ""), pid = req.param("product_id", "");
        String from = req.param("date_start", ""), to = req.param("date_end", "");
        List<JsonObject> l = newestFirst(filter(st.array("savings_transactions"), x -> mid.equals(s(x, "member_id"))
                && (cur.isEmpty() || cur.equals(s(x, "currency"))) && (trx.isEmpty() || trx.equals(s(x, "trx_type")))
                && (ct.isEmpty() || ct.equals(s(x, "category_type"))) && (cid.isEmpty() || cid.equals(s(x, "category_id")))
                && (pid.isEmpty() || pid.equals(s(x, "product_id"))) && inRange(s(x, "create_time"), from, to)), "create_time");
        int size = req.intParam("page_size", 20);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject x : page(l, req.intParam("page", 1), size)) {
            JsonObject v = x.deepCopy();
            v.remove("member_id");
            rows.add(v);
        }
        return Reply.ok(obj("pageCount", pages(l.size(), size), "total", l.size(), "rows", arr(rows)));
    }
}
