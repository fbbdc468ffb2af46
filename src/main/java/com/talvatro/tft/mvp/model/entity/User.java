/*
 * Holds the signed-in user's account profile: session token, identifiers, display data, real-name
 * verification fields and password flags. Most members are plain accessors. The derived checks
 * hasRealNameComplected, hasSetLoginPwd, hasSetTP and isValidRealName read the stored codes, and
 * isHavePayPwd and getMobile forward to them or to other fields. Three setters return the instance
 * so calls can be chained. Because the class implements Serializable, its field names and types
 * form its serialized shape, so changing them affects instances passed or stored that way.
 */
package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Account-deletion status codes are kept as strings, so compare them with equals rather than
     * ==.
     */
    public static final String STATUS_DELETE_ACCOUNT_ING="2";//注销中
    public static final String STATUS_DELETE_ACCOUNT_FAILED="4";//注销失败
    /**
     * Nine string fields are declared together here. realNameStatus, realName and idCardNO feed
     * the verification checks below, and nickName is normalised by its getter.
     */
    private String token , userId , nickName , headPic , balance , realNameStatus , realName , idCardNO , loginExcepState ;
    /**
     * Both password flags use 1 for set. Any other value, including the default 0 of a fresh
     * instance, reads as not set in hasSetTP and hasSetLoginPwd.
     */
    private int     hasTP; //交易密码 0:未设置 1：设置
    private int     hasLoginPwd; //登录密码 0:未设置 1：设置
    private String  msisdn; //登录手机号码
    private int     gender; //性别 0:男 1：女
    private int     isUpdateAc; //昵称是否修改过 1:是 0：否
    private String  birthday; //生日
    private int     profession; //职业
    private String  qrData ;//设备二维码数据（用于Pos机扫卡）
    private String  prepaidCardNo; //唯一标识并发码
    private String remark; //备注
    private String userStatus; //用户状态 0 未注册 1已注册
    private String qrUserId; //用户唯一标识码（用于获取用户信息）
    private String custId; //客户号
    private String mobileTft; //天府通账户手机号
    /**
     * This public field has no accessor, so it is read and written directly, and toString does not
     * print it.
     */
    public String cashierId; //收银台账户id

    public String getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getHasLoginPwd() {
        return hasLoginPwd;
    }

    public int getHasTP() {
        return hasTP;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIdCardNO() {
        return idCardNO;
    }

    public int getIsUpdateAc() {
        return isUpdateAc;
    }

    public String getLoginExcepState() {
        return loginExcepState;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNickName() {
        // Replaces a null or empty nickname with an empty string and writes that back into the
        // field, so after the first call toString also shows nickName as ''.
        if(TextUtils.isEmpty(nickName)){
            nickName ="" ;
        }
        return nickName;
    }

    public String getPrepaidCardNo() {
        return prepaidCardNo;
    }

    public int getProfession() {
        return profession;
    }

    public String getQrData() {
        return qrData;
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserStatus() {
        return userStatus;
    }


    public boolean hasRealNameComplected(){ //是否实名认证
        // Verification counts as complete only when realNameStatus is exactly the string "0"; null
        // or any other code gives false.
        return "0".equals(realNameStatus);
    }

    public boolean hasSetLoginPwd(){ //是否设置登录密码
        return hasLoginPwd==1;
    }

    public boolean hasSetTP(){ //是否设置交易密码
        return hasTP==1;
    }

    public boolean isValidRealName(){ //是否实名认证成功
        // True when the status is "0" and realName is non-empty, or when idCardNO is non-empty
        // whatever the status. For example, status "1" with realName "A" and idCardNO "" gives
        // false, while status "1" with idCardNO "X" gives true.
        return (hasRealNameComplected() && !TextUtils.isEmpty(realName) )||!TextUtils.isEmpty(idCardNO);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasLoginPwd(int hasLoginPwd) {
        this.hasLoginPwd = hasLoginPwd;
    }

    public void setHasTP(int hasTP) {
        this.hasTP = hasTP;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIdCardNO(String idCardNO) {
        this.idCardNO = idCardNO;
    }

    public void setIsUpdateAc(int isUpdateAc) {
        this.isUpdateAc = isUpdateAc;
    }

    public void setLoginExcepState(String loginExcepState) {
        this.loginExcepState = loginExcepState;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrepaidCardNo(String prepaidCardNo) {
        this.prepaidCardNo = prepaidCardNo;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }

    /**
     * Returns this so the call can be chained, like setRemark and setUserStatus.
     */
    public User setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
        return  this;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public User setRemark(String remark) {
        this.remark = remark;

        return  this;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User setUserStatus(String userStatus) {
        this.userStatus = userStatus;
        return  this;
    }

    @Override
    public String toString() {
        // Prints the fields from token through prepaidCardNo only; remark, userStatus, qrUserId,
        // custId, mobileTft and cashierId are not included.
        return "User{" +
                "token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headPic='" + headPic + '\'' +
                ", balance='" + balance + '\'' +
                ", realNameStatus='" + realNameStatus + '\'' +
                ", realName='" + realName + '\'' +
                ", idCardNO='" + idCardNO + '\'' +
                ", loginExcepState='" + loginExcepState + '\'' +
                ", hasTP=" + hasTP +
                ", hasLoginPwd=" + hasLoginPwd +
                ", msisdn='" + msisdn + '\'' +
                ", gender=" + gender +
                ", isUpdateAc=" + isUpdateAc +
                ", birthday='" + birthday + '\'' +
                ", profession=" + profession +
                ", qrData='" + qrData + '\'' +
                ", prepaiCardNo='" + prepaidCardNo + '\'' +
                '}';
    }

    /**
     * Gives the same value as getIdCardNO, since both read idCardNO.
     */
    public String getIdCardNo() {
        return idCardNO;
    }

    /**
     * 登录手机号码
     */
    public String getMobile() {
        // Alias for getMsisdn; both return msisdn.
        return msisdn;
    }

    public String getMobileTft() {
        return mobileTft;
    }

    public String getCustId() {
        return custId;
    }

    public boolean isHavePayPwd() {
        // Same result as hasSetTP: true only when hasTP is 1.
        return hasSetTP();
    }
}
