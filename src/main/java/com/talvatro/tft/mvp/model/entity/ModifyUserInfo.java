/*
 * Read-only response echoing the nickname and avatar url after an update.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 修改用户信息后的结果
 */
public class ModifyUserInfo {

    private String nickName;
    /** 头像地址 **/
    private String headPic;

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }
}
