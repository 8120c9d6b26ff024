package com.selvovik.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/**
 * Backend stand-in: one answer, either the app's envelope {"STS","CODE","MSG","DATA"} or a raw body.
 */
public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {"STS":true,"CODE":200,"MSG":"success","DATA":data}; data: JsonElement, String, Number, Boolean or null. */
    public static Reply ok(Object data) {
        return envelope(true, 200, "success", toJson(data));
    }

    /** {"STS":false,"CODE":code,"MSG":msg,"DATA":null} */
    public static Reply fail(int code, String msg) {
        return envelope(false, code, msg, JsonNull.INSTANCE);
    }

    /** Plain pages / files. */
    public static Reply raw(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body == null ? new byte[0] : body);
    }

    /** Any JSON body (e.g. the upyun upload answer). */
    public static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A plain HTML page with a title. */
    public static Reply html(String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + (bodyHtml == null ? "" : bodyHtml) + "</body></html>";
        return raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static Reply envelope(boolean sts, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("STS", sts);
        o.addProperty("CODE", code);
        o.addProperty("MSG", msg);
        o.add("DATA", data);
        return json(o);
    }

    static JsonElement toJson(Object data) {
        if (data == null) return JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        if (data instanceof String) return new JsonPrimitive((String) data);
        if (data instanceof Number) return new JsonPrimitive((Number) data);
        if (data instanceof Boolean) return new JsonPrimitive((Boolean) data);
        throw new IllegalArgumentException("unsupported DATA type " + data.getClass());
    }
}
