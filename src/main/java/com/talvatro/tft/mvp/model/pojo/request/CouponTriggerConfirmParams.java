/*
 * Wraps a single task id string. It is set through a chained setter and stays null until then.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CouponTriggerConfirmParams {
    /**
     * "taskId": "18883"
     */
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public CouponTriggerConfirmParams setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
