/*
 * Holds one pushed or listed message in many public fields, plus private routing fields.
 * routingType says which kind of target the message leads to, and routingData carries that
 * target's payload as type T. Because the class is Serializable, any routingData value must itself
 * be serializable for Java serialization to succeed.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class PushRouteMsgData<T> implements Serializable {

    public int tradingSubType;
    public int type;
    public String title;
    public String content;
    public String publishTime;
    /**
     * readOrNot is a string rather than a boolean, and it is not interpreted here.
     */
    public String readOrNot;
    public String messageId;

    public String nickName;
    public String cardNo;
    public String tripNo;
    public String imgUrl;

    /**
     * count is a plain int that defaults to 0.
     */
    public int count;

    public String feedback;
    public String answer;
    public String feedbackTime;
    public String answerTime;

    public String onLineTN;
    public int msgType;

    /**
     * orderType and detailUrl have getters but no setter in this class. They stay 0 and null
     * unless something outside these accessors assigns them.
     */
    private int orderType;

    private String h5Url;      //H5地址
    private String detailUrl;  //详情地址


    private int routingType;

    /**
     * The payload is typed only by T. getRoutingData returns it unchecked, so its real class must
     * agree with routingType.
     */
    private T routingData;


    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * @return 根据 routingType 取出的对应数据
     */
    public T getRoutingData() {
        return routingData;
    }

    /**
     * @return 路由跳转类型
     */
    public int getRoutingType() {
        return routingType;
    }

    public String getH5Url() {
        return h5Url;
    }

    /** 推送消息ID **/
    private String msgId;




    public String getMsgId() {
        return msgId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    public void setRoutingData(T routingData) {
        this.routingData = routingData;
    }

    public void setRoutingType(int routingType) {
        this.routingType = routingType;
    }


}
