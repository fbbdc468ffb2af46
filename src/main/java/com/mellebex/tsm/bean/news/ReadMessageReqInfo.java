/*
 * Request that marks one message as read, naming it by messageId plus an int type code, the same
 * pair found on MessagesRespInfo; if type is never set it stays 0.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * message已读
 **/

public class ReadMessageReqInfo extends BaseReqInfo {

    /**
     * messageId : 1
     * type : 1
     */

    private String messageId;
    private int type;

    public String getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
