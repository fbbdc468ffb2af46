/*
 * Holds one review record as two public strings, an id and a result.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 复核记录中的某一条的内容
 */
public class ReviewRecordData {
    /**
     * 记录的id
     */
    public String id;
    /**
     * 复核结果
     */
    public String annualReviewResult;


    @Override
    public String toString() {
        // Puts each field on its own line, so the text spans several lines in logs.
        return "ReviewRecordData{" +
                "\nid='" + id + '\'' +
                "\n, annualReviewResult='" + annualReviewResult + '\'' +
                "\n}";
    }
}
