package com.mellebex.tft.huaweipay.util;

import com.mellebex.tft.huaweipay.bean.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonParser {
    /**
     * Gson is thread-safe, so one shared instance serves every call.
     */
    private static Gson gson = new Gson();

    public static Response parse(String text){
        Response response = gson.fromJson(text,new TypeToken<Response>(){}.getType());
        // This overwrites any message from the JSON with the lookup for resultCd. Empty text makes
        // fromJson return null, which is returned without a message lookup.
        if (response != null) {
            response.resultMsg = ResponseHandler.getErrorMessage(response.resultCd);
        }
        return response;
    }

    public static <T> T parse(String text,Type type) {
        T response = gson.fromJson(text,type);
        // Null results and non-Response types are returned without a message lookup.
        if (response instanceof Response) {
            Response rs = (Response) response;
            rs.resultMsg = ResponseHandler.getErrorMessage(rs.resultCd);
        }
        return response;
    }
}
