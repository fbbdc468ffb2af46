/*
 * Mutable record with public fields. The constructor sets only lineName and lineType, so the other
 * strings stay null and both flags stay false until assigned.
 */
package com.talvatro.tft.mvp.model.entity;

public class SiteInfo {
  public String lineName;//线路名
  public String lineType;//线路类型
  public String lineNo;//线路号
  public String siteName;//站点名
  public String siteNo;//站点号

  /**
   * 是否勾选
   */
  public boolean isCheck;
  /**
   * 是否输入数据
   */
  public boolean isInput;
  public String publicLineNo;

  public SiteInfo(String lineName, String lineType) {
    this.lineName = lineName;
    this.lineType = lineType;
  }
}
