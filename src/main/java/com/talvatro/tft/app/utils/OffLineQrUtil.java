/*
 * Builds offline ride QR codes from QRData cached on the device, and checks whether that cache can
 * still be used. getOfflineQRDataSize and isOfflineQrNotEnough require cert numbers, an encrypted
 * private key and OfflineQRData, then ask isExpired whether signExpireTime has passed. create
 * decrypts the stored private key with 3DES and joins the record's fields into one hex string. It
 * signs only the dynamic 13-17 block with SM2, appends that signature, and returns the Base64 of
 * the hex bytes. Expiry checks and generated timestamps both count seconds relative to
 * skewingTime, so the two share one time base.
 */
package com.talvatro.tft.app.utils;

import android.text.TextUtils;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.sm.SM2Util;
import com.talvatro.tft.app.utils.sm.TypeConversion;
import com.talvatro.tft.app.utils.sun.misc.BASE64Decoder;
import com.talvatro.tft.app.utils.sun.misc.BASE64Encoder;
import com.talvatro.tft.app.utils.sun.misc.CharacterDecoder;
import com.talvatro.tft.app.utils.sun.misc.CharacterEncoder;
import com.talvatro.tft.mvp.model.api.service.local.imple.TrafficQrFileService;
import com.talvatro.tft.mvp.model.entity.OfflineQRData;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.selnedor.base.DataConvertUtil;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.bouncycastle.crypto.CryptoException;

public class OffLineQrUtil {
    private static final String TAG = "OffLineQrUtil";
    private static final String USER_ID = "1234567812345678";
    /**
     * Offset in seconds, subtracted from the current time when a code is built and added back to
     * signExpireTime when expiry is checked.
     */
    private static long skewingTime = 1483200000;
    // 读卡时间偏差
    private static long posSkewTime = 10;


    private OffLineQrUtil() {
    }

    /**
     * 持久化最新的脱机码编号
     *
     * @param qrData 脱机码数据
     */
    public static void saveLastReturnQrCodeNumber(QRData qrData) {
        // Stores how many cert numbers the record holds, not the numbers themselves; a null qrData
        // or a null cert list throws here.
        new PreferencesManager(SPName.AccountOwn).put("return_OfflineQrCode_number",
                qrData.getQrCertNos().size());
    }

    public static int getLastReturnQrCodeNumber() {
        // Returns 0 when no count has been saved yet.
        return new PreferencesManager(SPName.AccountOwn)
                .get("return_OfflineQrCode_number", 0);
    }


    public static int getOfflineQRDataSize() {

        // Reads the record from the file on each call; nothing is cached in this class.
        QRData qrData = TrafficQrFileService.getInstance().getQRDataFromFile(ContextUtils.obtainContext());
        // The guard keeps isExpired from failing, since isExpired dereferences OfflineQRData and
        // parses signExpireTime without any checks.
        if (qrData == null || qrData.getQrCertNos() == null
                || TextUtils.isEmpty(qrData.getEncPrik())
                || qrData.getOfflineQRData() == null
                || TextUtils.isEmpty(qrData.getOfflineQRData().getSignExpireTime())) {
            return 0;
        }

        // An expired record counts as empty, so callers see 0 codes rather than a stale count.
        if (isExpired(qrData)) {
            return 0;
        }
        return qrData.getQrCertNos().size();
    }

    /**
     * @param qrData 脱机码数据
     * @return 是否过期
     */
    public static boolean isExpired(QRData qrData) {
        OfflineQRData offlineQRData = qrData.getOfflineQRData();
        // signExpireTime is a hex count of seconds after skewingTime; for example "00000064" gives
        // 100 + skewingTime. Non-hex text, or a value above 0x7fffffff, makes Integer.parseInt
        // throw NumberFormatException.
        long validTime = Integer.parseInt(offlineQRData.getSignExpireTime(), 16) + skewingTime;


        long currentTimeMillis = System.currentTimeMillis();
        long currentTime = currentTimeMillis / 1000;
        LogUtils.logDebug(TAG, "=======过期毫秒" + validTime + "=========当前毫秒：" + currentTime);
        // Strict comparison: a record whose expiry second equals the current second is still
        // valid.
        return validTime < currentTime;
    }

