/*
 * Parses JSON with one shared Gson instance, then replaces a parsed Response's resultMsg with the
 * text ResponseHandler picks for its resultCode.
 */
package com.mellebex.tft.vivopay.util;

import com.mellebex.tft.vivopay.bean.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonParser {
    private static Gson gson = new Gson();

    public static Response parse(String json) {
        Response res = gson.fromJson(json, new TypeToken<Response>() {
        }.getType());
        res.resultMsg = ResponseHandler.getErrorMessage(res);
        return res;
    }

    public static<T> T parse(String json, Type type){
        Object o = gson.fromJson(json, type);
        // Results that are not a Response are returned untouched, cast unchecked to the caller's
        // T.
        if(o instanceof Response) {
            ((Response) o).resultMsg = ResponseHandler.getErrorMessage((Response) o);
        }
        return (T) o;
    }

}
