/*
 * Holds a remaining count and a date, both as public strings; toString prints each one on its own
 * line.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * @Description: 学生剩余次数
 */
public class StuRemainingTimesData {

    public String remainingTimes;
    public String date;

    @Override
    public String toString() {
        return "StuRemainingTimesData{" +
                "\n" + "remainingTimes='" + remainingTimes + '\'' +
                "\n, Date='" + date + '\'' +
                "\n}\n";
    }
}
