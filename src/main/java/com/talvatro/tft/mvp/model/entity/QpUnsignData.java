/*
 * Describes one signing record: id, creation and update times, user, pay type, scene, current sign
 * status, and a future sign status with its time. All of these are strings with plain getters and
 * setters.
 */
package com.talvatro.tft.mvp.model.entity;

public class QpUnsignData {
    private String id	;
    /**
     * The times are plain strings, and no format is parsed or checked here.
     */
    private String createTime	;
    private String updateTime	;
    private String userId	;
    private String payType	;
    private String signScene	;
    private String signStatus	;
    /**
     * futureSignStatus and futureTime are kept apart from signStatus. Nothing in this class
     * applies the future status when that time arrives.
     */
    private String futureSignStatus	;
    private String futureTime	;

    public String getCreateTime() {
        return createTime;
    }

    public String getFutureSignStatus() {
        return futureSignStatus;
    }

    public String getFutureTime() {
        return futureTime;
    }

    public String getId() {
        return id;
    }

    public String getPayType() {
        return payType;
    }

    public String getSignScene() {
        return signScene;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFutureSignStatus(String futureSignStatus) {
        this.futureSignStatus = futureSignStatus;
    }

    public void setFutureTime(String futureTime) {
        this.futureTime = futureTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSignScene(String signScene) {
        this.signScene = signScene;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
