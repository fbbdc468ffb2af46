// Stands in for the BHDC reader SDK's device-manager base: the shared state, the DES/3DES block
// cipher and the send path. No reader is connected here, so frames sent to the device are dropped
// (logged when debugging).
package com.dranomex.bhdc.devices;

import android.content.Context;
import android.util.Log;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class BaseDeviceManager {

    /** Session states, 1-based. */
    public static final class State {
        public static final int IDLE = 1;
        public static final int AUTH = 2;
        public static final int AUTH_CONFIRM = 3;

        private State() {
        }
    }

    public static boolean debugEnabled;
    /** Kind of the last command sent. */
    public static int commandType;

    protected final Context context;
    /** 1 or 2: APDUs are wrapped by the reader's command; 3 or 4: composed frames. */
    protected int channelType;
    protected int encryptMode = 1;
    protected byte[] sessionKey = new byte[8];
    protected int state = State.IDLE;
    protected final FramePacker packer = new FramePacker();

    protected BaseDeviceManager(Context context) {
        this.context = context;
    }

    /** Handles the reader's answer to the last frame. */
    public abstract void handleResponse(byte[] response);

    /** No reader is connected: the frame goes nowhere. */
    protected void sendToDevice(byte[] frame) {
        if (debugEnabled) {
            Log.i("BaseDeviceManager", "no reader connected, frame dropped: " + HexAscByteUtil.byteArr2HexStr(frame));
        }
    }

    /**
     * One 8-byte block through DES (8-byte key) or two-key 3DES (16-byte key), in ECB: odd modes
     * encrypt, even modes decrypt. output may be input.
     */
    public static void desCrypt(int mode, byte[] output, byte[] input, byte[] key) {
        try {
            boolean triple = key.length >= 16;
            byte[] k = key;
            if (triple && key.length == 16) {
                k = new byte[24];
                System.arraycopy(key, 0, k, 0, 16);
                System.arraycopy(key, 0, k, 16, 8);
            }
            String algorithm = triple ? "DESede" : "DES";
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
            cipher.init(mode % 2 == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, 0, triple ? 24 : 8, algorithm));
            byte[] out = cipher.doFinal(input, 0, 8);
            System.arraycopy(out, 0, output, 0, 8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES not available", e);
        }
    }
}
