package com.selnedor.ese;

import com.selnedor.base.SmartCard;

public interface EseDevice extends SmartCard {

    /**
     * The type code says which operation produced the result, 0 to 5 as listed.
     */
    interface AppletOperationCallback {
        /**
         * @param type    0 更新AC，1 更新SSD, 2 安装SSD, 3 删除SSD, 4 安装SSD和Applet, 5 删除SSD和Applet
         * @param result
         * @param message 该字段只有在0 8 3 4 5操作时才有效
         */
        void result(int type, String result, String message);
    }

    /**
     * SE服务初始化
     * @param csList
     */
    void initPlug(String csList);

    /**
     * 同步Applet
     *
     * @param syncType
     */
    void syncApplet(String syncType);

    /**
     * @param resultCode 错误码
     */
    void getSEID(String resultCode);

    /**
     * 外部认证AC
     *
     * @param cpad
     * @param cmac
     */
    void updateAc(String cpad, String cmac);

    /**
     * 安装发展安全域
     *
     * @param ssdAid 安全域aid
     */
    void installSsd(String ssdAid);

    /**
     * 安装发展安全域和安全域APPLet
     *
     * @param ssdAid 安全域aid
     */
    void installSsdAndApplet(String ssdAid);

    /**
     * 删除安全域
     *
     * @param ssdAid
     */
    void deleteSsd(String ssdAid);

    /**
     * Its outcome is reported with type 5 on AppletOperationCallback.
     */
    void deleteSsdAndApplet(String ssdAid);

    /**
     * Receives the results of updateAc and the SSD install and delete calls, tagged by type.
     */
    void registerAppletOperationCallback(AppletOperationCallback callback);
}
