/*
 * Request that uploads the card's response APDUs to the server, naming the secure element by seid
 * and the transaction by onLineTN. It carries a list of Rapdu items together with taskIndex,
 * result, taskFlag, serialNumber and rechargeType. APDURespInfo uses the same taskIndex, taskFlag
 * and rechargeType names. The accessors are plain and do no checks.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseReqInfo;

import java.util.List;

/**
 * APDU上送
 **/

public class APDUReqInfo extends BaseReqInfo {

    /**
     * seid : 123123123123
     * onLineTN : 1237171727172
     * taskIndex : 1
     * result : 0
     * taskFlag : 0
     */

    private String seid;
    private String onLineTN;
    /**
     * The setter keeps the caller's list reference without copying it, so later edits to that list
     * show up in this request.
     */
    private List<Rapdu> rapduList;
    /**
     * These int fields default to 0 when never set, so a request built without them reads
     * taskIndex, result and taskFlag as 0.
     */
    private int taskIndex;
    private int result;
    private int taskFlag;
    private String serialNumber;
    private int rechargeType;

    public String getOnLineTN() {
        return onLineTN;
    }

    public List<Rapdu> getRapduList() {
        return rapduList;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public int getResult() {
        return result;
    }

    public String getSeid() {
        return seid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setRapduList(List<Rapdu> rapduList) {
        this.rapduList = rapduList;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    @Override
    public String toString() {
        // Prints only seid, onLineTN, the list, taskIndex, result and taskFlag.
        return "APDUReqInfo{" +
                "seid='" + seid + '\'' +
                ", onLineTN='" + onLineTN + '\'' +
                ", rapduList=" + rapduList +
                ", taskIndex=" + taskIndex +
                ", result=" + result +
                ", taskFlag=" + taskFlag +
                '}';
    }
}
