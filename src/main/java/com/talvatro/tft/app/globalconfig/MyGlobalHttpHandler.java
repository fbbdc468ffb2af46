/*
 * Encrypts outgoing API requests and decrypts and checks JSON responses through the
 * GlobalHttpHandler hooks of the OkHttp/Retrofit stack. Before a request goes out,
 * onHttpRequestBefore adds common identity and device headers. It then resolves a HttpCipher.Type
 * from the Retrofit method's annotations or, lacking those, from the Domain-Name header or URL,
 * announces that type in the encrypt header and encrypts JSON POST/DELETE bodies. When a response
 * arrives, onHttpResultResponse decrypts JSON bodies with the type from the same lookup or, for
 * new-gateway APIs, from the response's encrypt header, and assertResponseStatus turns business
 * error statuses into ApiException. V2 engines need the V2Extra that encryption stores as a
 * request tag, so decryption of a reply depends on encryption having run on that request first.
 */
package com.talvatro.tft.app.globalconfig;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RootManager;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.hepler.DeviceIdUtil;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.http.EncDecException;
import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.http.IHttpEenDecEngine;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;
import com.dranomex.commonsdk.utils.LogUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Invocation;
import retrofit2.http.Headers;

public class MyGlobalHttpHandler implements GlobalHttpHandler {
    /**
     * Used only to read the cached user when headers are added; the rest of the class gets its
     * context from ContextUtils.obtainContext().
     */
    public Context context;
    /**
     * Tag values sent in the encrypt request header and matched against the response's encrypt
     * header; all but the sm2WithSm3 tag are compared ignoring case when read back.
     */
    private static final String ENCRYPT_TAG_NONE = "no";
    private static final String ENCRYPT_TAG_RSA_AES = "aes";
    private static final String ENCRYPT_TAG_NEW = "new";
    private static final String ENCRYPT_TAG_SM = "sm";
    private static final String ENCRYPT_TAG_SM_COMPONENT = "sm2WithSm3";
    private static final String ENCRYPT_TAG_HEADER_KEY = "encrypt";

    private static final boolean ENABLE_SERVER_DECIDE_DECRYPT_MODE = true;

