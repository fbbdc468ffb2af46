/*
 * Serializable popup message. Its style string picks one of four layouts through the isImg,
 * isCryBtn, isBgHot and isImgBtn checks. It also carries image, background, content, button,
 * countdown and a list of ImgObj entries for multi-image data.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MessagePopupResult implements Serializable {

    //弹窗UI类型
    public static final String STYLE_IMG = "IMG";
    /**
     * Style codes compared by the style checks; a style matching none of them makes all four
     * checks false.
     */
    public static final String STYLE_CRY_BTN = "CRY_BTN";
    public static final String STYLE_BG_HOT = "BG_HOT";
    public static final String STYLE_IMG_BTN = "IMG_BTN";
    private String messageId;
    private String style;//UI类型
    private String imgUrl;//图片地址
    private String jumpUrl;//跳转地址
    private String bgColor;//背景色
    private String bgImg;//背景图片地址
    private String content;//消息提示
    private String btnName;//按钮名称
    /**
     * Plain int read back unchanged; no range is enforced.
     */
    private int countDown; //倒计时
    private boolean autoClose;
    //多图数据
    private List<ImgObj> multiImgObjs;

    /**
     * Must be Serializable too, since its objects sit in multiImgObjs and are written along with
     * the outer object.
     */
    public static class ImgObj implements Serializable{
        private String imgUrl;
        private String jumpUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getContent() {
        return content;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object. It
     * is null until set.
     */
    public List<ImgObj> getMultiImgObjs() {
        return multiImgObjs;
    }

    public String getStyle() {
        return style;
    }

    public boolean isAutoClose() {
        return autoClose;
    }


    /**
     * Each check calls equals on the constant, so a null style gives false instead of throwing.
     * The four codes differ, so at most one check is true.
     */
    public boolean isBgHot() {
        return STYLE_BG_HOT.equals(style);
    }

    public boolean isCryBtn() {
        return STYLE_CRY_BTN.equals(style);
    }

    public boolean isImg() {
        return STYLE_IMG.equals(style);
    }

    public boolean isImgBtn() {
        return STYLE_IMG_BTN.equals(style);
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Stores the given list reference. For serialization to succeed, the list implementation must
     * itself be Serializable, as ArrayList is.
     */
    public void setMultiImgObjs(List<ImgObj> multiImgObjs) {
        this.multiImgObjs = multiImgObjs;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
