/*
 * Carries the single id for a student card deletion request.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class StudentCardDeleteParams {

    private String id;

    public String getId() {
        return id;
    }

    /**
     * Returns this, so creating the object and setting the id fit in one chained expression.
     */
    public StudentCardDeleteParams setId(String id) {
        this.id = id;
        return this;
    }
}
