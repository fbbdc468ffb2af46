/*
 * Carries the scene value for a pay channel config request.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class FetchPayChannelConfigParams {

    /**
     * 充值时使用
     */
    public static final String SCENE_ACCOUNT_RECHARGE = "RECHARGE";

    /**
     * 使用场景
     */
    private String scene;

    public String getScene() {
        return scene;
    }

    /**
     * Returns this for chaining. Pass SCENE_ACCOUNT_RECHARGE for the recharge case; otherwise
     * scene stays null unless set.
     */
    public FetchPayChannelConfigParams setScene(String scene) {
        this.scene = scene;
        return this;
    }
}
