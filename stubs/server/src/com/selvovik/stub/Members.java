package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Backend stand-in: helpers shared by the routes of EntryRoutes, UserRoutes and AccountRoutes:
 * member lookup and public view, password and SMS checks, paging, and money moves with their
 * ledger entries (same "bills" entry shape as Biz.move).
 */
final class Members {
    private Members() {
    }

    static final Random RANDOM = new Random();

    /** Keys of a member record the app never gets to see. */
    private static final String[] SECRET = {"login_password", "trading_password", "token", "devices", "residence",
            "savings_balance", "bank_cards", "ace_account", "requests", "relatives", "personal_files", "officer"};

    // ---------------------------------------------------------------- JSON

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String key) {
        return Store.str(o, key);
    }

    static int i(JsonObject o, String key) {
        try {
            String v = Store.str(o, key);
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        try {
            String v = Store.str(o, key);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject child(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : objects(a)) if (value.equals(s(o, key))) return o;
        return null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** One page: {total, total_pages, current_page, page_size, list}. page_num starts at 1. */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        int total = all.size();
        int pages = Math.max(1, (total + pageSize - 1) / pageSize);
        JsonArray rows = new JsonArray();
        for (int k = (pageNum - 1) * pageSize; k < Math.min(total, pageNum * pageSize); k++) rows.add(all.get(k));
        return obj("total", total, "total_pages", pages, "current_page", pageNum, "page_size", pageSize, "list", rows);
    }

    // ---------------------------------------------------------------- members

    /** The logged-in member of a request, or null when member_id + token don't match. */
    static JsonObject auth(Req req, Store store) {
        if (store.checkToken(req) != null) return null;
        return store.member(req.param("member_id"));
    }

    static Reply relogin() {
        return Reply.fail(1004, "Please log in again");
    }

    static JsonObject byLoginCode(Store store, String code) {
        if (blank(code)) return null;
        for (JsonObject m : objects(store.members())) if (code.equalsIgnoreCase(s(m, "login_code"))) return m;
        return null;
    }

    static JsonObject byEmail(Store store, String email) {
        if (blank(email)) return null;
        for (JsonObject m : objects(store.members())) if (email.equalsIgnoreCase(s(m, "email"))) return m;
        return null;
    }

    /** The member record without its secrets (what member_info / base info show). */
    static JsonObject publicView(JsonObject m) {
        JsonObject v = m.deepCopy();
        for (String k : SECRET) v.remove(k);
        return v;
    }

    static String displayName(JsonObject m) {
        String n = s(m, "display_name");
        if (blank(n)) n = s(m, "login_code");
        if (blank(n)) n = s(m, "phone_id");
        return n;
    }

    // ---------------------------------------------------------------- passwords

    /** Hash as stored: md5 of the plain password (a 32-hex value is taken as already hashed). */
    static String hash(String given) {
        if (given == null) return "";
        if (given.matches("[0-9a-fA-F]{32}")) return given.toLowerCase();
        return Store.md5(given);
    }

    /** Plain (or md5) password against the stored md5. */
    static boolean passwordOk(String storedMd5, String given) {
        if (blank(storedMd5) || given == null) return false;
        return storedMd5.equalsIgnoreCase(given) || storedMd5.equalsIgnoreCase(Store.md5(given));
    }

    // ---------------------------------------------------------------- SMS codes

    /** Sends (records) a verification code for a phone; returns the record ({verify_id, phone_id, ...}). */
    static JsonObject sendSms(Store store, String countryCode, String phone, String type, String memberId) {
        String cc = countryCode == null ? "" : countryCode.replace("+", "");
        String code = s(store.object("sms"), "code");
        if (blank(code)) code = "1234";
        JsonObject rec = obj("verify_id", store.newId(), "country_code", cc, "phone", phone,
                "phone_id", "+" + cc + (phone == null ? "" : phone.replaceFirst("^0+", "")),
                "type", type == null ? "" : type, "member_id", memberId == null ? "" : memberId,
                "code", code, "create_time", store.now(), "verified", 0);
        store.array("sms_log").add(rec);
        return rec;
    }

    static JsonObject smsRecord(Store store, String verifyId) {
        return find(store.array("sms_log"), "verify_id", verifyId);
    }

    /** True when verify id exists and the code is the one sent for it. */
    static boolean smsOk(Store store, String verifyId, String code) {
        JsonObject rec = smsRecord(store, verifyId);
        if (rec == null || code == null) return false;
        if (!code.trim().equals(s(rec, "code"))) return false;
        rec.addProperty("verified", 1);
        return true;
    }

    static Reply smsFail() {
        return Reply.fail(1003, "The verification code is incorrect");
    }

    // ---------------------------------------------------------------- money

    static double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject balances(JsonObject member) {
        return child(member, "savings_balance");
    }

    static double balance(JsonObject member, String currency) {
        return d(balances(member), currency);
    }

    static boolean knownCurrency(Store store, String currency) {
        if (blank(currency)) return false;
        JsonObject cur = child(child(store.object("init"), "system_define"), "currency");
        for (String k : cur.keySet()) if (currency.equals(s(cur, k))) return true;
        return false;
    }

    /** Moves money into (delta > 0) or out of (delta < 0) a member's account; writes a "bills" entry. */
    static JsonObject move(Store store, JsonObject member, String currency, double delta,
                           String tradingType, String subject, String refId) {
        double before = balance(member, currency);
        double after = round2(before + delta);
        balances(member).addProperty(currency, after);
        String now = store.now();
        JsonObject e = obj("uid", store.newId(), "member_id", s(member, "uid"), "account_id", "A" + s(member, "uid"),
                "currency", currency, "trading_type", tradingType, "category", tradingType,
                "subject", subject, "remark", subject, "t_remark", subject,
                "credit", money(Math.max(delta, 0)), "debit", money(Math.max(-delta, 0)),
                "amount", money(delta),
                "begin_balance", money(before), "end_balance", money(after),
                "trade_id", refId == null ? "" : refId, "ref_id", refId == null ? "" : refId,
                "trading_type_icon", "", "state", 100, "create_time", now, "update_time", now);
        store.array("bills").add(e);
        return e;
    }

    /** A pending business operation (deposit, withdraw, transfer...) kept until it is confirmed. */
    static JsonObject newBiz(Store store, String type, JsonObject member, Object... kv) {
        JsonObject b = obj(kv);
        String id = store.newId();
        b.addProperty("biz_id", id);
        b.addProperty("uid", id);
        b.addProperty("biz_code", type.toUpperCase().charAt(0) + id);
        b.addProperty("biz_type", type);
        b.addProperty("member_id", s(member, "uid"));
        b.addProperty("state", 0);
        b.addProperty("create_time", store.now());
        b.addProperty("update_time", store.now());
        store.array("biz").add(b);
        return b;
    }

    static JsonObject biz(Store store, String bizId, JsonObject member) {
        JsonObject b = find(store.array("biz"), "biz_id", bizId);
        if (b == null || !s(b, "member_id").equals(s(member, "uid"))) return null;
        return b;
    }

    static Reply wrongTradingPassword() {
        return Reply.fail(11030, "The trading password is incorrect");
    }
}
