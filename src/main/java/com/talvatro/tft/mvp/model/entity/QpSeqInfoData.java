/*
 * Holds lists of PaySeq entries (a general list, a second list and a current list) along with a
 * string-to-string map of default pay types and an id. The three-argument constructor fills only
 * id, paySeqList and jtbSeqList, so currentPaySeqList and defaultPayType stay null until their
 * setters run.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.mvp.model.pojo.request.PaySeq;

import java.util.List;
import java.util.Map;

public class QpSeqInfoData {

    private String id;

    private List<PaySeq> paySeqList;

    private List<PaySeq> jtbSeqList;

    /**
     * The setter stores the map reference it is given, so later changes to that map show through
     * here.
     */
    private Map<String, String> defaultPayType;

    private List<PaySeq> currentPaySeqList;

    public List<PaySeq> getCurrentPaySeqList() {
        return currentPaySeqList;
    }

    public Map<String, String> getDefaultPayType() {
        return defaultPayType;
    }

    public String getId() {
        return id;
    }

    public List<PaySeq> getJtbSeqList() {
        return jtbSeqList;
    }

    public List<PaySeq> getPaySeqList() {
        return paySeqList;
    }

    public void setCurrentPaySeqList(List<PaySeq> currentPaySeqList) {
        this.currentPaySeqList = currentPaySeqList;
    }

    public void setDefaultPayType(Map<String, String> defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJtbSeqList(List<PaySeq> jtbSeqList) {
        this.jtbSeqList = jtbSeqList;
    }

    public void setPaySeqList(List<PaySeq> paySeqList) {
        this.paySeqList = paySeqList;
    }

    /**
     * Leaves every field null.
     */
    public QpSeqInfoData() {
    }

    /**
     * The lists passed in are stored by reference, not copied.
     */
    public QpSeqInfoData( String id, List<PaySeq> paySeqList,  List<PaySeq> jtbSeqList) {
        this.id = id;
        this.paySeqList = paySeqList;
        this.jtbSeqList = jtbSeqList;
    }
}
