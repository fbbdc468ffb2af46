/*
 * Encrypts and decrypts with SM4 under PKCS#7 padding. The ECB and CBC methods only build a Bouncy
 * Castle buffered cipher and its key, or key and IV, parameters; the shared run method then drives
 * every operation. ECB encrypts equal blocks to equal output, while CBC also needs a 16-byte IV.
 */
package com.talvatro.tft.app.utils.sm;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * SM4 (128-bit block and key) with PKCS#7 padding, in ECB or CBC mode.
 */
public class SM4Util {

    private SM4Util() {
        throw new AssertionError();
    }

    /**
     * A random key of keySize bits (SM4 takes 128).
     */
    public static byte[] generateKey(int keySize) {
        // The key length is keySize divided by 8, rounded down, so 128 gives 16 bytes.
        byte[] key = new byte[keySize / 8];
        new SecureRandom().nextBytes(key);
        return key;
    }

    public static byte[] encryptECB(byte[] data, byte[] key) throws InvalidCipherTextException {
        return run(new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding()), true, new KeyParameter(key), data);
    }

    public static byte[] decryptECB(byte[] data, byte[] key) throws InvalidCipherTextException {
        return run(new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding()), false, new KeyParameter(key), data);
    }

    public static byte[] encryptCBC(byte[] data, byte[] key, byte[] iv) throws InvalidCipherTextException {
        return run(new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()), new PKCS7Padding()), true,
                new ParametersWithIV(new KeyParameter(key), iv), data);
    }

    public static byte[] decryptCBC(byte[] data, byte[] key, byte[] iv) throws InvalidCipherTextException {
        return run(new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()), new PKCS7Padding()), false,
                new ParametersWithIV(new KeyParameter(key), iv), data);
    }

    private static byte[] run(BufferedBlockCipher cipher, boolean encrypt, org.bouncycastle.crypto.CipherParameters params,
                              byte[] data) throws InvalidCipherTextException {
        cipher.init(encrypt, params);
        // getOutputSize is an upper bound: encrypting 20 bytes gives 32, and for decryption it is
        // the input length before the padding is removed.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int len = cipher.processBytes(data, 0, data.length, out, 0);
        // doFinal adds or strips the padding. Decrypting with the wrong key or damaged data throws
        // InvalidCipherTextException here.
        len += cipher.doFinal(out, len);
        // After decryption the padding bytes are gone, so 32 bytes in can give 20 out and the
        // buffer is trimmed to len.
        return len == out.length ? out : Arrays.copyOf(out, len);
    }
}
