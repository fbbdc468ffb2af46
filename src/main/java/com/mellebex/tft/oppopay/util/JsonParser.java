package com.mellebex.tft.oppopay.util;

import com.mellebex.tft.oppopay.bean.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * json parser.
 */
public class JsonParser {

    private static Gson gson = new Gson();

    /**
     * parse the json.
     * @param json json string.
     * @return Response bean.
     */
    public static Response parse(String json) {
        // This is a raw Response type, so data comes back as Gson's generic structure rather than
        // a specific bean.
        Type type = new TypeToken<Response>() {
        }.getType();
        Response response = gson.fromJson(json, type);
        // The resultMsg read from the JSON is always overwritten with ResponseHandler's message.
        response.resultMsg = (ResponseHandler.getErrorMessage(response));
        return response;
    }

    /**
     * parse the json.
     * @param json json.
     * @param type java type.
     * @param <T> generic
     * @return generic object.
     */
    public static <T> T parse(String json, Type type) {
        Object t = gson.fromJson(json, type);
        // Only Response results get their message replaced. Other types are returned as parsed.
        if (t instanceof Response) {
            Response response = (Response) t;
            response.resultMsg = (ResponseHandler.getErrorMessage(response));
        }
        return (T) t;
    }
}