    /**
     * 脱机码数据不够了
     *
     * @return true 生成脱机码数据失败 或者 脱机码个数不够
     */
    public static boolean isOfflineQrNotEnough(QRData qrData, int num) {

        // Every failing check returns true, so callers treat a missing or broken record the same
        // as a shortage and fetch new data.
        if (qrData == null || qrData.getQrCertNos() == null
                || TextUtils.isEmpty(qrData.getEncPrik())) {
            return true;
        }

        // With num = 3 and only 2 cert numbers, the record already counts as not enough, before
        // the other fields are looked at.
        if (qrData.getQrCertNos().size() < num) {
            return true;
        }

        OfflineQRData offlineQRData = qrData.getOfflineQRData();
        // All thirteen fields that create appends must be non-empty, so a record that passes can
        // be turned into a code.
        if (offLineQrIsNull(offlineQRData)) {
            return true;
        }
        // Reached only with a complete record, so the parse inside isExpired has a non-empty value
        // to work on.
        return isExpired(qrData);
    }


    /**
     * @param offlineQRData 脱机码data
     * @return null isTure
     */
    private static boolean offLineQrIsNull(OfflineQRData offlineQRData) {
        return offlineQRData == null
                || TextUtils.isEmpty(offlineQRData.getSignExpireTime())
                || TextUtils.isEmpty(offlineQRData.getAppId())
                || TextUtils.isEmpty(offlineQRData.getAuthSign())
                || TextUtils.isEmpty(offlineQRData.getBatchNo())
                || TextUtils.isEmpty(offlineQRData.getCertIndex())
                || TextUtils.isEmpty(offlineQRData.getPublicKey())
                || TextUtils.isEmpty(offlineQRData.getQrType())
                || TextUtils.isEmpty(offlineQRData.getServiceScope())
                || TextUtils.isEmpty(offlineQRData.getSpId())
                || TextUtils.isEmpty(offlineQRData.getUserId())
                || TextUtils.isEmpty(offlineQRData.getVersion())
                || TextUtils.isEmpty(offlineQRData.getPublicKeyFormat())
                || TextUtils.isEmpty(offlineQRData.getValidTime());
    }

