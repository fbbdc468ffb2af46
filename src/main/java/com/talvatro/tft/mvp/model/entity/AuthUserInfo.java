/*
 * Holds one user's profile and real-name verification record as plain strings, with a getter for
 * every field and a setter for all but prepaidCardNo. Nothing is parsed or checked: dates, the
 * certification flag, gender and ID numbers stay in whatever text form they arrive in, and any of
 * them may be null.
 */
package com.talvatro.tft.mvp.model.entity;

public class AuthUserInfo {
    private String authChannel;// string 认证渠道
    private String authChannelName;// string 认证渠道名称
    /**
     * Kept as a raw string with no enforced date format, so any comparison or ordering must parse
     * it where it is read.
     */
    private String authTime;// string 上次实名认证时间
    private String authType;// string 认证方式
    private String birthday;// string 生日
    private String city;// string 城市
    private String gender;// string 性别
    private String idCard;// string 身份证号
    /**
     * Kept as text, so a check must compare string values; no boolean is derived from it here.
     */
    private String isCert;// string 是否认证
    private String nickname;// string 昵称
    private String phoneNo;// string 手机号
    /**
     * Neither the constructor nor any setter assigns this field, so on an instance built by the
     * constructor getPrepaidCardNo returns null.
     */
    private String prepaidCardNo;// string 充值卡卡号
    private String profession;// string 职业
    private String province;// string 省份
    private String realName;// string 真实姓名
    private String registerTime;// string 注册时间
    private String userId;// string 用户 ID

    /**
     * Takes sixteen strings in an order unlike the field declarations, starting with userId and
     * ending with authType; since all share one type, swapped arguments compile without error and
     * land in the wrong field, so match callers against this list.
     */
    public AuthUserInfo(String userId, String province, String city, String phoneNo, String nickname, String gender, String birthday, String profession, String isCert, String registerTime, String realName, String idCard, String authChannel, String authChannelName, String authTime, String authType) {
        this.userId = userId;
        this.province = province;
        this.city = city;
        this.phoneNo = phoneNo;
        this.nickname = nickname;
        this.gender = gender;
        this.birthday = birthday;
        this.profession = profession;
        this.isCert = isCert;
        this.registerTime = registerTime;
        this.realName = realName;
        this.idCard = idCard;
        this.authChannel = authChannel;
        this.authChannelName = authChannelName;
        this.authTime = authTime;
        this.authType = authType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setIsCert(String isCert) {
        this.isCert = isCert;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
    }

    public void setAuthChannelName(String authChannelName) {
        this.authChannelName = authChannelName;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public String getAuthChannelName() {
        return authChannelName;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getAuthType() {
        return authType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIsCert() {
        return isCert;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPrepaidCardNo() {
        return prepaidCardNo;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getUserId() {
        return userId;
    }
}
