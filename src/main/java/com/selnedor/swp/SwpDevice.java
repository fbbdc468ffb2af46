package com.selnedor.swp;

import android.net.Uri;

import com.selnedor.ese.EseDevice;
import com.dranomex.utils.apkManage.ProgressListener;

/**
 * NFC Platform Manager 功能
 */
public interface SwpDevice extends EseDevice {

    /**
     * Adds no methods. Progress of installPlug is reported through the inherited ProgressListener
     * methods.
     */
    interface InstallPlugCallback extends ProgressListener {

    }

    /**
     * 安装NFC Platform Manager
     *
     * @param mediaType
     * @param seid
     * @param uri
     * @param certainChannel
     * @param callback
     */
    void installPlug(String mediaType, String seid, Uri uri, int certainChannel, InstallPlugCallback callback);

    /**
     * 是否安装Platform Manager
     *
     * @return
     */
    boolean isInstallPlug();
}
