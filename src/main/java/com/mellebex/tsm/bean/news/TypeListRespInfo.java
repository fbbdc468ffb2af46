/*
 * One help-centre category returned by the server, with an id, a type label and a description, all
 * Strings.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 帮助中心
 **/

public class TypeListRespInfo extends BaseRespInfo {

    /**
     * typeId : ${id}
     * type : 类型描述
     * typeDesc: 描述
     */
    private String typeId;
    private String type;
    private String typeDesc;

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * The accessors for the type field are named getTypetype and setTypetype, not getType and
     * setType, so callers must use these names.
     */
    public String getTypetype() {
        return type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypetype(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the field under its own name, type, rather than under the accessor name.
        return "TypeListRespInfo{" +
                "typeId='" + typeId + '\'' +
                ", type='" + type + '\'' +
                ", typeDesc='" + typeDesc + '\'' +
                '}';
    }
}
