/*
 * Wraps a native library that does the keyboard's cryptography, loading it on first use through
 * init. The conversion methods turn Base64 NO_WRAP text into bytes for the native call and turn
 * the result back into Base64 or UTF-8 text. Internal methods keep text under a keyseed,
 * internalExchange moves it between keyseeds, and externalExchange produces the outgoing form.
 * Empty input returns "" without a native call, a null native result counts as empty, and the
 * conversion methods catch any Exception, print or log it and return "".
 */
package com.misarel.safekb.sec;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.misarel.safekb.api.MisarelKBSettings;

public class SafeKBCrypter {
	private static final String JNI_LIBRARY = "SafeKBCrypter";
	/**
	 * Written only under init's lock; initAsync reads it without the lock, and init's own check
	 * still stops a second load.
	 */
	private static boolean isLoaded = false; // 记录是否已经加载SO动态库
	private static MisarelKBSettings.SecType mSecType = MisarelKBSettings.SecType.RSA; // 当前安全类型

	/**
	 * 外部加密，内部解密
	 */
	public static String externalExchange(String cipherText, long keyseed, int keyExgMode) {
		try {
			init();
			if (TextUtils.isEmpty(cipherText)) {
				return ""; // 目标字符串为空
			}
			byte[] srcBytes = Base64.decode("" + cipherText, Base64.NO_WRAP);
			byte[] bytes = ExternalExchange(srcBytes, keyseed, keyExgMode);
			String result = Base64.encodeToString(bytes == null ? new byte[0] : bytes, Base64.NO_WRAP);
			return result;
		} catch (Exception e) {
			Log.e("SafeKB", "SafeKBCrypter.externalExchange()=>Error", e);
			return "";
		}
	}

	synchronized public static void init() {
		if (isLoaded) {
			return; // If loaded, return.
		}
		// A failed load throws UnsatisfiedLinkError, an Error that the callers' Exception handlers
		// do not catch. isLoaded stays false, so a later call tries again.
		System.loadLibrary(JNI_LIBRARY);
		isLoaded = true;
	}

	/**
	 * Loads the library on a new thread so the caller does not wait; an overlapping init call
	 * blocks on the lock until that load ends.
	 */
	public static void initAsync() {
		if (isLoaded) {
			return; // If loaded, return.
		}
		(new Thread() { // 异步加载SO
			@Override
			public void run() {
				super.run();
				SafeKBCrypter.init();
			}
		}).start();
	}

	public static String internalDecrypt(CharSequence cipherText, long keyseed) {
		try {
			init();
			if (TextUtils.isEmpty(cipherText)) {
				return ""; // 目标字符串为空
			}
			byte[] srcBytes = Base64.decode("" + cipherText, Base64.NO_WRAP);
			byte[] bytes = InternalDecrypt(srcBytes, keyseed);
			// Decrypted bytes are read as UTF-8, matching the encoding internalEncrypt uses.
			return new String(bytes == null ? new byte[0] : bytes, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String internalEncrypt(CharSequence text, long keyseed) {
		try {
			init();
			if (TextUtils.isEmpty(text)) {
				return ""; // 目标字符串为空
			}
			byte[] bytes = InternalEncrypt(text.toString().getBytes("UTF-8"), keyseed);
			return Base64.encodeToString(bytes == null ? new byte[0] : bytes, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Re-keys stored text from oldKeyseed to newKeyseed without returning plain text to Java.
	 */
	public static String internalExchange(CharSequence cipherText, long oldKeyseed, long newKeyseed) {
		try {
			init();
			if (TextUtils.isEmpty(cipherText)) {
				return ""; // 目标字符串为空
			}
			byte[] srcBytes = Base64.decode("" + cipherText, Base64.NO_WRAP);
			byte[] bytes = InternalExchange(srcBytes, oldKeyseed, newKeyseed);
			return Base64.encodeToString(bytes == null ? new byte[0] : bytes, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static void setJniDebugEnabled(boolean enabled) {
		init();
		setDebugEnabled(enabled);
	}

	/**
	 * 设置安全模式及密钥
	 * 
	 * 参数一为密钥类型;参数数量根据密钥类型分别为:
	 * 
	 * RSA - 1个密钥
	 * 
	 * SM2 - 1个密钥
	 * 
	 * WBC - 3个密钥
	 */
	public static void setKey(MisarelKBSettings.SecType type, String... keys) {
		try {
			init();
			boolean result = false;
			// Each key type needs an exact key count, one for SM2 and RSA and three for WBC, and
			// maps to its own configuration code. Any other combination throws and is only logged.
			if (type == MisarelKBSettings.SecType.SM2 && keys.length == 1) {
				result = SafeKBCrypter.ExternalConfig(0x11, keys[0], null, null);
			} else if (type == MisarelKBSettings.SecType.RSA && keys.length == 1) {
				result = SafeKBCrypter.ExternalConfig(0x20, keys[0], null, null);
			} else if (type == MisarelKBSettings.SecType.WBC && keys.length == 3) {
				result = SafeKBCrypter.ExternalConfig(0x30, keys[0], keys[1], keys[2]);
			} else {
				throw new Exception("Invalid key-type and keys");
			}
			// The native result is only logged, so callers cannot tell whether the key was
			// accepted.
			Log.w("SafeKB", "SafeKBCrypter.setKey(" + type + ")#result=" + result);
		} catch (Exception e) {
			Log.e("SafeKB", "SafeKBCrypter.setKey(" + type + ")=>Error", e);
		}
	}

	// ---------------------------------------------------------------------------------------//
	// Native methods implemented in JNI.

	public native static boolean setDebugEnabled(boolean enabled);

	/**
	 * 根据选择的密钥类型，jni将解析这个密钥并进行设置
	 */
	public native static boolean ExternalConfig(int type, String key1, String key2, String key3);

	public native static byte[] ExternalEncrypt(byte[] rawBytes);

	public native static byte[] ExternalExchange(byte[] cipherText, long keyseed, int keyExgMode);

	public native static byte[] InternalDecrypt(byte[] cipherText, long keyseed);

	public native static byte[] InternalEncrypt(byte[] rawBytes, long keyseed);

	public native static byte[] InternalExchange(byte[] cipherText, long oldKeyseed, long newKeyseed);
}
