/*
 * Performs SM2 encryption, decryption, key-pair generation, key extraction and signing on the
 * sm2p256v1 curve through Bouncy Castle's SM2Engine and SM2Signer. Keys move as raw bytes:
 * generateKeyPair yields a 32-byte big-endian private scalar and a 64-byte X||Y public key, and
 * the encrypt and verify paths add the missing 0x04 prefix before decoding the point. encrypt
 * hands the engine's raw output to encodeSM2CipherToDER, and decrypt first runs decodeDERSM2Cipher
 * to rebuild the raw layout, so the two encodings must stay in step. The signing overloads all
 * funnel into one private sign and one private verifySign, differing only in user ID and signature
 * encoding.
 */
package com.talvatro.tft.app.utils.sm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.crypto.signers.DSAEncoding;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;

public class SM2Util {
    /**
     * Length of the SM3 digest in bytes; encodeSM2CipherToDER uses it to cut the digest off the
     * end of the raw ciphertext.
     */
    private static final int SM3_DIGEST_LENGTH_32 = 32;
    /**
     * Curve constants from which every method rebuilds its domain parameters.
     */
    private static final X9ECParameters sm2p256v1 = GMNamedCurves.getByName("sm2p256v1");
    /* 默认用户ID */
    private static final byte[] defaultUserID = "1234567812345678".getBytes();

    /* DER格式解码，返回 C1C2C3 格式的 密文 */
    public static byte[] decodeDERSM2Cipher(byte[] encryptedData) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(encryptedData);
        ASN1InputStream asn1InputStream = new ASN1InputStream(bais);

        // Reads one SEQUENCE of INTEGER x, INTEGER y and two OCTET STRINGs; any other shape fails
        // with a ClassCastException here or just below.
        ASN1Sequence seq = (ASN1Sequence) asn1InputStream.readObject();
        //解析Der,获得 c1_x, c1_y, c3, c2
        byte[] c1_x = ((ASN1Integer) seq.getObjectAt(0)).getValue().toByteArray(); //该字节数组，可以转换为 16进制字符串 即：c1_x
        byte[] c1_y = ((ASN1Integer) seq.getObjectAt(1)).getValue().toByteArray();
        byte[] c3 = ((DEROctetString) seq.getObjectAt(2)).getOctets();
        byte[] c2 = ((DEROctetString) seq.getObjectAt(3)).getOctets();

        asn1InputStream.close();

        // 曲线坐标的字节长度
        final int VALUE_LEN = (sm2p256v1.getCurve().getFieldSize() + 7) / 8;
        // VALUE_LEN is (256 + 7) / 8 = 32, so a 5-byte message with a 32-byte digest gives 1 + 32
        // + 32 + 5 + 32 = 102 bytes.
        byte[] resultBytes = new byte[VALUE_LEN * 2 + 1 + c2.length + c3.length];
        // The 0x04 prefix marks an uncompressed point, the form in which the engine reads C1.
        resultBytes[0] = 0x04;
        int pos = 1; //04占了一位

        //第一步：c1x,c1y 的字节数大于等于VALUE_LEN时取低位，小于的话，前面补0
        if (c1_x.length >= VALUE_LEN) {
            // toByteArray adds a 0x00 sign byte when the top bit is set and drops leading zeros: a
            // 33-byte x keeps its last 32 bytes, and a 31-byte x is placed one byte in, leaving a
            // zero pad.
            System.arraycopy(c1_x, c1_x.length - VALUE_LEN, resultBytes, pos, VALUE_LEN);
        } else {
            System.arraycopy(c1_x, 0, resultBytes, pos + VALUE_LEN - c1_x.length, c1_x.length);
        }
        pos += VALUE_LEN;
        if (c1_y.length >= VALUE_LEN) {
            System.arraycopy(c1_y, c1_y.length - VALUE_LEN, resultBytes, pos, VALUE_LEN);
        } else {
            System.arraycopy(c1_y, 0, resultBytes, pos + VALUE_LEN - c1_y.length, c1_y.length);
        }
        pos += VALUE_LEN;

