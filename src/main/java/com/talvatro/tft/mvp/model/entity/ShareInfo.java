/*
 * Four public string fields that are read and written directly, with no accessors and no checks.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 分享实体类
 */
public class ShareInfo {

  public String image;
  public String shareUrl;
  public String title;
  public String text;

}
