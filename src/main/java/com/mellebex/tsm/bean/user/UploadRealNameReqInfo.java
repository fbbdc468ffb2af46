/*
 * Real-name upload request carrying an ID card number, the name and a list of PicReqInfo pictures.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseReqInfo;
import com.mellebex.tsm.bean.PicReqInfo;

import java.util.List;

public class UploadRealNameReqInfo extends BaseReqInfo {

    private String idCardNum;
    private String realName;
    /**
     * The list reference is stored and returned as given, so changes made to that list after
     * setPicInfo show up in this request; it stays null if never set.
     */
    private List<PicReqInfo> picInfo;

    public String getIdCardNum() {
        return idCardNum;
    }

    public List<PicReqInfo> getPicInfo() {
        return picInfo;
    }

    public String getRealName() {
        return realName;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setPicInfo(List<PicReqInfo> picInfo) {
        this.picInfo = picInfo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
