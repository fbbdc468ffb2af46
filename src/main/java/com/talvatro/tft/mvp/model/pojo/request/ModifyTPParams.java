/*
 * Bundles the old and new passwords, a verification code, a modify type and an operation channel
 * into one request built by a single constructor call; there is no no-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ModifyTPParams {

    /**
     * oldPayPwd : password
     * newPayPwd : password
     * verCode : C
     * modifyType : 0-登录密码 1-当前页密码 2-动态密码
     * operChannel : APP
     */

    private String oldPayPwd;
    private String newPayPwd;
    private String verCode;
    /**
     * A plain int with no range check; only 0, 1 and 2 are described above, and any other value is
     * stored as given.
     */
    private int modifyType;
    private String operChannel;

    /**
     * oldPayPwd, newPayPwd and verCode are adjacent Strings, so getting their order wrong compiles
     * unnoticed; the int modifyType sits between them and the final operChannel String.
     */
    public ModifyTPParams(String oldPayPwd, String newPayPwd, String verCode, int modifyType, String operChannel) {
        this.oldPayPwd = oldPayPwd;
        this.newPayPwd = newPayPwd;
        this.verCode = verCode;
        this.modifyType = modifyType;
        this.operChannel = operChannel;
    }

    public int getModifyType() {
        return modifyType;
    }

    public String getNewPayPwd() {
        return newPayPwd;
    }

    public String getOldPayPwd() {
        return oldPayPwd;
    }

    public String getOperChannel() {
        return operChannel;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public void setNewPayPwd(String newPayPwd) {
        this.newPayPwd = newPayPwd;
    }

    public void setOldPayPwd(String oldPayPwd) {
        this.oldPayPwd = oldPayPwd;
    }

    public void setOperChannel(String operChannel) {
        this.operChannel = operChannel;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }
}
