/*
 * Request that submits user feedback: a String type code, free text content and a list of attached
 * pictures held as PicReqInfo items.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;
import com.mellebex.tsm.bean.PicReqInfo;

import java.util.List;

/**
 * 意见反馈
 **/

public class FeedBackReqInfo extends BaseReqInfo {

    /**
     * feedBackType : 1
     * content : 反馈内容
     * photograph : [{"imgSerialNumber":"111222","img":"img"}]
     */

    private String feedBackType;
    private String content;
    /**
     * The setter stores the caller's list reference as given, without copying it, so later changes
     * to that list are seen by this request.
     */
    private List<PicReqInfo> photograph;

    public String getContent() {
        return content;
    }

    public String getFeedBackType() {
        return feedBackType;
    }

    public List<PicReqInfo> getPhotograph() {
        return photograph;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedBackType(String feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setPhotograph(List<PicReqInfo> photograph) {
        this.photograph = photograph;
    }
}
