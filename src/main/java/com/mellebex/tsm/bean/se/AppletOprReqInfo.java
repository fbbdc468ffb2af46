/*
 * Request to download or remove an applet, with the kind of operation in the int operType and the
 * card kind in cardType. It names the target by tsmID, seid, appletAID and appletVersion, and ties
 * the call to a transaction through onLineTN, TaskIndex and serialNumber.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 应用下载卸载
 **/

public class AppletOprReqInfo extends BaseReqInfo {

    /**
     * tsmID : TSMID
     * cardType : CARDTYPE
     * seid : 123123123
     * operType : OPERTYPE
     * onLineTN : ONLINETN
     * appletAID : APPLETAID
     * appletVersion : APPLETVERSION
     */

    private int cardType;
    /**
     * operType and cardType are ints here, though the sample shows text placeholders; an unset
     * value reads 0.
     */
    private int operType;
    /**
     * getTsmID/setTsmID and getTsmId/setTsmId all read and write this one field, so a value set
     * through either spelling is seen through the other.
     */
    private String tsmID;
    private String seid;
    private String onLineTN;
    private String appletAID;
    private String appletVersion;
    /**
     * The field name starts with a capital T, while its accessors are getTaskIndex and
     * setTaskIndex.
     */
    private int TaskIndex;
    private String serialNumber;

    public String getAppletAID() {
        return appletAID;
    }

    public String getAppletVersion() {
        return appletVersion;
    }

    public int getCardType() {
        return cardType;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public int getOperType() {
        return operType;
    }

    public String getSeid() {
        return seid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getTaskIndex() {
        return TaskIndex;
    }

    public String getTsmID() {
        return tsmID;
    }

    public String getTsmId() {
        return tsmID;
    }

    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }

    public void setAppletVersion(String appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTaskIndex(int TaskIndex) {
        this.TaskIndex = TaskIndex;
    }

    public void setTsmID(String tsmID) {
        this.tsmID = tsmID;
    }

    public void setTsmId(String tsmID) {
        this.tsmID = tsmID;
    }
}
