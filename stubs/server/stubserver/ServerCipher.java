package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server side of the app's body ciphers, chosen per request by its "encrypt" header (the tags
 * of MyGlobalHttpHandler). Each body is {"secretKey", "encryptValue"} (EncryptTransmitDTO):
 * <ul>
 * <li>"aes": AES-128/ECB/PKCS5 body, its key RSA/PKCS1 under the RSA pair (the default pair, or
 * the gateway pair for the tft_gateway domain); the reply key is RSA-"encrypted" with the private
 * key, which the app opens with the public one.</li>
 * <li>"sm": SM4/ECB/PKCS7 body, its key SM2 (C1C2C3, DER: x, y, hash, text) to the server pair;
 * the reply key goes to the app's SM2 pair.</li>
 * <li>"new": as "sm" for the request; the reply holds only encryptValue, under the same SM4 key.</li>
 * <li>"sm2WithSm3": the message-crypto component's form (MessageCrypto stand-in): request value =
 * 2-byte length, SM2 DER of a SM4 key to the component pair, SM4 body; reply value = 64-byte
 * SM2-with-SM3 signature (r||s) of the SM4 reply body by the component pair, then that body.</li>
 * <li>"no": plain JSON.</li>
 * </ul>
 */
final class ServerCipher {

    static final String NONE = "no";
    static final String RSA_AES = "aes";
    static final String SM = "sm";
    static final String NEW = "new";
    static final String SM_COMPONENT = "sm2WithSm3";

    private static final X9ECParameters SM2_CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters SM2_DOMAIN =
            new ECDomainParameters(SM2_CURVE.getCurve(), SM2_CURVE.getG(), SM2_CURVE.getN());
    private static final byte[] SM2_USER_ID = "1234567812345678".getBytes(StandardCharsets.US_ASCII);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** What a decrypted request keeps for its reply: the mode, the key pair and the session key. */
    static final class Session {
        final String mode;
        final boolean gatewayKey;
        final byte[] sessionKey;

        Session(String mode, boolean gatewayKey, byte[] sessionKey) {
            this.mode = mode;
            this.gatewayKey = gatewayKey;
            this.sessionKey = sessionKey;
        }
    }

    /** A request body that could not be opened (bad key or bad form). */
    static final class DecryptException extends Exception {
        DecryptException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private ServerCipher() {
    }

    static String mode(String encryptHeader) {
        if (RSA_AES.equalsIgnoreCase(encryptHeader)) {
            return RSA_AES;
        } else if (SM.equalsIgnoreCase(encryptHeader)) {
            return SM;
        } else if (NEW.equalsIgnoreCase(encryptHeader)) {
            return NEW;
        } else if (SM_COMPONENT.equals(encryptHeader)) {
            return SM_COMPONENT;
        }
        return NONE;
    }

