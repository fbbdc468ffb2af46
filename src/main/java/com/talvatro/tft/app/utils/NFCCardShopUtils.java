/*
 * Builds a signed parameter map describing the user, the device and, when one can be read, the
 * phone's NFC transit card, and opens the card shop web page. queryNFCCardInfo fills the shared
 * params map, the signing string and the per-query key, then either signs at once or goes through
 * getCardInfo and getSeid to fetch the card number and CPLC before signing. Every branch that
 * reaches signing ends in buildParamAndSign, which reports through the stored callback. The
 * singleton keeps this state between calls, so one query should finish before the next starts.
 */
package com.talvatro.tft.app.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.mipay.bean.XiaomiCplc;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.oppopay.bean.OppoCplc;
import com.mellebex.tft.vivopay.VivoKit;
import com.mellebex.tft.vivopay.bean.VivoCplc;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class NFCCardShopUtils {
    
    private static NFCCardShopUtils instance;
    
    private NFCCardShopUtils() {
    }
    
    /**
     * Lazily creates the single shared instance; synchronized so two first callers cannot each
     * create one.
     */
    public static synchronized NFCCardShopUtils getInstance() {
        if (instance == null) {
            instance = new NFCCardShopUtils();
        }
        return instance;
    }
    
    // log TAG
    private String NFC_SHOPPING_TAG = "nfc_shopping";
    
    // 芯片类型
    // 华为 1
    private String CARD_TYPE_HUAWEI = "1";
    // 小米 2
    private String CARD_TYPE_XIAOMI = "2";
    // OPPO 3
    private String CARD_TYPE_OPPO = "3";
    // VIVO 4
    private String CARD_TYPE_VIVO = "4";
    // APPLE 5
    private String CARD_TYPE_APPLE = "5";
    
    // 测试地址
    private String TEST_SHOP_URL = "https://test.shop.example/vip/tft/1/0/home";
    // 生产地址
    private String SHOP_URL = "https://shop.example/vip/tft/1/0/home";
    
    /**
     * Per-query HMAC key, set by queryNFCCardInfo to the reversed MD5 hex of uid plus timestamp;
     * for example an MD5 of "ab12" gives the key "21ba".
     */
    private String appKey;
    
    /**
     * Sent as the "version" parameter but not included in the signed string.
     */
    private String version = "01";
    /**
     * String to sign, built in queryNFCCardInfo as "mobile=..&timestamp=..&uid=..";
     * buildParamAndSign may prepend the card number.
     */
    private String signParamsStr;
    
    
    /**
     * Parameters handed to the callback; cleared at the start of each query and later filled with
     * card fields and "sign".
     */
    private HashMap<String, String> params = new HashMap<>();
    
    /**
     * Holds the card number and CPLC between queries so later queries can skip reading the card.
     */
    private PreferencesManager preferencesManager = new PreferencesManager(SPName.AccountOwn);
    
    
    /**
     * Receiver of the result; success gets this instance's own params map, which the next query
     * clears.
     */
    private OnNFCCardInfoCallback callback;
    
    
    /**
     * Final step of every query path: completes the signing string, adds "sign" and hands the map
     * to the callback.
     */
    private void buildParamAndSign() {
    
        String cardNo = params.get("cardNo");
    
        // Prepending keeps the keys in alphabetical order: cardNo, mobile, timestamp, uid; with no
        // card the string stays as queryNFCCardInfo built it.
        if (!TextUtils.isEmpty(cardNo)){
            signParamsStr = "cardNo=" + cardNo + "&" + signParamsStr;
        }
        LogUtils.logDebug(NFC_SHOPPING_TAG, "待签名参数：" + signParamsStr);
    
        String sign = getHmacSHA256(appKey, signParamsStr);
    
        params.put("sign", sign);
    
        if (callback != null){
            callback.success(params);
        }
    }
    
    /**
     * Each byte becomes two lowercase hex digits, so a 32-byte HMAC-SHA256 result gives 64
     * characters.
     */
    private String byte2Hex(byte[] bytes) {
        //转换为16进制格式
        StringBuffer sign = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so -1 gives "ff" and not a
            // sign-extended "ffffffff".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            // Single-digit values get a leading zero: byte 10 gives "a", written as "0a".
            if (hex.length() == 1) {
                sign.append("0");
            }
            sign.append(hex);
        }
    
        return sign.toString();
    }
   
    /**
     * 获取卡片信息
     *
     * @param cardType
     */
    private void getCardInfo(int cardType) {
        // The same int code goes on to getSeid, so the codes chosen in queryNFCCardInfo must match
        // its switch cases.
        CardInfoUtils.getCardInfo(cardType, new CardInfoUtils.OnGetCardInfoCallback<CardInfo>(){

            @Override
            public void notCorrectDevice() {
                LogUtils.logDebug(NFC_SHOPPING_TAG, "设备类型不正确");
                // Device, error and no-card outcomes still sign and return the map, just without
                // cardNo and cplc.
                buildParamAndSign();
            }

            @Override
            public void onError(String error) {
                LogUtils.logDebug(NFC_SHOPPING_TAG, "查询卡片信息失败：" + error);
                buildParamAndSign();
            }

            @Override
            public void onNoCard() {
                LogUtils.logDebug(NFC_SHOPPING_TAG, "没有卡片信息，可能是没有开卡");
                buildParamAndSign();
            }

            @Override
            public void onSuccess(CardInfo cardInfo) {
                getSeid(cardType, cardInfo.getCardNum());
            }
        });
    }
    
    
    /**
     * 计算HmacSHA256签名（16进制）
     *
     * @param key
     * @param data
     * @return
     */
    private String getHmacSHA256(String key, String data) {
        
        // Both key and data are encoded as UTF-8 before the MAC is computed; any exception here is
        // reported through callback.error() and yields null.
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("utf-8"), "HmacSHA256");
            mac.init(secret_key);
            byte[] bytes = mac.doFinal(data.getBytes("utf-8"));
            return byte2Hex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null){
                callback.error();
            }
            return null;
        }
    }
    
    /**
     * Fetches the CPLC through the kit matching the card code; every outcome of each kit ends in
     * buildParamAndSign, and only a success stores card data first.
     */
    private void getSeid(int cardType, String cardNo) {
        switch (cardType) {
            case 1:
                HuaweiKit.getInstance().getCplc(ContextUtils.obtainContext(), new HuaweiKit.OnGetCplcCallback() {
                    @Override
                    public void onBindServiceFail() {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "绑定服务失败");
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetFailed(String errorMsg) {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "获取cplc失败：" + errorMsg);
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetSuccess(HuaweiCplc huaweiCplc) {
                        setCardInfo(huaweiCplc.cplc, cardNo);
                        buildParamAndSign();
                    }
                });
                break;
            case 6:
                MiKit.getInstance().getCplc(ContextUtils.obtainContext(), new MiKit.OnGetCplcCallback() {
                    @Override
                    public void onBindServiceFail() {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "绑定服务失败");
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetFailed(String errorMsg) {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "获取cplc失败：" + errorMsg);
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetSuccess(XiaomiCplc xiaomiCplc) {
                        setCardInfo(xiaomiCplc.cplc, cardNo);
                        buildParamAndSign();
                    }
                });
                break;
            case 7:
                OppoKit.getInstance().getCplc(ContextUtils.obtainContext(), new OppoKit.OnGetCplcCallback() {
                    @Override
                    public void onBindServiceFail() {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "绑定服务失败");
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetFailed(String errorMsg) {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "获取cplc失败：" + errorMsg);
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetSuccess(OppoCplc oppoCplc) {
                        setCardInfo(oppoCplc.cplc, cardNo);
                        buildParamAndSign();
                    }
                });
                break;
            case 10:
                VivoKit.getInstance().getCplc(ContextUtils.obtainContext(), new VivoKit.OnGetCplcCallback() {
                    @Override
                    public void onBindServiceFail() {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "绑定服务失败");
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetFailed(String errorMsg) {
                        LogUtils.logDebug(NFC_SHOPPING_TAG, "获取cplc失败：" + errorMsg);
                        buildParamAndSign();
                    }
    
                    @Override
                    public void onGetSuccess(VivoCplc vivoCplc) {
                        setCardInfo(vivoCplc.cplc, cardNo);
                        buildParamAndSign();
                    }
                });
                break;
        }
    }
    
    /**
     * Caches the pair in preferences, so the next query with both values present signs without
     * asking the card or kit again.
     */
    private void setCardInfo(String cplc, String cardNo) {
        
        preferencesManager.put("nfc_card_number", cardNo);
        preferencesManager.put("nfc_card_cplc", cplc);
    
        params.put("cardNo", cardNo);
        params.put("cplc", cplc);
        
        LogUtils.logDebug("cardNo: " + cardNo + " cplc:" + cplc);
    }
    
    
    /**
     * Chooses the production or test URL from the environment, adds the title bar flag and a scene
     * code picked by beTransferIn ("001001" when true, "001002" otherwise), then opens it in the
     * web route.
     */
    public void openCardShop(FragmentActivity activity, boolean beTransferIn){
        
        StringBuilder url = new StringBuilder(TFTUtils.isProductEnvironment() ? SHOP_URL : TEST_SHOP_URL);
        url.append("?tftDefaultTitleBarMode=none")
                .append("&scene=").append(beTransferIn ? "001001" : "001002");
        
        ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_url", url.toString())
                .navigation(activity);
    }
    
    
    public void queryNFCCardInfo(OnNFCCardInfoCallback callback) {
        
        // The callback and the reset params must be in place before any branch below reaches
        // buildParamAndSign.
        this.callback = callback;
        
        params.clear();
    
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // With no cached user the login screen opens and the callback is never called.
        if (user == null){
            ARouter.getInstance().build("/Tft/newLogin").navigation();
            return;
        }
        String uid = user.getUserId();
        String mobile = user.getMsisdn();
    
    
        // The millisecond timestamp is both a sent parameter and part of the key input, so the key
        // changes on every query.
        String timestamp = String.valueOf(System.currentTimeMillis());
    
        String md5 = Md5Util.encodeMd5NoSalt(uid + timestamp);
        appKey = new StringBuilder().append(md5).reverse().toString();
    
        params.put("deviceModel", Build.MODEL);
        params.put("deviceProvider", Build.BRAND);
        params.put("mobile", mobile);
        params.put("timestamp", timestamp);
        params.put("uid", uid);
        params.put("version", this.version);
        
        signParamsStr = "mobile=" + mobile + "&timestamp=" + timestamp + "&uid=" + uid;
        
        Integer cardType = null;
        String cardTypeStr = null;
        // ROM checks run in this order and the first match wins; the int code drives the card
        // lookup while the string code is what gets sent.
        if (RomUtils.isEmui()){
            cardType = 1;
            cardTypeStr = CARD_TYPE_HUAWEI;
        }else if (RomUtils.isMiui()){
            cardType = 6;
            cardTypeStr = CARD_TYPE_XIAOMI;
        }else if (RomUtils.isOppo()){
            cardType = 7;
            cardTypeStr = CARD_TYPE_OPPO;
        }else if (RomUtils.isVivo()){
            cardType = 10;
            cardTypeStr = CARD_TYPE_VIVO;
        }
       
        if (!TextUtils.isEmpty(cardTypeStr)){
            params.put("cardType", cardTypeStr);
        }
        
        
        boolean isSupport = CardUtils.isNFCSupport(ContextUtils.obtainContext().getPackageManager());
        // NFC state is checked only when the hardware is supported; without either, the map is
        // signed with device and user fields alone.
        boolean isOpen = isSupport && CardUtils.isNFCOpen(ContextUtils.obtainContext());
    
        if (!isSupport || !isOpen){
            buildParamAndSign();
            return;
        }
    
        // Null means no matching ROM, so there is no kit to ask.
        if (cardType == null){
            buildParamAndSign();
            return;
        }
        
        
        String cardNo = preferencesManager.get("nfc_card_number", null);
        String cplc  = preferencesManager.get("nfc_card_cplc", null);
        
        // Both cached values must be present to skip the lookup; if only one is stored, the card
        // is read again.
        if (!TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(cplc)){
            params.put("cardNo", cardNo);
            params.put("cplc", cplc);
    
            LogUtils.logDebug(NFC_SHOPPING_TAG,"读取NFC卡片本地缓存");
            
            buildParamAndSign();
        }else{
            getCardInfo(cardType);
        }
    }
    
    /**
     * Replaces the result receiver; queryNFCCardInfo also sets it, so a later query overrides this
     * value.
     */
    public void setCallback(OnNFCCardInfoCallback callback) {
        this.callback = callback;
    }
    
    /**
     * error is called only when computing the signature throws; success receives the map in every
     * other case that reaches signing.
     */
    public interface OnNFCCardInfoCallback {
        
        void error();
        
        void success(HashMap<String, String> params);
    }
    
    
}
