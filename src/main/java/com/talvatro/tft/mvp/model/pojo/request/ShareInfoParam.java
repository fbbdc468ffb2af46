/*
 * Holds a share request made of a service type and a message id.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareInfoParam {

    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_TRANSACTION = 2;
    public static final int TYPE_JOURNEY = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_APP = 5;

    /**
     * ServiceType has source retention only, so it is dropped at compile time and enforces nothing
     * at runtime.
     */
    @ServiceType
    public int serviceType;
    public String msgId;

    // Marks values that are one of the TYPE_* constants
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceType {
    }
}
