/*
 * Holds a card's basic details (city code, front image address, number, style, holder's ID and
 * name, and region) and derives from the city code whether it is a student card. Only the code
 * "20" maps to STUDENT_CARD, and getCardServiceType and isStudentCard apply that same test. Most
 * setters return this for chaining, but setIdNo, setRegion and setRegionDesc return void, so a
 * chain must end before them.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.app.constants.CardServiceType;

import java.io.Serializable;

public class CardBasicInfo implements Serializable {
    /**
     * 学生卡卡类型编码
     */
    public static final String CARD_TYPE_STUDENT = "20";
    /**
     * 卡城市（卡类型编码）
     * {“00”:南京公交卡（包括T卡）,”20”:南京学生卡,”18”,徐州公交卡,”24”:苏州汽车总站公交卡,
     * “25”:苏州市七县及吴江区公交卡,“26”:苏州市各区公交卡,“05”:淮安公交卡,”27”:常州公交卡}
     * <p>
     * 正式环境：
     * { “19”：昆山公交卡，”22”：太仓公交，”21”:常州公交卡 }
     */
    private String cardCity;

    /**
     * 卡正面地址
     */
    private String cardFront;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡类型（表卡、实体卡）
     *
     */
    private String cardStyle;

    /**
     * 身份证
     */
    private String idNo;

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 地区描述
     */
    private String regionDesc;

    /**
     * 区域编码
     * 学生卡介绍扣费区域编码 对应地区信息张数
     */
    private String region;

    public String getCardCity() {
        return cardCity;
    }

    public String getCardFront() {
        return cardFront;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Compares from the constant side, so a null cardCity yields OLD_CARD instead of throwing. For
     * example, "20" gives STUDENT_CARD, while "00" or "18" gives OLD_CARD.
     */
    public CardServiceType getCardServiceType(){
        if(CARD_TYPE_STUDENT.equals(cardCity)){
            return CardServiceType.STUDENT_CARD;
        }
        return CardServiceType.OLD_CARD;
    }

    public String getCardStyle() {
        return cardStyle;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDesc() {
        return regionDesc;
    }

    /**
     * Uses the same test as getCardServiceType, so the two always agree for a given cardCity.
     */
    public boolean isStudentCard() {
        return CARD_TYPE_STUDENT.equals(cardCity);
    }

    /**
     * Returns this, so a chain such as setCardCity("20").setCardNo(...) works, after which
     * isStudentCard returns true.
     */
    public CardBasicInfo setCardCity(String cardCity) {
        this.cardCity = cardCity;
        return this;
    }

    public CardBasicInfo setCardFront(String cardFront) {
        this.cardFront = cardFront;
        return this;
    }

    public CardBasicInfo setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public CardBasicInfo setCardStyle(String cardStyle) {
        this.cardStyle = cardStyle;
        return this;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public CardBasicInfo setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionDesc(String regionDesc) {
        this.regionDesc = regionDesc;
    }

    /**
     * Puts each field on its own line, and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "CardBasicInfo{" +
                "\ncardCity='" + cardCity + '\'' +
                "\n, cardFront='" + cardFront + '\'' +
                "\n, cardNo='" + cardNo + '\'' +
                "\n, cardStyle='" + cardStyle + '\'' +
                "\n, idNo='" + idNo + '\'' +
                "\n, realName='" + realName + '\'' +
                "\n, regionDesc='" + regionDesc + '\'' +
                "\n, region='" + region + '\'' +
                "\n}";
    }
}
