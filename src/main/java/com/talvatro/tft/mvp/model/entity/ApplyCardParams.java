package com.talvatro.tft.mvp.model.entity;

public class ApplyCardParams {
  public String seid; //设备seid
  public int cardType; //申请卡的品牌（1：华为卡 2：电信卡）
  /**
   * The int default of 0 already means no discount.
   */
  public int fundsChannel; //让利 (默认为0，无让利) 1：WEPAY
  public String priceId; //让利id
  public String tradingPassword; //交易密码
  //选卡类型 0:申领黄牛卡 1 申领企业卡 2:申领福利卡 3:申领代金券
  public int selectType;
}
