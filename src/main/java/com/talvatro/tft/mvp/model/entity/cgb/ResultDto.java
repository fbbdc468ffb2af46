/*
 * Incoming envelope of a ResultHeaderDto and a body left as a raw Gson JsonElement, so the body
 * can be converted into whatever type it holds.
 */
package com.talvatro.tft.mvp.model.entity.cgb;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 返回参数
 */
public class ResultDto {
    /**
     * Gson reads these from the capitalised keys Body and Header.
     */
    @SerializedName("Body")
    private JsonElement body;
    @SerializedName("Header")
    private ResultHeaderDto header;

    public JsonElement getBody() {
        return body;
    }

    public ResultHeaderDto getHeader() {
        return header;
    }

    public ResultDto setBody(JsonElement body) {
        this.body = body;
        return this;
    }

    public ResultDto setHeader(ResultHeaderDto header) {
        this.header = header;
        return this;
    }
}
