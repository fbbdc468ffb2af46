/*
 * Plain holder for a returned line message and its type id, both Strings left null until set.
 */
package com.talvatro.tft.mvp.model.entity;

public class LineInfo {
    private String lineMsg; //返回线路
    private String typeId; //线路类型


    public String getLineMsg() {
        return lineMsg;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setLineMsg(String lineMsg) {
        this.lineMsg = lineMsg;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
