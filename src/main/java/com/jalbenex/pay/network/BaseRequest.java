package com.jalbenex.pay.network;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.pay.network.callback.IHandShakeCallBack;
import com.jalbenex.pay.network.callback.IRequestCallBack;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.scy.Base64;
import com.jalbenex.pay.utils.scy.TFShakeUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the cashier's requests over HTTP, blocking, on the calling (pool) thread. The parameters go
 * as a JSON body; with the "aes" flag the body and the answer are AES-encrypted (Base64) under the
 * 16-character key agreed in the token exchange. A timeout is reported as the failure text "9999".
 */
public abstract class BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String TIMEOUT = "9999";

    private static OkHttpClient client;
    protected Context context;

    protected void attachContext(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public void sendRequest(String url, Map headers, Map params, boolean aes, IRequestCallBack callBack) {
        try {
            String body = new Gson().toJson(params);
            if (aes) {
                body = Base64.encode(aes(Cipher.ENCRYPT_MODE, body.getBytes(StandardCharsets.UTF_8)));
            }
            Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, body));
            addHeaders(builder, headers);
            try (Response response = client().newCall(builder.build()).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    callBack.onFailure(response.code() + " " + response.message());
                    return;
                }
                if (aes) {
                    text = new String(aes(Cipher.DECRYPT_MODE, Base64.decode(text.trim())), StandardCharsets.UTF_8);
                }
                callBack.onSuccess(text);
            }
        } catch (SocketTimeoutException e) {
            callBack.onFailure(TIMEOUT);
        } catch (Exception e) {
            callBack.onFailure(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Reaches the gateway with the common headers: an answer is a success, a 404 means the call
     * was intercepted, anything else failed.
     */
    public void sendHandShake(Map headers, IHandShakeCallBack callBack) {
        Request.Builder builder = new Request.Builder().url(TFHttpUtil.getMainUrl()).get();
        addHeaders(builder, headers);
        try (Response response = client().newCall(builder.build()).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (response.isSuccessful()) {
                callBack.onSuccess(text);
            } else if (response.code() == 404) {
                callBack.onIntercept(text);
            } else {
                callBack.onFailure(text);
            }
        } catch (SocketTimeoutException e) {
            callBack.onFailure(TIMEOUT);
        } catch (IOException e) {
            callBack.onFailure(String.valueOf(e.getMessage()));
        }
    }

    private static void addHeaders(Request.Builder builder, Map<?, ?> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            // "aes" only chooses the send path; it is not sent.
            if (entry.getKey() == null || entry.getValue() == null || "aes".equals(entry.getKey())) {
                continue;
            }
            builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        String key = TFShakeUtil.getPrivateKey16();
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("no key agreed");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