    /**
     * @param offlineQRData 脱机码数据
     * @param chineseId     证件号
     * @param privateKey    加密的私钥
     * @return 生成脱机码
     * @throws IOException 异常
     */
    public static String create(OfflineQRData offlineQRData, String chineseId, String privateKey) throws IOException {
        // Returns null rather than throwing when an input is missing; the decrypted key is checked
        // the same way below.
        if (offlineQRData == null || chineseId == null || privateKey == null) {
            return null;
        }

        //将私钥解密为签名点所需16进制
        String decodePrivateKey = decodeQrPrivateKeyNew(privateKey);
        // An empty result means the key could not be decrypted, so no code is built.
        if (TextUtils.isEmpty(decodePrivateKey)) {
            return null;
        }

        // Fields are concatenated as hex text in a fixed order: version, QR type, cert index, the
        // 4-11 block, the prefixed auth signature, the 13-17 block, then the prefixed new
        // signature. Readers of the code depend on that order.
        StringBuffer stringBuilder = new StringBuffer();
        //版本
        stringBuilder.append(offlineQRData.getVersion());
        //0-4 行业码
        stringBuilder.append(offlineQRData.getQrType());
        //公钥索引
        stringBuilder.append(offlineQRData.getCertIndex());
        //4-11位
        stringBuilder.append(get4To11Data(offlineQRData));
        //授权签名
        String paddingTo65SignByte = paddingTo65SignByte(offlineQRData.getAuthSign());
        stringBuilder.append(paddingTo65SignByte);

        //13-17位
        String data13To17 = get13To17Data(offlineQRData, chineseId);
        // data13To17 is kept in its own variable because the same hex is both appended and signed
        // below.
        stringBuilder.append(data13To17);

        //生成签名
        String singer13To17Data;

        CharacterEncoder base64Encoder = new BASE64Encoder();


        // The decrypted private key bytes go in as the first argument of signPlain, and the
        // message is the 13-17 block decoded from hex.
        try {
            //step 1
            byte[] userID = TypeConversion.hexString2Bytes(decodePrivateKey);
            //step 2
            byte[] msgBinary= TypeConversion.hexString2Bytes(data13To17);

            byte[] sign = SM2Util.signPlain(userID,msgBinary);
            //step 3
            singer13To17Data = TypeConversion.bytes2HexString(sign);
        } catch (CryptoException e) {
            // A signing failure surfaces as an unchecked exception instead of returning null.
            throw new RuntimeException(e);
        }

        LogUtils.logDebug("生成脱机码", "=======data13To17=========hex签名：" + singer13To17Data);
        LogUtils.logDebug("生成脱机码", "=======原数据 singer13To17Data=========：" + base64Encoder.encode(DataConvertUtil.hexStringToBytes(data13To17)));
        LogUtils.logDebug("生成脱机码", "=======BASE64 singer13To17Data=========：" + base64Encoder.encode(DataConvertUtil.hexStringToBytes(singer13To17Data)));
        LogUtils.logDebug("生成脱机码", "=======BASE64 publicKeyBase64=========：" + base64Encoder.encode(DataConvertUtil.hexStringToBytes(offlineQRData.getPublicKey())));

        // The result of this self-check is only logged; create still returns the code when it is
        // false.
        boolean verifySignPlain = SM2Util.verifySignPlain(TypeConversion.hexString2Bytes(offlineQRData.getPublicKey()),TypeConversion.hexString2Bytes(data13To17),TypeConversion.hexString2Bytes(singer13To17Data));
        LogUtils.logDebug("生成脱机码", "=======验签=========：" + verifySignPlain);

        //拼接签名到脱机码对象
        stringBuilder.append(paddingTo65SignByte(singer13To17Data));
        LogUtils.logDebug("生成脱机码", "=======脱机乘车码数据=========：" + stringBuilder.toString());
        LogUtils.logDebug("生成脱机码", "=======DataConvertUtil.hexStringToBytes(qrDataString.toString():" + Arrays.toString(DataConvertUtil.hexStringToBytes(stringBuilder.toString())));
        // The whole hex string is turned into bytes before Base64, so every field must have an
        // even number of hex digits.
        String base64EncodeString = base64Encoder.encode(DataConvertUtil.hexStringToBytes(stringBuilder.toString()));
        LogUtils.logDebug("生成脱机码", "=======BASE64脱机乘车码数据=========：" + base64EncodeString);
        // Any newlines in the encoder's output are removed, so the returned code is one unbroken
        // string.
        String qrCode = base64EncodeString.replace("\n", "");
        LogUtils.logDebug("生成脱机码", "=======BASE64脱机乘车码数据去除换行符=========：" + qrCode);
        return qrCode;
    }

