/*
 * Pairs a backup ad with the regular ad for the same result, plus a flag saying whether the backup
 * is to be turned into the regular ad. No field is initialised here, so either banner may be null
 * until it is set.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 广告备份
 */
public class AdBannerBak {
    private boolean bakToOfficialFlag; // 是否 灾备广告 转为 正式广告
    private AdBanner bakAdvertResultVo; // 灾备广告 结果集
    private AdBanner officialAdvertResultVo; // 正式广告 结果集

    public AdBanner getBakAdvertResultVo() {
        return bakAdvertResultVo;
    }

    public AdBanner getOfficialAdvertResultVo() {
        return officialAdvertResultVo;
    }

    public boolean isBakToOfficialFlag() {
        return bakToOfficialFlag;
    }

    public void setBakAdvertResultVo(AdBanner bakAdvertResultVo) {
        this.bakAdvertResultVo = bakAdvertResultVo;
    }

    public void setBakToOfficialFlag(boolean bakToOfficialFlag) {
        this.bakToOfficialFlag = bakToOfficialFlag;
    }

    public void setOfficialAdvertResultVo(AdBanner officialAdvertResultVo) {
        this.officialAdvertResultVo = officialAdvertResultVo;
    }
}
