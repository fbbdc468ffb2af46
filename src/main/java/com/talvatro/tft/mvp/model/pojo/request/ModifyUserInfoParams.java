/*
 * Holds profile changes in public fields that are set together through the constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.List;

public class ModifyUserInfoParams {

    public String birthday;
    public int gender;
    public String nickName;
    public List<PicInfo> picInfo;
    public int profession;

    /**
     * picInfo is stored by reference, so later changes to the caller's list show through; gender
     * and profession are ints with no range check.
     */
    public ModifyUserInfoParams(String nickName, List<PicInfo> picInfo, String birthday, int gender, int profession) {
        this.nickName = nickName;
        this.picInfo = picInfo;
        this.birthday = birthday;
        this.gender = gender;
        this.profession = profession;
    }

}
