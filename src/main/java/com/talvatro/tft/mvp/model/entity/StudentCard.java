/*
 * Adds four plain string fields to ElderlyCard: a household-register image, a birthday, a school
 * area and a school name, each with a getter and setter. The two constants hold the string codes
 * for the apply types.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * @Description: 学生卡实体
 */
public class StudentCard extends ElderlyCard {

    /**
     * 申请类型为身份证
     */
    public static final String APPLY_TYPE_IDENTIFICATION_CARD = "1";
    /**
     * 申请类型为户口簿
     */
    public static final String APPLY_TYPE_PERMANENT_RESIDENCE_BOOKLET = "2";

    /**
     * All four fields start as null and are not checked here; a birthday, for example, is kept in
     * whatever string form the setter receives.
     */
    private String accountBookImage;
    private String birthday;
    private String schoolArea;
    private String schoolName;

    public String getAccountBookImage() {
        return accountBookImage;
    }

    public void setAccountBookImage(String accountBookImage) {
        this.accountBookImage = accountBookImage;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSchoolArea() {
        return schoolArea;
    }

    public void setSchoolArea(String schoolArea) {
        this.schoolArea = schoolArea;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
