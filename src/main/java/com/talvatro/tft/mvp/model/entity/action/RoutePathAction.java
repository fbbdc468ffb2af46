/*
 * Turns any caller-given route string into an Action of type ROUTE_PATH. getAction hands back the
 * string unchanged, and the IS_ queries pass this object to ActionTypeChecker.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

public class RoutePathAction implements Action {


    private final String action;

    public RoutePathAction(String action) {
        this.action = action;
    }

    @Override
    public String getAction() {
        return action;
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
        return Action.ROUTE_PATH;
    }
}
