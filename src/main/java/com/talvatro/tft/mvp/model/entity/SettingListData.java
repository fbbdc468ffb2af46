/*
 * Row description for a settings list: a title plus three plain int fields. A freshly built
 * instance has a null title and all three ints at 0, since nothing sets defaults.
 */
package com.talvatro.tft.mvp.model.entity;

public class SettingListData {

  private String title;
  /**
   * Held as an int rather than a boolean, so the code that reads it decides which values mean the
   * divider is shown.
   */
  private int isShowDivider;
  private int viewType;
  private int tftSettingViewId;

  public int getIsShowDivider() {
    return isShowDivider;
  }

  public int getTftSettingViewId() {
    return tftSettingViewId;
  }

  public String getTitle() {
    return title;
  }

  public int getViewType() {
    return viewType;
  }

  public void setIsShowDivider(int isShowDivider) {
    this.isShowDivider = isShowDivider;
  }

  public void setTftSettingViewId(int tftSettingViewId) {
    this.tftSettingViewId = tftSettingViewId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setViewType(int viewType) {
    this.viewType = viewType;
  }
}
