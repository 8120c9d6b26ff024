package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.selvovik.stub.Members.*;

/**
 * Backend stand-in: what the app's start needs (system config, home modules, version check,
 * hotlines, company info, address and industry lists, server time, OSS STS, crash-log upload), the
 * web pages it opens in WebViewActivity, the UpYun form-upload host (upyun.example/&lt;bucket&gt;),
 * the OSS object upload (PUT to the bucket's host), the served-back uploaded images and the APK
 * download.
 */
final class EntryRoutes {
    private EntryRoutes() {
    }

    static final String APK_PATH = "/download/member_app_live.apk";

    static void register(Map<String, Route> r) {
        r.put("system.config.init.php", (req, st) -> Reply.ok(st.object("init").deepCopy()));
        r.put("member.get.module.entrance.php", (req, st) -> Reply.ok(st.object("home_module").deepCopy()));
        r.put("app.version.php", EntryRoutes::version);
        r.put("system.company.hotline.php", (req, st) -> Reply.ok(st.array("hotlines").deepCopy()));
        r.put("system.company.info.php", (req, st) -> {
            JsonObject info = st.object("company").deepCopy();
            info.add("hotline", st.array("hotlines").deepCopy());
            info.add("branch_list", st.array("branches").deepCopy());
            return Reply.ok(info);
        });
        r.put("system.company.receive.account.php", (req, st) -> {
            String cur = req.param("currency");
            JsonArray out = new JsonArray();
            for (JsonObject a : objects(st.array("receive_accounts")))
                if (blank(cur) || cur.equals(s(a, "currency"))) out.add(a.deepCopy());
            return Reply.ok(out);
        });
        r.put("system.address.list.php", (req, st) -> {
            String pid = req.param("pid", "0");
            if (blank(pid)) pid = "0";
            JsonArray out = new JsonArray();
            for (JsonObject a : objects(st.array("addresses")))
                if (pid.equals(s(a, "pid"))) out.add(obj("uid", s(a, "uid"), "node_text", s(a, "node_text"),
                        "node_text_alias", a.has("node_text_alias") ? a.get("node_text_alias").deepCopy() : null,
                        "pid", s(a, "pid")));
            return Reply.ok(out);
        });
        r.put("system.industry.list.php", (req, st) -> Reply.ok(obj("list", st.array("industries").deepCopy())));
        r.put("get.server.time.php", (req, st) -> Reply.ok(obj("time", st.now(), "timestamp", System.currentTimeMillis() / 1000)));
        r.put("oss/get.upload.sts.php", (req, st) -> {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.HOUR, 1);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return Reply.ok(obj("AccessKeyId", "STS.stub" + st.newId(), "AccessKeySecret", st.newToken(),
                    "SecurityToken", st.newToken() + st.newToken(), "Expiration", iso.format(c.getTime())));
        });
        r.put("co/upload.error.log.php", (req, st) -> {
            byte[] log = req.file("log_file");
            if (log == null) {
                for (Map.Entry<String, byte[]> e : req.files().entrySet()) log = e.getValue();
            }
            if (log == null) return Reply.fail(1002, "No log file");
            String id = st.newId();
            st.files.put("co/error-log/" + id + ".log", log);
            st.array("error_logs").add(obj("uid", id, "size", log.length, "path", "co/error-log/" + id + ".log",
                    "create_time", st.now()));
            return Reply.ok("1");
        });

