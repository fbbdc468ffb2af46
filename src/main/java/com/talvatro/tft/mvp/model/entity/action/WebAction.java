/*
 * Wraps a caller-given address as an Action of type WEB. getAction returns the address unchanged,
 * and the IS_ queries pass this object to ActionTypeChecker.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

public class WebAction implements Action {

    private final String url;

    /**
     * Neither the scheme nor null is checked, so a value that does not start with
     * Web._SCHEME_HTTPS or Web._SCHEME_HTTP is still reported as WEB.
     */
    public WebAction(String url) {
        this.url = url;
    }

    @Override
    public String getAction() {
        return url;
    }

    @Override
    public boolean IS_AUTO() {
        return ActionTypeChecker.isAuto(this);
    }

    @Override
    public boolean IS_DEEP_LINKS() {
        return ActionTypeChecker.isDeepLinks(this);
    }

    @Override
    public boolean IS_MINI_PROGRAM() {
        return ActionTypeChecker.isMiniProgram(this);
    }

    @Override
    public boolean IS_NOT_SUPPORT() {
        return ActionTypeChecker.isNotSupport(this);
    }

    @Override
    public boolean IS_ROUTE_PATH() {
        return ActionTypeChecker.isRoutePath(this);
    }

    @Override
    public boolean IS_SUPPORT() {
        return ActionTypeChecker.isSupport(this);
    }

    @Override
    public boolean IS_WEB() {
        return ActionTypeChecker.isWeb(this);
    }

    @Override
    public String getActionType() {
        return Action.WEB;
    }
}