    public MyGlobalHttpHandler(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) throws ApiException, EncDecException {
        //解密每一次http请求的结果并检查业务状态,注意这里一定要返回response
        if (TextUtils.isEmpty(httpResult)) {
            // An empty body is passed through untouched, with no decryption and no status check.
            LogUtils.logDebug("网络响应",
                    "-->request.url:" + chain.request().url().toString() + "-->response.body() is null");
            return response;
        }
        LogUtils.logDebug("网络响应", "-->request.url:" + chain.request().url().toString() + "-->Origin_response:" + httpResult);

        // Only JSON responses are decrypted and checked; any other content type is returned
        // unchanged at the end.
        if (RequestInterceptor.isJson(response.body().contentType())) {
            String request_url = chain.request().url().toString();
            // Last path segment, e.g. a URL ending in /card/queryWeather yields queryWeather; a
            // trailing slash yields an empty string, which matches none of the names below.
            String request_url_last_segment = request_url.substring(chain.request().url().toString().lastIndexOf("/") + 1);
            //分类处理特殊接口
            if ("OTALoading".equals(request_url_last_segment)
                    || "notifyAPDUResult".equals(request_url_last_segment)
                    || "cardRechargeApply".equals(request_url_last_segment)
                    || "cardRechargeInvoke".equals(request_url_last_segment)
                    || "queryWeather".equals(request_url_last_segment)){
                //特殊接口,也要检测业务报错
                assertResponseStatus(false, httpResult);
                // These endpoints are not decrypted: their raw body is checked with the
                // integer-status rules (false selects that branch) and returned as is.
                return response;
            }

            String httpResultDecrypt;
            try {
                // New-gateway APIs let the server pick the cipher, so the response's encrypt
                // header overrides the type derived from the request. A missing or unrecognised
                // header keeps RSA_DEFAULT: a header of SM gives SM_DEFAULT because that
                // comparison ignores case, while SM2WITHSM3 falls through to RSA_DEFAULT because
                // the last comparison is case-sensitive.
                if (isNewGatewayInterface(chain.request())) {
                    String encrypt = response.header(ENCRYPT_TAG_HEADER_KEY,null);
                    HttpCipher.Type defType = HttpCipher.Type.RSA_DEFAULT;
                    if (ENCRYPT_TAG_SM.equalsIgnoreCase(encrypt))
                    {
                        defType = HttpCipher.Type.SM_DEFAULT;
                    }else if (ENCRYPT_TAG_RSA_AES.equalsIgnoreCase(encrypt))
                    {
                        defType = HttpCipher.Type.RSA_DEFAULT;
                    }
                    else if (ENCRYPT_TAG_NEW.equalsIgnoreCase(encrypt))
                    {
                        defType = HttpCipher.Type.NEW;
                    }
                    else if (ENCRYPT_TAG_NONE.equalsIgnoreCase(encrypt))
                    {
                        defType = HttpCipher.Type.NONE;
                    }else if (ENCRYPT_TAG_SM_COMPONENT.equals(encrypt))
                    {
                        defType = HttpCipher.Type.SM_COMPONENT;
                    }

                    httpResultDecrypt = decrypt(defType, chain.request(), httpResult);
                } else {
                    // Other APIs decrypt with the type resolved from the request, the same lookup
                    // used when the request body was encrypted.
                    httpResultDecrypt = decrypt(chain.request(), httpResult);

                }
            } catch (Exception e) {
                // Any engine failure, including a V2 engine finding no V2Extra tag, surfaces here
                // as EncDecException.
                throw new EncDecException("解密返回数据错误");
            }
            // An empty decryption result also counts as a failure, so callers never get an empty
            // decrypted body from this path.
            if (TextUtils.isEmpty(httpResultDecrypt)) {
                throw new EncDecException("解密返回数据错误");
            }
            LogUtils.logDebug("网络响应","-->request.url:" + request_url + "-->Decrypt_response:" + httpResultDecrypt);
            // The decrypted text replaces the body under the original content type, so downstream
            // parsers see plain JSON.
            ResponseBody responseBody = ResponseBody.create(response.body().contentType(), httpResultDecrypt);
            // The status is checked after decryption; if it throws ApiException, the rebuilt
            // response is never returned.
            assertResponseStatus(isNewGatewayInterface(chain.request()), httpResultDecrypt);
            return response.newBuilder().body(responseBody).build();
        }

        return response;
    }

