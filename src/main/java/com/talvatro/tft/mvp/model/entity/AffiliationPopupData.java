/*
 * Serializable response saying whether a popup should appear and which coupon templates it lists,
 * each with a cover image URL and a name. popupFlag, couponTemplateNum and the list are set
 * independently of each other.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AffiliationPopupData implements Serializable {

    private boolean popupFlag;

    /**
     * A separate count. Nothing here keeps it equal to the size of couponTemplateList, and the
     * list itself may stay null while the count is non-zero.
     */
    private int couponTemplateNum;

    private List<CouponTemplate> couponTemplateList;

    public List<CouponTemplate> getCouponTemplateList() {
        return couponTemplateList;
    }

    public int getCouponTemplateNum() {
        return couponTemplateNum;
    }

    /**
     * Boolean getter with a get prefix. The field defaults to false when it is never set.
     */
    public boolean getPopupFlag() {
        return popupFlag;
    }

    public void setCouponTemplateList(List<CouponTemplate> couponTemplateList) {
        this.couponTemplateList = couponTemplateList;
    }

    public void setCouponTemplateNum(int couponTemplateNum) {
        this.couponTemplateNum = couponTemplateNum;
    }

    public void setPopupFlag(boolean popupFlag) {
        this.popupFlag = popupFlag;
    }

    /**
     * The entries are Serializable too. Java serialization of the outer object needs this, because
     * the list holds these objects.
     */
    public static class CouponTemplate implements Serializable {

        private String couponTemplateCoverUrl;

        private String couponTemplateName;

        public String getCouponTemplateCoverUrl() {
            return couponTemplateCoverUrl;
        }

        public String getCouponTemplateName() {
            return couponTemplateName;
        }

        public void setCouponTemplateCoverUrl(String couponTemplateCoverUrl) {
            this.couponTemplateCoverUrl = couponTemplateCoverUrl;
        }

        public void setCouponTemplateName(String couponTemplateName) {
            this.couponTemplateName = couponTemplateName;
        }

    }
}
