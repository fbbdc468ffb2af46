/*
 * Describes one step of a loading task as a Serializable bean: two String flags, an int task flag
 * and index, and a list of command entries, each with a command string, its own index and an sw
 * string.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OTALoadingBean implements Serializable{

    private String finishFlag;
    private String rapduRespFlag;
    private int taskFlag;
    private int taskIndex;
    /**
     * CapduListBean is itself Serializable, which Java serialization needs for the list's
     * elements; a non-serializable element would throw NotSerializableException.
     */
    private List<CapduListBean> capduList;

    public List<CapduListBean> getCapduList() {
        return capduList;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public String getRapduRespFlag() {
        return rapduRespFlag;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public void setCapduList(List<CapduListBean> capduList) {
        this.capduList = capduList;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setRapduRespFlag(String rapduRespFlag) {
        this.rapduRespFlag = rapduRespFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }


    public static class CapduListBean implements Serializable{

        private String capdu;
        /**
         * Each entry carries its own index, so order can be taken from this value rather than from
         * list position.
         */
        private int index;
        private String sw;

        public String getCapdu() {
            return capdu;
        }

        public int getIndex() {
            return index;
        }

        public String getSw() {
            return sw;
        }

        public void setCapdu(String capdu) {
            this.capdu = capdu;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSw(String sw) {
            this.sw = sw;
        }
    }
}
