/*
 * Builds and checks hex-framed QR payloads signed with SM2 through SM2Util. generate joins a tag,
 * a length, the uid and the current epoch seconds, signs those bytes with the key, appends the
 * tagged signature and returns the bytes as an ISO-8859-1 string; generateBitmap draws that string
 * as a QR image with the logo. The verify methods turn the string back into hex and cut out the
 * signature, data and public key at fixed character offsets.
 */
package com.talvatro.tft.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.sm.SM2Util;
import com.talvatro.tft.app.utils.sm.TypeConversion;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.bouncycastle.crypto.CryptoException;

public class JtbOrcodeUtils {
  public static final String P17_HEAD = "15";
  public static final String P1 = "80";
  private static final String HEX_4 = "%04X";
  private static final String HEX_8 = "%08X";
  public static final int P17_SIZE = 65;
  public static final int P16_SIZE = 4;

  public static String generate(String uid, String key) {
    // The four-hex-digit length counts the uid bytes (two hex characters each) plus P16_SIZE and
    // P17_SIZE. For example, the uid "A1B2C3D4" is 4 bytes, giving 4 + 4 + 65 = 73, which is
    // written as "0049".
    String p16 = P1 + String.format(HEX_4, (uid.length() / 2) + P16_SIZE + P17_SIZE) + uid + getHexQrcodeCreateTime();
    String p17 = P17_HEAD + sign(p16, key);
    String result = p16 + p17;

    // ISO-8859-1 maps each byte to one char and back, so the verify methods recover the same bytes
    // with getBytes in that charset.
    return new String(TypeConversion.hexString2Bytes(result), StandardCharsets.ISO_8859_1);
  }

  public static Bitmap generateBitmap(String uid, String key, int size) {
    String orcodeStr = generate(uid, key);

    Bitmap logo = BitmapFactory.decodeResource(ContextUtils.obtainContext().getResources(), R.drawable.logo_tft_app_round);
    // generate a bitmap
    return TftQrImage.createMocRidingQRImage(orcodeStr, size, logo);
  }

  private static String getHexQrcodeCreateTime() {
    // %08X pads the seconds to eight uppercase hex digits.
    return String.format(HEX_8, getSeconds());
  }

  private static long getSeconds() {
    Calendar cal = Calendar.getInstance();
    // The epoch second is the same in every zone, so no zone offset is applied.
    return cal.getTimeInMillis() / 1000;
  }

  public static String sign(String msg, String key) {
    byte[] data = TypeConversion.hexString2Bytes(msg);

    byte[] encryptedData = TypeConversion.hexString2Bytes(key);
    String result = null;
    try {
      byte[] signature = SM2Util.signPlain(encryptedData, data);
      result = TypeConversion.bytes2HexString(signature);
    } catch (CryptoException e) {
      // A signing failure becomes an unchecked exception, so generate and generateBitmap throw
      // instead of returning an unsigned payload.
      throw new RuntimeException(e);
    }

    return result;
  }

  public static boolean verifyOrganizationSign(String qrcode) {
    String inputQrStr = TypeConversion.bytes2HexString(qrcode.getBytes(StandardCharsets.ISO_8859_1));

    // These offsets count hex characters, two per byte; a string too short for them throws
    // StringIndexOutOfBoundsException.
    String qrcodeSignHexStr = inputQrStr.substring(46, 112);
    String qrcodeDataHexStr = inputQrStr.substring(6, inputQrStr.length() - 268);
    String qrcodeOrPublicKeyHexStr = inputQrStr.substring(inputQrStr.length() - 266, inputQrStr.length() - 138);
    boolean valid = SM2Util.verifySignPlain(TypeConversion.hexString2Bytes(qrcodeSignHexStr),
        TypeConversion.hexString2Bytes(qrcodeDataHexStr),
        TypeConversion.hexString2Bytes(qrcodeOrPublicKeyHexStr));
    return valid;
  }

  public static boolean verifyUserSign(String qrcode) {
    String inputQrStr = TypeConversion.bytes2HexString(qrcode.getBytes(StandardCharsets.ISO_8859_1));

    String qrcodeSignHexStr = inputQrStr.substring(316, 382);
    // The data is everything except the last 130 hex characters, and the public key is the last
    // 128 hex characters, which is 64 bytes.
    String qrcodeDataHexStr = inputQrStr.substring(0, inputQrStr.length() - 128 - 2);
    String qrcodeOrPublicKeyHexStr = inputQrStr.substring(inputQrStr.length() - 128);
    boolean valid = SM2Util.verifySignPlain(TypeConversion.hexString2Bytes(qrcodeSignHexStr),
        TypeConversion.hexString2Bytes(qrcodeDataHexStr),
        TypeConversion.hexString2Bytes(qrcodeOrPublicKeyHexStr));
    return valid;
  }
}
