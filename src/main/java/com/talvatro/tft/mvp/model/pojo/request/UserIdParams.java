/*
 * Carries one user id; setUserId returns this, so it can be chained after construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UserIdParams {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public UserIdParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
