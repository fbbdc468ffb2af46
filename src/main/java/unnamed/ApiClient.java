/*
 * Posts card-related requests to the SDK server as JSON and delivers each answer asynchronously to
 * the caller's Retrofit callback. getInstance builds the Retrofit service for ServerConfig's
 * current base URL and keeps it until that URL changes. Each of the four request methods fills a
 * request bean and enqueues it on that service.
 */
package unnamed;

import com.mellebex.tftsdk.http.bean.CardIdEncryptionReq;
import com.mellebex.tftsdk.http.bean.CardIdEncryptionResq;
import com.mellebex.tftsdk.http.bean.CheckAidReq;
import com.mellebex.tftsdk.http.bean.CheckAidResp;
import com.mellebex.tftsdk.http.bean.CheckCardTypeReq;
import com.mellebex.tftsdk.http.bean.CheckCardTypeResp;
import com.mellebex.tftsdk.http.bean.CheckXiaoTianCardReq;
import com.mellebex.tftsdk.http.bean.CheckXiaoTianCardResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The SDK's calls to its server (ServerConfig's host); each answers through the given callback.
 */
public class ApiClient {

    /**
     * Retrofit turns this interface into HTTP calls: each path is resolved against the base URL,
     * and the Gson converter writes the request bean as the body and parses the response into the
     * matching bean.
     */
    interface SdkService {
        @POST("sdk/card/encrypt")
        Call<CardIdEncryptionResq> encryptCardId(@Body CardIdEncryptionReq body);

        @POST("sdk/card/checkAid")
        Call<CheckAidResp> checkAid(@Body CheckAidReq body);

        @POST("sdk/card/checkCardType")
        Call<CheckCardTypeResp> checkCardType(@Body CheckCardTypeReq body);

        @POST("sdk/card/checkXiaoTianCard")
        Call<CheckXiaoTianCardResp> checkXiaoTianCard(@Body CheckXiaoTianCardReq body);
    }

    private static ApiClient instance;
    /**
     * The base URL the cached instance was built with, compared on each getInstance call.
     */
    private static String instanceBaseUrl;

    private final SdkService service;

    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so the configured
     * base URL must end with one.
     */
    private ApiClient(String baseUrl) {
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SdkService.class);
    }

    /**
     * A new client after the server was switched, the same one otherwise.
     */
    public static synchronized ApiClient getInstance() {
        String baseUrl = ServerConfig.getBaseUrl();
        // Rebuilds when no client exists yet or the configured URL differs from the one used last.
        // Callers that kept an older instance keep talking to the old URL.
        if (instance == null || !baseUrl.equals(instanceBaseUrl)) {
            instance = new ApiClient(baseUrl);
            instanceBaseUrl = baseUrl;
        }
        return instance;
    }

    public void encryptCardId(String platform, String cardId, String action, Callback<CardIdEncryptionResq> callback) {
        CardIdEncryptionReq req = new CardIdEncryptionReq();
        req.setPlatform(platform);
        req.setCard_id(cardId);
        req.setAction(action);
        // enqueue returns at once; success and failure both arrive through the callback.
        service.encryptCardId(req).enqueue(callback);
    }

    public void checkAid(String action, String platform, String aid, Callback<CheckAidResp> callback) {
        CheckAidReq req = new CheckAidReq();
        req.setAction(action);
        req.setPlatform(platform);
        req.setAid(aid);
        service.checkAid(req).enqueue(callback);
    }

    public void checkCardType(String action, String platform, String cardId, String msisdn, Callback<CheckCardTypeResp> callback) {
        CheckCardTypeReq req = new CheckCardTypeReq();
        req.setAction(action);
        req.setPlatform(platform);
        req.setCard_id(cardId);
        req.setMsisdn(msisdn);
        service.checkCardType(req).enqueue(callback);
    }

    public void checkXiaoTianCard(String action, String platform, String cardId, String msisdn, Callback<CheckXiaoTianCardResp> callback) {
        CheckXiaoTianCardReq req = new CheckXiaoTianCardReq();
        req.setAction(action);
        req.setPlatform(platform);
        req.setCard_id(cardId);
        req.setMsisdn(msisdn);
        service.checkXiaoTianCard(req).enqueue(callback);
    }
}
