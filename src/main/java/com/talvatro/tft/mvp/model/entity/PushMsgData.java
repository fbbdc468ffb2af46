/*
 * A generic envelope for a pushed message: title, body, an integer type, an order number and a
 * profile payload of a caller-chosen type T. Nothing here ties msgType to the actual type of T, so
 * whoever builds or parses the message must pick T to match.
 */
package com.talvatro.tft.mvp.model.entity;

public class PushMsgData<T> {

  private T msgProfile;
  private String onLineTN;
  private String msgTitle;
  private String msgBody;
  /**
   * Defaults to 0 when never set.
   */
  private int msgType;

  public String getMsgBody() {
    return msgBody;
  }

  public T getMsgProfile() {
    return msgProfile;
  }

  public String getMsgTitle() {
    return msgTitle;
  }

  public int getMsgType() {
    return msgType;
  }

  public String getOnLineTN() {
    return onLineTN;
  }

  public void setMsgBody(String msgBody) {
    this.msgBody = msgBody;
  }

  public void setMsgProfile(T msgProfile) {
    this.msgProfile = msgProfile;
  }

  public void setMsgTitle(String msgTitle) {
    this.msgTitle = msgTitle;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public void setOnLineTN(String onLineTN) {
    this.onLineTN = onLineTN;
  }
}
