/*
 * Server reply in an APDU exchange. It carries a list of Capdu command items together with
 * progress fields: tradingTime, taskSeqNum, finishFlag, rapduRespFlag, taskIndex, taskFlag and
 * rechargeType. Every member is a plain accessor.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseRespInfo;

import java.util.List;

/**
 * APDU上送
 **/

public class APDURespInfo extends BaseRespInfo {

    /**
     * tradingTime : 2016-10-31 08:08:08
     * taskSeqNum : 2
     * finishFlag : 0
     * rapduRespFlag : 0
     * taskIndex : 1
     * taskFlag : 0
     */


    private String tradingTime;
    private int taskSeqNum;
    /**
     * finishFlag starts at -1 instead of Java's default 0, so a reply that never sets it can be
     * told apart from one that sets 0, the value in the sample.
     */
    private int finishFlag = -1; //默认-1
    private int rapduRespFlag;
    private int taskIndex;
    private int taskFlag;
    private int rechargeType;
    /**
     * The field is named capduList but its accessors are getCapdus and setCapdus, and the list is
     * stored and returned by reference.
     */
    private List<Capdu> capduList;

    public List<Capdu> getCapdus() {
        return capduList;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public int getRapduRespFlag() {
        return rapduRespFlag;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public int getTaskSeqNum() {
        return taskSeqNum;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public void setCapdus(List<Capdu> capduList) {
        this.capduList = capduList;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setRapduRespFlag(int rapduRespFlag) {
        this.rapduRespFlag = rapduRespFlag;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    public void setTaskSeqNum(int taskSeqNum) {
        this.taskSeqNum = taskSeqNum;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    @Override
    public String toString() {
        // Prints all eight fields; Capdu defines no toString, so each list element prints in
        // Object's default class-name-and-hash form.
        return "APDURespInfo{" +
                "tradingTime='" + tradingTime + '\'' +
                ", taskSeqNum=" + taskSeqNum +
                ", finishFlag=" + finishFlag +
                ", rapduRespFlag=" + rapduRespFlag +
                ", capduList=" + capduList +
                ", taskIndex=" + taskIndex +
                ", taskFlag=" + taskFlag +
                ", rechargeType=" + rechargeType +
                '}';
    }
}
