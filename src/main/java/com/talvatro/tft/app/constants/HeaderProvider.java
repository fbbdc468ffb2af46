/*
 * Builds a fixed OkHttp header set for JSON requests that accept compressed responses. The class
 * has no instances, only static constants and one factory.
 */
package com.talvatro.tft.app.constants;

import okhttp3.Headers;

public final class HeaderProvider {

    /* Header Key */
    private static final String KEY_CONTENT_TYPE = "Content-Type";

    private static final String KEY_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String KEY_CONTENT_TRANSFER_ENCODING = "Content-Transfer-Encoding";

    /* Header Value */
    public static final String VALUE_APPLICATION_JSON = "application/json";

    public static final String VALUE_GZIP_DEFLATE_BR = "gzip, deflate, br";
    public static final String VALUE_GZIP = "gzip";

    /* Util Method */

    private HeaderProvider() {
    }

    /**
     * Gzip header 支持
     *
     * @return Headers
     */
    public static Headers gzipSupportHeaders() {
        // Each call returns a new Headers with three entries: a JSON content type, the accepted
        // encodings gzip, deflate and br, and a gzip transfer encoding. The key names are private,
        // so they can be changed only here.
        return new Headers.Builder()
                .add(KEY_CONTENT_TYPE, VALUE_APPLICATION_JSON)
                .add(KEY_ACCEPT_ENCODING, VALUE_GZIP_DEFLATE_BR)
                .add(KEY_CONTENT_TRANSFER_ENCODING, VALUE_GZIP)
                .build();
    }
}
