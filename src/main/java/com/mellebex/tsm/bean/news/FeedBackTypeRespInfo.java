/*
 * One feedback category from the server, with its code in feedBackType and its label in content;
 * the code is a String, like the feedBackType field that FeedBackReqInfo carries.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 反馈类型
 **/

public class FeedBackTypeRespInfo extends BaseRespInfo {

    /**
     * feedBackType : 1
     * content : 功能反馈
     */

    private String feedBackType;
    private String content;

    public String getContent() {
        return content;
    }

    public String getFeedBackType() {
        return feedBackType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedBackType(String feedBackType) {
        this.feedBackType = feedBackType;
    }
}
