/*
 * Request body telling the server whether the app runs in assist mode; createParams checks
 * AssistModeUtils and builds the matching preset.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.app.utils.assist.AssistModeUtils;

public class AuthChannelInfoParams {
    private static final String VERSION_STANDARD = "1";
    private static final String VERSION_ASSIST = "2";

    /** 标准版非辅助模式，assist为辅助模式 **/
    private String tftVersion;

    public AuthChannelInfoParams(String tftVersion) {
        this.tftVersion = tftVersion;
    }

    private static AuthChannelInfoParams createAssist(){
        return new AuthChannelInfoParams(VERSION_ASSIST);
    }

    /**
     * Returns a new instance with tftVersion "2" when assist mode is on and "1" otherwise. The
     * value reflects the mode at the moment of the call and does not follow later changes.
     */
    public static AuthChannelInfoParams createParams(){
        return AssistModeUtils.isAssistMode() ? createAssist() : createStandard();
    }

    private static AuthChannelInfoParams createStandard(){
        return new AuthChannelInfoParams(VERSION_STANDARD);
    }

    public String getTftVersion() {
        return tftVersion;
    }

    public void setTftVersion(String tftVersion) {
        this.tftVersion = tftVersion;
    }
}
