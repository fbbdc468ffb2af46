/*
 * Holds the upload server's reply, filled by Gson in the camera and video plugins. retCode decides
 * success or error, and id is the value sent to the success callback.
 */
package com.jalbenex.pay.widget.web.bean;

public class UploadBean {
    private String id;
    private String retCode;
    private String retMsg;
    private String returnSerNo;

    public String getId() {
        return id;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String getReturnSerNo() {
        return returnSerNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public void setReturnSerNo(String returnSerNo) {
        this.returnSerNo = returnSerNo;
    }
}
