/*
 * Request body for fetching ads at one position. Building it with a position code also fills the
 * phone from the cached user. Gson serializes fnadParams under the key requestVo.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.app.constants.PositionCode;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.vendor.fnad.FnadParams;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.google.gson.annotations.SerializedName;

public class AdGetByPositionCodeParams implements PositionCode {

    /**
     * This field is final and has no setter, so every instance sends the same version string.
     */
    private final String version = String.valueOf(60300);

    /** 广告位置标识 */
    private String positionCode;

    /** 是否需要保存图片为文件 **/
    private final boolean saveShow = false;

    @SerializedName("requestVo")
    private FnadParams fnadParams;

    /** 手机号 **/
    private String phone;

    public AdGetByPositionCodeParams() {
    }

    public FnadParams getFnadParams() {
        return fnadParams;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getPositionCode() {
        return positionCode;
    }

    public void setFnadParams(FnadParams fnadParams) {
        this.fnadParams = fnadParams;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    /**
     * Reads the user cache on each construction. When no user is cached, phone stays null and the
     * request goes out without it. The no-argument constructor never sets phone.
     */
    public AdGetByPositionCodeParams(String positionCode) {
        this.positionCode = positionCode;

        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user != null) {
            setPhone(user.getMsisdn());
        }
    }

}