        //第二步：c2 放到 前面，c3放到后面
        System.arraycopy(c2, 0, resultBytes, pos, c2.length); //注意，是c2,c3
        //第三步：
        pos += c2.length;
        // The output ends with element 2 of the sequence and puts element 3 between the point and
        // it, the inverse of encodeSM2CipherToDER, which writes the 32-byte digest as element 2.
        System.arraycopy(c3, 0, resultBytes, pos, c3.length);
        return resultBytes; //返回 Cipher text = C1|C2|C3
    }

    //私钥解密，encryptedData：DER格式的密文
    public static byte[] decrypt(byte[] privateKey, byte[] encryptedData) throws InvalidCipherTextException, IOException {
        ECDomainParameters ecDomainParameters = new ECDomainParameters(sm2p256v1.getCurve(),
                sm2p256v1.getG(), sm2p256v1.getN());
        // The key is read as an unsigned big-endian number, so a leading 0x00 or a short array
        // yields the same scalar.
        ECPrivateKeyParameters privateKeyParameters = new ECPrivateKeyParameters(new BigInteger(1, privateKey),
                ecDomainParameters);

        SM2Engine sm2Engine = new SM2Engine();
        // In decrypt mode, processBlock throws InvalidCipherTextException when the recomputed
        // digest doesn't match, e.g. for a wrong key or altered bytes.
        sm2Engine.init(false, privateKeyParameters);

        //先 DER解码，获得 C1C2C3密文格式，在调用SM2Engine 解密得到结果；
        byte[] c = decodeDERSM2Cipher(encryptedData);
        //解密
        return sm2Engine.processBlock(c, 0, c.length);
    }

    /**
     * 将SM2 密文编码为 DER 序列
     */
    public static byte[] encodeSM2CipherToDER(byte[] cipherText) throws IOException {
        int curveLength = (sm2p256v1.getCurve().getFieldSize() + 7) / 8;

        byte[] c1x = new byte[curveLength];
        // Byte 0, the engine's 0x04 prefix, is skipped; x and y are the next two 32-byte runs.
        System.arraycopy(cipherText, 1, c1x, 0, c1x.length);
        byte[] c1y = new byte[curveLength];
        System.arraycopy(cipherText, 1 + c1x.length, c1y, 0, c1y.length);

        // This length covers everything between the point and the last 32 bytes, i.e. the
        // encrypted message: a 102-byte input gives 102 - 1 - 32 - 32 - 32 = 5. Input under 97
        // bytes makes it negative, and the allocation throws.
        int c3Length = cipherText.length - 1 - c1x.length - c1y.length - SM3_DIGEST_LENGTH_32;
        byte[] c3 = new byte[c3Length];
        System.arraycopy(cipherText, 1 + c1x.length + c1y.length, c3, 0, c3.length);
        byte[] c2 = new byte[SM3_DIGEST_LENGTH_32];
        // The final 32 bytes, the digest, go into the array named c2.
        System.arraycopy(cipherText, 1 + c1x.length + c1y.length + c3.length, c2, 0, c2.length);

        if (new BigInteger(1, c1x).toByteArray().length < 32) {
            System.out.println("");
        }

        // The order is x, y, the 32-byte digest, then the message, which is the order
        // decodeDERSM2Cipher reads; ASN1Integer may add or drop leading zeros, which the decoder
        // pads back to 32 bytes.
        DERSequence derSeqOut = new DERSequence(new ASN1Encodable[]{
                new ASN1Integer(new BigInteger(1, c1x)),
                new ASN1Integer(new BigInteger(1, c1y)),
                new DEROctetString(c2),
                new DEROctetString(c3)});
        return derSeqOut.getEncoded("DER");
    }

    //公钥加密
    public static byte[] encrypt(byte[] publicKey, byte[] inputMessage) throws InvalidCipherTextException, IOException {
        // 64字节的公钥补上 0x04 前缀
        if (publicKey.length == 64) {
            // A 64-byte X||Y key, as generateKeyPair returns, gets the 0x04 prefix decodePoint
            // needs; 65-byte and 33-byte encoded points pass through unchanged.
            byte[] newPublicKey = new byte[65];
            System.arraycopy(publicKey, 0, newPublicKey, 1, publicKey.length);
            newPublicKey[0] = 0x04;
            publicKey = newPublicKey;
        }
        ECDomainParameters ecDomainParameters = new ECDomainParameters(sm2p256v1.getCurve(),
                sm2p256v1.getG(), sm2p256v1.getN());
        // decodePoint throws on bytes that aren't a point on the curve, before any encryption
        // happens.
        ECPublicKeyParameters publicKeyParameters = new ECPublicKeyParameters(sm2p256v1.getCurve().decodePoint(publicKey),
                ecDomainParameters);
        SM2Engine sm2Engine = new SM2Engine();
        // The fresh random source picks the ephemeral key, so encrypting the same message twice
        // gives different ciphertexts.
        SecureRandom random = new SecureRandom();
        ParametersWithRandom parametersWithRandom = new ParametersWithRandom(publicKeyParameters, random);

        sm2Engine.init(true, parametersWithRandom);

        // The engine's default layout is 0x04||x||y, then the message-length ciphertext, then the
        // 32-byte SM3 digest, which encodeSM2CipherToDER slices by position.
        byte[] arrayOfBytes = sm2Engine.processBlock(inputMessage, 0, inputMessage.length);
        //将 密文转成 DER序列
        return encodeSM2CipherToDER(arrayOfBytes);
    }

    //公钥加密，与 encrypt 相同
    public static byte[] encryptByPrivateKey(byte[] publicKey, byte[] inputMessage) throws InvalidCipherTextException, IOException {
        if (publicKey.length == 64) {
            byte[] newPublicKey = new byte[65];
            System.arraycopy(publicKey, 0, newPublicKey, 1, publicKey.length);
            newPublicKey[0] = 0x04;
            publicKey = newPublicKey;
        }

        ECDomainParameters ecDomainParameters = new ECDomainParameters(sm2p256v1.getCurve(),
                sm2p256v1.getG(), sm2p256v1.getN());
        ECPublicKeyParameters publicKeyParameters = new ECPublicKeyParameters(sm2p256v1.getCurve().decodePoint(publicKey),
                ecDomainParameters);
        SM2Engine sm2Engine = new SM2Engine();
        SecureRandom random = new SecureRandom();
        ParametersWithRandom parametersWithRandom = new ParametersWithRandom(publicKeyParameters, random);

        sm2Engine.init(true, parametersWithRandom);

        // The result has the same DER shape as encrypt's, so decrypt with the matching private key
        // reads it.
        byte[] arrayOfBytes = sm2Engine.processBlock(inputMessage, 0, inputMessage.length);
        //将 密文转成 DER序列
        return encodeSM2CipherToDER(arrayOfBytes);
    }

    /**
     * Fits toByteArray's output to exactly length bytes: with length 32, a 33-byte value with a
     * leading sign byte keeps its last 32, and a 30-byte value gets two zeros in front.
     */
    private static byte[] formartBigNum(BigInteger BigNum, int length) {
        byte[] tempDst = new byte[length];
        byte[] src = BigNum.toByteArray();
        if (src == null) {
            return null;
        }

        if (src.length > length) {
            System.arraycopy(src, src.length - length, tempDst, 0, length);
        } else if (src.length == length) {
            tempDst = src;
        } else {
            System.arraycopy(src, 0, tempDst, length - src.length, src.length);
        }
        return tempDst;
    }

    //创建公私钥对
    public static SM2KeyPair generateKeyPair() {
        ECDomainParameters ecDomainParameters = new ECDomainParameters(sm2p256v1.getCurve(),
                sm2p256v1.getG(), sm2p256v1.getN());
        SecureRandom random = new SecureRandom();
        ECKeyGenerationParameters ecKeyGenerationParameters = new ECKeyGenerationParameters(ecDomainParameters, random);
        ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator();
        ecKeyPairGenerator.init(ecKeyGenerationParameters);

        ECPrivateKeyParameters privateKeyParameters;
        ECPublicKeyParameters publicKeyParameters;
        // Generation repeats until the scalar d lies in 1..n-1, n being the curve order.
        do {
            AsymmetricCipherKeyPair cipherKeyPair = ecKeyPairGenerator.generateKeyPair();
            privateKeyParameters = (ECPrivateKeyParameters) cipherKeyPair.getPrivate();
            publicKeyParameters = (ECPublicKeyParameters) cipherKeyPair.getPublic();
        } while (privateKeyParameters == null
                || privateKeyParameters.getD().equals(ECConstants.ZERO)
                || privateKeyParameters.getD().compareTo(sm2p256v1.getN()) >= 0
                || privateKeyParameters.getD().signum() <= 0);


        // Each value is fixed to 32 bytes, so the public key is 64 bytes X||Y without the 0x04
        // prefix.
        byte[] newPrivateKey = formartBigNum(privateKeyParameters.getD(), 32);
        byte[] newPublicKey2x = formartBigNum(publicKeyParameters.getQ().getAffineXCoord().toBigInteger(), 32);
        byte[] newPublicKey2y = formartBigNum(publicKeyParameters.getQ().getAffineYCoord().toBigInteger(), 32);

        byte[] newPublicKey = new byte[64];
        System.arraycopy(newPublicKey2x, 0, newPublicKey, 0, newPublicKey2x.length);
        System.arraycopy(newPublicKey2y, 0, newPublicKey, newPublicKey2x.length, newPublicKey2y.length);

        return new SM2KeyPair(newPrivateKey, newPublicKey);
    }

    /**
     * Parses a PKCS#8 PrivateKeyInfo wrapping an SEC1 ECPrivateKey and returns d as exactly 32
     * bytes, or null when it doesn't fit.
     */
    public static byte[] getPrivateKey(byte[] encodedPrivateKey) throws IOException {
        PrivateKeyInfo keyInfo = PrivateKeyInfo.getInstance(encodedPrivateKey);
        ECPrivateKey privateKeyStructure = ECPrivateKey.getInstance(keyInfo.parsePrivateKey());
        byte[] privateKey = privateKeyStructure.getKey().toByteArray();
        if (privateKey.length == 32) {
            return privateKey;
        } else {
            int offset = 0;

            // Only a leading 0x00 sign byte is stripped: 33 bytes starting with 0x00 become 32, a
            // 31-byte value gets one zero in front, and anything longer than 32 after stripping
            // returns null.
            if (privateKey[0] == 0) {
                offset = 1;
            }

            int length = privateKey.length - offset;
            if (length > 32) {
                return null;
            } else {
                byte[] bytes = new byte[32];
                System.arraycopy(privateKey, offset, bytes, 32 - length, length);
                return bytes;
            }
        }
    }

    public static byte[] getPublicKey(byte[] encodedPublicKey) {
        SubjectPublicKeyInfo keyInfo = SubjectPublicKeyInfo.getInstance(encodedPublicKey);
        // Returns the BIT STRING contents of an X.509 SubjectPublicKeyInfo; for an EC key that is
        // the encoded point, usually 65 bytes starting 0x04, which encrypt and verifySign take as
        // is.
        return keyInfo.getPublicKeyData().getBytes();
    }

    /**
     * 签名类
     *
     * @param privateKey 私钥
     * @param data       待签名的数据
     */
    public static byte[] sign(byte[] privateKey, byte[] data) throws CryptoException {
        // Signs with defaultUserID, the same ID that verifySign(publicKey, data, sign) uses, so
        // this overload's output verifies with that one.
        return sign(defaultUserID, privateKey, data);
    }

    /**
     * 签名类
     *
     * @param privateKey 私钥
     * @param data       待签名的数据
     */
    public static byte[] signPlain(byte[] privateKey, byte[] data) throws CryptoException {
        // Uses the same default ID, but the signature is r||s; verify it with verifySignPlain.
        return signPlain(defaultUserID, privateKey, data);
    }

    /**
     * 验签名
     *
     * @param publicKey 公钥
     * @param data      待签名的数据
     * @param sign      签名
     */
    public static boolean verifySign(byte[] publicKey, byte[] data, byte[] sign) {
        return verifySign(defaultUserID, publicKey, data, sign);
    }

    /**
     * 验签名
     *
     * @param publicKey 公钥
     * @param data      待签名的数据
     * @param sign      签名
     */
    public static boolean verifySignPlain(byte[] publicKey, byte[] data, byte[] sign) {
        return verifySignPlain(defaultUserID, publicKey, data, sign);
    }


    /**
     * 签名类
     *
     * @param userId     有可能需要用其他id
     * @param privateKey 私钥
     * @param data       待签名的数据
     */
    public static byte[] sign(byte[] userId, byte[] privateKey, byte[] data) throws CryptoException {
        // Standard encoding emits r and s as a DER SEQUENCE of two INTEGERs, so the length varies
        // by a few bytes.
        return sign(userId, privateKey, data, StandardDSAEncoding.INSTANCE);
    }

    /**
     * 签名类 plain
     *
     * @param userId     有可能需要用其他id
     * @param privateKey 私钥
     * @param data       待签名的数据
     */
    public static byte[] signPlain(byte[] userId, byte[] privateKey, byte[] data) throws CryptoException {
        // Plain encoding emits r||s padded to the order's width, 64 bytes on this curve; it
        // verifies only through the plain variants.
        return sign(userId, privateKey, data, PlainDSAEncoding.INSTANCE);
    }

    /**
     * 验签名
     *
     * @param userId    有可能需要用其他id
     * @param publicKey 公钥
     * @param data      待签名的数据
     * @param sign      签名
     */
    public static boolean verifySign(byte[] userId, byte[] publicKey, byte[] data, byte[] sign) {
        return verifySign(userId, publicKey, data, sign, StandardDSAEncoding.INSTANCE);
    }

    /**
     * 验签名plain
     *
     * @param userId    有可能需要用其他id
     * @param publicKey 公钥
     * @param data      待签名的数据
     * @param sign      签名
     */
    public static boolean verifySignPlain(byte[] userId, byte[] publicKey, byte[] data, byte[] sign) {
        return verifySign(userId, publicKey, data, sign, PlainDSAEncoding.INSTANCE);
    }

    /**
     * 签名
     *
     * @param userId       有可能需要用其他id
     * @param privateKey   私钥
     * @param data         待签名的数据
     * @param signEncoding 编码：可有plain
     */
    private static byte[] sign(byte[] userId, byte[] privateKey, byte[] data, DSAEncoding signEncoding) throws CryptoException {
        ECDomainParameters ecDomainParameters = new ECDomainParameters(sm2p256v1.getCurve(),
                sm2p256v1.getG(), sm2p256v1.getN());
        ECPrivateKeyParameters privateKeyParameters = new ECPrivateKeyParameters(new BigInteger(1, privateKey), ecDomainParameters);

        SM2Signer signer = new SM2Signer(signEncoding);

        SecureRandom random = new SecureRandom();
        // The random source chooses the per-signature nonce, so signing the same data twice gives
        // two different signatures that both verify.
        ParametersWithRandom parametersWithRandom = new ParametersWithRandom(privateKeyParameters, random);

        CipherParameters signParameters = parametersWithRandom;
        // The user ID enters the signer's digest, so verification must pass the same userId; with
        // null, no ID parameter is given to the signer.
        if (userId != null) {
            signParameters = new ParametersWithID(parametersWithRandom, userId);
        }

        signer.init(true, signParameters);
        signer.update(data, 0, data.length);

        return signer.generateSignature();
    }

    private static boolean verifySign(byte[] userId, byte[] publicKey, byte[] data, byte[] sign, DSAEncoding signEncoding) {
        // Applies the same 64-to-65-byte prefixing as encrypt, so generateKeyPair's public key can
        // be used directly.
        if (publicKey.length == 64) {
            byte[] newPublicKey = new byte[65];
            System.arraycopy(publicKey, 0, newPublicKey, 1, publicKey.length);
            newPublicKey[0] = 0x04;
            publicKey = newPublicKey;
        }
        ECDomainParameters ecDomainParameters = new ECDomainParameters(sm2p256v1.getCurve(),
                sm2p256v1.getG(), sm2p256v1.getN());
        // A public key that doesn't decode to a curve point throws here instead of producing
        // false.
        ECPublicKeyParameters publicKeyParameters = new ECPublicKeyParameters(sm2p256v1.getCurve().decodePoint(publicKey),
                ecDomainParameters);
        SM2Signer signer = new SM2Signer(signEncoding);

        CipherParameters signParameters = publicKeyParameters;
        if (userId != null) {
            signParameters = new ParametersWithID(publicKeyParameters, userId);
        }

        signer.init(false, signParameters);
        signer.update(data, 0, data.length);

        return signer.verifySignature(sign);
    }
}
