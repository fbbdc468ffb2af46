/*
 * Wraps a caller-supplied action string and labels it with the AUTO action type, so code holding
 * an Action can treat it like any other target. Every IS_ query passes this object to
 * ActionTypeChecker.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

public class AutoAction implements Action {


    private final String action;

    /**
     * The string is stored as given; a null or empty value is not checked here and reaches
     * getAction unchanged.
     */
    public AutoAction(String action) {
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
        return Action.AUTO;
    }
}