        // ---- everything outside /microbank/api/v3/
        r.put(APK_PATH, (req, st) -> Reply.raw(200, "application/vnd.android.package-archive", apk(st)));
        r.put("*", EntryRoutes::other);
    }

    private static Reply version(Req req, Store st) {
        // "version_disabled" {below, reason}: an app version below it is disabled (CODE 90000, reason in DATA)
        JsonElement off = st.data.get("version_disabled");
        if (off != null && off.isJsonObject() && compareVersions(req.param("version", ""), s(off.getAsJsonObject(), "below")) < 0)
            return Reply.json(obj("STS", false, "CODE", 90000, "MSG", "disabled", "DATA", s(off.getAsJsonObject(), "reason")));
        JsonElement v = st.data.get("version");
        if (v == null || v.isJsonNull() || !v.isJsonObject()) return Reply.ok(null);
        JsonObject ver = v.getAsJsonObject().deepCopy();
        // no update when the app already has this version (or a newer one)
        if (compareVersions(s(ver, "version"), req.param("version", "")) <= 0) return Reply.ok(null);
        return Reply.ok(ver);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? num(x[k]) : 0, q = k < y.length ? num(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "Province, District, Commune, Village" of the address ids (names from "addresses"). */
    static String addressText(Store st, String... ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (blank(id)) continue;
            JsonObject a = find(st.array("addresses"), "uid", id);
            if (a == null) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(s(a, "node_text"));
        }
        return sb.toString();
    }

    /** A small installable-looking package (a zip holding a manifest placeholder). */
    private static byte[] apk(Store st) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            JsonElement v = st.data.get("version");
            String ver = v != null && v.isJsonObject() ? s(v.getAsJsonObject(), "version") : "";
            zip.write(("<manifest package=\"com.selvovik.member\" android:versionName=\"" + ver + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- pages, uploads, files

    private static Reply other(Req req, Store st) {
        String host = req.host;
        String path = req.path == null ? "/" : req.path;
        // UpYun form upload: POST http://upyun.example/<bucket>
        if (host.startsWith("upyun") || host.endsWith("upyun.com")) {
            if ("POST".equalsIgnoreCase(req.method)) return upyunUpload(req, st);
        }
        // OSS object upload: PUT https://<bucket>.oss-cn-hongkong.aliyuncs.com/<key>
        if (host.contains("aliyuncs") && "PUT".equalsIgnoreCase(req.method)) {
            st.files.put(path.replaceFirst("^/+", ""), req.body);
            return Reply.raw(200, "text/plain", new byte[0]);
        }
        // uploaded files served back on any host (images.example/<save-key>, OSS download url)
        String key = path.replaceFirst("^/+", "");
        byte[] file = st.files.get(key);
        if (file != null) return Reply.raw(200, contentType(key), file);
        if (path.endsWith("/wap/index.php") || path.endsWith("/counter/index.php") || path.startsWith("/microbank/wap/"))
            return page(req, st);
        if (path.equals("/") || path.isEmpty()) return Reply.html("Microbank", "<p>Member services.</p>");
        return Reply.raw(404, "text/plain; charset=utf-8", ("not found: " + host + path).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply upyunUpload(Req req, Store st) {
        byte[] data = req.file("file");
        if (data == null) return Reply.json(obj("code", 400, "message", "file is missing"));
        String saveKey = req.param("save-key");
        // The save-key form field is used as given; otherwise the policy is only base64-decoded
        // and parsed. Its signature, expiration and bucket are never checked here, whereas UpYun's
        // form API refuses an upload whose policy has expired or is not correctly signed.
        if (blank(saveKey)) {
            // the policy form carries the parameters base64-encoded in "policy"
            try {
                String policy = new String(java.util.Base64.getDecoder().decode(req.param("policy", "")), StandardCharsets.UTF_8);
                saveKey = s(com.google.gson.JsonParser.parseString(policy).getAsJsonObject(), "save-key");
            } catch (Exception e) {
                saveKey = "";
            }
        }
        if (blank(saveKey)) return Reply.json(obj("code", 400, "message", "save-key is missing"));
        String name = req.fileName("file");
        String url = expandSaveKey(saveKey, name).replaceFirst("^/+", "");
        st.files.put(url, data);
        String bucket = req.path.replaceFirst("^/+", "");
        st.array("uploads").add(obj("bucket", bucket, "url", url, "size", data.length, "create_time", st.now()));
        return Reply.json(obj("code", 200, "message", "ok", "url", url, "time", System.currentTimeMillis() / 1000,
                "mimetype", contentType(url), "file_size", data.length));
    }

    /** UpYun's save-key placeholders: {year}{mon}{day}{hour}{min}{sec}{random}{.suffix}, {filename}. */
    static String expandSaveKey(String key, String fileName) {
        Date now = new Date();
        String suffix = "";
        String base = fileName == null ? "file" : fileName;
        int dot = base.lastIndexOf('.');
        if (dot >= 0) {
            suffix = base.substring(dot);
            base = base.substring(0, dot);
        }
        return key.replace("{year}", new SimpleDateFormat("yyyy").format(now))
                .replace("{mon}", new SimpleDateFormat("MM").format(now))
                .replace("{day}", new SimpleDateFormat("dd").format(now))
                .replace("{hour}", new SimpleDateFormat("HH").format(now))
                .replace("{min}", new SimpleDateFormat("mm").format(now))
                .replace("{sec}", new SimpleDateFormat("ss").format(now))
                .replace("{random}", String.valueOf(100000 + RANDOM.nextInt(900000)))
                .replace("{random32}", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()))
                .replace("{.suffix}", suffix.isEmpty() ? ".jpg" : suffix)
                .replace("{suffix}", suffix.isEmpty() ? "jpg" : suffix.substring(1))
                .replace("{filename}", base);
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".log") || k.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    /** The web pages the app opens (privacy, about us, help, category detail, credit help, print forms). */
    private static Reply page(Req req, Store st) {
        String act = req.param("act", ""), op = req.param("op", "");
        String key = op.isEmpty() ? act : act + "." + op;
        JsonObject pages = st.object("pages");
        String title, body;
        switch (key) {
            case "member.categoryDetail": {
                JsonObject cat = find(st.array("loan_categories"), "uid", req.param("cate_id"));
                title = cat != null ? s(cat, "category_name") : "Loan category " + req.param("cate_id", "");
                body = cat != null && !blank(s(cat, "category_description")) ? "<p>" + s(cat, "category_description") + "</p>"
                        : "<p>Loan products of this category.</p>";
                break;
            }
            case "help.helpDetail": {
                JsonObject item = null;
                for (String k : new String[]{"cms", "help"}) {
                    JsonElement e = st.data.get(k);
                    if (e != null && e.isJsonArray()) item = find(e.getAsJsonArray(), "uid", req.param("id"));
                    if (item != null) break;
                }
                title = item != null ? s(item, "title") : "Help " + req.param("id", "");
                body = item != null ? "<div>" + (blank(s(item, "content")) ? s(item, "summary") : s(item, "content")) + "</div>"
                        : "<p>Help article " + req.param("id", "") + ".</p>";
                break;
            }
            case "common_print_form.printInstallmentScheme":
                title = "Installment scheme";
                body = "<p>Contract " + req.param("contract_id", "") + "</p>";
                break;
            default: {
                JsonElement p = pages.get(key);
                if (p == null) p = pages.get(act);
                if (p != null && p.isJsonObject()) {
                    title = s(p.getAsJsonObject(), "title");
                    body = s(p.getAsJsonObject(), "body");
                } else {
                    title = "Microbank";
                    body = "<p>" + key + "</p>";
                }
            }
        }
        return Reply.html(title, body);
    }
}
