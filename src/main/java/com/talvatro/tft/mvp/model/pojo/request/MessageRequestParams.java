/*
 * Pairs a phone number with a push position naming the app section that a message query targets,
 * using the five POSITION constants.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MessageRequestParams {

    public static final String POSITION_INDEX = "INDEX";     // 首页
    public static final String POSITION_TRIP = "TRIP";       // 出行
    public static final String POSITION_WEALTH = "WEALTH";   // 钱包
    public static final String POSITION_PROFIT = "PROFIT";   // 我的收益
    public static final String POSITION_MY = "MY";           // 我的

    private String phone;
    private String pushPosition;

    public MessageRequestParams() {
    }

    /**
     * Defaults pushPosition to POSITION_INDEX, while the no-argument constructor leaves it null,
     * so the two constructors yield different requests.
     */
    public MessageRequestParams(String phone) {
        this.phone = phone;
        this.pushPosition = POSITION_INDEX;
    }

    /**
     * Accepts any string; values outside the five constants are not rejected.
     */
    public MessageRequestParams(String phone, String pushPosition) {
        this.phone = phone;
        this.pushPosition = pushPosition;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushPosition() {
        return pushPosition;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushPosition(String pushPosition) {
        this.pushPosition = pushPosition;
    }
}
