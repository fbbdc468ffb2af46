/*
 * Carries the primary-key id of a record to delete.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ElderlyCardDeleteParams {
    /**
     * 老傍帮主键id
     */

    private String id;

    public String getId() {
        return id;
    }

    /**
     * Returns this so the id can be set inline when the object is created.
     */
    public ElderlyCardDeleteParams setId(String id) {
        this.id = id;
        return this;
    }
}
