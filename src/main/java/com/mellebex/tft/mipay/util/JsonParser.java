/*
 * Deserializes JSON with one shared Gson instance. Whenever the result is a Response, it
 * overwrites resultMsg with ResponseHandler's text.
 */
package com.mellebex.tft.mipay.util;

import com.mellebex.tft.mipay.bean.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * json解析
 */
public class JsonParser {

    private static Gson gson = new Gson();

    /**
     * With the raw type, data is left untyped, so Gson fills it with maps, lists, strings or
     * doubles. For empty input Gson returns null, and the next line then throws.
     */
    public static Response parse(String json) {
        Response response = gson.fromJson(json, new TypeToken<Response>() {
        }.getType());

        response.resultMsg = ResponseHandler.getErrorMessage(response);

        return response;
    }

    /**
     * 通用的json解析方法，可以解析Response<T>
     */
    public static <T> T parse(String json, Type type) {
        Object data = gson.fromJson(json, type);
        if (data instanceof Response) {
            Response response = (Response) data;
            response.resultMsg = ResponseHandler.getErrorMessage(response);
        }
        // This is an unchecked cast, so a wrong type parameter shows up as a ClassCastException
        // where the caller assigns the result.
        return (T) data;
    }
}
