/*
 * Serializable report holding the onLineTN and seid values, an int result, a task flag and index,
 * a sign, and a list of RapduListBean entries. Each entry carries its own index, an rapdu string
 * and an sw string. Everything is filled through setters after default construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape, and any member change
 * alters it for this class and the nested one.
 */
public class NotifyAPDUResultParams implements Serializable {
    private String onLineTN;
    private String seid;
    private int result;
    /**
     * The list is stored and returned by reference, so changes made to it after setRapduList show
     * in this object; it is null until set.
     */
    private List<RapduListBean> rapduList;
    private int taskFlag;
    private int taskIndex;
    /**
     * Stored as given; this class does not compute sign from the other fields.
     */
    private String sign;

    public String getOnLineTN() {
        return onLineTN;
    }

    public List<RapduListBean> getRapduList() {
        return rapduList;
    }

    public int getResult() {
        return result;
    }

    public String getSeid() {
        return seid;
    }

    public String getSign() {
        return sign;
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

    public void setRapduList(List<RapduListBean> rapduList) {
        this.rapduList = rapduList;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    /**
     * Static nested class, so entries can be built without an outer instance.
     */
    public static class RapduListBean implements Serializable {

        /**
         * Defaults to 0, so entries that never call setIndex all share index 0; nothing here ties
         * it to the outer taskIndex.
         */
        private int index;
        private String rapdu;
        private String sw;

        public int getIndex() {
            return index;
        }

        public String getRapdu() {
            return rapdu;
        }

        public String getSw() {
            return sw;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setRapdu(String rapdu) {
            this.rapdu = rapdu;
        }

        public void setSw(String sw) {
            this.sw = sw;
        }
    }
}
