/*
 * Holds the page, count and message type integers for a paged message query.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MessageParams {
    /**
     * page : 0
     * count : 10
     */

    private int page;
    private int count;
    private int msgType;

    public MessageParams() {
    }

    /**
     * Takes page, count and msgType in that order, although msgType is assigned first; the
     * no-argument constructor leaves all three at 0.
     */
    public MessageParams(int page, int count, int msgType) {
        this.msgType = msgType;
        this.page = page;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getPage() {
        return page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