    /**
     * 检查业务状态,失败时抛出ApiException
     */
    public void assertResponseStatus(boolean isNewGatewayInterface, String httpResult) throws ApiException {
        // New-gateway bodies carry a string status and throw for only four values; other bodies
        // carry an integer status. Any status not listed reaches default and returns normally. A
        // body that is not JSON, or that lacks status, raises JSONException, which is only logged,
        // so the call then passes without error.
        int code;
        String message;
        try {
            JSONObject jsonObject = new JSONObject(httpResult);

            if (isNewGatewayInterface) {
                String status = jsonObject.getString("status");
                String desc = "";
                // message is optional here; when it is missing, the exception carries an empty
                // description.
                if (jsonObject.has("message")) {
                    desc = jsonObject.getString("message");
                }
                switch (status) {

                    case ResponseCode.UNKNOWN://"系统错误"
                        // For this status the server's description is replaced by a fixed local
                        // message.
                        throw new ApiException(ResponseCode.RESPONSE_LOCAL_ERROR, "系统服务好像在开小差，请稍后重试");
                    case ResponseCode.LOGIN_EXPIRED:
                        throw new ApiException(ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT, desc);
                    case ResponseCode.LOGIN_CONFLICT:
                        throw new ApiException(ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT, desc);
                    case ResponseCode.NEED_UPDATE_VERSION://"强制升级app"
                        // The upgrade event is posted before throwing, so subscribers are told
                        // even though the caller sees an error.
                        postEventForceUpgradeApp(desc);
                        throw new ApiException(ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION, desc);
                    default:
                        break;
                }

            } else {
                code = jsonObject.getInt("status");
                // Falls back to a generic message when message is absent.
                message = jsonObject.optString("message", "系统服务好像在开小差，请稍后重试");
                switch (code) {
                    case ResponseCode.RESPONSE_SYSTEM_INSIDE_TEST:
                    case ResponseCode.STATUS_SERVICE_NOTICE:
                    case ResponseCode.REQUEST_PARAMS_DECRYPT_ERROR:
                    case ResponseCode.REQUEST_PARAMS_ERROR:
                    case ResponseCode.USER_INFO_ERROR:
                    case ResponseCode.RESPONSE_STATUS_SERVICE_ERROR:
                    case ResponseCode.RESPONSE_STATUS_SYSTEM_UPGRADE:
                    case ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT:
                    case ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT:
                        throw new ApiException(code, message);
                    case ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION:
                    case ResponseCode.RESPONSE_STATUS_FORCE_UPGRADE:
                        postEventForceUpgradeApp(message);

                        throw new ApiException(code, message);
                    case ResponseCode.RESPONSE_STATUS_ACCOUNT_APPLIED_DELETE:
                        // Navigates to the deletion-progress screen only when a user is cached;
                        // the error is thrown either way.
                        UserCacheImpl userCache = UserCacheImpl.getInstance();
                        User user = userCache.getUser(ContextUtils.obtainContext());
                        if (user != null) {
                            ARouter.getInstance().build("/Tft/DeleteAccountProgress").navigation();
                        }
                        throw new ApiException(code, message);
                    case ResponseCode.RESPONSE_STATUS_ACCOUNT_DELETE_FAILED:
                        String processingTime = "";
                        UserCacheImpl userCache1 = UserCacheImpl.getInstance();
                        User user1 = userCache1.getUser(ContextUtils.obtainContext());
                        if (user1 != null) {
                            try {
                                // The data field, or an empty string, is passed to the result
                                // screen as the failure reasons.
                                processingTime = jsonObject.optString("data", "");
                            } catch (Exception ignored) {
                            }
                            // 当前是登录状态,跳转注销结果页面
                            ARouter.getInstance()
                                    .build("/Tft/DeleteAccountResult")
                                    .withString("deleteAccountFailedReasons", processingTime)
                                    .navigation();
                        }
                        throw new ApiException(code, message);
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.logError("网络响应", "解析返回数据错误");
        }
    }



    /**
     * 在请求服务器之前统一添加公共header,并按加密类型加密请求体
     *
     * @param chain   {@link okhttp3.Interceptor.Chain}
     * @param request 即将发出请求的请求体
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // url is only used for the request id, log lines and the last-segment check; the outgoing
        // request is rebuilt from chain.request() and its URL is not changed here.
        String url = request.url().toString();
        String domainName = request.header("Domain-Name");
        // With a Domain-Name header, the default base URL prefix is swapped for the domain
        // registered under that name in RetrofitUrlManager, so the id and logs show the real host.
        if (StringUtil.isNotEmpty(domainName)) {
            url = url.replace("https://api-one.example/", RetrofitUrlManager.getInstance().fetchDomain(domainName).toString());
        }
        // Request id = URL + current millis + a six-digit random number: Math.random() in [0,1)
        // times 9 plus 1 lies in [1,10), and times 100000 gives 100000 to 999999 after the int
        // cast, e.g. 0.5 gives 550000.
        String request_id = url + String.valueOf(System.currentTimeMillis()) + String.valueOf((int) (100000 * (Math.random() * 9 + 1)));
        User user = UserCacheImpl.getInstance().getUser(context);
        Request.Builder requestBuilder = chain.request().newBuilder();

        String deviceNumber = DeviceIdUtil.ensureDeviceIdWithCache(ContextUtils.obtainContext());

        // header() replaces any existing value of the same name. With no cached user, token and
        // userId are sent empty, and a null qrUserId is also sent empty.
        requestBuilder = requestBuilder.header("serialNumber", request_id)//标记请求序列号,与日志监听结果对应，方便查询请求日志
                .header("token", user == null ? "" : user.getToken()) //添加公共参数
                .header("userId", user == null ? "" : user.getUserId())
                .header("qrUserId", user == null || user.getQrUserId() == null ? "" : user.getQrUserId())
                .header("systemVersion", SystemUtils.getSystemVersion())
                .header("mobilePhoneModel", SystemUtils.getDeviceModelBrand())
                .header("deviceNumber", deviceNumber)
                .header("currentVersionName", String.valueOf(60300))
                .header("clientType", "0")
                .header("isROOT", RootManager.isRootOnlyCache()?"1":"0");

        //必走流程
        HttpCipher.Type encType = matchEncTypeCompat(request);
        // Maps the resolved cipher type to the tag sent in the encrypt header. RSA_GATEWAY shares
        // the aes tag with RSA_DEFAULT, and a type not listed leaves the tag null, so no encrypt
        // header is added.
        String encryptTypeTag = null;
        switch (encType) {
            case NONE:
                encryptTypeTag = ENCRYPT_TAG_NONE;
                break;

            case RSA_DEFAULT:
                encryptTypeTag = ENCRYPT_TAG_RSA_AES;
                break;

            case SM_DEFAULT:
                encryptTypeTag = ENCRYPT_TAG_SM;
                break;
            case SM_COMPONENT: {
                encryptTypeTag = ENCRYPT_TAG_SM_COMPONENT;
                // SM_COMPONENT also marks the request with encryptSm set to 1.
                requestBuilder = requestBuilder.header("encryptSm","1");
                break;
            }

            case NEW:
                encryptTypeTag = ENCRYPT_TAG_NEW;
                break;

            case RSA_GATEWAY:
                encryptTypeTag = ENCRYPT_TAG_RSA_AES;
                break;
                default:

        }

        if (encryptTypeTag!=null)
            requestBuilder = requestBuilder.header(ENCRYPT_TAG_HEADER_KEY,encryptTypeTag);

        try {
            LogUtils.logDebug("网络请求", "请求的DeviceId:" + deviceNumber + ",encryptTypeTag:" + encryptTypeTag);

            // The body is read from chain.request(), while the method and the cipher type come
            // from the request argument and the builder.
            RequestBody requestBody = chain.request().body();
            if (requestBody !=null ) {

                // For a new-type request whose body has no content type, a small JSON body is
                // substituted so it can take the encryption path below. It only reaches the wire
                // if encrypted, because every other return builds from requestBuilder, which still
                // holds the original body.
                if (requestBody.contentType() == null && ENCRYPT_TAG_NEW.equals(encryptTypeTag)) {//请求新体系但contentType为null时补一个json请求体
                    MediaType mediaType1 = MediaType.parse("application/json; charset=utf-8");
                    requestBody = RequestBody.create(mediaType1, "{\"encrypt\":\"new\"}");
                }

                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;

                MediaType mediaType = requestBody.contentType();

                // Decodes with the body's declared charset, falling back to UTF-8 when there is no
                // media type or it names no charset.
                String params = buffer.readString(mediaType == null ? charset : mediaType.charset(charset));

                if (!params.contains("image/*")) {
                    LogUtils.logDebug("网络请求", request_id + "-->params:" + params);
                }else {
                    LogUtils.logDebug("网络请求",request_id);
                }

                // Only JSON bodies are encrypted; other bodies go out as they are, with the added
                // headers.
                if (mediaType != null && RequestInterceptor.isJson(mediaType)) {

                    //接口加密
                    String method = request.method();
                    String request_url_last_segment = url.substring(url.lastIndexOf("/")+1);

                    // Only POST and DELETE bodies are encrypted. OTALoading and notifyAPDUResult
                    // go out unencrypted, matching their special handling in onHttpResultResponse.
                    if ("POST".equals(method) || "DELETE".equals(method)) {
                        if ("OTALoading".equals(request_url_last_segment) || "notifyAPDUResult".equals(request_url_last_segment)) {
                            //分类处理特殊接口不加密
                            return requestBuilder.build();
                        } else {
                            // encrypt may store a V2Extra tag on requestBuilder, so the builder
                            // must be built after this call for the tag to travel with the request
                            // and be found when the reply is decrypted.
                            String encryptParams = encrypt(requestBuilder, params);
                            RequestBody encryptBody = null;
                            if (!TextUtils.isEmpty(encryptParams)) {
                                encryptBody = RequestBody.create(requestBody.contentType(), encryptParams);
                                LogUtils.logDebug("网络请求", request_id+"-->Encrypt_params:" + encryptParams);
                            }
                            // The body is replaced with the encrypted text under the same content
                            // type.
                            return requestBuilder.method(request.method(), encryptBody).build();
                        }
                    }
                }
            }
            else
            {
                LogUtils.logDebug("网络请求",request_id);
            }
        } catch (Exception e) {
            // Any failure while reading or encrypting is only printed; the request then goes out
            // with the new headers and its original body.
            e.printStackTrace();
        }

        return requestBuilder.build();
    }

    /**
     * Resolves the cipher type from a request built from the builder, so headers and tags already
     * set are counted. A V1 engine returns the ciphertext directly, and a V2 engine also returns
     * extra data, stored on the builder under V2Extra for decrypt. Any other engine kind throws
     * IllegalArgumentException.
     */
    private String encrypt(Request.Builder builder, String text) throws Exception {

        IHttpEenDecEngine icw;
        HttpCipher.Type matched = matchEncTypeCompat(builder.build());
        icw = matched.getEngine();

        if (icw instanceof IHttpEenDecEngine.V1Engine) {
            IHttpEenDecEngine.V1Engine v1Engine = (IHttpEenDecEngine.V1Engine) icw;
            return v1Engine.getEncryptData(text);
        } else if (icw instanceof IHttpEenDecEngine.V2Engine) {
            IHttpEenDecEngine.V2Engine v2Engine = (IHttpEenDecEngine.V2Engine) icw;
            IHttpEenDecEngine.V2Result v2Result = v2Engine.getEncryptData(text);

            builder.tag(IHttpEenDecEngine.V2Extra.class,v2Result.getExtra());
            return v2Result.getResult();
        }
        throw new IllegalArgumentException("unknown engine");
    }

    /**
     * Decrypts with the type resolved from the request's annotations, header or URL, as encryption
     * did.
     */
    private String decrypt(Request request, String text) throws Exception {

        HttpCipher.Type matched = matchEncTypeCompat(request) ;

        return decrypt(matched,request,text);
    }

    /**
     * With the Invocation tag Retrofit attaches to its requests, the method's HttpCipher
     * annotation or Domain-Name header decides the type. Without that tag, the older lookup by
     * Domain-Name header value or URL prefix is used.
     */
    @NonNull
    private HttpCipher.Type matchEncTypeCompat(@NonNull Request request) {

        HttpCipher.Type matched;
        Invocation tag = request.tag(Invocation.class);
        if (tag !=null)
        {
            matched = getEncType(tag);
        }
        else
        {
            HttpCipher.Environment environment = getApiEnvironmentLegacy(request);
            matched = environment.getCipherType();
        }

        return matched;
    }

    /**
     * A V2 engine needs the V2Extra that encrypt stored as a request tag and throws
     * IllegalArgumentException without it; a V1 engine decrypts the text alone.
     */
    private String decrypt(HttpCipher.Type type, Request request, String text) throws Exception {

        IHttpEenDecEngine icw = type.getEngine();


        if (icw instanceof IHttpEenDecEngine.V1Engine) {
            IHttpEenDecEngine.V1Engine v1Engine = (IHttpEenDecEngine.V1Engine) icw;

            return v1Engine.getDecryptData(text);
        } else if (icw instanceof IHttpEenDecEngine.V2Engine) {
            IHttpEenDecEngine.V2Engine v2Engine = (IHttpEenDecEngine.V2Engine) icw;

            IHttpEenDecEngine.V2Extra v2Extra = request.tag(IHttpEenDecEngine.V2Extra.class);
            if (v2Extra == null)
                throw new IllegalArgumentException("must bind v2Extra to request's tag");
            return v2Engine.getDecryptData(v2Extra, text);
        }
        throw new IllegalArgumentException("unknown engine");
    }

    /**
     * An explicit HttpCipher annotation on the Retrofit method wins; otherwise the environment
     * named by its Domain-Name header supplies the default type.
     */
    @NonNull
    private HttpCipher.Type getEncType(@NonNull Invocation tag) {

        HttpCipher annotation = tag.method().getAnnotation(HttpCipher.class);
        if (annotation !=null)
        {
            return annotation.value();
        }

        HttpCipher.Environment apiEnvironment = getApiEnvironment(tag);
        return apiEnvironment.getCipherType();
    }

    /**
     * Reads the Retrofit method's annotations when the Invocation tag is present, and the header
     * or URL otherwise.
     */
    @NonNull
    private HttpCipher.Environment getApiEnvironmentCompat(@NonNull Request request)
    {
        Invocation tag = request.tag(Invocation.class);
        if (tag != null)
        {
            return getApiEnvironment(tag);
        }
        else
        {
            return getApiEnvironmentLegacy(request);
        }
    }

    @NonNull
    private HttpCipher.Environment getApiEnvironment(@NonNull Invocation tag) {

        Headers annotation = tag.method().getAnnotation(Headers.class);
        if (annotation !=null)
        {
            String[] value = annotation.value();
            if (value!=null && value.length>0) {

                for (String each:value)
                {
                    if (each!=null && each.startsWith("Domain-Name: ")){

                        switch (each)
                        {
                            case "Domain-Name: tft_static":
                                return HttpCipher.Environment.STATIC_RESOURCES;

                            case "Domain-Name: docker_customer":
                            case "Domain-Name: docker_customer_compatible":
                            case "Domain-Name: new_interface":
                            case "Domain-Name: docker_customer_apkp":
                                return HttpCipher.Environment.NEW_GATEWAY;

                            case "Domain-Name: tft_gateway":
                                return HttpCipher.Environment.GATEWAY;

                            case "Domain-Name: tft":
                                return HttpCipher.Environment.APKP_EX;

                            default:
                                return HttpCipher.Environment.UNKNOWN;

                        }
                    }
                }
            }
        }
        return HttpCipher.Environment.APKP_NEW;
    }

    /**
     * Checks the header value first and the URL prefix second. Unlike getApiEnvironment, a request
     * with neither a Domain-Name header nor a matching URL gives UNKNOWN, not APKP_NEW.
     */
    @Deprecated
    @NonNull
    private HttpCipher.Environment getApiEnvironmentLegacy(@NonNull Request request)
    {

        // The header name is cut from the annotation form by keeping the text before the last
        // colon-space, which gives Domain-Name.
        String header = request.header("Domain-Name: ".substring(0, "Domain-Name: ".lastIndexOf(": ")));
        if (header!=null)
        {
            switch (header)
            {

                case "docker_customer":
                case "docker_customer_compatible":
                case "new_interface":
                case "docker_customer_apkp":
                    return HttpCipher.Environment.NEW_GATEWAY;

                case "tft_gateway":
                    return HttpCipher.Environment.GATEWAY;

                case "tft":
                    return HttpCipher.Environment.APKP_EX;

                case "tft_static":
                    return HttpCipher.Environment.STATIC_RESOURCES;

                default:
                    return HttpCipher.Environment.UNKNOWN;
            }
        }
        else
        {
            // URL prefixes are tested in order, and the first match returns.
            String url = request.url().toString();
            if (url.startsWith("https://api-one.example/"))
            {
                return HttpCipher.Environment.APKP_NEW;
            }
            else if (url.startsWith("https://api-two.example/"))
            {
                return HttpCipher.Environment.APKP_EX;
            }
            else if (url.startsWith("https://api-two.example/gateway/"))
            {
                return HttpCipher.Environment.GATEWAY;
            }
            else if (url.startsWith("https://static-res.example/"))
            {
                return HttpCipher.Environment.STATIC_RESOURCES;
            }
            else if (url.startsWith("https://api-three.example/gateway-customer/") || url.startsWith("https://api-four.example/")|| url.startsWith("https://api-three.example/gateway-customer-apkp/")|| url.startsWith("https://api-three.example/gateway-customer-compatible/"))
            {
                return HttpCipher.Environment.NEW_GATEWAY;
            }

        }
        return HttpCipher.Environment.UNKNOWN;
    }

    private boolean isGatewayInterface(Request request)
    {
        HttpCipher.Environment environment = getApiEnvironmentCompat(request);
        return (environment == HttpCipher.Environment.NEW_GATEWAY || environment== HttpCipher.Environment.GATEWAY);
    }

    /**
     * True only for NEW_GATEWAY; this decides both how responses are decrypted and which status
     * rules apply.
     */
    private boolean isNewGatewayInterface(Request request)
    {
         HttpCipher.Environment environment = getApiEnvironmentCompat(request);
         return environment == HttpCipher.Environment.NEW_GATEWAY;
    }


    /**
     * 发布强制升级app的eventBus
     */
    private void postEventForceUpgradeApp(String content) {
        // The Message comes from Android's pool and carries the server text in obj; subscribers
        // registered for the event_tag_need_force_upgrade_app tag receive it.
        Message msg = Message.obtain();
        msg.obj = content;
        EventBus.getDefault().post(msg, "event_tag_need_force_upgrade_app");
    }
}
