/*
 * Contract for ride-code entries: type checks against the named code identifiers, open, support,
 * web and app checks, and the function id, point and opened values, alongside shared state,
 * direction and identifier constants.
 */
package com.talvatro.tft.mvp.model;

import java.util.Arrays;
import java.util.List;

public interface RideCodeSupportable {
    /* 状态：未开通 */
    int STATE_NOT_OPEN = 0;
    /* 状态：已开通 */
    int STATE_OPEN = 1;
    /* 跳转方式：网页 */
    int DIRECTION_WEB = 1;
    /* 跳转方式：应用 */
    int DIRECTION_APP = 2;
    /* 乘车码标识 */
    String TFT_QRCODE = "TFT_QRCODE";
    String SMT_QRCODE = "SMT_QRCODE";
    String SYTL_QRCODE = "SYTL_QRCODE";
    String JTB_QRCODE = "JTB_QRCODE";

    /**
     * Built with Arrays.asList, so the list has a fixed size and add or remove calls on it throw
     * UnsupportedOperationException.
     */
    List<String> SUPPORT_LIST = Arrays.asList(
            TFT_QRCODE,
            SMT_QRCODE,
            SYTL_QRCODE,
            SMT_QRCODE,
            JTB_QRCODE
    );

    boolean isTftQrcode();
    boolean isSmtQrcode();
    boolean isSytlQrcode();
    boolean isJtbQrcode();
    boolean isOpen();
    boolean isSupport();
    boolean isWeb();
    boolean isApp();

    String getFunctionId();
    int getPoint();
    int getOpened();

}