    /**
     * Opens a request body. A body that is not an EncryptTransmitDTO (no encryptValue) is taken as
     * plain text, as the app sends for the interfaces it leaves unencrypted.
     */
    static String decrypt(String mode, boolean gatewayDomain, String body, Session[] session) throws DecryptException {
        session[0] = new Session(mode, gatewayDomain, null);
        if (NONE.equals(mode) || body.isEmpty()) {
            return body;
        }
        JsonObject dto;
        try {
            dto = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return body;
        }
        if (!dto.has("encryptValue") || dto.get("encryptValue").isJsonNull()) {
            return body;
        }
        String value = dto.get("encryptValue").getAsString();
        String secretKey = dto.has("secretKey") && !dto.get("secretKey").isJsonNull() ? dto.get("secretKey").getAsString() : null;
        try {
            switch (mode) {
                case RSA_AES: {
                    byte[] wrapped = Base64.getDecoder().decode(secretKey);
                    boolean gateway = gatewayDomain;
                    byte[] key = rsaPrivateDecrypt(wrapped, gateway);
                    if (key == null) {
                        gateway = !gateway;
                        key = rsaPrivateDecrypt(wrapped, gateway);
                    }
                    if (key == null) {
                        throw new DecryptException("RSA key does not open the session key", null);
                    }
                    session[0] = new Session(mode, gateway, key);
                    return new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
                }
                case SM:
                case NEW: {
                    byte[] key = sm2Decrypt(ServerKeys.SM2_SERVER_PRIVATE, Base64.getDecoder().decode(secretKey));
                    session[0] = new Session(mode, false, key);
                    return new String(sm4(false, key, Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
                }
                case SM_COMPONENT: {
                    byte[] all = Base64.getDecoder().decode(value);
                    int length = ((all[0] & 0xff) << 8) | (all[1] & 0xff);
                    byte[] key = sm2Decrypt(ServerKeys.SM2_COMPONENT_PRIVATE, Arrays.copyOfRange(all, 2, 2 + length));
                    session[0] = new Session(mode, false, key);
                    return new String(sm4(false, key, Arrays.copyOfRange(all, 2 + length, all.length)), StandardCharsets.UTF_8);
                }
                default:
                    return body;
            }
        } catch (DecryptException e) {
            throw e;
        } catch (Exception e) {
            throw new DecryptException("request body does not open: " + e, e);
        }
    }

    /**
     * The mode of the reply: the request's, but plain when a mode that answers under the
     * request's SM4 key ("new", "sm2WithSm3") got no body to take it from. The app follows the
     * reply's "encrypt" header on the gateway interfaces, where these modes are used.
     */
    static Session forReply(Session request) {
        if ((NEW.equals(request.mode) || SM_COMPONENT.equals(request.mode)) && request.sessionKey == null) {
            return new Session(NONE, false, null);
        }
        return request;
    }

    /** Seals a reply body in the request's mode. */
    static String encrypt(Session session, String json) throws Exception {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        JsonObject dto = new JsonObject();
        switch (session.mode) {
            case RSA_AES: {
                byte[] key = new byte[16];
                RANDOM.nextBytes(key);
                dto.addProperty("secretKey", Base64.getEncoder().encodeToString(rsaPrivateEncrypt(key, session.gatewayKey)));
                dto.addProperty("encryptValue", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, data)));
                return dto.toString();
            }
            case SM: {
                byte[] key = new byte[16];
                RANDOM.nextBytes(key);
                dto.addProperty("secretKey", Base64.getEncoder().encodeToString(sm2Encrypt(ServerKeys.SM2_CLIENT_PUBLIC, key)));
                dto.addProperty("encryptValue", Base64.getEncoder().encodeToString(sm4(true, key, data)));
                return dto.toString();
            }
            case NEW: {
                if (session.sessionKey == null) {
                    throw new IllegalStateException("no SM4 key from the request to answer with");
                }
                dto.addProperty("encryptValue", Base64.getEncoder().encodeToString(sm4(true, session.sessionKey, data)));
                return dto.toString();
            }
            case SM_COMPONENT: {
                if (session.sessionKey == null) {
                    throw new IllegalStateException("no SM4 key from the request to answer with");
                }
                byte[] body = sm4(true, session.sessionKey, data);
                byte[] signature = sm2Sign(ServerKeys.SM2_COMPONENT_PRIVATE, body);
                byte[] all = new byte[signature.length + body.length];
                System.arraycopy(signature, 0, all, 0, signature.length);
                System.arraycopy(body, 0, all, signature.length, body.length);
                dto.add("secretKey", null);
                dto.addProperty("encryptValue", Base64.getEncoder().encodeToString(all));
                return dto.toString();
            }
            default:
                return json;
        }
    }

