/*
 * Bean for a business type, holding an id, a type value and a description.
 */
package com.talvatro.tft.mvp.model.entity;

public class Type {
    private String type;//业务类型
    private String typeId;//业务类型Id
    private String typeDesc;//业务类型描述

    public String getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public Type() {
    }

    /**
     * Argument order differs from the field order: typeId comes first, then type, then typeDesc.
     */
    public Type(String typeId, String type, String typeDesc) {
        this.typeId = typeId;
        this.type = type;
        this.typeDesc = typeDesc;
    }

    /**
     * 业务类型Id
     */
    public String getId() {
        // Returns typeId, the same value as getTypeId.
        return typeId;
    }
}
