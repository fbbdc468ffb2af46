package com.mellebex.tftsdk.core.oma;

/**
 * Result of opening a channel to the SE: code "9000" with the applet's select response, or "-1"
 * with the reason.
 */
public class CardResult {

    private String code;
    private String info;
    private String result;

    public CardResult(String code, String info, String result) {
        this.code = code;
        this.info = info;
        this.result = result;
    }
}
