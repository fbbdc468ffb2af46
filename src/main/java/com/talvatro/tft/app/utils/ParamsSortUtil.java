/*
 * Flattens request data into one value string for signing. getSign serializes a RequestBody with
 * Gson and parses it back with fastjson into a map. It joins the values in the key order set by
 * MyComparator, descending into nested maps and collections, and hashes the result with MD5.
 * signRequestParams instead hashes raw JSON text with SM3 and adds the result as a "sign" field.
 */
package com.talvatro.tft.app.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvatro.tft.app.utils.sm.SM3Util;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ParamsSortUtil {

    /**
     *
     * 排序
     * */
    public static String getSign(RequestBody requestBody ){
        // The round trip through JSON turns the request object into nested maps and lists that the
        // recursive walk can read.
        Map map = transJsonToMap(requestBody);
        return Md5Util.encodeMd5(getValueByParam(map));
    }

    private static Map transJsonToMap(RequestBody requestBody)   {
        String jsonString = new Gson().toJson(requestBody);
         return JSON.parseObject(jsonString);
    }

    /**
     * 获取参数值  排序加密
     */
    private static String getValueByParam(Map<String, Object> jsonMap){
        // A null or empty map adds nothing to the joined string.
        if(jsonMap == null || jsonMap.size() == 0){
            return "";
        }
        StringBuffer value = new StringBuffer();
        // Keys are put in a TreeSet so the order comes from MyComparator, not from the map; only
        // values are appended, never keys.
        Set<String> set=  new TreeSet<>(new MyComparator());
        set.addAll(jsonMap.keySet());

            for(String key: set){
                if(jsonMap.get(key) instanceof Map){
                    value.append(getValueByParam((Map<String, Object>)jsonMap.get(key)));
                }else if(jsonMap.get(key) instanceof Collection){
                    Collection<Object> collectionObject = (Collection<Object>)jsonMap.get(key);
                    value.append(getValueByParam(collectionObject));
                }else if(jsonMap.get(key)!=null){
                    value.append(jsonMap.get(key).toString());
                }

        }
        return value.toString();
    }

    private static String getValueByParam(Collection<Object> collectionObject){

        if(collectionObject == null || collectionObject.size() == 0){
            return "";
        }
        StringBuffer value = new StringBuffer();
        // In a list, only nested maps and lists contribute; scalar elements add nothing. For
        // example ["x", {"k":"v"}] yields "v".
        for(Object object:collectionObject){
            if(object instanceof Map){
                value.append(getValueByParam((Map<String, Object>)object));
            }else if(object instanceof Collection){
                value.append(getValueByParam((Collection<Object>)object));
            }
        }
        return value.toString();
    }


    public static String signRequestParams(String plainTextJson) {
        // The hash covers the JSON text as given, before the "sign" field exists.
        String sign = SM3Util.encrypt(plainTextJson);
        JSONObject jsonObject = JSON.parseObject(plainTextJson);
        jsonObject.put("sign", sign);
        return jsonObject.toJSONString();
    }

}
