package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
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
 * Shared helpers of the loan, credit, savings, insurance and bill routes:
 * JSON building, money formatting, paging, and the member's account balance and ledger.
 *
 * The account balance of a member lives where the account routes keep it (see {@link #balance});
 * every movement made by these routes is also written to the ledger "bills" (one entry per
 * movement, with the balance before and after), which the bill/statement lists read.
 */
final class Biz {
    private Biz() {
    }

    // ---------------------------------------------------------------- JSON



    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }



    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }



    /** Elements of an array that match, as objects, in order. */
    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Newest first by the given time key ("yyyy-MM-dd HH:mm:ss" sorts as text), then by uid. */
    static List<JsonObject> newestFirst(List<JsonObject> l, String timeKey) {
        l.sort((a, b) -> {
            int c = s(b, timeKey).compareTo(s(a, timeKey));
            if (c != 0) return c;
            return Long.compare(num(s(b, "uid")), num(s(a, "uid")));
        });
        return l;
    }

    private static long num(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- money

    /** "1234.50": two decimals, no grouping (the app parses and formats it itself). */
    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whole amounts without decimals ("3000"), others with two ("12.50"). */
    static String plain(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
        if (b.compareTo(b.setScale(0, RoundingMode.DOWN)) == 0) return b.setScale(0, RoundingMode.DOWN).toPlainString();
        return b.toPlainString();
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Amount from a request value; NaN when missing or not a number. */
    static double amount(String v) {
        if (v == null) return Double.NaN;
        try {
            return Double.parseDouble(v.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- dates

    static final String DAY = "yyyy-MM-dd";

    static String today() {
        return new SimpleDateFormat(DAY, Locale.US).format(new Date());
    }

    static String addDays(String day, int days) {
        Calendar c = cal(day);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DAY, Locale.US).format(c.getTime());
    }

    static String addMonths(String day, int months) {
        Calendar c = cal(day);
        c.add(Calendar.MONTH, months);
        return new SimpleDateFormat(DAY, Locale.US).format(c.getTime());
    }

    private static Calendar cal(String day) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(DAY, Locale.US).parse(day.substring(0, 10)));
        } catch (ParseException | RuntimeException e) {
            // today
        }
        return c;
    }

    /** Day part ("yyyy-MM-dd") of a date or date-time text, "" when it has none. */
    static String day(String t) {
        return t != null && t.length() >= 10 ? t.substring(0, 10) : "";
    }

    /**
     * A day as the app reads due dates, terms and deadlines ("yyyy-MM-dd HH:mm:ss", then shows the
     * day part): its midnight. Text that has a time already is kept.
     */
    static String dayTime(String day) {
        return day != null && day.length() == 10 ? day + " 00:00:00" : day;
    }

    /**
     * Whether time t lies in [start, end], both optional; dates without a time cover the whole day.
     */
    static boolean inRange(String t, String start, String end) {
        start = padDate(start);
        end = padDate(end);
        if (start != null && !start.trim().isEmpty()) {
            String st = start.trim();
            if (st.length() <= 10 ? day(t).compareTo(st) < 0 : t.compareTo(st) < 0) return false;
        }
        if (end != null && !end.trim().isEmpty()) {
            String en = end.trim();
            if (en.length() <= 10 ? day(t).compareTo(en) > 0 : t.compareTo(en) > 0) return false;
        }
        return true;
    }

    /** "2024-3-5" (as the app's date dialog writes it) as "2024-03-05"; other texts unchanged. */
    static String padDate(String d) {
        java.util.regex.Matcher x = d == null ? null : java.util.regex.Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(.*)$").matcher(d.trim());
        if (x == null || !x.matches()) return d;
        return String.format("%s-%02d-%02d%s", x.group(1), Integer.parseInt(x.group(2)), Integer.parseInt(x.group(3)), x.group(4));
    }

    // ---------------------------------------------------------------- paging

    /** The page (1-based) of a list; page size below 1 means all. */
    static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        if (size < 1) return all;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int total, int size) {
        if (size < 1) return total > 0 ? 1 : 0;
        return (total + size - 1) / size;
    }

    /** {"total_pages","current_page","total","list"} as the app's paged lists read it. */
    static JsonObject paged(List<JsonObject> all, int page, int size, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : page(all, page, size)) rows.add(view == null ? o : view.apply(o));
        return obj("total_pages", pages(all.size(), size), "current_page", Math.max(page, 1),
                "total", all.size(), "list", arr(rows));
    }

    // ---------------------------------------------------------------- member account balance




    // ---------------------------------------------------------------- requests

    /** Member of a request that must be logged in, or null (then {@link #auth} gives the reply). */
    static JsonObject member(Req req, Store store) {
        if (store.checkToken(req) != null) return null;
        return store.member(req.param("member_id"));
    }

    static Reply auth(Req req, Store store) {
        Reply r = store.checkToken(req);
        return r != null ? r : Reply.fail(1004, "Please log in again");
    }

    /** The member when member_id names one (token not checked: the app sends none there). */
    static JsonObject memberOrNull(Req req, Store store) {
        String id = req.param("member_id");
        if (id == null || id.isEmpty() || "0".equals(id)) return null;
        return store.member(id);
    }
}