    // 私钥 解密 3DES
    @Deprecated
    private static String decodeQrPrivateKey(String privateKey) throws UnsupportedEncodingException {
        CharacterDecoder base64Decoder = new BASE64Decoder();
        String decodePrivateKey = null;
        byte[] decodeBBStringKeyBuffer = null;
        String key = "key";
        try {
            decodeBBStringKeyBuffer = base64Decoder.decodeBuffer(privateKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (decodeBBStringKeyBuffer != null) {
            byte[] decodePrivateKeyBuffer = Cryptographic.tripleDes(DataConvertUtil.hexStr2Bytes(key),
                    decodeBBStringKeyBuffer,
                    2,
                    "ECB",
                    "NoPadding",
                    null);
            decodePrivateKey = DataConvertUtil.bytesToHexString(decodePrivateKeyBuffer);
        }
        return decodePrivateKey;
    }

    // 新的私钥 解密 3DES
    private static String decodeQrPrivateKeyNew(String privateKey) {
        // The 3DES key is built from three pieces: a fixed digit prefix, a constant, and a string
        // resource. All three are needed to decrypt keys stored by the matching encryption.
        StringBuffer stringBuffer = new StringBuffer("0123456789");
        stringBuffer.append(CommonConstants.DES3_KEY_BK2);
        stringBuffer.append(ContextUtils.obtainContext().getResources().getString(R.string.des3_key_bk3));
        // Returns the decrypted key as the hex text that create expects; an empty result makes
        // create return null.
        String s = Des3Util.decryptThreeDESECB(privateKey, stringBuffer.toString());
        return s;
    }

    /**
     * @return 4-11位数据
     */
    private static String get4To11Data(OfflineQRData offlineQRData) {
        // Order of appends is the layout of positions 4 to 11. The public key is included here, so
        // the signed 13-17 block does not cover it.
        StringBuffer stringBuilder = new StringBuffer();
        stringBuilder.append(offlineQRData.getAppId());
        //发卡单位代码
        stringBuilder.append(offlineQRData.getSpId());
        //有效时间
        stringBuilder.append(offlineQRData.getValidTime());
        //服务范围
        stringBuilder.append(offlineQRData.getServiceScope());
        //批次编码
        stringBuilder.append(offlineQRData.getBatchNo());
        //公钥格式
        stringBuilder.append(offlineQRData.getPublicKeyFormat());
        //公钥
        stringBuilder.append(offlineQRData.getPublicKey());
        LogUtils.logDebug(TAG, "=======hex 公钥=========：" + offlineQRData.getPublicKey());
        //签名有效期
        stringBuilder.append(offlineQRData.getSignExpireTime());
        return stringBuilder.toString();
    }

    /**
     * @return 13-17位数据
     */
    private static String get13To17Data(OfflineQRData offlineQRData, String userId) {

        // The id passed in is written both here and inside the padded custom data that follows.
        StringBuffer stringBuilder = new StringBuffer();
        stringBuilder.append(userId);

        //时间 动态生成
        stringBuilder.append(getHexQrCreateCurrentTime());
        //userId
        stringBuilder.append(offlineQRData.getUserId());
        //userData
        String spCustomData = getSpCustomData(userId);
        //数据长度
        stringBuilder.append(getHexLength(spCustomData.length()));

        stringBuilder.append(spCustomData);

        String logString = stringBuilder.toString();
        LogUtils.logDebug(TAG, "=======13到17位数据=========：" + logString);
        return logString;
    }

    private static String paddingTo65SignByte(String signBytes) {
        // Prepends the fixed hex byte "15" to a signature; both the auth signature and the new
        // signature go through this.
        return "15" + signBytes;
    }


    private static String getSpCustomData(String chineseId) {
        // Pads the id with 20 zeros before it and 12 after; for an 18-character id the result is
        // 50 hex characters.
        return "00000000000000000000" + chineseId + "000000000000";
    }

    private static String getHexLength(int hexStringLength) {
        // Hex character count halved gives the byte count, written as unpadded hex: 50 characters
        // give 25 bytes, which is "19".
        return Integer.toHexString(hexStringLength / 2);
    }


    private static String getHexQrCreateCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTime = currentTimeMillis / 1000;
        LogUtils.logDebug(TAG, "=======创建脱机码当时时间=========：" + currentTime);
        // Moving back by posSkewTime (10 s) as well puts the code's time slightly before the
        // clock.
        currentTime -= skewingTime;
        currentTime -= posSkewTime;
        LogUtils.logDebug(TAG, "=======创建脱机码格式化后的时间=========：" + currentTime);
        //把当前时间转换成16进制
        String hexTime_New = Long.toHexString(currentTime);
        int timeLength = 8;
        // Left-pads to 8 hex digits; for example a value of 255 becomes "ff" and then "000000ff".
        String hexTime_temp = addZeroForNum(hexTime_New, timeLength);

        LogUtils.logDebug(TAG, "=======创建脱机码Hex时间=========：" + hexTime_temp);
        return hexTime_temp;
    }

    public static String addZeroForNum(String str, int strLength) {
        int strLen = str.length();
        // Only adds zeros: a string already as long as strLength, or longer, comes back unchanged.
        while (strLen < strLength) {
            str = new StringBuffer().append("0").append(str).toString();
            strLen = str.length();
        }
        return str;
    }
}
