package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Backend stand-in: all in-memory state of the server, seeded from stubs/server/data.json.
 * Routes run while the server holds this object's lock (StubServer synchronizes on it).
 */
public final class Store {
    public final JsonObject data;
    /** Uploaded files (upyun / OSS stand-in), by the path they are served back under. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() / 1000 * 10 % 1_000_000_000L + 100_000);

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load(Path file) throws java.io.IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** Member by "uid", null if none. */
    public JsonObject member(String memberId) {
        if (memberId == null) return null;
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if (memberId.equals(str(m, "uid"))) return m;
        }
        return null;
    }

    /** Null when the token is unknown. */
    public JsonObject memberByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if (token.equals(str(m, "token"))) return m;
        }
        return null;
    }

    /** Member by country code and phone (leading zeros of the phone ignored), null if none. */
    public JsonObject memberByPhone(String countryCode, String phone) {
        if (phone == null) return null;
        String p = phone.replaceFirst("^0+", "");
        String cc = countryCode == null ? null : countryCode.replace("+", "");
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if (!p.equals(str(m, "phone_number").replaceFirst("^0+", ""))) continue;
            if (cc == null || cc.isEmpty() || cc.equals(str(m, "phone_country").replace("+", ""))) return m;
        }
        return null;
    }

    public JsonArray members() {
        if (!data.has("members")) data.add("members", new JsonArray());
        return data.getAsJsonArray("members");
    }

    /** Null when member_id + token match, else Reply.fail(1004, "Please log in again"). */
    public Reply checkToken(Req req) {
        JsonObject m = member(req.param("member_id"));
        String token = req.param("token");
        if (m == null || token == null || token.isEmpty() || !token.equals(str(m, "token")))
            return Reply.fail(1004, "Please log in again");
        return null;
    }

    /**
     * True when sign == md5(signParts... + md5(trading password)) (the app's convention, e.g.
     * md5(biz_id + member_id + request_time + md5(pwd))); with no parts, sign may also be md5(pwd).
     * The member's "trading_password" holds md5 of the plain password.
     */
    public boolean tradingPasswordOk(JsonObject member, String sign, String... signParts) {
        if (member == null || sign == null) return false;
        String stored = str(member, "trading_password");
        if (stored.isEmpty()) return false;
        StringBuilder sb = new StringBuilder();
        for (String p : signParts) sb.append(p == null ? "" : p);
        if (sign.equalsIgnoreCase(md5(sb.toString() + stored))) return true;
        return signParts.length == 0 && sign.equalsIgnoreCase(stored);
    }

    /** Fresh numeric id as string. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A top-level array of data.json, created empty when absent. */
    public JsonArray array(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** A top-level object of data.json, created empty when absent. */
    public JsonObject object(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    /** Lower-case hex md5 of the UTF-8 bytes, as the app's Md5Util.mD5Encrypt. */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** String value of a field ("" when absent or null). */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int intOf(JsonObject o, String key, int def) {
        try {
            return o.get(key).getAsInt();
        } catch (Exception e) {
            return def;
        }
    }

    public static double doubleOf(JsonObject o, String key, double def) {
        try {
            return o.get(key).getAsDouble();
        } catch (Exception e) {
            return def;
        }
    }

    public JsonObject deepCopy(JsonObject o) {
        return o.deepCopy();
    }
}