    /** SHA256withRSA signature (Base64) of the MD5 hex of a text, by the default RSA pair (layout files). */
    static String signLayout(String text) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        String md5Hex = Hex.toHexString(md5.digest(text.getBytes(StandardCharsets.UTF_8)));
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(rsaPrivate(false));
        signature.update(md5Hex.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    // ---- RSA and AES

    private static PrivateKey rsaPrivate(boolean gateway) throws Exception {
        byte[] der = Base64.getDecoder().decode(gateway ? ServerKeys.RSA_GATEWAY_PRIVATE : ServerKeys.RSA_DEFAULT_PRIVATE);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    static PublicKey rsaPublic(boolean gateway) throws Exception {
        byte[] der = Base64.getDecoder().decode(gateway ? ServerKeys.RSA_GATEWAY_PUBLIC : ServerKeys.RSA_DEFAULT_PUBLIC);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    private static byte[] rsaPrivateDecrypt(byte[] data, boolean gateway) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaPrivate(gateway));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] rsaPrivateEncrypt(byte[] data, boolean gateway) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPrivate(gateway));
        return cipher.doFinal(data);
    }

    private static byte[] aes(int opmode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(opmode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    // ---- SM2 and SM4

    static byte[] sm4(boolean encrypt, byte[] key, byte[] data) throws Exception {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int n = cipher.processBytes(data, 0, data.length, out, 0);
        n += cipher.doFinal(out, n);
        return Arrays.copyOf(out, n);
    }

    static byte[] sm2Encrypt(String publicHex, byte[] data) throws Exception {
        ECPublicKeyParameters key = new ECPublicKeyParameters(SM2_CURVE.getCurve().decodePoint(Hex.decode(publicHex)), SM2_DOMAIN);
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
        engine.init(true, new ParametersWithRandom(key, RANDOM));
        byte[] c = engine.processBlock(data, 0, data.length);
        // c = 04 || x || y || text || hash(32)
        int textLength = c.length - 1 - 64 - 32;
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(c, 1, 33))));
        v.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(c, 33, 65))));
        v.add(new DEROctetString(Arrays.copyOfRange(c, 65 + textLength, c.length)));
        v.add(new DEROctetString(Arrays.copyOfRange(c, 65, 65 + textLength)));
        return new DERSequence(v).getEncoded("DER");
    }

    static byte[] sm2Decrypt(String privateHex, byte[] der) throws Exception {
        ASN1Sequence seq = ASN1Sequence.getInstance(der);
        byte[] x = fixed32(ASN1Integer.getInstance(seq.getObjectAt(0)).getPositiveValue());
        byte[] y = fixed32(ASN1Integer.getInstance(seq.getObjectAt(1)).getPositiveValue());
        byte[] hash = ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets();
        byte[] text = ASN1OctetString.getInstance(seq.getObjectAt(3)).getOctets();
        byte[] c = new byte[1 + 64 + text.length + hash.length];
        c[0] = 0x04;
        System.arraycopy(x, 0, c, 1, 32);
        System.arraycopy(y, 0, c, 33, 32);
        System.arraycopy(text, 0, c, 65, text.length);
        System.arraycopy(hash, 0, c, 65 + text.length, hash.length);
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
        engine.init(false, new ECPrivateKeyParameters(new BigInteger(1, Hex.decode(privateHex)), SM2_DOMAIN));
        return engine.processBlock(c, 0, c.length);
    }

    private static byte[] sm2Sign(String privateHex, byte[] data) throws Exception {
        SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
        CipherParameters key = new ParametersWithRandom(
                new ECPrivateKeyParameters(new BigInteger(1, Hex.decode(privateHex)), SM2_DOMAIN), RANDOM);
        signer.init(true, new ParametersWithID(key, SM2_USER_ID));
        signer.update(data, 0, data.length);
        return signer.generateSignature();
    }

    private static byte[] fixed32(BigInteger value) {
        byte[] src = value.toByteArray();
        byte[] out = new byte[32];
        if (src.length >= 32) {
            System.arraycopy(src, src.length - 32, out, 0, 32);
        } else {
            System.arraycopy(src, 0, out, 32 - src.length, src.length);
        }
        return out;
    }
}
