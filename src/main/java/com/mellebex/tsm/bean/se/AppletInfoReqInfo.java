/*
 * Request for the details of one applet, naming it by tsmId, the secure element's seid and the
 * applet's appletAID, all as Strings.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 获取应用详情
 **/

public class AppletInfoReqInfo extends BaseReqInfo {

    /**
     * tsmId : 11111111111
     * seid : 22222222222
     * appletAID : a000000633010101
     */

    private String tsmId;
    private String seid;

    /**
     * In the sample, appletAID is a string of 16 hex digits.
     */
    private String appletAID;

    public String getAppletAID() {
        return appletAID;
    }

    public String getSeid() {
        return seid;
    }

    public String getTsmId() {
        return tsmId;
    }

    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public void setTsmId(String tsmId) {
        this.tsmId = tsmId;
    }

    @Override
    public String toString() {
        // Prints the three fields in the reverse of their declaration order.
        return "AppletInfoReqInfo{" +
                "appletAID='" + appletAID + '\'' +
                ", seid='" + seid + '\'' +
                ", tsmId='" + tsmId + '\'' +
                '}';
    }
}
