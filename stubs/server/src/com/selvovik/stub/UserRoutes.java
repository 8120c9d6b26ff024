/*
 * Registers handlers for member endpoints in a map keyed by request path; each handler reads
 * request parameters and the in-memory Store, and returns Reply.ok or Reply.fail with a numeric
 * code. Most handlers first resolve the member through auth (a relogin reply when that gives null)
 * or through member_id, then change that member's JSON object in place. The login paths check an
 * MD5 sign before loginResult, which either asks for device verification or issues a new token and
 * records the device. Avatar, account-name, device and trading-password changes are queued under
 * the member's requests object with state 10 instead of being applied.
 */
package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.selvovik.stub.Members.*;

/**
 * Backend stand-in: member endpoints of UserAPI, SignUpAPI, ThirdAuthorizeAPI and the member part
 * of UpLoadFilesAPI (login, register, passwords, SMS codes, devices, profile requests, messages,
 * OAuth consent, relatives, personal files).
 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Map<String, Route> r) {
        // ---- login / logout
        r.put("member.login.php", UserRoutes::login);
        r.put("member.login.gesture.php", UserRoutes::loginGesture);
        r.put("member.login.fingerprint.php", UserRoutes::loginFingerprint);
        r.put("member.logout.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            m.addProperty("token", "");
            return Reply.ok("1");
        });
        r.put("member.locked.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            m.addProperty("is_locked", 1);
            m.addProperty("token", "");
            return Reply.ok("1");
        });
        r.put("test.network.php", (req, st) -> Reply.ok("1"));

        // ---- devices
        r.put("member.scan.verify.login.device.php", UserRoutes::approveDevice);
        r.put("member.get.token.by.device.verify.php", UserRoutes::tokenByDevice);
        r.put("member.get.device.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(obj("list", list(m, "devices").deepCopy()));
        });
        r.put("member.delete.device.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String del = req.param("delete_device_id");
            if (blank(del)) return Reply.fail(1002, "Missing device");
            if (del.equals(req.param("local_device_id"))) return Reply.fail(1003, "The current device can't be deleted");
            JsonArray devices = list(m, "devices");
            JsonObject d = find(devices, "device_id", del);
            if (d == null) return Reply.fail(1003, "No such device");
            devices.remove(d);
            return Reply.ok("1");
        });
        r.put("member.new.device.add.apply.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            if (!blank(req.param("sms_id")) && !smsOk(st, req.param("sms_id"), req.param("sms_code"))) return smsFail();
            String image = decode(req.param("upyun_url"));
            if (blank(image)) return Reply.fail(1002, "A photo is required");
            JsonObject apply = obj("uid", st.newId(), "member_id", s(m, "uid"), "device_id", req.param("device_id", ""),
                    "device_name", req.param("device_name", ""), "member_image", image, "state", 10,
                    "create_time", st.now(), "update_time", st.now());
            requests(m, "device").add(apply);
            return Reply.ok("1");
        });
        r.put("member_app/get.member.last.device.add.request.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            String device = req.param("device_id", "");
            JsonObject last = null;
            for (JsonObject a : objects(requests(m, "device"))) if (device.equals(s(a, "device_id"))) last = a;
            return Reply.ok(last);
        });

        // ---- member info
        r.put("member.base.info.php", UserRoutes::baseInfo);
        r.put("member_app/member.get.primary.co.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonElement o = m.get("officer");
            return Reply.ok(o == null || o.isJsonNull() ? null : o.deepCopy());
        });
        r.put("member_app/member.profile.activate.state.php", UserRoutes::activateState);
        r.put("member_app/member.get.cert.input.and.upload.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(personalFile(st, m, req.param("type", "1")));
        });
        r.put("member.submit.personal.file.php", UserRoutes::submitPersonalFile);
        r.put("member.get.relative.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(obj("list", list(m, "relatives").deepCopy()));
        });

        // ---- passwords
        r.put("member.verify.login.password.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            return Reply.ok(passwordOk(s(m, "login_password"), req.param("password")) ? "1" : "0");
        });
        r.put("member.change.pwd.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            if (!passwordOk(s(m, "login_password"), req.param("old_pwd")))
                return Reply.fail(1001, "The old password is incorrect");
            String np = req.param("new_pwd");
            if (blank(np) || np.length() < 6) return Reply.fail(1003, "The new password must have at least 6 characters");
            m.addProperty("login_password", hash(np));
            return Reply.ok("1");
        });
        r.put("member.resetpwd.php", (req, st) -> {
            JsonObject m = st.memberByPhone(req.param("country_code"), req.param("phone"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            if (!smsOk(st, req.param("sms_id"), req.param("sms_code"))) return smsFail();
            String np = req.param("password");
            if (blank(np) || np.length() < 6) return Reply.fail(1003, "The new password must have at least 6 characters");
            if (passwordOk(s(m, "login_password"), np)) return Reply.fail(2300, "The new password can't be the old one");
            m.addProperty("login_password", hash(np));
            m.addProperty("is_locked", 0);
            return Reply.ok("1");
        });
        r.put("member_app/change.password.by.sms.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            if (!smsOk(st, req.param("sms_id"), req.param("sms_code"))) return smsFail();
            String np = req.param("password");
            if (blank(np)) return Reply.fail(1002, "Password is required");
            m.addProperty("login_password", hash(np));
            m.addProperty("is_show_change_login_password", 0);
            return Reply.ok("1");
        });
        r.put("member.set.trading.password.by.sms.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            if (!smsOk(st, req.param("sms_id"), req.param("sms_code"))) return smsFail();
            return setTrading(m, req.param("trading_password"));
        });
        r.put("member.set.trading.password.by.register.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            if (!smsOk(st, req.param("sms_id"), req.param("sms_code"))) return smsFail();
            return setTrading(m, req.param("trading_password"));
        });
        r.put("member.set.trading.password.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            if (!blank(s(m, "trading_password"))) return Reply.fail(10010, "The trading password is already set");
            if (!passwordOk(s(m, "login_password"), req.param("login_password")))
                return Reply.fail(1001, "The login password is incorrect");
            if (blank(s(m, "id_no")) || !s(m, "id_no").equals(req.param("id_no", "").trim()))
                return Reply.fail(1001, "The ID number does not match");
            return setTrading(m, req.param("trading_password"));
        });
        r.put("member.is.set.trading.password.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(obj("is_set", blank(s(m, "trading_password")) ? 0 : 1, "verify_amount", "0", "currency", "USD"));
        });
        r.put("get.member.last.trading.password.change.request.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonArray reqs = requests(m, "trading_password");
            JsonObject last = reqs.size() == 0 ? null : reqs.get(reqs.size() - 1).getAsJsonObject().deepCopy();
            if (last != null) last.remove("new_password");
            return Reply.ok(obj("last_request", last));
        });
        r.put("member.change.trading.password.request.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            if (!st.tradingPasswordOk(m, req.param("sign"), s(m, "uid"))) return wrongTradingPassword();
            String image = decode(req.param("upyun_url"));
            if (blank(image)) return Reply.fail(1002, "A photo is required");
            if (blank(req.param("new_password"))) return Reply.fail(1002, "The new password is required");
            requests(m, "trading_password").add(obj("uid", st.newId(), "member_id", s(m, "uid"),
                    "new_password", hash(req.param("new_password")), "image", image, "state", "10",
                    "create_time", st.now(), "update_time", st.now()));
            return Reply.ok("1");
        });
        r.put("member.set.gesture.password.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String g = req.param("gesture_password");
            if (blank(g)) return Reply.fail(1002, "Gesture password is required");
            m.addProperty("gesture_password", g);
            return Reply.ok(obj("gesture_password", g));
        });
        r.put("member.forgot.gesture.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            m.addProperty("gesture_password", "");
            return Reply.ok("1");
        });
        r.put("member.set.fingerprint.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            // the app URL-encodes the sealed fingerprint (Base64 with a line end): stored decoded and trimmed
            String fp = decode(req.param("fingerprint"));
            fp = fp == null ? null : fp.trim();
            if (blank(fp)) return Reply.fail(1002, "Fingerprint is required");
            m.addProperty("fingerprint", fp);
            m.addProperty("is_verify_fingerprint", 1);
            return Reply.ok(obj("fingerprint", fp));
        });

        // ---- profile change requests
        r.put("member_app/member.profile.change.account.result.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonArray reqs = requests(m, "login_account");
            return Reply.ok(reqs.size() == 0 ? null : reqs.get(reqs.size() - 1).deepCopy());
        });
        r.put("member_app/member.profile.apply.change.account.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String code = req.param("login_account");
            if (blank(code)) return Reply.fail(1002, "The account name is required");
            JsonObject other = byLoginCode(st, code);
            if (other != null && other != m) return Reply.fail(10010, "This account name is taken");
            for (JsonObject q : objects(requests(m, "login_account")))
                if (i(q, "state") == 0 || i(q, "state") == 10) return Reply.fail(10010, "A request is already pending");
            requests(m, "login_account").add(obj("uid", st.newId(), "member_id", s(m, "uid"),
                    "old_login_code", s(m, "login_code"), "new_login_code", code, "state", 10, "remark", "",
                    "create_time", st.now(), "update_time", st.now()));
            return Reply.ok("1");
        });
        r.put("member_app/member.change.address.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            if (blank(req.param("id1"))) return Reply.fail(1002, "The address is required");
            JsonObject res = obj("id1", req.param("id1", ""), "id2", req.param("id2", ""), "id3", req.param("id3", ""),
                    "id4", req.param("id4", ""), "street", req.param("street", ""), "house_number", req.param("house_number", ""),
                    "address_group", req.param("address_group", ""), "cord_x", req.param("cord_x", ""), "cord_y", req.param("cord_y", ""));
            res.addProperty("full_text", EntryRoutes.addressText(st, req.param("id1"), req.param("id2"), req.param("id3"), req.param("id4")));
            m.add("residence", res);
            m.addProperty("address_detail", (req.param("house_number", "") + " " + req.param("street", "") + ", " + s(res, "full_text")).trim());
            return Reply.ok("1");
        });
        r.put("member.edit.profile.avator.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String image = decode(req.param("upyun_url"));
            if (blank(image)) return Reply.fail(1002, "A photo is required");
            requests(m, "avatar").add(obj("uid", st.newId(), "member_id", s(m, "uid"), "old_image", s(m, "member_icon"),
                    "new_image", image, "state", 10, "create_time", st.now(), "update_time", st.now()));
            return Reply.ok("1");
        });
        r.put("member_app/get.member.last.avator.edit.request.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject pending = null;
            for (JsonObject a : objects(requests(m, "avatar"))) if (i(a, "state") == 0 || i(a, "state") == 10) pending = a;
            return Reply.ok(pending == null ? null : pending.deepCopy());
        });

        // ---- messages
        r.put("member.message.unread.count.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            int n = 0;
            for (JsonObject msg : messages(st, s(m, "uid"), null)) if (i(msg, "is_read") == 0) n++;
            return Reply.ok(n);
        });
        r.put("member.message.list.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            return Reply.ok(page(copies(messages(st, s(m, "uid"), req.param("message_type"))),
                    req.intParam("page_num", 1), req.intParam("page_size", 20)));
        });
        r.put("member.message.read.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject msg = null;
            for (JsonObject x : messages(st, s(m, "uid"), null)) if (s(x, "message_id").equals(req.param("message_id"))) msg = x;
            if (msg == null) return Reply.fail(1003, "No such message");
            if (i(msg, "is_read") == 0) {
                msg.addProperty("is_read", 1);
                msg.addProperty("read_time", st.now());
            }
            JsonObject out = msg.deepCopy();
            out.addProperty("is_read", true);
            return Reply.ok(out);
        });
        r.put("member.message.delete.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            String ids = req.param("message_id_list", "");
            if (blank(ids)) return Reply.fail(1002, "No message selected");
            Set<String> del = new HashSet<>(java.util.Arrays.asList(ids.split("\\|")));
            JsonArray all = st.array("messages");
            int removed = 0;
            for (int k = all.size() - 1; k >= 0; k--) {
                JsonObject x = all.get(k).getAsJsonObject();
                if (s(x, "member_id").equals(s(m, "uid")) && del.contains(s(x, "message_id"))) {
                    all.remove(k);
                    removed++;
                }
            }
            return Reply.ok(removed);
        });
        r.put("member_app/member.get.message.summary.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject out = new JsonObject();
            for (String type : new String[]{"service", "promotion"}) {
                List<JsonObject> l = messages(st, s(m, "uid"), type);
                int unread = 0;
                for (JsonObject x : l) if (i(x, "is_read") == 0) unread++;
                out.add(type, obj("unread_count", unread, "last_message", l.isEmpty() ? null : l.get(0).deepCopy()));
            }
            return Reply.ok(out);
        });

        // ---- sign up / SMS
        r.put("phone.code.send.php", (req, st) -> {
            String cc = req.param("country_code"), phone = req.param("phone");
            if (blank(cc) || blank(phone)) return Reply.fail(1002, "Phone number is required");
            String sign = Store.md5("country_code=" + cc + "&phone=" + phone + "YOUR_SIGN_SALT");
            if (!sign.equalsIgnoreCase(req.param("sign", ""))) return Reply.fail(1001, "Sign error");
            String type = req.param("type", "");
            JsonObject m = st.memberByPhone(cc, phone);
            if ("1".equals(type) && m != null) return Reply.fail(1006, "This phone is already registered");
            if (("2".equals(type) || "3".equals(type) || "7".equals(type)) && m == null)
                return Reply.fail(1009, "Member does not exist");
            JsonObject rec = sendSms(st, cc, phone, type, m == null ? "" : s(m, "uid"));
            return Reply.ok(obj("verify_id", s(rec, "verify_id"), "phone_id", s(rec, "phone_id")));
        });
        r.put("phone.code.verify.php", (req, st) -> smsOk(st, req.param("verify_id"), req.param("verify_code")) ? Reply.ok("1") : smsFail());
        r.put("member_app/member.register.by.phone.start.php", (req, st) -> {
            String cc = req.param("country_code"), phone = req.param("phone_number");
            if (blank(cc) || blank(phone)) return Reply.fail(1002, "Phone number is required");
            String sign = Store.md5(req.param("call_time", "") + cc + phone);
            if (!sign.equalsIgnoreCase(req.param("sign", ""))) return Reply.fail(1001, "Sign error");
            if (st.memberByPhone(cc, phone) != null) return Reply.fail(1006, "This phone is already registered");
            JsonObject rec = sendSms(st, cc, phone, "1", "");
            return Reply.ok(obj("verify_id", s(rec, "verify_id"), "phone_id", s(rec, "phone_id")));
        });
        r.put("member_app/forgot.password.by.phone.start.php", (req, st) -> {
            String cc = req.param("country_code"), phone = req.param("phone_number");
            JsonObject m = st.memberByPhone(cc, phone);
            if (m == null) return Reply.fail(1009, "Member does not exist");
            JsonObject rec = sendSms(st, cc, phone, "2", s(m, "uid"));
            return Reply.ok(obj("verify_id", s(rec, "verify_id"), "phone_id", s(rec, "phone_id")));
        });
        r.put("phone.is.registered.php", (req, st) ->
                Reply.ok(obj("is_registered", st.memberByPhone(req.param("country_code"), req.param("phone")) != null ? 1 : 0)));
        r.put("member.login_account.is.exist.php", (req, st) ->
                Reply.ok(obj("is_exist", byLoginCode(st, req.param("login_code")) != null ? 1 : 0)));
        r.put("ace.verify.client.account.php", (req, st) -> {
            String cc = req.param("country_code", "").replace("+", ""), phone = req.param("phone", "").replaceFirst("^0+", "");
            for (JsonElement e : st.array("ace_clients")) {
                JsonObject c = e.getAsJsonObject();
                if (cc.equals(s(c, "country_code")) && phone.equals(s(c, "phone").replaceFirst("^0+", ""))) return Reply.ok("1");
            }
            return Reply.ok("0");
        });
        r.put("member.phone.register.new.php", UserRoutes::registerMember);
        r.put("member.edit.register.info.php", (req, st) -> {
            JsonObject m = st.member(req.param("member_id"));
            if (m == null) return Reply.fail(1009, "Member does not exist");
            String code = req.param("login_code");
            if (!blank(code)) {
                JsonObject other = byLoginCode(st, code);
                if (other != null && other != m) return Reply.fail(10010, "This account name is taken");
                m.addProperty("login_code", code);
            }
            for (String k : new String[]{"family_name", "given_name", "gender", "birthday"})
                if (!blank(req.param(k))) m.addProperty(k, req.param(k));
            if (!blank(req.param("family_name")) || !blank(req.param("given_name")))
                m.addProperty("display_name", (req.param("family_name", "") + " " + req.param("given_name", "")).trim());
            return Reply.ok(obj("member_id", s(m, "uid")));
        });

        // ---- OAuth consent
        r.put("oauth2/get.application.info.php", (req, st) -> {
            JsonObject app = find(st.array("oauth_apps"), "appid", req.param("appid"));
            if (app == null) return Reply.fail(1003, "Unknown application");
            return Reply.ok(obj("appid", s(app, "appid"), "app_name", s(app, "app_name"), "app_logo", s(app, "app_logo")));
        });
        r.put("oauth2/third.login.auth.php", (req, st) -> {
            JsonObject m = auth(req, st);
            if (m == null) return relogin();
            JsonObject app = find(st.array("oauth_apps"), "appid", req.param("appid"));
            if (app == null) return Reply.fail(1003, "Unknown application");
            String code = st.newToken().substring(0, 16);
            st.array("oauth_codes").add(obj("code", code, "appid", s(app, "appid"), "member_id", s(m, "uid"),
                    "obj_guid", s(m, "obj_guid"), "create_time", st.now()));
            return Reply.ok(obj("code", code));
        });
    }

    // ---------------------------------------------------------------- login

    private static Reply login(Req req, Store st) {
        String type = req.param("login_type", "2");
        JsonObject m;
        String ident;
        if ("1".equals(type)) {
            ident = req.param("login_code", "");
            m = byLoginCode(st, ident);
        } else if ("3".equals(type)) {
            ident = req.param("email", "");
            m = byEmail(st, ident);
        } else {
            ident = req.param("country_code", "") + req.param("phone", "");
            m = st.memberByPhone(req.param("country_code"), req.param("phone"));
        }
        if (m == null) return Reply.fail(1009, "Member does not exist");
        String expect = Store.md5(ident + s(m, "login_password"));
        if (!expect.equalsIgnoreCase(req.param("sign", ""))) return Reply.fail(2001, "The account or password is incorrect");
        return loginResult(req, st, m);
    }

    private static Reply loginGesture(Req req, Store st) {
        JsonObject m = st.member(req.param("member_id"));
        if (m == null) return Reply.fail(1009, "Member does not exist");
        String g = s(m, "gesture_password");
        if (blank(g)) return Reply.fail(1003, "No gesture password is set");
        if (!Store.md5(s(m, "uid") + Store.md5(g)).equalsIgnoreCase(req.param("sign", "")))
            return Reply.fail(1001, "The gesture password is incorrect");
        return loginResult(req, st, m);
    }

    private static Reply loginFingerprint(Req req, Store st) {
        JsonObject m = st.member(req.param("member_id"));
        if (m == null) return Reply.fail(1009, "Member does not exist");
        String stored = s(m, "fingerprint");
        if (blank(stored)) return Reply.fail(1003, "No fingerprint is set");
        String fp = decode(stored);
        boolean ok = Store.md5(s(m, "uid") + Store.md5(fp)).equalsIgnoreCase(req.param("sign", ""))
                || Store.md5(s(m, "uid") + Store.md5(stored)).equalsIgnoreCase(req.param("sign", ""));
        if (!ok) return Reply.fail(1001, "The fingerprint doesn't match");
        return loginResult(req, st, m);
    }

    /** Token + member_info, or is_device_need_verify=1 for an untrusted device of a member that requires it. */
    private static Reply loginResult(Req req, Store st, JsonObject m) {
        if (i(m, "is_locked") == 1) return Reply.fail(11041, "This account is locked");
        String deviceId = req.param("device_id", "");
        JsonArray devices = list(m, "devices");
        JsonObject device = find(devices, "device_id", deviceId);
        boolean trusted = device != null && "1".equals(s(device, "is_trust"));
        if (i(m, "is_device_need_verify") == 1 && !trusted && !blank(deviceId)) {
            return Reply.ok(obj("is_device_need_verify", 1, "token", "", "member_info", publicView(m)));
        }
        if (device == null) {
            device = obj("uid", st.newId(), "obj_type", "member", "obj_guid", s(m, "obj_guid"), "device_id", deviceId,
                    "device_name", req.param("device_name", ""), "create_time", st.now(), "update_time", null, "is_trust", "1");
            devices.add(device);
        } else {
            device.addProperty("update_time", st.now());
        }
        String token = st.newToken();
        m.addProperty("token", token);
        m.addProperty("last_login_time", st.now());
        m.addProperty("last_login_ip", "127.0.0.1");
        return Reply.ok(obj("token", token, "is_device_need_verify", 0, "member_info", publicView(m)));
    }

    private static Reply approveDevice(Req req, Store st) {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        JsonObject target = st.member(req.param("auth_member_id"));
        if (target == null || target != m) return Reply.fail(1003, "The device belongs to another member");
        String deviceId = req.param("device_id");
        if (blank(deviceId)) return Reply.fail(1002, "Missing device");
        JsonObject d = find(list(m, "devices"), "device_id", deviceId);
        if (d == null) {
            d = obj("uid", st.newId(), "obj_type", "member", "obj_guid", s(m, "obj_guid"), "device_id", deviceId,
                    "device_name", req.param("device_name", ""), "create_time", st.now(), "update_time", null, "is_trust", "1");
            list(m, "devices").add(d);
        }
        d.addProperty("is_trust", "1");
        d.addProperty("registration_id", req.param("registration_id", ""));
        return Reply.ok("1");
    }

    private static Reply tokenByDevice(Req req, Store st) {
        JsonObject m = st.member(req.param("member_id"));
        if (m == null) return Reply.fail(1009, "Member does not exist");
        JsonObject d = find(list(m, "devices"), "device_id", req.param("device_id"));
        if (d == null || !"1".equals(s(d, "is_trust"))) return Reply.fail(1003, "This device is not verified yet");
        return loginResult(req, st, m);
    }

    // ---------------------------------------------------------------- member info

    private static Reply baseInfo(Req req, Store st) {
        JsonObject me = auth(req, st);
        if (me == null) return relogin();
        JsonObject m = blank(req.param("query_member_id")) ? me : st.member(req.param("query_member_id"));
        if (m == null) return Reply.fail(1009, "Member does not exist");
        JsonObject v = publicView(m);
        if (m == me) {
            v.add("savings_balance", balances(m).deepCopy());
            JsonElement res = m.get("residence");
            v.add("client_residence_place", res == null || res.isJsonNull() ? null : res.deepCopy());
        }
        return Reply.ok(v);
    }

    private static Reply activateState(Req req, Store st) {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        JsonObject list = new JsonObject();
        list.add("login_account", item(st, m, "login_account", !blank(s(m, "login_code")) ? 100 : lastState(m, "login_account")));
        list.add("avatar", item(st, m, "avatar", !blank(s(m, "member_icon")) ? 100 : lastState(m, "avatar")));
        JsonObject idFile = child(child(m, "personal_files"), "1");
        int idState = i(m, "is_verify_id_card") == 1 ? 100 : (idFile.has("state") ? i(idFile, "state") : -1);
        list.add("id_card", item(st, m, "id_card", idState));
        list.add("trading_password", item(st, m, "trading_password", blank(s(m, "trading_password")) ? -1 : 100));
        list.add("phone", item(st, m, "phone", "1".equals(s(m, "is_verify_phone")) ? 100 : -1));
        list.add("fingerprint", item(st, m, "fingerprint", i(m, "is_verify_fingerprint") == 1 ? 100 : -1));
        JsonArray imgs = new JsonArray();
        JsonArray stored = idFile.has("image_list") ? idFile.getAsJsonArray("image_list") : new JsonArray();
        for (JsonObject im : objects(stored)) imgs.add(obj("image_key", s(im, "image_key"), "image_url", s(im, "image_url")));
        JsonObject cert = obj("verify_state", idState, "img_list", imgs);
        return Reply.ok(obj("activate_list", list, "cert_info", cert));
    }

    private static int lastState(JsonObject m, String kind) {
        JsonArray reqs = requests(m, kind);
        return reqs.size() == 0 ? -1 : i(reqs.get(reqs.size() - 1).getAsJsonObject(), "state");
    }

    private static JsonObject item(Store st, JsonObject m, String key, int state) {
        return obj("uid", s(m, "uid") + key.hashCode() % 1000, "check_item", key, "member_id", s(m, "uid"), "state", state,
                "create_time", s(m, "create_time"), "target_task_id", "", "operator_id", "", "operator_name", "",
                "update_time", s(m, "update_time"), "remark", "");
    }

    /** The personal file form of a type (1 = ID card) with what the member submitted. */
    static JsonObject personalFile(Store st, JsonObject m, String type) {
        JsonObject tpl = find(st.array("personal_file_types"), "type", type);
        if (tpl == null) tpl = obj("type", type, "type_name", "File " + type, "type_icon", "", "is_need_map", 0,
                "input_field_list", new JsonArray(), "upload_image_list", new JsonArray());
        JsonObject out = tpl.deepCopy();
        JsonObject sub = child(m, "personal_files").has(type) ? child(m, "personal_files").getAsJsonObject(type) : null;
        out.addProperty("member_cert_result", sub == null ? -10 : i(sub, "state"));
        out.addProperty("relative_cert_result", sub == null ? -10 : i(sub, "state"));
        out.addProperty("cert_expire_time", sub == null ? "" : s(sub, "cert_expire_time"));
        if (sub != null) {
            for (JsonObject f : objects(list(out, "input_field_list"))) {
                String v = s(child(sub, "fields"), s(f, "field_name"));
                f.addProperty("field_value", v);
            }
            for (JsonObject f : objects(list(out, "upload_image_list"))) {
                JsonObject im = find(list(sub, "image_list"), "image_key", s(f, "field_name"));
                f.addProperty("fill_image", im == null ? "" : s(im, "image_url"));
            }
        }
        return out;
    }

    private static Reply submitPersonalFile(Req req, Store st) throws Exception {
        JsonObject m = auth(req, st);
        if (m == null) return relogin();
        String type = req.param("type");
        if (blank(type)) return Reply.fail(1002, "The file type is required");
        JsonObject tpl = find(st.array("personal_file_types"), "type", type);
        JsonObject fields = new JsonObject();
        if (tpl != null) {
            for (JsonObject f : objects(list(tpl, "input_field_list"))) {
                String v = req.param(s(f, "field_name"));
                if (i(f, "is_required") == 1 && blank(v)) return Reply.fail(1002, s(f, "field_label") + " is required");
                if (v != null) fields.addProperty(s(f, "field_name"), v);
            }
        }
        JsonArray images = new JsonArray();
        String raw = decode(req.param("image_list", "[]"));
        if (!blank(raw)) images = JsonParser.parseString(raw).getAsJsonArray();
        if (tpl != null) {
            for (JsonObject f : objects(list(tpl, "upload_image_list")))
                if (i(f, "is_required") == 1 && find(images, "image_key", s(f, "field_name")) == null)
                    return Reply.fail(1002, s(f, "filed_label") + " is required");
        }
        JsonObject sub = obj("type", type, "fields", fields, "image_list", images, "state", 10,
                "cert_expire_time", req.param("cert_expire_time", ""), "create_time", st.now());
        child(m, "personal_files").add(type, sub);
        return Reply.ok("1");
    }

    // ---------------------------------------------------------------- register

    private static Reply registerMember(Req req, Store st) {
        String cc = req.param("country_code"), phone = req.param("phone");
        if (blank(cc) || blank(phone)) return Reply.fail(1002, "Phone number is required");
        if (st.memberByPhone(cc, phone) != null) return Reply.fail(1006, "This phone is already registered");
        if (!smsOk(st, req.param("sms_id"), req.param("sms_code"))) return smsFail();
        String pwd = req.param("password");
        if (blank(pwd) || pwd.length() < 6) return Reply.fail(1003, "The password must have at least 6 characters");
        String code = req.param("login_code", "");
        if (!blank(code) && byLoginCode(st, code) != null) return Reply.fail(10010, "This account name is taken");
        int max = 10000;
        for (JsonObject x : objects(st.members())) max = Math.max(max, i(x, "uid"));
        String uid = String.valueOf(max + 1);
        String c = cc.replace("+", "");
        String p = phone.replaceFirst("^0+", "");
        String now = st.now();
        JsonObject m = obj("uid", uid, "obj_guid", "88000" + uid, "login_code", code, "family_name", "", "given_name", "",
                "initials", "", "display_name", req.param("display_name", ""), "alias_name", "", "is_staff", "0",
                "gender", req.param("gender", ""), "civil_status", req.param("civil_status", ""), "birthday", req.param("birthday", ""),
                "phone_country", c, "phone_number", p, "phone_id", "+" + c + p, "is_verify_phone", "1", "verify_phone_time", now,
                "email", "", "is_verify_email", "0", "verify_email_time", "", "member_property", "individual",
                "member_verification", "0", "member_grade", "normal", "member_officer", "", "member_image", "",
                "member_icon", "", "grade_code", "normal", "grade_caption", "Normal", "open_source", "app", "open_org", "",
                "open_addr", "", "address_detail", "", "member_state", "0", "create_time", now, "creator_id", "0",
                "creator_name", "app", "update_time", now, "last_login_time", "", "last_login_ip", "",
                "is_set_trading_password", 0, "is_verify_id_card", 0, "is_verify_fingerprint", 0, "is_open_savings", 0,
                "is_show_change_login_password", 0, "id_no", req.param("id_sn", ""), "industry_code", req.param("industry_code", ""),
                "work_type", req.param("work_type", ""), "login_password", hash(pwd), "trading_password", "",
                "gesture_password", "", "fingerprint", "", "token", "", "is_device_need_verify", 0, "is_locked", 0);
        m.add("devices", new JsonArray());
        m.add("savings_balance", obj("USD", 0.0, "KHR", 0.0));
        if (!blank(req.param("id1"))) {
            JsonObject res = obj("id1", req.param("id1", ""), "id2", req.param("id2", ""), "id3", req.param("id3", ""),
                    "id4", req.param("id4", ""), "street", req.param("street", ""), "house_number", req.param("house_number", ""),
                    "address_group", req.param("address_group", ""), "cord_x", req.param("register_coord_x", ""),
                    "cord_y", req.param("register_coord_y", ""));
            res.addProperty("full_text", EntryRoutes.addressText(st, req.param("id1"), req.param("id2"), req.param("id3"), req.param("id4")));
            m.add("residence", res);
        }
        String avatar = decode(req.param("upyun_url"));
        if (!blank(avatar)) requests(m, "avatar").add(obj("uid", st.newId(), "member_id", uid, "old_image", "",
                "new_image", avatar, "state", 10, "create_time", now, "update_time", now));
        st.members().add(m);
        return Reply.ok(obj("member_id", uid));
    }

    // ---------------------------------------------------------------- helpers

    private static Reply setTrading(JsonObject m, String pwd) {
        if (blank(pwd)) return Reply.fail(1002, "The trading password is required");
        String plain = pwd;
        if (!plain.matches("[0-9a-fA-F]{32}") && !plain.matches("\\d{6}"))
            return Reply.fail(1003, "The trading password must have 6 digits");
        m.addProperty("trading_password", hash(pwd));
        m.addProperty("is_set_trading_password", 1);
        return Reply.ok("1");
    }

    /** The member's requests of one kind (avatar, login_account, trading_password, device). */
    static JsonArray requests(JsonObject m, String kind) {
        return list(child(m, "requests"), kind);
    }

    /** The member's messages, newest first, of one type (null = all). */
    static List<JsonObject> messages(Store st, String memberId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : objects(st.array("messages"))) {
            if (!memberId.equals(s(x, "member_id"))) continue;
            if (!blank(type) && !type.equals(s(x, "message_type"))) continue;
            out.add(x);
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "message_time")).reversed());
        return out;
    }

    private static List<JsonObject> copies(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) out.add(x.deepCopy());
        return out;
    }

    /** The app URL-encodes some values (upyun_url, fingerprint, image_list) once more. */
    static String decode(String v) {
        if (v == null) return null;
        try {
            return v.contains("%") ? URLDecoder.decode(v, "UTF-8") : v;
        } catch (Exception e) {
            return v;
        }
    }
}
