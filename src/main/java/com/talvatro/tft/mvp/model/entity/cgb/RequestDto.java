/*
 * Outgoing envelope of a RequestHeaderDto and a body kept as a raw Gson JsonElement, so bodies of
 * any shape share one structure; setters chain.
 */
package com.talvatro.tft.mvp.model.entity.cgb;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 请求参数
 */
public class RequestDto {
    /**
     * Gson writes these under the capitalised keys Body and Header.
     */
    @SerializedName("Body")
    private JsonElement body;
    @SerializedName("Header")
    private RequestHeaderDto header;

    public JsonElement getBody() {
        return body;
    }

    public RequestHeaderDto getHeader() {
        return header;
    }

    public RequestDto setBody(JsonElement body) {
        this.body = body;
        return this;
    }

    public RequestDto setHeader(RequestHeaderDto header) {
        this.header = header;
        return this;
    }
}
