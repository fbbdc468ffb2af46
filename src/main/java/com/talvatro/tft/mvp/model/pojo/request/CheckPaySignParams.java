/*
 * Carries a check type, a scene and a tempMd5 value as strings. The public constants list the
 * values the code offers for checkType and scene. Every setter returns this, so all three fields
 * can be filled in one chain, and any field left unset stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CheckPaySignParams {
    public static final String CHECK_TYPE_FORCE = "FORCE";
    public static final String CHECK_TYPE_CHANGE = "CHANGE";

    public static final String CHECK_SCENE_HOME = "HOME";
    public static final String CHECK_SCENE_QRCODE = "QRCODE";
    /**
     * The constant's name ends in QRCODE_FINISH, but the string it holds and sends is only FINISH.
     */
    public static final String CHECK_SCENE_QRCODE_FINISH = "FINISH";

    /*
     * checkType	String	是	检查类型，FORCE=查询是否为强制，CHANGE =查询是否更新
     * scene	String	是	场景(HOME=首页，QRCODE=二维码页面，，FINISH=二维码结束页)
     * tempMd5	String	是	数据节点，第一次查询时传""
     */
    private String checkType;
    private String scene;
    private String tempMd5;

    public String getCheckType() {
        return checkType;
    }

    public String getScene() {
        return scene;
    }

    public String getTempMd5() {
        return tempMd5;
    }

    public CheckPaySignParams setCheckType(String checkType) {
        this.checkType = checkType;
        return this;
    }

    public CheckPaySignParams setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public CheckPaySignParams setTempMd5(String tempMd5) {
        this.tempMd5 = tempMd5;
        return this;
    }
}
