// Stands in for the message-crypto component (com.lorvatix.mobile.messagecrypto) that HttpCipher's
// SM_COMPONENT engine ("sm2WithSm3") uses: SM2 + SM4 under the server's component key, on BouncyCastle.
package com.lorvatix.mobile.messagecrypto;

import android.content.Context;
import android.util.Base64;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * encryptMessage makes a fresh SM4 key for the calling thread and gives: 2-byte length, the key
 * SM2-encrypted to the public key (DER: x, y, hash, text), the SM4/ECB/PKCS7 message.
 * decryptMessage takes the Base64 reply: a 64-byte SM2-with-SM3 signature (r||s) of the rest by the
 * holder of that public key, then the SM4 message under the thread's key.
 */
public class MessageCrypto {

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN());
    private static final byte[] USER_ID = "1234567812345678".getBytes(StandardCharsets.US_ASCII);

    private final SecureRandom random = new SecureRandom();
    private final ThreadLocal<byte[]> sessionKey = new ThreadLocal<>();

    private MessageCrypto() {
    }

    public static MessageCrypto createInstance(Context context) throws CodeException {
        return new MessageCrypto();
    }

    public byte[] encryptMessage(byte[] message, String publicKey) throws CodeException {
        try {
            byte[] key = new byte[16];
            random.nextBytes(key);
            sessionKey.set(key);
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
            engine.init(true, new ParametersWithRandom(publicKey(publicKey), random));
            byte[] c = engine.processBlock(key, 0, key.length);
            int textLength = c.length - 1 - 64 - 32;
            ASN1EncodableVector v = new ASN1EncodableVector();
            v.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(c, 1, 33))));
            v.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(c, 33, 65))));
            v.add(new DEROctetString(Arrays.copyOfRange(c, 65 + textLength, c.length)));
            v.add(new DEROctetString(Arrays.copyOfRange(c, 65, 65 + textLength)));
            byte[] wrapped = new DERSequence(v).getEncoded("DER");
            byte[] body = sm4(true, key, message);
            byte[] out = new byte[2 + wrapped.length + body.length];
            out[0] = (byte) (wrapped.length >> 8);
            out[1] = (byte) wrapped.length;
            System.arraycopy(wrapped, 0, out, 2, wrapped.length);
            System.arraycopy(body, 0, out, 2 + wrapped.length, body.length);
            return out;
        } catch (Exception e) {
            throw new CodeException("encrypt failed", e);
        }
    }

    public byte[] decryptMessage(String message, String publicKey) throws CodeException {
        byte[] key = sessionKey.get();
        sessionKey.remove();
        if (key == null) {
            throw new CodeException("no session key on this thread", null);
        }
        try {
            byte[] all = Base64.decode(message, Base64.NO_WRAP);
            byte[] body = Arrays.copyOfRange(all, 64, all.length);
            SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
            signer.init(false, new ParametersWithID(publicKey(publicKey), USER_ID));
            signer.update(body, 0, body.length);
            if (!signer.verifySignature(Arrays.copyOf(all, 64))) {
                throw new CodeException("signature does not match", null);
            }
            return sm4(false, key, body);
        } catch (CodeException e) {
            throw e;
        } catch (Exception e) {
            throw new CodeException("decrypt failed", e);
        }
    }

    private static ECPublicKeyParameters publicKey(String hex) {
        return new ECPublicKeyParameters(CURVE.getCurve().decodePoint(Hex.decode(hex)), DOMAIN);
    }

    private static byte[] sm4(boolean encrypt, byte[] key, byte[] data) throws Exception {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int n = cipher.processBytes(data, 0, data.length, out, 0);
        n += cipher.doFinal(out, n);
        return Arrays.copyOf(out, n);
    }
}
