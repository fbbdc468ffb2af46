/*
 * Holds two lists of pay type strings and an id, and answers whether a given pay type appears in
 * either list. The two checks follow the same pattern, each over its own list.
 */
package com.talvatro.tft.mvp.model.entity;

import com.amalgam.collection.CollectionUtils;

import java.util.List;

public class QpSignDetailData {

    /**
     * 支付签约类型集合
     */
    private List<String> payTypeList;

    /**
     * 交通部签约类型集合
     */
    private List<String> jtbTypeList;

    private String id;

    public String getId() {
        return id;
    }

    public List<String> getJtbTypeList() {
        return jtbTypeList;
    }

    public List<String> getPayTypeList() {
        return payTypeList;
    }

    /**
     * Returns true only when jtbTypeList passes the emptiness check and contains payType, compared
     * by equals. For example, with ["A","B"], "B" gives true and "C" gives false. Because the
     * emptiness check runs first, contains is reached only on a list that is not judged empty.
     */
    public boolean isJtbSuccess(String payType){
        return (!CollectionUtils.isEmpty(jtbTypeList)) && jtbTypeList.contains(payType);

    }
    /**
     * Applies the same rule as isJtbSuccess, but over payTypeList.
     */
    public boolean isTftSuccess(String payType){
        return (!CollectionUtils.isEmpty(payTypeList)) && payTypeList.contains(payType);

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJtbTypeList(List<String> jtbTypeList) {
        this.jtbTypeList = jtbTypeList;
    }

    public void setPayTypeList(List<String> payTypeList) {
        this.payTypeList = payTypeList;
    }
}
