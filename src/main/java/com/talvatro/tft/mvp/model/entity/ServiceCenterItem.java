/*
 * Serializable bundle of one column's header info with two lists of entries: one of WhiteListInfo
 * and one of SkinFunctionItemData. The constructor and the setters keep the list references they
 * are given, so a caller that later changes a list it passed in also changes what this item holds.
 * No defaults are filled in, so every field stays null until set.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceCenterItem implements Serializable {

    private ServiceCenterColumnInfo columnInfo;
    private List<WhiteListInfo> functionList;
    private List<SkinFunctionItemData> functionSkinList;

    public ServiceCenterColumnInfo getColumnInfo() {
        return columnInfo;
    }

    public List<WhiteListInfo> getFunctionList() {
        return functionList;
    }

    public List<SkinFunctionItemData> getFunctionSkinList() {
      return functionSkinList;
    }

    public void setColumnInfo(ServiceCenterColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    public void setFunctionList(List<WhiteListInfo> functionList) {
        this.functionList = functionList;
    }

    public void setFunctionSkinList(
        List<SkinFunctionItemData> functionSkinList) {
      this.functionSkinList = functionSkinList;
    }

    public ServiceCenterItem(
        ServiceCenterColumnInfo columnInfo,
        List<WhiteListInfo> functionList,
        List<SkinFunctionItemData> functionSkinList) {
        this.columnInfo = columnInfo;
        this.functionList = functionList;
        this.functionSkinList = functionSkinList;
    }

    public ServiceCenterItem() {
        super();
    }
}
