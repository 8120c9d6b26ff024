/*
 * Converts between JSON text and Java objects through one shared Gson instance, and flattens a
 * JSON object into a query-style string. Every static helper goes through getInstance(), so each
 * conversion reuses the same Gson held by the lazily created singleton.
 */
package com.teldavo.oss;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    private Gson gson = new Gson();

    private JsonUtils(){}

    public Gson getGson() {
        return gson;
    }

    public static JsonUtils getInstance() {
        return Holder.instance;
    }

    /**
     * The JVM initializes this nested holder class only on the first getInstance() call, so the
     * instance is created lazily and exactly once without explicit locking.
     */
    private static class Holder {
        static JsonUtils instance = new JsonUtils();
    }

    /**
     * 将数据转化为实体类
     *
     * @param <T>      实体类
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return getInstance().getGson().fromJson(json, classOfT);
    }

    /**
     * 将json数组数据转化为实体类集合
     *
     * @param <T>  实体类
     * @param listType the list's full type, e.g. new TypeToken<List<Foo>>() {}: a type variable
     *                 is erased, and Gson would make maps of the elements
     */
    public static <T> List<T> fromJson(String json, TypeToken<List<T>> listType) {
        return getInstance().getGson().fromJson(json, listType.getType());
    }

    /**
     * 将实体类转化为json数据
     */
    public static String toJson(Object src, Class<?> srcType) {
        return getInstance().getGson().toJson(src, srcType);
    }

    /**
     * 传入一个对象返回Json字符串
     */
    public static <T> String toJson(T src){
        return getInstance().getGson().toJson(src,new TypeToken<T>(){}.getType());
    }

    /**
     * json转化为url字符串
     */
    public static String toUrl(String json) throws JSONException{
        JSONObject jsonObject = new JSONObject(json);
        StringBuffer sb = new StringBuffer();
        // Each key is written as "&key=value", so the result starts with "&"; for {"a":1,"b":"x"}
        // it is "&a=1&b=x", in whatever order keys() yields.
        Iterator<String> sIterator = jsonObject.keys();
        while (sIterator.hasNext()){
            String key = sIterator.next();
            sb.append("&");
            sb.append(key);
            if (jsonObject.get(key) instanceof String || jsonObject.get(key) instanceof Number || jsonObject.get(key) instanceof Boolean || jsonObject.get(key) instanceof JSONObject || jsonObject.get(key) instanceof JSONArray){
                sb.append("=");
                sb.append(jsonObject.get(key));
            }else {
                // JSONObject.NULL and any other value type land here and are written as the
                // literal text null.
                sb.append("=");
                sb.append("null");
            }
        }
        return sb.toString();
    }


}
