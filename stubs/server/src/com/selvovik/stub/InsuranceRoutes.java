package com.selvovik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
 * Insurance contracts (InsuranceAPI.insurance.contract.detail.php and UserAPI's
 * member.insurance.contract.list.php). State (data.json): "insurance" {products[], items[],
 * contracts[]}; a contract holds its beneficiaries and payment schedule, and its state is derived
 * from the dates when read (100 in force, 200 expired) unless it was cancelled (-1).
 */
final class InsuranceRoutes {
    private InsuranceRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("insurance.contract.detail.php", InsuranceRoutes::detail);
        r.put("member.insurance.contract.list.php", InsuranceRoutes::contractList);
    }

    private static JsonObject ins(Store st) {
        return st.object("insurance");
    }

    private static int state(JsonObject c) {
        if (i(c, "state") < 0) return i(c, "state");
        return s(c, "end_date").compareTo(today()) < 0 ? 200 : 100;
    }

    private static JsonObject row(Store st, JsonObject c) {
        JsonObject p = find(list(ins(st), "products"), "uid", s(c, "product_id"));
        JsonObject item = find(list(ins(st), "items"), "uid", s(c, "product_item_id"));
        return obj("uid", i(c, "uid"), "contract_sn", s(c, "contract_sn"), "product_name", s(p, "product_name"),
                "product_item_name", s(item, "item_name"), "currency", s(c, "currency"), "price", d(c, "price"),
                "start_insured_amount", d(c, "start_insured_amount"), "tax_fee", d(c, "tax_fee"),
                "start_date", s(c, "start_date"), "end_date", s(c, "end_date"), "state", state(c));
    }

    /** type: 1 all, 2 in force, 3 expired or cancelled. */
    static Reply contractList(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        String type = req.param("type", "1");
        List<JsonObject> l = newestFirst(filter(list(ins(st), "contracts"), c -> s(m, "uid").equals(s(c, "member_id"))
                && ("2".equals(type) ? state(c) == 100 : !"3".equals(type) || state(c) != 100)), "create_time");
        return Reply.ok(paged(l, req.intParam("page_num", 1), req.intParam("page_size", 20), c -> row(st, c)));
    }

    static Reply detail(Req req, Store st) {
        JsonObject m = member(req, st);
        if (m == null) return auth(req, st);
        JsonObject c = find(list(ins(st), "contracts"), "uid", req.param("contract_id"));
        if (c == null || !s(m, "uid").equals(s(c, "member_id"))) return Reply.fail(50001, "Contract not found");
        JsonObject p = find(list(ins(st), "products"), "uid", s(c, "product_id"));
        JsonObject item = find(list(ins(st), "items"), "uid", s(c, "product_item_id"));
        JsonObject contract = c.deepCopy();
        contract.remove("beneficiaries");
        contract.remove("payment_schema");
        contract.addProperty("state", state(c));
        JsonObject ben = new JsonObject();
        for (JsonElement e : list(c, "beneficiaries")) ben.add(s(e.getAsJsonObject(), "uid"), e);
        List<JsonElement> schema = new ArrayList<>();
        for (JsonElement e : list(c, "payment_schema")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("contract_id", s(c, "uid"));
            schema.add(v);
        }
        return Reply.ok(obj("insurance_contract", contract, "insurance_product", p == null ? new JsonObject() : p,
                "insurance_product_item", item == null ? new JsonObject() : item, "beneficiary", ben,
                "insurance_payment_schema", arr(schema)));
    }
}
