/*
 * Skin configuration: a display window, a grey window, open and effect flags, colours, content
 * blocks and navigation items. Availability compares startTime and endTime with the device clock
 * shifted by an offset read through SkinUtils. isGray uses the unshifted clock, and isOpen and
 * isEffect only compare flag strings case-insensitively with yes. The time checks read the clock
 * on every call, so the same object can go from available to unavailable as time passes.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.utils.SkinUtils;

import java.util.List;

/**
 * 主题皮肤
 */

public class SkinHomeData
    implements SkinAvailable {

    private static final String EFFECT_INIT = "init";
    private static final String EFFECT_NO = "no";
    private static final String EFFECT_YES = "yes";

    /**
     * 灰度，是
     */
    private static final String GREY_FLAG_YES = "yes";

    /**
     * 皮肤开启，是
     */
    private static final String OPEN_FLAG_YES = "yes";

    /**
     * 当前时间
     */
    private long alignedCurrentTime;

    /**
     * 内容、显示数据
     */
    private List<SkinContentItemData> content;

    /**
     * 标识皮肤生效、不生效、重新拉取
     */
    private String effect;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 灰度结束时间
     */
    private long greyEndTime;

    /**
     * 灰度标识 no yes
     */
    private String greyFlag;

    /**
     * 灰度开始时间
     */
    private long greyStartTime;

    /**
     * 皮肤模板id
     */
    private long id;

    /**
     * 导航数据
     */
    private List<SkinNavigationItemData> navigationAll;

    /**
     * 皮肤开启的标识 no yes
     */
    private String openFlag;

    /**
     * 下拉的背景颜色
     */
    private String refreshBgColor;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 首页颜色
     */
    private String homeBgColor;

    /**
     * 皮肤同步md5
     */
    private String synSkinMd5;

    /**
     * 模板名称
     */
    private String templateName;

    /**
     * 是否默认
     */
    private boolean isDefault = false;

    /**
     * Ignores openFlag and the grey window: the skin is available exactly when the offset-aligned
     * current time falls inside the start-to-end window.
     */
    @Override
    public boolean isAvailable() {
        return !isOutOfDate();
    }

    /**
     * 是否超出显示时间
     *
     * @return true 为超出（开始或结束时间未设置也算）
     */
    private boolean isOutOfDate() {
        // Zero or negative times count as unset, so a skin without a complete window is treated as
        // expired. For example, startTime 0 with an endTime in the future still returns true.
        if (startTime <= 0 || endTime <= 0) {
            return true;
        }

        //当前时间
        long now = System.currentTimeMillis();

        //存在服务器时间偏移时
        if (SkinUtils.readSkinServerTimeOffset() != 0) {
            //使用对齐后的服务器时间
            now = System.currentTimeMillis() + SkinUtils.readSkinServerTimeOffset();
        }

        // Both bounds count as in range, so now equal to startTime or endTime is not out of date.
        // Example: start 1000, end 2000, device time 1500 and offset 600 give now 2100, which is
        // past the end, so the result is true.
        return now < startTime || now > endTime;
    }

    /**
     * This value is only stored and printed. isOutOfDate works out its own aligned time instead of
     * reading it.
     */
    public long getAlignedCurrentTime() {
        return alignedCurrentTime;
    }

    public List<SkinContentItemData> getContent() {
        return content;
    }

    public String getEffect() {
        return effect;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getGreyEndTime() {
        return greyEndTime;
    }

    public String getGreyFlag() {
        return greyFlag;
    }

    public long getGreyStartTime() {
        return greyStartTime;
    }

    public String getHomeBgColor() {
        return homeBgColor;
    }

    public long getId() {
        return id;
    }

    public List<SkinNavigationItemData> getNavigationAll() {
        return navigationAll;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public String getRefreshBgColor() {
        return refreshBgColor;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSynSkinMd5() {
        return synSkinMd5;
    }

    public String getTemplateName() {
        return templateName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Only the value yes counts: init, no, null or any other string gives false. Calling
     * equalsIgnoreCase on the constant keeps a null effect from throwing.
     */
    public boolean isEffect() {
        return EFFECT_YES.equalsIgnoreCase(effect);
    }

    /**
     * @return true 为灰度，是否为灰度皮肤
     */
    public boolean isGray() {
        // Unlike isOutOfDate, this uses the raw device clock with no server offset, and both
        // bounds are exclusive, so greyStartTime equal to now gives false. A null greyFlag also
        // gives false.
        long now = System.currentTimeMillis();
        return GREY_FLAG_YES.equalsIgnoreCase(greyFlag)
            && greyStartTime < now && greyEndTime > now;
    }

    /**
     * @return true 为开启，皮肤功能是否已开启
     */
    @Override
    public boolean isOpen() {
        // The constant is the receiver, so a missing openFlag reads as not open instead of
        // throwing.
        return OPEN_FLAG_YES.equalsIgnoreCase(openFlag);
    }

    public void setAlignedCurrentTime(long alignedCurrentTime) {
        this.alignedCurrentTime = alignedCurrentTime;
    }

    public void setContent(List<SkinContentItemData> content) {
        this.content = content;
    }

    /**
     * The only way to change isDefault, which starts false.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGreyEndTime(long greyEndTime) {
        this.greyEndTime = greyEndTime;
    }

    public void setGreyFlag(String greyFlag) {
        this.greyFlag = greyFlag;
    }

    public void setGreyStartTime(long greyStartTime) {
        this.greyStartTime = greyStartTime;
    }

    public void setHomeBgColor(String homeBgColor) {
        this.homeBgColor = homeBgColor;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNavigationAll(List<SkinNavigationItemData> navigationAll) {
        this.navigationAll = navigationAll;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public void setRefreshBgColor(String refreshBgColor) {
        this.refreshBgColor = refreshBgColor;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSynSkinMd5(String synSkinMd5) {
        this.synSkinMd5 = synSkinMd5;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Leaves out greyFlag and both grey times. The lists print through their elements' toString,
     * so content entries appear in the SkinContentItemData format.
     */
    @Override
    public String toString() {
        return "SkinHomeData{" +
            "isDefault=" + isDefault +
            ", id=" + id +
            ", templateName='" + templateName + '\'' +
            ", synSkinMd5='" + synSkinMd5 + '\'' +
            ", effect='" + effect + '\'' +
            ", homeBgColor='" + homeBgColor + '\'' +
            ", refreshBgColor='" + refreshBgColor + '\'' +
            ", alignedCurrentTime=" + alignedCurrentTime +
            ", startTime=" + startTime +
            ", endTime=" + endTime +
            ", navigationAll=" + navigationAll +
            ", content=" + content +
            ", openFlag='" + openFlag + '\'' +
            '}';
    }
}
