/*
 * Wraps the ISO-DEP side of an NFC tag as a SmartCard held in one shared object. getInstance
 * stores the tag Intent in a static field, and getHistoricalBytes and transmitAPDU connect on
 * demand through initSmartCard when no connected IsoDep exists. APDUs travel as hex strings
 * converted to bytes and back. Any exception during an exchange closes the connection and yields
 * null, so the next call reconnects from the stored Intent.
 */
package com.mellebex.ext.nfctag;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Parcelable;

import com.selnedor.base.DataConvertUtil;
import com.selnedor.base.SmartCard;
import com.dranomex.utils.log.LogUtil;

import java.io.IOException;
import java.util.List;

public class SmartCardNfcTag implements SmartCard {
    private String TAG="SmartCardNfcTag";
    private IsoDep isodep;


    private SmartCardNfcTag() {
    }

    /**
     * Every call replaces the static Intent, yet the same instance is returned; an IsoDep already
     * connected keeps its earlier tag until it drops and is rebuilt.
     */
    public static SmartCardNfcTag getInstance(Intent nfcTagIntent) {
        mNfcTagIntent=nfcTagIntent;
        return SmartCardNfcTagHolder.nfcTag;
    }

    /**
     * The holder creates the single instance when the holder class is first loaded, which happens
     * on the first getInstance call.
     */
    public static class SmartCardNfcTagHolder {
        private final static SmartCardNfcTag nfcTag=new SmartCardNfcTag();

        private SmartCardNfcTagHolder() {
        }
    }


    /**
     * 关闭当前的通道
     */
    @Override
    public void closeSmartCard() {
        LogUtil.d(TAG,"关闭通道");
        try {
            if (isodep!=null){
                isodep.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void sendResult(String rapdu){
    }
    private static Intent mNfcTagIntent;

    @Override
    public String getHistoricalBytes() {
        try {
            // A missing or dropped IsoDep is rebuilt from the stored Intent; null is returned if
            // that fails.
            if (isodep==null||!isodep.isConnected()){
                if (!initSmartCard()){
                    return null;
                }
            }
           String rapdu=DataConvertUtil.bytesToHexString(isodep.getHistoricalBytes());
            LogUtil.d(TAG,"<===rapdu:"+rapdu);
            return rapdu;
        } catch (Exception e) {
            e.printStackTrace();
            // After closing, isConnected reports false, so the next call goes back through
            // initSmartCard.
            closeSmartCard();
           return null;
        }
    }

    /**
     * 开启智能卡发技术能力
     */
    public boolean initSmartCard() {
        LogUtil.d(TAG,"=======1");
        if (mNfcTagIntent==null){
            return false;
        }

        LogUtil.d(TAG,"=======1");

        Parcelable p = mNfcTagIntent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        LogUtil.d(TAG,"=======3");

        // IsoDep.get yields null for a tag without ISO-DEP support, which makes this method return
        // false.
        isodep = IsoDep.get((Tag) p);
        if (isodep!=null){
            // Transceive timeout in milliseconds, set before connecting.
            isodep.setTimeout(1000);
            try {
                isodep.connect();
                LogUtil.d(TAG,"=======4");
                return true;
            } catch (IOException e) {
                LogUtil.d(TAG,"=======5");
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }



    /**
     * 发送指令
     */
    @Override
    public String transmitAPDU(String capdu) {

        LogUtil.d(TAG,"===>capdu:"+capdu);
        try {
            if (isodep==null||!isodep.isConnected()){
                if (!initSmartCard()){
                    return null;
                }
            }
            String rapdu=DataConvertUtil.bytesToHexString(isodep.transceive(DataConvertUtil.hexStringToBytes(capdu)));
            LogUtil.d(TAG,"<===rapdu:"+rapdu);
            return rapdu;
        } catch (Exception e) {
            e.printStackTrace();
            closeSmartCard();
           return null;
        }
    }

    @Override
    public List<String> transmitAPDUList(List<String> capdu) {
        return null;
    }
}
