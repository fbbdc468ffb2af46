/*
 * Defines the engine contracts used by HttpCipher. V1Engine maps a string to a string in each
 * direction, while the deprecated V2Engine returns a V2Result whose V2Extra must be passed back to
 * decrypt the matching response.
 */
package com.talvatro.tft.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public interface IHttpEenDecEngine {

    /**
     * Interface fields are implicitly public static final, so every implementing engine shares
     * this one Gson, which leaves Base64 '=' unescaped.
     */
    Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

    @Deprecated
    interface V2Engine extends IHttpEenDecEngine {

        V2Result getEncryptData(String originData)throws Exception;

        String getDecryptData(V2Extra extra, String encrypt)throws Exception;

    }

    interface V1Engine extends IHttpEenDecEngine {

        String getEncryptData(String originData) throws Exception;

        String getDecryptData(String encrypt) throws Exception;


    }

    class V2Result implements Serializable {

        private String result;
        private V2Extra extra;

        public V2Result(String result, V2Extra extra) {
            this.result = result;
            this.extra = extra;
        }

        public V2Extra getExtra() {
            return extra;
        }

        public String getResult() {
            return result;
        }

        public V2Result setExtra(V2Extra extra) {
            this.extra = extra;
            return this;
        }

        public V2Result setResult(String result) {
            this.result = result;
            return this;
        }
    }

    class V2Extra implements Serializable {

    }
}
