/*
 * One function entry carrying icon, title, id, action, event and badge fields. It answers all of
 * its type questions by handing itself to checker classes: action-type checks go to
 * ActionTypeChecker, main-function checks to MainFunctionChecker, and core-function checks to
 * CoreFunctionChecker. None of these answers are kept, so each one reflects the fields at the time
 * of the call. getAction falls back to a URL from MainFunctionActionConfig when no action string
 * is set, and getFunctionCode returns the same value as getFunctionId.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.constants.MainFunctionActionConfig;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.badge.BadgeActionType;
import com.talvatro.tft.app.utils.badge.BadgeDisplayType;
import com.talvatro.tft.app.utils.badge.SupportBadge;
import com.talvatro.tft.mvp.model.entity.action.Action;

import unnamed.ActionTypeChecker;
import unnamed.BadgeChecker;
import unnamed.CoreFunctionChecker;
import unnamed.MainFunctionChecker;

/**
 * Skin功能的Item
 */

public class SkinFunctionItemData implements
    SkinAllFunction, Action, SupportBadge {

  /**
   * icon名称标识
   */
  private String icon;
  /**
   * 功能名称
   */
  private String title;
  /**
   * 功能标识
   */
  private String functionId;
  /**
   * 功能跳转信息
   */
  private String action;
  /**
   * 事件埋点id
   */
  private String eventId;
  /**
   * 角标类型
   */
  public String badgeType;
  /**
   * 角标标题
   */
  private String badgeTitle;
  /**
   * 角标颜色
   */
  private String badgeColor;
  /**
   * 点击动作
   */
  private String actionType;
  /**
   * 文字颜色
   */
  private String textColor;

  /**
   * A non-empty stored action wins. When it is null or empty, MainFunctionActionConfig picks a URL
   * from this item. The field itself is not updated, so every such call repeats the lookup.
   */
  @Override
  public String getAction() {
    if (StringUtil.isNotEmpty(action)) {
      return action;
    } else {
      return MainFunctionActionConfig.getActionUrlBySkinMainFunction(this);
    }
  }

  @Override
  public String getActionType() {
    return actionType;
  }

  @Override
  public String getBadgeColor() {
    return badgeColor;
  }

  @Override
  public String getBadgeTitle() {
    return badgeTitle;
  }

  @Override
  public String getBadgeType() {
    return badgeType;
  }

  public String getEventId() {
    return eventId;
  }

  /**
   * Returns the same field as getFunctionId, so the two id accessors always agree.
   */
  @Override
  public String getFunctionCode() {
    return this.functionId;
  }

  @Override
  public String getFunctionId() {
    return functionId;
  }

  public String getIcon() {
    return icon;
  }

  public String getTextColor() {
    return textColor;
  }

  public String getTitle() {
    return title;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  public void setBadgeColor(String badgeColor) {
    this.badgeColor = badgeColor;
  }

  public void setBadgeTitle(String badgeTitle) {
    this.badgeTitle = badgeTitle;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public void setFunctionId(String functionId) {
    this.functionId = functionId;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The action-type checks (auto, deep links, mini program, not support, route path, support, web)
   * each pass this item to ActionTypeChecker. Every call recomputes the answer from the item's
   * current fields.
   */
  @Override
  public boolean IS_AUTO() {
    return ActionTypeChecker.isAuto(this);
  }

  @Override
  public boolean IS_DEEP_LINKS() {
    return ActionTypeChecker.isDeepLinks(this);
  }

  /**
   * The IS_MF_ methods are abstract in SkinMainFunction, so any new one added there must also be
   * implemented here. All of the current ones delegate to MainFunctionChecker.
   */
  @Override
  public boolean IS_MF_COMPANY_SERVICE() {
    return MainFunctionChecker.isCompanyService(this);
  }

  @Override
  public boolean IS_MF_FILM_TICKET() {
    return MainFunctionChecker.isFilmTicket(this);
  }

  @Override
  public boolean IS_MF_FLASH_SHOPPING_MALL() {
    return MainFunctionChecker.isFlashShoppingMall(this);
  }

  @Override
  public boolean IS_MF_MORE() {
    return MainFunctionChecker.isMore(this);
  }

  @Override
  public boolean IS_MF_NOSENSE_PARKING() {
    return MainFunctionChecker.isNosenseParking(this);
  }

  @Override
  public boolean IS_MF_PHONE_RECHARGE() {
    return MainFunctionChecker.isPhoneRecharge(this);
  }

  @Override
  public boolean IS_MF_RIDE_DISCOUNT() {
    return MainFunctionChecker.isRideDiscount(this);
  }

  @Override
  public boolean IS_MF_TFT_ACCOUNT() {
    return MainFunctionChecker.isTftAccount(this);
  }

  @Override
  public boolean IS_MF_TFT_CARD_SERVICE() {
    return MainFunctionChecker.isTftCardService(this);
  }

  @Override
  public boolean IS_MF_TFT_MALL() {
    return MainFunctionChecker.isTftMall(this);
  }

  @Override
  public boolean IS_MF_TFT_PLAY() {
    return MainFunctionChecker.isTftPlay(this);
  }

  @Override
  public boolean IS_MF_TFT_SPORT() {
    return MainFunctionChecker.isTftSport(this);
  }

  @Override
  public boolean IS_MF_TFT_SPORTS_HEALTH() {
    return MainFunctionChecker.isTftSportsHealth(this);
  }

  @Override
  public boolean IS_MF_TRIP_INFO() {
    return MainFunctionChecker.isTripInfo(this);
  }

  /**
   * Methods here are ordered alphabetically, not by checker, so the action-type checks resume here
   * after the main-function block.
   */
  @Override
  public boolean IS_MINI_PROGRAM() {
    return ActionTypeChecker.isMiniProgram(this);
  }

  @Override
  public boolean IS_NOT_SUPPORT() {
    return ActionTypeChecker.isNotSupport(this);
  }

  @Override
  public boolean IS_ROUTE_PATH() {
    return ActionTypeChecker.isRoutePath(this);
  }

  @Override
  public boolean IS_SUPPORT() {
    return ActionTypeChecker.isSupport(this);
  }

  @Override
  public boolean IS_WEB() {
    return ActionTypeChecker.isWeb(this);
  }

  /**
   * Badge action and display types are resolved by BadgeChecker on each call, not stored. Setting
   * badgeType or badgeTitle changes later results.
   */
  @Override
  public BadgeActionType getBadgeActionType() {
    return BadgeChecker.badgeActionType(this);
  }

  @Override
  public BadgeDisplayType getBadgeDisplayType() {
    return BadgeChecker.badgeDisplayType(this);
  }

  /**
   * Membership in the core group is decided by CoreFunctionChecker, while isBelongMainFunction
   * below uses MainFunctionChecker. Because the class implements SkinAllFunction, any item can be
   * tested against both groups.
   */
  @Override
  public boolean isBelongCoreFunction() {
    return CoreFunctionChecker.isBelongCoreFunction(this);
  }

  @Override
  public boolean isBelongMainFunction() {
    return MainFunctionChecker.isBelongMainFunction(this);
  }

  /**
   * Like the main-function checks, these are abstract in SkinCoreFunction and must be implemented
   * here whenever that interface gains a check.
   */
  @Override
  public boolean isCfTftEntityCard() {
    return CoreFunctionChecker.isCfTftEntityCard(this);
  }

  @Override
  public boolean isCfTftPhysicalCard() {
    return CoreFunctionChecker.isCfTftPhysicalCard(this);
  }

  @Override
  public boolean isCfTftQrcode() {
    return CoreFunctionChecker.isCfTftQrcode(this);
  }

  @Override
  public boolean isCfTftRecharge() {
    return CoreFunctionChecker.isCfTftRecharge(this);
  }

  @Override
  public boolean isCfTftVirtualCard() {
    return CoreFunctionChecker.isCfTftVirtualCard(this);
  }
}
