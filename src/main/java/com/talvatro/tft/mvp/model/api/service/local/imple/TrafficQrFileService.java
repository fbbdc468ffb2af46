/*
 * Keeps two Serializable records, QRData and JtbAuthData, each in its own app-private file, using
 * FileUtils' serializable read and write. Each record has a clear, a read and a save method keyed
 * by its file-name constant. Reads return null when the file is missing or cannot be read, and
 * saves report success as a boolean. Only the two save methods are synchronized on the single
 * instance, so they never run at the same time through it; reads and clears take no lock.
 */
package com.talvatro.tft.mvp.model.api.service.local.imple;

import android.content.Context;

import com.talvatro.tft.app.utils.FileUtils;
import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;

public class TrafficQrFileService {

    private static final String QR_DATA = "traffic_qr_data";
    private static final String JTB_AUTH_DATA = "jtb_auth_data";

    private TrafficQrFileService() {
    }

    public static TrafficQrFileService getInstance() {
        return FileServiceImplLoader.INSTANCE;
    }

    public boolean clearJtbAuthDataFromFile(Context context) {
        return FileUtils.deleteFile(context, JTB_AUTH_DATA);
    }

    public boolean clearQrDataFromFile(Context context) {
        return FileUtils.deleteFile(context, QR_DATA);
    }

    public JtbAuthData getJtbAuthDataFromFile(Context context) {
        JtbAuthData obj = null;
        try {
            // A missing file logs an error and returns null at once. An exception while reading or
            // casting leaves obj null, so both failures give the caller the same null.
            final File file = new File(context.getFilesDir(), JTB_AUTH_DATA);
            if (file.exists()) {
                obj = (JtbAuthData) FileUtils.readSerialLizable(context, JTB_AUTH_DATA);
            } else {
                LogUtils.logError("交通部乘车码授权数据不存在");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Same flow as getJtbAuthDataFromFile, but for the QR_DATA file and cast to QRData.
     */
    public QRData getQRDataFromFile(Context context) {
        QRData obj = null;
        try {
            final File file = new File(context.getFilesDir(), QR_DATA);
            if (file.exists()) {
                obj = (QRData) FileUtils.readSerialLizable(context, QR_DATA);
            } else {
                LogUtils.logError("脱机码不存在");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Synchronized on the instance, so this save and saveQrDataToFile are serialized. It returns
     * false after logging when saveSerializable throws.
     */
    public synchronized boolean saveJtbAuthDataToFile(Context context, final JtbAuthData data) {
        try {
            FileUtils.saveSerializable(context, JTB_AUTH_DATA, data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("---->交通部乘车码授权数据出错");
            return false;
        }
    }

    /**
     * Returns true only when saveSerializable completes without throwing; the success return sits
     * after the try block rather than inside it.
     */
    public synchronized boolean saveQrDataToFile(Context context, final QRData qrData) {
        try {
            FileUtils.saveSerializable(context, QR_DATA, qrData);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("---->save qr data error");
            return false;
        }
        return true;
    }

    /**
     * Holder class for the single lazily built instance. It shares its name with the loader in
     * FileServiceImpl but is a separate nested class.
     */
    public static class FileServiceImplLoader {
        private static final TrafficQrFileService INSTANCE = new TrafficQrFileService();

        private FileServiceImplLoader() {
        }
    }
}
