/*
 * Drives a card session through the native tps_sdk library. Native methods build command bytes,
 * processApdu wraps them for the link and appends a checksum, and sendRfmApdu frames them for the
 * current channelType before packing them and handing them to sendToDevice. handleResponse runs a
 * two-step challenge exchange with the key field and encryptChain, and the shared state field
 * decides which step a reply belongs to. getTPSDeviceInstance creates one shared instance and then
 * reuses it.
 */
package com.dranomex.bhdc.devices;

import android.content.Context;
import android.util.Log;
import java.util.Arrays;

public class TPSDeviceManager
  extends BaseDeviceManager
{
  private static TPSDeviceManager instance = null;
  /**
   * Key for encryptChain during the challenge exchange; its 16 bytes select desCrypt mode 3, and
   * handleResponse overwrites it once the exchange ends.
   */
  private byte[] key = new byte[16];

  static
  {
    // Runs when the class is initialised, before any native method here can be called; if the
    // library fails to load, initialisation fails with UnsatisfiedLinkError.
    System.loadLibrary("tps_sdk");
  }

  private TPSDeviceManager(Context context)
  {
    super(context);
  }

  /**
   * Only the first call uses its context; later calls return the existing instance whatever
   * context they pass.
   */
  public static synchronized TPSDeviceManager getTPSDeviceInstance(Context context)
  {
    if (instance == null)
      instance = new TPSDeviceManager(context);
    return instance;
  }

  public static void setDebugEnabled(boolean debugEnabled)
  {
    BaseDeviceManager.debugEnabled = debugEnabled;
    DebugConfig.setEnabled(debugEnabled);
  }

  private native byte[] appendRecord_native(byte fileNo, byte[] data);

  private native byte[] changeFilesettings_native(byte fileNo, byte[] settings);

  private native byte[] changeKeySettings_native(byte[] settings);

  private native byte[] changeKey_native(byte keyNo, byte[] keyData);

  private native byte[] cmdAF_native(byte[] data);

  /**
   * Prepends a 7-byte header to data and passes the frame through processApdu. For a 10-byte body
   * the frame has 17 bytes, bytes 0 and 1 come from getByteFromInt of 15, byte 6 is 0x0A and the
   * body starts at offset 7.
   */
  private byte[] composeApdu(byte[] data, byte type)
  {
    byte[] frame = new byte[7 + data.length];
    frame[0] = HexAscByteUtil.getByteFromInt(5 + data.length, 2);
    frame[1] = HexAscByteUtil.getByteFromInt(5 + data.length, 3);
    frame[2] = -2;
    frame[3] = -2;
    // Type 3 writes 2 into byte 4 and type 4 writes 4; any other type leaves the array's default
    // 0.
    switch (type)
    {
    case 3:
      frame[4] = 2;
      break;
    case 4:
      frame[4] = 4;
      break;
    default:
      break;
    }
    frame[5] = 0;
    frame[6] = ((byte)(data.length & 0xFF));
    System.arraycopy(data, 0, frame, 7, data.length);
    return processApdu(frame);
  }

  private native byte[] createApplication_native(byte keySettings, byte keyCount, byte[] aid);

  private native byte[] createBackupDataFile_native(byte fileNo, byte commSettings, byte[] accessRights, byte[] fileSize);

  private native byte[] createCyclicRecordFile_native(byte fileNo, byte commSettings, byte[] accessRights, byte[] recordInfo);

  private native byte[] createLinearRecordFile_native(byte fileNo, byte commSettings, byte[] accessRights, byte[] recordInfo);

  private native byte[] createStdDataFile_native(byte fileNo, byte commSettings, byte[] accessRights, byte[] fileSize);

  private native byte[] createValueFile_native(byte fileNo, byte commSettings, byte[] accessRights, byte[] valueInfo);

  private native byte[] creditForLoad_native(byte[] transDate, byte[] transTime, byte[] mac);

  private native byte[] credit_native(byte fileNo, byte[] value);

  private native byte[] debitForCappPurchase_native(byte[] terminalSerial, byte[] transDate, byte[] transTime, byte[] mac);

  private native byte[] debitForPurchaseCashWithdraw_native(byte[] terminalSerial, byte[] transDate, byte[] transTime, byte[] mac);

  private native byte[] debit_native(byte fileNo, byte[] value);

  private native byte[] deleteApplication_native(byte[] aid);

  private native byte[] encryptData_native(byte[] data);

  private native byte[] generateAC_native(byte refControl, byte[] data);

  private native byte[] getBalance_native(byte type);

  private native byte[] getChallenge_native(byte length);

  private native byte[] getData_native(short tag);

  private native byte[] getProcessingOption_native(byte[] pdol);

  private native byte[] getTransProve_native(int transNo);

  private native byte[] initializeForCappPurchase_native(byte keyIndex, byte[] amount, byte[] terminalId);

  private native byte[] initializeForLoad_native(byte type, byte keyIndex, byte[] amount, byte[] terminalId);

  private native byte[] initializeForPurchase_native(byte type, byte keyIndex, byte[] amount, byte[] terminalId);

  private native byte[] limitCredit_native(byte fileNo, byte[] value);

  private native byte[] pboc_ExternalAuthenticate_native(byte[] data);

  private native byte[] pboc_InternalAuthenticate_native(byte[] data);

  private native byte[] pboc_UpdateCappDataCache_native(byte recordNo, byte[] data);

  private native byte[] processData_native(byte type, byte[] data);

  private byte[] processApdu(byte[] frame)
  {
    byte[] result;
    // MODE_ONE sends the frame as it is with processData type 32; any other encryptMode takes the
    // encrypted path with type 34.
    if (this.encryptMode == ModeCodes.MODE_ONE)
    {
      result = processData_native((byte)32, frame);
    }
    else
    {
      byte[] encrypted = encryptData_native(frame);
      byte[] block = new byte[8];
      // Only whole 8-byte blocks go through desCrypt with the session key, in place: for a 20-byte
      // buffer, blocks 0 and 1 change and the last 4 bytes pass unchanged.
      for (int n = 0; n < encrypted.length / 8; n++)
      {
        int offset = n << 3;
        System.arraycopy(encrypted, offset, block, 0, 8);
        BaseDeviceManager.desCrypt(2, block, block, this.sessionKey);
        System.arraycopy(block, 0, encrypted, offset, 8);
      }
      result = processData_native((byte)34, encrypted);
    }
    // 校验字节: 除首字节外各字节异或, 写入结果末字节
    byte checksum = 0;
    // The increment comes before the read, so for frame 10 01 02 04 the loop reads indexes 1, 2
    // and 3 and yields 07.
    for (int i = 0; i < frame.length - 1; i = (short)i)
    {
      i++;
      checksum ^= frame[i];
    }
    // The checksum is always taken from the unencrypted frame, whichever path produced the result.
    result[(result.length - 1)] = checksum;
    if (BaseDeviceManager.debugEnabled)
      Log.i("APDU", HexAscByteUtil.byteArr2HexStr(result));
    return result;
  }

  private native byte[] putData_native(short tag, byte[] data);

  private native byte[] readBinary_native(byte sfi, short offset, byte length);

  private native byte[] readCappData_native(byte recordNo, byte[] data);

  private native byte[] readData_native(byte fileNo, byte[] offset, byte[] length);

  private native byte[] readRecord_native(byte recordNo, byte sfi, byte length);

  private native byte[] readRecord_native(byte fileNo, byte[] offset, byte[] count);

  private native byte[] selectApplication_native(byte[] aid);

  private native byte[] selectFileByAID_native(byte[] aid);

  private native byte[] selectFileByFID_native(byte[] fid);

  private native byte[] sendApduCmd_native(byte[] apdu);

  private native byte[] sendMifareCmd_native(byte[] cmd);

  private native byte[] sendOneByteCmd_native(byte cmd);

  private native byte[] sendTwoBytesCmd_native(byte cmd, byte param);

  private native byte[] updateBinary_native(byte sfi, short offset, byte[] data);

  private native byte[] updateCappDataCache_native(byte recordNo, byte sfi, byte[] data);

  private native byte[] updateRecord_native(byte recordNo, byte sfi, byte[] data);

  private native byte[] writeData_native(byte fileNo, byte[] offset, byte[] length, byte[] data);

  private native byte[] writeRecord_native(byte fileNo, byte[] offset, byte[] length, byte[] data);

  // CBC 方式分组加密, 初始向量全零; 16 字节密钥用模式 3, 否则用模式 1
  private void encryptChain(byte[] input, byte[] chainKey, byte[] output)
  {
    // Only input.length / 8 whole blocks are processed and trailing bytes are ignored. Each block
    // is copied out before its result is written, so input and output may be the same array, which
    // handleResponse uses.
    byte[] block = new byte[8];
    byte[] iv = { 0, 0, 0, 0, 0, 0, 0, 0 };
    int blockCount = input.length / 8;
    for (int n = 0; n < blockCount; n++)
    {
      int offset = n << 3;
      System.arraycopy(input, offset, block, 0, 8);
      for (int j = 0; j < 8; j++)
        block[j] ^= iv[j];
      byte[] desIn = new byte[8];
      byte[] desOut = new byte[8];
      for (int j = 0; j < 8; j++)
      {
        desIn[j] = -1;
        desOut[j] = -1;
      }
      int keyLength = chainKey.length;
      for (int round = 0; round <= 0; round++)
      {
        System.arraycopy(block, 0, desIn, 0, 8);
        BaseDeviceManager.desCrypt(keyLength == 16 ? 3 : 1, desOut, desIn, chainKey);
        System.arraycopy(desOut, 0, block, 0, 8);
      }
      for (int j = 0; j < 8; j++)
        desIn[j] = 0;
      System.arraycopy(desOut, 0, block, 0, 8);
      System.arraycopy(block, 0, output, offset, 8);
      // The output block becomes the next IV, so changing one input block alters every later
      // output block.
      System.arraycopy(block, 0, iv, 0, 8);
    }
  }

  @Override
  public final void handleResponse(byte[] response)
  {
    // StateTable maps the current state to a case number. A one-byte response changes nothing in
    // either case, and any other case ignores the response.
    switch (StateTable.SWITCH_MAP[(state - 1)])
    {
    case 1:
      if (response.length != 1)
      {
        byte[] cipher = new byte[8];
        byte[] challenge = new byte[8];
        System.arraycopy(response, 1, challenge, 0, 8);
        encryptChain(challenge, this.key, cipher);
        // Rotates the encrypted challenge left by one byte, so A B C D E F G H becomes B C D E F G
        // H A. A response longer than one byte must have at least 9 bytes for the copy above.
        System.arraycopy(cipher, 1, challenge, 0, 7);
        challenge[7] = cipher[0];
        byte[] plain = new byte[16];
        byte[] encrypted = new byte[16];
        // The first half is the fixed sequence 00 01 .. 07, which the confirming step checks for;
        // the second half is the rotated challenge, chained after it.
        for (int i = 0; i < 8; i++)
          plain[i] = ((byte)i);
        System.arraycopy(challenge, 0, plain, 8, 8);
        encryptChain(plain, this.key, encrypted);
        // State changes before sending, so the answer to this command is handled as AUTH_CONFIRM.
        state = BaseDeviceManager.State.AUTH_CONFIRM;
        sendRfmApdu(processApdu(cmdAF_native(encrypted)));
      }
      break;
    case 2:
      if (response.length != 1)
      {
        byte[] decrypted = new byte[8];
        byte[] rotated = new byte[8];
        System.arraycopy(response, 1, decrypted, 0, 8);
        encryptChain(decrypted, this.key, decrypted);
        // Rotates right by one byte, so A B C D E F G H becomes H A B C D E F G, and then requires
        // 00 01 .. 07.
        System.arraycopy(decrypted, 0, rotated, 1, 7);
        rotated[0] = decrypted[7];
        for (int i = 0; i < 8; i++)
        {
          if (rotated[i] != i)
          {
            Arrays.fill(this.key, (byte)0);
            state = BaseDeviceManager.State.IDLE;
            return;
          }
        }
        // Whether the check passes or fails, the key is wiped and state returns to IDLE; a
        // mismatch only exits earlier.
        Arrays.fill(this.key, (byte)0);
        state = BaseDeviceManager.State.IDLE;
      }
      break;
    default:
      break;
    }
  }

  public final void sendCommand(byte[] command)
  {
    // Channels 1 and 2 wrap the command through sendApduCmd_native and processApdu first; other
    // channels pass it on unchanged and leave any framing to sendRfmApdu.
    if ((channelType == 1) || (channelType == 2))
    {
      byte[] apdu = sendApduCmd_native(command);
      sendRfmApdu(processApdu(apdu));
      return;
    }
    sendRfmApdu(command);
  }

  public final void sendRfmApdu(byte[] apdu)
  {
    BaseDeviceManager.commandType = 8;
    if (channelType == 3)
    {
      apdu = composeApdu(apdu, (byte)3);
    }
    else if (channelType == 4)
    {
      // Channel 4 drops the first byte before framing, so a 6-byte command becomes a 5-byte body.
      byte[] body = new byte[apdu.length - 1];
      System.arraycopy(apdu, 1, body, 0, apdu.length - 1);
      apdu = composeApdu(body, (byte)4);
    }
    if (BaseDeviceManager.debugEnabled)
      Log.i("requestRfmSentApduCmd", "命令数据：" + HexAscByteUtil.byteArr2HexStr(apdu));
    // Every channel ends here; channels 3 and 4 have already gone through composeApdu and so
    // through processApdu.
    byte[] packed = this.packer.pack(apdu);
    if (BaseDeviceManager.debugEnabled)
      Log.i("requestRfmSentApduCmd", "应用层封包数据:" + HexAscByteUtil.byteArr2HexStr(packed));
    sendToDevice(packed);
  }

  public static final class ModeCodes
  {
    /**
     * processApdu compares encryptMode only with MODE_ONE, so MODE_TWO or any other value selects
     * the encrypted path.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    protected ModeCodes()
    {
    }
  }
}
