/*
 * Profile update request carrying a nickname and a list of PicReqInfo pictures.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseReqInfo;
import com.mellebex.tsm.bean.PicReqInfo;

import java.util.List;

public class UploadUserInfoReqInfo extends BaseReqInfo {
    private String nickName;
    /**
     * Held by reference as given, the same way as in UploadRealNameReqInfo; it is null until set.
     */
    private List<PicReqInfo> picInfo;

    public String getNickName() {
        return nickName;
    }

    public List<PicReqInfo> getPicInfo() {
        return picInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicInfo(List<PicReqInfo> picInfo) {
        this.picInfo = picInfo;
    }

    @Override
    public String toString() {
        // picInfo is printed through the List's own toString, so each PicReqInfo appears through
        // its toString.
        return "UploadUserInfoReqInfo{" +
                "nickName='" + nickName + '\'' +
                ", picInfo=" + picInfo +
                '}';
    }
}
