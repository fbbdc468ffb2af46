/*
 * Stateless Action whose getAction returns a fixed path string and whose type is always
 * ROUTE_PATH, with the IS_ queries delegated to ActionTypeChecker.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

public class TftEntityCardAction implements Action {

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
    public String getAction() {
        // A bare path with no scheme or host: unlike the RoutePath constants it has no _PREFIX,
        // and no RoutePath constant holds this value.
        return "/Tft/tft_entity_card";
    }

    @Override
    public String getActionType() {
        return Action.ROUTE_PATH;
    }
}
