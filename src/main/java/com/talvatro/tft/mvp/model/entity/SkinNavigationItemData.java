/*
 * Holds the settings for one navigation tab as strings and one int: normal and selected label
 * text, icon image URLs, a Lottie URL and an MD5 string, two colours, an event id, a navigation
 * id, a function id, and a badge title, colour and type. Setters fill the fields one at a time.
 * The SupportBadge and SkinNavigationFunction methods either return those fields or pass the whole
 * object to BadgeChecker or SkinNavigationFunctionChecker. Their answers come from the field
 * values at the moment of each call, so set functionId and the badge fields before asking.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.utils.badge.BadgeActionType;
import com.talvatro.tft.app.utils.badge.BadgeDisplayType;
import com.talvatro.tft.app.utils.badge.SupportBadge;

import unnamed.SkinNavigationFunctionChecker;
import unnamed.BadgeChecker;

/**
 * Navigation entry data. The stored fields are plain values. The badge and tab-kind answers are
 * not stored; they are obtained on each call from BadgeChecker and SkinNavigationFunctionChecker.
 */
public class SkinNavigationItemData implements SkinNavigationFunction, SupportBadge {

    private String lottieMd5;
    private String lableName;
    private String lableNameSelected;
    private String eventId;
    /**
     * navigationId is the only numeric field and stays 0 until setNavigationId is called; every
     * string field starts as null.
     */
    private int navigationId;
    private String labelColor;
    private String optlabelColor;
    private String functionId;
    private String lottieUrl;
    private String lableImage;
    private String optlableImage;

    /**
     * These three values back the SupportBadge getters getBadgeTitle, getBadgeColor and
     * getBadgeType below.
     */
    private String badgeTitle;
    private String badgeColor;
    private String badgeType;

    /**
     * Returns the same value as getFunctionId, so the function code and the function id are one
     * field. It goes through the getter rather than the field, so a subclass that overrides
     * getFunctionId also changes this result.
     */
    @Override
    public String getFunctionCode() {
        return getFunctionId();
    }

    public String getLottieMd5() {
        return lottieMd5;
    }

    public void setLottieMd5(String lottieMd5) {
        this.lottieMd5 = lottieMd5;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getLableNameSelected() {
        return lableNameSelected;
    }

    public void setLableNameSelected(String lableNameSelected) {
        this.lableNameSelected = lableNameSelected;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getNavigationId() {
        return navigationId;
    }

    public void setNavigationId(int navigationId) {
        this.navigationId = navigationId;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getOptlabelColor() {
        return optlabelColor;
    }

    public void setOptlabelColor(String optlabelColor) {
        this.optlabelColor = optlabelColor;
    }

    @Override
    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public String getLableImage() {
        return lableImage;
    }

    public void setLableImage(String lableImage) {
        this.lableImage = lableImage;
    }

    public String getOptlableImage() {
        return optlableImage;
    }

    public void setOptlableImage(String optlableImage) {
        this.optlableImage = optlableImage;
    }

    @Override
    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    @Override
    public String getBadgeColor() {
        return badgeColor;
    }

    public void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    @Override
    public String getBadgeType() {
        return badgeType;
    }

    /**
     * String fields are wrapped in single quotes, so a null field prints as 'null' and an empty
     * one as ''. navigationId and badgeType are printed without quotes.
     */
    @Override
    public String toString() {
        return "SkinNavigationItemData{" +
                "lottieMd5='" + lottieMd5 + '\'' +
                ", lableName='" + lableName + '\'' +
                ", lableNameSelected='" + lableNameSelected + '\'' +
                ", eventId='" + eventId + '\'' +
                ", navigationId=" + navigationId +
                ", labelColor='" + labelColor + '\'' +
                ", optlabelColor='" + optlabelColor + '\'' +
                ", functionId='" + functionId + '\'' +
                ", lottieUrl='" + lottieUrl + '\'' +
                ", lableImage='" + lableImage + '\'' +
                ", optlableImage='" + optlableImage + '\'' +
                ", badgeTitle='" + badgeTitle + '\'' +
                ", badgeColor='" + badgeColor + '\'' +
                ", badgeType=" + badgeType +
                '}';
    }

    /**
     * Both badge answers are worked out by BadgeChecker from this object on every call. Neither
     * result is kept in a field, so changing the badge fields changes what the next call can
     * return.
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
     * Tab titles and icons: the lable* fields are the normal state, the opt* and *Selected fields
     * the selected one.
     */
    public String getNormalTitle() {
        return lableName;
    }

    public String getSelectedTitle() {
        return lableNameSelected;
    }

    /**
     * The icon URLs follow the same normal/selected split as the titles. The colour pair
     * labelColor and optlabelColor has the same naming but is read only through its own getters.
     */
    public String getNormalIconUrl() {
        return lableImage;
    }

    public String getSelectedIconUrl() {
        return optlableImage;
    }

    /**
     * Each of the five tab-kind checks calls the SkinNavigationFunctionChecker method of the same
     * name with this object. Any rule for telling the tabs apart lives in that checker, not in
     * this class.
     */
    @Override
    public boolean isHome() {
        return SkinNavigationFunctionChecker.isHome(this);
    }

    @Override
    public boolean isMe() {
        return SkinNavigationFunctionChecker.isMe(this);
    }

    @Override
    public boolean isMessage() {
        return SkinNavigationFunctionChecker.isMessage(this);
    }

    @Override
    public boolean isTrip() {
        return SkinNavigationFunctionChecker.isTrip(this);
    }

    @Override
    public boolean isWealth() {
        return SkinNavigationFunctionChecker.isWealth(this);
    }
}
